package com.lanlevio.pocketscore.ui.post;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

/**
 * The new-post screen of the forum part; nothing in the app starts it.
 */
public class PostActivity extends BaseSwipeBackActivity {

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void initUiAndListener() {
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarColor() {
        return false;
    }
}
