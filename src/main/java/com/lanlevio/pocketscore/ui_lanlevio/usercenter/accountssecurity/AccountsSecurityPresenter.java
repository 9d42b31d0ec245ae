/*
 * Keeps a reference to the accounts-security view from attachView until detachView and stays
 * registered on the event bus for that span. The storage, dao, context and api arguments are held
 * in fields for the presenter's lifetime.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.accountssecurity;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * 描    述: 处理业务逻辑
 **/
@PerActivity
public class AccountsSecurityPresenter implements AccountsSecurityContract.Presenter {

    private AccountsSecurityContract.View mMainView;
    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    private Context mContext;
    private PocketApi mPocketApi;

    @Inject
    public AccountsSecurityPresenter(UserStorage userStorage, UserDao userDao, Bus bus, Context context, PocketApi pocketApi) {
        mUserStorage = userStorage;
        mUserDao = userDao;
        mBus = bus;
        mContext = context;
        mPocketApi = pocketApi;
    }

    @Override
    public void attachView(@NonNull AccountsSecurityContract.View view) {
        mMainView = view;//绑定View
        mBus.register(this);//注册bus
    }

    @Override
    public void detachView() {
        // Undoes the bus registration from attachView before releasing the view, so the view is
        // not retained afterwards.
        mBus.unregister(this);//退订bus
        mMainView = null;
    }
}
