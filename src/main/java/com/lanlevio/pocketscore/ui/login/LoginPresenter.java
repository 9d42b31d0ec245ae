package com.lanlevio.pocketscore.ui.login;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanlevio.pocketscore.api.game.GameApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * The forum part's login presenter. It checks that both fields are filled; the forum GameApi
 * has no login call, so nothing is sent (the app signs in through ui_lanlevio.login).
 */
public class LoginPresenter implements LoginContract.Presenter {

    private GameApi mGameApi;
    private Bus mBus;
    private UserDao mUserDao;
    private UserStorage mUserStorage;
    private LoginContract.View mLoginView;

    @Inject
    public LoginPresenter(GameApi gameApi, Bus bus, UserDao userDao, UserStorage userStorage) {
        mGameApi = gameApi;
        mBus = bus;
        mUserDao = userDao;
        mUserStorage = userStorage;
    }

    @Override
    public void attachView(@NonNull LoginContract.View view) {
        mLoginView = view;
    }

    @Override
    public void detachView() {
        mLoginView = null;
    }

    @Override
    public void login(String username, String password) {
        // The username is checked first, so when both fields are empty only the username error
        // shows. TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(username)) {
            // A view must be attached. After detachView, mLoginView is null and this call throws.
            mLoginView.showUserNameError("请输入用户名");
        } else if (TextUtils.isEmpty(password)) {
            mLoginView.showPassWordError("请输入密码");
        }
    }
}
