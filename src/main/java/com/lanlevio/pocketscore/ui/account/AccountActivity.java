/*
 * The view side of AccountContract for the saved-accounts list. It holds an injected presenter and
 * adapter, and the presenter pushes lists of User rows into renderUserList. Both status-bar hooks
 * answer false to the base class.
 */
package com.lanlevio.pocketscore.ui.account;

import com.lanlevio.pocketscore.db.User;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * The stored-accounts screen of the forum part; nothing in the app starts it.
 */
public class AccountActivity extends BaseSwipeBackActivity implements AccountContract.View {

    @Inject
    AccountPresenter mPresenter;
    @Inject
    AccountAdapter mAdapter;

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
    public void renderUserList(List<User> list) {
    }
}
