/*
 * Creates an AccountPresenter by constructor injection. Each get() call asks the four providers
 * for a UserDao, an Activity, a UserStorage and an Otto Bus, in that order, and passes them
 * straight to the constructor. No instance is cached here, so every call builds a new presenter.
 */
package com.lanlevio.pocketscore.ui.account;

import android.app.Activity;

import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<UserDao> mUserDaoProvider;
  private final Provider<Activity> mActivityProvider;
  private final Provider<UserStorage> mUserStorageProvider;
  private final Provider<Bus> mBusProvider;

  public AccountPresenter_Factory(
      Provider<UserDao> mUserDaoProvider,
      Provider<Activity> mActivityProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<Bus> mBusProvider) {
    assert mUserDaoProvider != null;
    this.mUserDaoProvider = mUserDaoProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mUserStorageProvider != null;
    this.mUserStorageProvider = mUserStorageProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public AccountPresenter get() {
    // The arguments follow the constructor's parameter order; the providers are read only at this
    // point, not when the factory is created.
    return new AccountPresenter(
        mUserDaoProvider.get(),
        mActivityProvider.get(),
        mUserStorageProvider.get(),
        mBusProvider.get());
  }

  public static Factory<AccountPresenter> create(
      Provider<UserDao> mUserDaoProvider,
      Provider<Activity> mActivityProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<Bus> mBusProvider) {
    return new AccountPresenter_Factory(
        mUserDaoProvider, mActivityProvider, mUserStorageProvider, mBusProvider);
  }
}
