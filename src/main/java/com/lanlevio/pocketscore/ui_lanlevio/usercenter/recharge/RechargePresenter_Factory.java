/*
 * Creates RechargePresenter instances. The constructor stores five providers, and each get() call
 * asks every provider for a value in constructor-parameter order and passes the results to the
 * RechargePresenter constructor. The factory holds no presenter of its own, so every get() builds
 * a new one.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.recharge;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<UserDao> userDaoProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Context> contextProvider;
  private final Provider<PocketApi> pocketApiProvider;

  public RechargePresenter_Factory(Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider, Provider<Bus> busProvider, Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails with a NullPointerException on the first get().
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert pocketApiProvider != null;
    this.pocketApiProvider = pocketApiProvider;
  }

  @Override
  public RechargePresenter get() {  
    // Each call asks all five providers again, so any reuse of dependencies between presenters
    // depends on how those providers are scoped.
    return new RechargePresenter(userStorageProvider.get(), userDaoProvider.get(), busProvider.get(), contextProvider.get(), pocketApiProvider.get());
  }

  /**
   * Static shortcut for the constructor that returns the Factory interface type rather than this
   * concrete class.
   */
  public static Factory<RechargePresenter> create(Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider, Provider<Bus> busProvider, Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {  
    return new RechargePresenter_Factory(userStorageProvider, userDaoProvider, busProvider, contextProvider, pocketApiProvider);
  }
}
