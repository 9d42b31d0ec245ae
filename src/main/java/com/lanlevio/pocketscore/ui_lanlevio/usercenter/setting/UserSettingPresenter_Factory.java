/*
 * Creates UserSettingPresenter instances for Dagger by taking one value from each of five
 * providers and passing them to the constructor in its parameter order. The static create method
 * wraps the providers in a new factory, and get builds a new presenter on every call, leaving any
 * reuse to the code holding the factory.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.setting;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingPresenter_Factory implements Factory<UserSettingPresenter> {
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<UserDao> userDaoProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Context> contextProvider;
  private final Provider<PocketApi> pocketApiProvider;

  public UserSettingPresenter_Factory(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    // These null checks run only when Java assertions are enabled; otherwise the provider is
    // stored as given.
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
  public UserSettingPresenter get() {
    return new UserSettingPresenter(
        userStorageProvider.get(),
        userDaoProvider.get(),
        busProvider.get(),
        contextProvider.get(),
        pocketApiProvider.get());
  }

  /**
   * Returns the factory typed as the Factory interface, taking the providers in the constructor's
   * order.
   */
  public static Factory<UserSettingPresenter> create(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    return new UserSettingPresenter_Factory(
        userStorageProvider,
        userDaoProvider,
        busProvider,
        contextProvider,
        pocketApiProvider);
  }
}
