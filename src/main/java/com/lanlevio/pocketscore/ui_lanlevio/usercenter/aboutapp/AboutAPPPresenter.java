/*
 * Holds the about-app view between attachView and detachView and stays registered on the event bus
 * for that span; the injected storage, dao, context and api are kept in fields for the presenter's
 * lifetime.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.aboutapp;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * 描    述:AboutAPP_presenter
 **/
@PerActivity
public class AboutAPPPresenter implements AboutAPPContract.Presenter {

    private AboutAPPContract.View mMainView;
    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    private Context mContext;
    private PocketApi mPocketApi;

    @Inject
    public AboutAPPPresenter(UserStorage userStorage, UserDao userDao, Bus bus, Context context, PocketApi pocketApi) {
        mUserStorage = userStorage;
        mUserDao = userDao;
        mBus = bus;
        mContext = context;
        mPocketApi = pocketApi;
    }

    @Override
    public void attachView(@NonNull AboutAPPContract.View view) {
        mMainView = view;//绑定view
        mBus.register(this);//注册bus
    }

    @Override
    public void detachView() {
        // Unregisters before dropping the view, the reverse of attachView; meant to be called only
        // after attachView.
        mBus.unregister(this);
        mMainView = null;
    }
}
