/*
 * Builds RankingPresenter instances for Dagger from five providers, one for each constructor
 * argument. The constructor stores the providers after asserting that each is non-null, a check
 * that runs only when Java assertions are enabled. Each call to get() asks every provider for its
 * current value and constructs a new presenter from them.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.tuhaobang;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingPresenter_Factory implements Factory<RankingPresenter> {
    private final Provider<PocketApi> pocketApiProvider;
    private final Provider<UserStorage> userStorageProvider;
    private final Provider<UserDao> userDaoProvider;
    private final Provider<Bus> busProvider;
    private final Provider<Context> contextProvider;

    public RankingPresenter_Factory(Provider<PocketApi> pocketApiProvider, Provider<UserStorage> userStorageProvider, Provider<UserDao> userDaoProvider, Provider<Bus> busProvider, Provider<Context> contextProvider) {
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
    public RankingPresenter get() {
        // Arguments must follow the constructor's parameter order: api, user storage, user dao,
        // bus, context.
        return new RankingPresenter(pocketApiProvider.get(), userStorageProvider.get(), userDaoProvider.get(), busProvider.get(), contextProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor, taking the providers in the same
     * order.
     */
    public static Factory<RankingPresenter> create(Provider<PocketApi> pocketApiProvider, Provider<UserStorage> userStorageProvider, Provider<UserDao> userDaoProvider, Provider<Bus> busProvider, Provider<Context> contextProvider) {
        return new RankingPresenter_Factory(pocketApiProvider, userStorageProvider, userDaoProvider, busProvider, contextProvider);
    }
}
