/*
 * Builds UserBettingRecordPresenter instances for the dependency graph: it keeps one provider per
 * constructor argument and, on each get, pulls a value from every provider and passes them to the
 * constructor in its declared order.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.bettingrecord;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBettingRecordPresenter_Factory implements Factory<UserBettingRecordPresenter> {
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<UserDao> userDaoProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Context> contextProvider;
  private final Provider<PocketApi> pocketApiProvider;

  public UserBettingRecordPresenter_Factory(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {  
    // As in the injector, these asserts run only with assertions enabled; the constructor
    // otherwise accepts null providers and the failure appears on get.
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

  /**
   * get caches nothing: two calls yield two presenters, so any per-activity sharing has to be
   * applied by whatever wraps this factory.
   */
  @Override
  public UserBettingRecordPresenter get() {  
    return new UserBettingRecordPresenter(
        userStorageProvider.get(), userDaoProvider.get(), busProvider.get(), contextProvider.get(), pocketApiProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same five providers in the same order.
   */
  public static Factory<UserBettingRecordPresenter> create(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {  
    return new UserBettingRecordPresenter_Factory(userStorageProvider, userDaoProvider, busProvider, contextProvider, pocketApiProvider);
  }
}
