/*
 * Builds WatchFoodballPresenter instances for the dependency graph. It keeps one provider per
 * constructor argument; get pulls a value from each and calls the constructor in its parameter
 * order. get itself creates a new presenter on every call.
 */
package com.lanlevio.pocketscore.ui_lanlevio.watchfoodball;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchFoodballPresenter_Factory implements Factory<WatchFoodballPresenter> {
  private final Provider<PocketApi> pocketApiProvider;
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<UserDao> userDaoProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Context> contextProvider;

  public WatchFoodballPresenter_Factory(
      Provider<PocketApi> pocketApiProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider) {
    // Each provider is checked only when assertions are enabled.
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

  /**
   * Providers are read in the constructor's order: API, user storage, user DAO, bus, context.
   */
  @Override
  public WatchFoodballPresenter get() {
    return new WatchFoodballPresenter(
        pocketApiProvider.get(),
        userStorageProvider.get(),
        userDaoProvider.get(),
        busProvider.get(),
        contextProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<WatchFoodballPresenter> create(
      Provider<PocketApi> pocketApiProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider) {
    return new WatchFoodballPresenter_Factory(
        pocketApiProvider, userStorageProvider, userDaoProvider, busProvider, contextProvider);
  }
}
