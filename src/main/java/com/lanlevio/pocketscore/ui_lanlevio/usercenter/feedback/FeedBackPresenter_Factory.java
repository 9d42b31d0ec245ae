/*
 * Dagger factory that builds a new FeedBackPresenter on each get call, taking each of the five
 * constructor arguments from its own Provider at that moment. create is a static shortcut for the
 * constructor.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.feedback;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory never caches, so keeping one presenter per activity is left to the component's
 * scope.
 */
public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<UserDao> userDaoProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Context> contextProvider;
  private final Provider<PocketApi> pocketApiProvider;


  public FeedBackPresenter_Factory(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later inside get.
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert contextProvider!=null;
    this.contextProvider=contextProvider;
    assert pocketApiProvider!=null;
    this.pocketApiProvider=pocketApiProvider;
  }

  @Override
  public FeedBackPresenter get() {
    // The argument order must match FeedBackPresenter's constructor: storage, dao, bus, context,
    // api.
    return new FeedBackPresenter(userStorageProvider.get(), userDaoProvider.get(), busProvider.get(), contextProvider.get(), pocketApiProvider.get());
  }

  public static Factory<FeedBackPresenter> create(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    return new FeedBackPresenter_Factory(userStorageProvider, userDaoProvider, busProvider, contextProvider, pocketApiProvider);
  }
}
