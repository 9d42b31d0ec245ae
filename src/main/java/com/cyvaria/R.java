package com.cyvaria;

public final class R {
    public static final class string {
        public static final int last_update_test_preferences = 2131230741;
        public static final int loading = 2131230742;
        public static final int no = 2131230743;
        public static final int ok = 2131230744;
        public static final int please_wait = 2131230745;
        public static final int update_test = 2131230746;
        public static final int yes = 2131230747;
        public static final int you_are_not_updated_message = 2131230748;
        public static final int you_are_not_updated_title = 2131230749;

        public static final int you_are_updated_message = 2131230750;
        public static final int you_are_updated_title = 2131230751;
    }
    
    public static final class bool {
        public static final int isTablet = 2131427329;
    }
}
