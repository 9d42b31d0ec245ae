/*
 * Reads and writes the User table through UserDao. Account switches are announced on the Otto bus.
 * The view is held only between attachView and detachView. A click hands the account to
 * UserStorage, posts AccountChangeEvent and closes the host activity. A delete removes the row and
 * redraws the list if a view is still attached.
 */
package com.lanlevio.pocketscore.ui.account;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.User;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.otto.AccountChangeEvent;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Lists the stored accounts; a click makes that account the current user, a delete removes it.
 */
public class AccountPresenter implements AccountContract.Presenter {

    private UserDao mUserDao;
    private Activity mActivity;
    private UserStorage mUserStorage;
    private Bus mBus;
    private AccountContract.View mAccountView;

    @Inject
    public AccountPresenter(UserDao userDao, Activity activity, UserStorage userStorage, Bus bus) {
        mUserDao = userDao;
        mActivity = activity;
        mUserStorage = userStorage;
        mBus = bus;
    }

    @Override
    public void attachView(@NonNull AccountContract.View view) {
        mAccountView = view;
        // The list is drawn during attachView, so the view must be ready to render when it
        // attaches.
        mAccountView.renderUserList(mUserDao.loadAll());
    }

    @Override
    public void detachView() {
        mAccountView = null;
    }

    @Override
    public void onAccountClick(User account) {
        // The account is stored before the event is posted, so bus subscribers can read the new
        // current user while they handle AccountChangeEvent.
        mUserStorage.login(account);
        mBus.post(new AccountChangeEvent());
        mActivity.finish();
    }

    @Override
    public void onAccountDelClick(User account) {
        mUserDao.delete(account);
        // A delete that arrives after detachView still removes the row, but nothing is redrawn.
        if (mAccountView != null) {
            mAccountView.renderUserList(mUserDao.loadAll());
        }
    }
}
