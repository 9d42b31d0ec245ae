/*
 * Builds UserInfoPresenter instances for Dagger: each get() call pulls a current value from every
 * one of the five providers and passes them to the injected constructor. Nothing is cached, so
 * every call returns a new presenter; create is a static shortcut for the constructor.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.userinfo;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<UserDao> userDaoProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Context> contextProvider;
  private final Provider<PocketApi> pocketApiProvider;

  public UserInfoPresenter_Factory(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    // The asserts reject null providers only when assertions are enabled; otherwise a null one
    // fails with a NullPointerException on the first get().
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
  public UserInfoPresenter get() {
    // The argument order must match the constructor's: storage, dao, bus, context, api.
    return new UserInfoPresenter(
        userStorageProvider.get(),
        userDaoProvider.get(),
        busProvider.get(),
        contextProvider.get(),
        pocketApiProvider.get());
  }

  public static Factory<UserInfoPresenter> create(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    return new UserInfoPresenter_Factory(
        userStorageProvider,
        userDaoProvider,
        busProvider,
        contextProvider,
        pocketApiProvider);
  }
}
