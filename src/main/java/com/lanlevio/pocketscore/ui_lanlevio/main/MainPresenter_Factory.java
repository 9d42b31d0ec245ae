/*
 * Builds a MainPresenter by calling its injected constructor with one value from each of seven
 * providers: user storage, user DAO, bus, notification observable, update agent, context and
 * PocketApi. Each get call creates a new presenter and queries every provider again. Whether one
 * presenter is kept per screen therefore depends on how this factory is wrapped. create is only a
 * static shortcut for the constructor.
 */
package com.lanlevio.pocketscore.ui_lanlevio.main;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.util.UpdateAgent;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<UserStorage> mUserStorageProvider;
  private final Provider<UserDao> mUserDaoProvider;
  private final Provider<Bus> mBusProvider;
  private final Provider<Observable<Integer>> mNotificationObservableProvider;
  private final Provider<UpdateAgent> updateAgentProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<PocketApi> mPocketApiProvider;

  public MainPresenter_Factory(
      Provider<UserStorage> mUserStorageProvider,
      Provider<UserDao> mUserDaoProvider,
      Provider<Bus> mBusProvider,
      Provider<Observable<Integer>> mNotificationObservableProvider,
      Provider<UpdateAgent> updateAgentProvider,
      Provider<Context> mContextProvider,
      Provider<PocketApi> mPocketApiProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, inside get.
    assert mUserStorageProvider != null;
    this.mUserStorageProvider = mUserStorageProvider;
    assert mUserDaoProvider != null;
    this.mUserDaoProvider = mUserDaoProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mNotificationObservableProvider != null;
    this.mNotificationObservableProvider = mNotificationObservableProvider;
    assert updateAgentProvider != null;
    this.updateAgentProvider = updateAgentProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mPocketApiProvider != null;
    this.mPocketApiProvider = mPocketApiProvider;
  }

  @Override
  public MainPresenter get() {  
    // Providers are queried left to right, so UserStorage is resolved first and PocketApi last;
    // the order must follow the MainPresenter constructor's parameters.
    return new MainPresenter(mUserStorageProvider.get(), mUserDaoProvider.get(), mBusProvider.get(), mNotificationObservableProvider.get(), updateAgentProvider.get(), mContextProvider.get(), mPocketApiProvider.get());
  }

  public static Factory<MainPresenter> create(
      Provider<UserStorage> mUserStorageProvider,
      Provider<UserDao> mUserDaoProvider,
      Provider<Bus> mBusProvider,
      Provider<Observable<Integer>> mNotificationObservableProvider,
      Provider<UpdateAgent> updateAgentProvider,
      Provider<Context> mContextProvider,
      Provider<PocketApi> mPocketApiProvider) {  
    return new MainPresenter_Factory(mUserStorageProvider, mUserDaoProvider, mBusProvider, mNotificationObservableProvider, updateAgentProvider, mContextProvider, mPocketApiProvider);
  }
}
