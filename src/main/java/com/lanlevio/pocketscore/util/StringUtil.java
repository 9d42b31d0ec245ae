package com.lanlevio.pocketscore.util;

import java.util.List;

public class StringUtil {

    /**
     * True for null and for text that is empty or only blanks.
     */
    public static boolean isEmpty(String str) {
        // trim drops every character up to the space character, so tabs and newlines count as
        // blank too.
        return str == null || str.trim().length() == 0;
    }

    /**
     * The items joined with ","; an empty string for null or an empty list.
     */
    public static String listToString(List<?> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (Object item : list) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                // A null item is written as "null".
                sb.append(item);
            }
        }
        return sb.toString();
    }
}
