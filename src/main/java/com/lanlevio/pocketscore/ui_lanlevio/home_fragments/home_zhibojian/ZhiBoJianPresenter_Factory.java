/*
 * Dagger factory that builds a new ZhiBoJianPresenter on every get(), pulling each dependency from
 * its provider at that moment. The providers are passed in constructor order: context, bus, API,
 * user storage.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_zhibojian;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhiBoJianPresenter_Factory implements Factory<ZhiBoJianPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<Bus> mBusProvider;
  private final Provider<PocketApi> pocketApiProvider;
  private final Provider<UserStorage> userStorageProvider;

  public ZhiBoJianPresenter_Factory(Provider<Context> contextProvider,Provider<Bus> mBusProvider, Provider<PocketApi> pocketApiProvider,
      Provider<UserStorage> userStorageProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, in get().
    assert contextProvider != null;
    this.contextProvider =contextProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert pocketApiProvider != null;
    this.pocketApiProvider = pocketApiProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public ZhiBoJianPresenter get() {
    // Nothing is cached here, so each call yields a separate presenter instance.
    return new ZhiBoJianPresenter(contextProvider.get(),mBusProvider.get(),pocketApiProvider.get(), userStorageProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory, in the same order the
   * constructor takes them.
   */
  public static Factory<ZhiBoJianPresenter> create(Provider<Context> contextProvider,Provider<Bus> mBusProvider, Provider<PocketApi> pocketApiProvider,
      Provider<UserStorage> userStorageProvider) {
    return new ZhiBoJianPresenter_Factory(contextProvider,mBusProvider, pocketApiProvider, userStorageProvider);
  }
}
