/*
 * Creates MainPresenter objects from six dependencies: user storage, the user DAO, an event Bus,
 * an Observable<Integer> of notifications, an UpdateAgent and a Context. create and the
 * constructor only store the providers, so nothing is resolved at that point. Each get() reads
 * every provider once, in the constructor's parameter order, and builds a new presenter.
 */
package com.lanlevio.pocketscore.ui.main;

import android.content.Context;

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

  /**
   * Provider of an Integer stream; this factory knows it only by its type and name, and its
   * contents come from the binding that supplies Observable<Integer>.
   */
  private final Provider<Observable<Integer>> mNotificationObservableProvider;

  private final Provider<UpdateAgent> mUpdateAgentProvider;

  private final Provider<Context> mContextProvider;

  public MainPresenter_Factory(
      Provider<UserStorage> mUserStorageProvider,
      Provider<UserDao> mUserDaoProvider,
      Provider<Bus> mBusProvider,
      Provider<Observable<Integer>> mNotificationObservableProvider,
      Provider<UpdateAgent> mUpdateAgentProvider,
      Provider<Context> mContextProvider) {
    // These null checks take effect only when Java assertions are enabled; otherwise a null
    // provider fails later, when get() calls it.
    assert mUserStorageProvider != null;
    this.mUserStorageProvider = mUserStorageProvider;
    assert mUserDaoProvider != null;
    this.mUserDaoProvider = mUserDaoProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mNotificationObservableProvider != null;
    this.mNotificationObservableProvider = mNotificationObservableProvider;
    assert mUpdateAgentProvider != null;
    this.mUpdateAgentProvider = mUpdateAgentProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public MainPresenter get() {
    // The argument order must match MainPresenter's constructor. Each call yields a distinct
    // presenter holding whatever instances the providers return at that moment.
    return new MainPresenter(
        mUserStorageProvider.get(),
        mUserDaoProvider.get(),
        mBusProvider.get(),
        mNotificationObservableProvider.get(),
        mUpdateAgentProvider.get(),
        mContextProvider.get());
  }

  public static Factory<MainPresenter> create(
      Provider<UserStorage> mUserStorageProvider,
      Provider<UserDao> mUserDaoProvider,
      Provider<Bus> mBusProvider,
      Provider<Observable<Integer>> mNotificationObservableProvider,
      Provider<UpdateAgent> mUpdateAgentProvider,
      Provider<Context> mContextProvider) {
    return new MainPresenter_Factory(
        mUserStorageProvider,
        mUserDaoProvider,
        mBusProvider,
        mNotificationObservableProvider,
        mUpdateAgentProvider,
        mContextProvider);
  }
}
