/*
 * Builds WXEntryPresenter for Dagger. The constructor keeps one provider per dependency. Each
 * get() asks every provider for a value and passes the values to the presenter constructor in the
 * same order it declares its parameters.
 */
package com.lanlevio.pocketscore.wxapi;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.db.UserLanleVioDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXEntryPresenter_Factory implements Factory<WXEntryPresenter> {
  private final Provider<PocketApi> pocketApiProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Bus> busProvider;
  private final Provider<UserDao> userDaoProvider;
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<UserLanleVioDao> mUserLanleVioDaoProvider;
  public WXEntryPresenter_Factory(
      Provider<PocketApi> pocketApiProvider,
      Provider<Context> contextProvider,
      Provider<Bus> busProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<UserLanleVioDao> mUserLanleVioDaoProvider) {
    // These asserts only run when assertions are enabled on the VM; otherwise a null provider is
    // accepted here and fails later, when get() dereferences it.
    assert pocketApiProvider != null;
    this.pocketApiProvider = pocketApiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert mUserLanleVioDaoProvider != null;
    this.mUserLanleVioDaoProvider = mUserLanleVioDaoProvider;
  }

  /**
   * Returns a new presenter on every call, so one instance per activity scope depends on the
   * caller caching the result.
   */
  @Override
  public WXEntryPresenter get() {
    return new WXEntryPresenter(
        pocketApiProvider.get(), contextProvider.get(), busProvider.get(), userDaoProvider.get(), userStorageProvider.get(), mUserLanleVioDaoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface type.
   */
  public static Factory<WXEntryPresenter> create(
      Provider<PocketApi> pocketApiProvider,
      Provider<Context> contextProvider,
      Provider<Bus> busProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<UserLanleVioDao> mUserLanleVioDaoProvider) {
    return new WXEntryPresenter_Factory(
        pocketApiProvider, contextProvider, busProvider, userDaoProvider, userStorageProvider, mUserLanleVioDaoProvider);
  }
}
