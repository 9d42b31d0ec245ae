/*
 * Builds a new ChangePwdPresenter on each get call. It takes one value from each of the five
 * providers and passes them in the constructor's order: user storage, user DAO, bus, context and
 * API. The providers are stored once at construction, and create is a static shortcut to the
 * constructor.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.changepwd;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PocketApi> pocketApiProvider;

  public ChangePwdPresenter_Factory(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider fails
    // later, inside get.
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
  public ChangePwdPresenter get() {
    // Nothing is cached here, so each call returns a new presenter and reads every provider again.
    return new ChangePwdPresenter(
        userStorageProvider.get(),
        userDaoProvider.get(),
        busProvider.get(),
        contextProvider.get(),
        pocketApiProvider.get());
  }

  public static Factory<ChangePwdPresenter> create(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    return new ChangePwdPresenter_Factory(
        userStorageProvider, userDaoProvider, busProvider, contextProvider, pocketApiProvider);
  }
}
