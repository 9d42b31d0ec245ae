/*
 * The view side of LoginContract. Its presenter reports empty fields through showUserNameError and
 * showPassWordError, and brackets work with showLoading and hideLoading. loginSuccess is the
 * callback for a completed sign-in. Both status-bar hooks answer false to the base class.
 */
package com.lanlevio.pocketscore.ui.login;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

/**
 * The forum part's login screen; nothing in the app starts it (the app signs in through
 * ui_lanlevio.login.LoginActivity).
 */
public class LoginActivity extends BaseSwipeBackActivity implements LoginContract.View {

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

    @Override
    public void loginSuccess() {
    }

    @Override
    public void showPassWordError(String error) {
    }

    @Override
    public void showUserNameError(String error) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
