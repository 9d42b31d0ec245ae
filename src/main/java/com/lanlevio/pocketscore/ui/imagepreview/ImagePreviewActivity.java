package com.lanlevio.pocketscore.ui.imagepreview;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

/**
 * The image preview screen of the forum part; nothing in the app starts it.
 */
public class ImagePreviewActivity extends BaseSwipeBackActivity implements ImagePreviewContract.View {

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
