/*
 * Dagger factory that builds a new RoomListPresenter. It reads each of its five dependencies from
 * its provider at the moment get is called. The null checks in the constructor are assertions, so
 * they only run when the JVM has assertions enabled.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.roomlist;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomListPresenter_Factory implements Factory<RoomListPresenter> {
    private final Provider<PocketApi> pocketApiProvider;
    private final Provider<UserStorage> userStorageProvider;
    private final Provider<UserDao> userDaoProvider;
    private final Provider<Bus> busProvider;
    private final Provider<Context> contextProvider;

    public RoomListPresenter_Factory(Provider<PocketApi> pocketApiProvider, Provider<UserStorage> userStorageProvider, Provider<UserDao> userDaoProvider, Provider<Bus> busProvider, Provider<Context> contextProvider) {

        assert pocketApiProvider != null;
        this.pocketApiProvider = pocketApiProvider;
        assert userStorageProvider != null;
        this.userStorageProvider = userStorageProvider;
        assert userDaoProvider != null;
        this.userDaoProvider = userDaoProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;

    }

    @Override
    public RoomListPresenter get() {
        // Creates a new instance on every call, passing the provider values in the constructor's
        // parameter order.
        return new RoomListPresenter(pocketApiProvider.get(), userStorageProvider.get(), userDaoProvider.get(), busProvider.get(), contextProvider.get());

    }

    /**
     * Builds the same factory as the constructor, but typed as Factory<RoomListPresenter>.
     */
    public static Factory<RoomListPresenter> create(Provider<PocketApi> pocketApiProvider, Provider<UserStorage> userStorageProvider, Provider<UserDao> userDaoProvider, Provider<Bus> busProvider, Provider<Context> contextProvider) {
        return new RoomListPresenter_Factory(pocketApiProvider, userStorageProvider, userDaoProvider, busProvider, contextProvider);

    }
}
