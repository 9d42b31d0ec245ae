/*
 * Dagger factory that creates ChangePhonePresenter instances. It keeps one provider per
 * constructor argument. On each get call it asks every provider for a value and passes them in the
 * constructor's order: user storage, user DAO, bus, context and API.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.changephone;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PocketApi> pocketApiProvider;

  public ChangePhonePresenter_Factory(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    // These null checks run only when Java assertions are enabled; otherwise null providers are
    // not rejected here.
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
  public ChangePhonePresenter get() {
    // A new presenter is built on every call; this factory caches no instance.
    return new ChangePhonePresenter(
        userStorageProvider.get(),
        userDaoProvider.get(),
        busProvider.get(),
        contextProvider.get(),
        pocketApiProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor with these providers.
   */
  public static Factory<ChangePhonePresenter> create(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    return new ChangePhonePresenter_Factory(
        userStorageProvider, userDaoProvider, busProvider, contextProvider, pocketApiProvider);
  }
}
