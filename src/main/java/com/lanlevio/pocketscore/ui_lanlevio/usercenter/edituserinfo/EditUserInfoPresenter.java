/*
 * Presenter for the name-editing screen that receives storage, database, bus, context and API
 * objects through its injected constructor and keeps them. Only the view lifecycle is implemented:
 * EdituserInfoActivity attaches itself in initUiAndListener, which stores the view and registers
 * on the Otto bus, and detachView undoes both.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.edituserinfo;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.squareup.otto.Bus;

import javax.inject.Inject;

@PerActivity
public class EditUserInfoPresenter implements EditUserInfoContract.Presenter
{

    private Context mContext;
    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    private PocketApi mPocketApi;
    private EditUserInfoContract.View mMainView;

    @Inject
    public EditUserInfoPresenter(UserStorage mUserStorage, UserDao mUserDao, Bus mBus, Context mContext
    ,PocketApi mPocketApi) {
        this.mUserStorage = mUserStorage;
        this.mUserDao = mUserDao;
        this.mBus = mBus;
        this.mContext = mContext;
        this.mPocketApi = mPocketApi;
    }

    /**
     * The view is set before registering, so a bus event delivered right after registration finds
     * mMainView ready.
     */
    @Override
    public void attachView(@NonNull EditUserInfoContract.View view) {
        this.mMainView = view;
        this.mBus.register(this);
    }

    /**
     * Unregistering before clearing the view means no event can arrive while mMainView is null.
     */
    @Override
    public void detachView() {
        this.mBus.unregister(this);
        this.mMainView = null;
    }
}
