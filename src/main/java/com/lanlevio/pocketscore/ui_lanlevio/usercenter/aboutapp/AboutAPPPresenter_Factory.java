/*
 * Supplies AboutAPPPresenter instances by drawing each of its five constructor arguments from a
 * separate provider. The providers are fixed when the factory is built, and every get call asks
 * each one again, so whether dependencies are shared depends on those providers.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.aboutapp;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutAPPPresenter_Factory implements Factory<AboutAPPPresenter> {
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<UserDao> userDaoProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Context> contextProvider;
  private final Provider<PocketApi> pocketApiProvider;

  public AboutAPPPresenter_Factory(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    // Null checks take effect only with Java assertions enabled; otherwise a null provider
    // surfaces as an exception inside get.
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
  public AboutAPPPresenter get() {
    // Builds a fresh presenter on each call; the provider calls follow the constructor's parameter
    // order: storage, dao, bus, context, api.
    return new AboutAPPPresenter(
        userStorageProvider.get(),
        userDaoProvider.get(),
        busProvider.get(),
        contextProvider.get(),
        pocketApiProvider.get());
  }

  /**
   * Static shortcut equal to calling the constructor with the same five providers.
   */
  public static Factory<AboutAPPPresenter> create(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    return new AboutAPPPresenter_Factory(
        userStorageProvider,
        userDaoProvider,
        busProvider,
        contextProvider,
        pocketApiProvider);
  }
}
