/*
 * Holds the address-list view between attachView and detachView and stays registered on the event
 * bus for that same span, with the injected storage, dao, context and api kept in fields.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.addresslist;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * 描    述:AddressListPresenter
 **/
@PerActivity
public class AddressListPresenter implements AddressListContract.Presenter{
    private AddressListContract.View mMainView;
    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    private Context mContext;
    private PocketApi mPocketApi;

    @Inject
    public AddressListPresenter(UserStorage userStorage, UserDao userDao, Bus bus, Context context, PocketApi pocketApi) {
        mUserStorage = userStorage;
        mUserDao = userDao;
        mBus = bus;
        mContext = context;
        mPocketApi = pocketApi;
    }

    @Override
    public void attachView(@NonNull AddressListContract.View view) {
        mMainView = view;//绑定View
        mBus.register(this);//注册bus
    }

    @Override
    public void detachView() {
        // Runs the reverse of attachView, unregistering first and then dropping the view
        // reference.
        mBus.unregister(this);//退订bus
        mMainView = null;
    }
}
