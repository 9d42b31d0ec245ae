/*
 * Builds DaRenPresenter instances for Dagger: get takes a Context, Bus and PocketApi from their
 * providers and calls the injectable constructor, so each get creates a new presenter. The asserts
 * reject null providers only when Java assertions are enabled.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_daren;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaRenPresenter_Factory implements Factory<DaRenPresenter> {
  private final Provider<Context> mContextProvider;
  private final Provider<Bus> mBusProvider;
  private final Provider<PocketApi> mPocketApiProvider;

  public DaRenPresenter_Factory(
      Provider<Context> mContextProvider,
      Provider<Bus> mBusProvider,
      Provider<PocketApi> mPocketApiProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mPocketApiProvider != null;
    this.mPocketApiProvider = mPocketApiProvider;
  }

  @Override
  public DaRenPresenter get() {
    // The providers are queried on every get, in the constructor's argument order.
    return new DaRenPresenter(
        mContextProvider.get(), mBusProvider.get(), mPocketApiProvider.get());
  }

  public static Factory<DaRenPresenter> create(
      Provider<Context> mContextProvider,
      Provider<Bus> mBusProvider,
      Provider<PocketApi> mPocketApiProvider) {
    return new DaRenPresenter_Factory(mContextProvider, mBusProvider, mPocketApiProvider);
  }
}
