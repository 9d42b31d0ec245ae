/*
 * Creates BuyGiftPresenter instances for Dagger from five providers, one per constructor
 * parameter. The constructor stores the providers; get asks each for a value, in constructor
 * parameter order, and builds a new presenter on every call, so any reuse within an activity
 * depends on what wraps this factory.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.buy_gift;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyGiftPresenter_Factory implements Factory<BuyGiftPresenter> {
  private final Provider<PocketApi> pocketApiProvider;
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<UserDao> userDaoProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Context> contextProvider;

  public BuyGiftPresenter_Factory(
      Provider<PocketApi> pocketApiProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // get fails with a NullPointerException.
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

  @Override
  public BuyGiftPresenter get() {
    // Each provider's get is called anew, so the providers decide whether values are shared
    // between presenters.
    return new BuyGiftPresenter(
        pocketApiProvider.get(),
        userStorageProvider.get(),
        userDaoProvider.get(),
        busProvider.get(),
        contextProvider.get());
  }

  /**
   * Static entry equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<BuyGiftPresenter> create(
      Provider<PocketApi> pocketApiProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider) {
    return new BuyGiftPresenter_Factory(
        pocketApiProvider, userStorageProvider, userDaoProvider, busProvider, contextProvider);
  }
}
