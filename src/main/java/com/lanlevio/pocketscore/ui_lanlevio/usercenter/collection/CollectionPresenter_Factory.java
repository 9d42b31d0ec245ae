/*
 * Builds a new CollectionPresenter on each get call from five providers, one per constructor
 * argument. Each get takes a fresh value from every provider. The static create method only wraps
 * the constructor.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.collection;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PocketApi> pocketApiProvider;

  public CollectionPresenter_Factory(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // provider fails later, at get.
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
  public CollectionPresenter get() {
    // The argument order must match CollectionPresenter's constructor: storage, dao, bus, context,
    // then api.
    return new CollectionPresenter(
        userStorageProvider.get(),
        userDaoProvider.get(),
        busProvider.get(),
        contextProvider.get(),
        pocketApiProvider.get());
  }

  /**
   * Returns the same factory the constructor builds, for callers that use a static entry point.
   */
  public static Factory<CollectionPresenter> create(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    return new CollectionPresenter_Factory(
        userStorageProvider,
        userDaoProvider,
        busProvider,
        contextProvider,
        pocketApiProvider);
  }
}
