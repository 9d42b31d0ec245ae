/*
 * Dagger factory that builds a HomeMatchPresenter from three providers, pulling Context, Bus and
 * PocketApi on every get() and passing them to the constructor in that order. It keeps no instance
 * of its own, so each get() call constructs a new presenter.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMatchPresenter_Factory implements Factory<HomeMatchPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<PocketApi> mPocketApiProvider;

  public HomeMatchPresenter_Factory(
      Provider<Context> mContextProvider,
      Provider<Bus> mBusProvider,
      Provider<PocketApi> mPocketApiProvider) {
    // These asserts run only when the VM has assertions enabled; otherwise a null provider shows
    // up later as a NullPointerException inside get().
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mPocketApiProvider != null;
    this.mPocketApiProvider = mPocketApiProvider;
  }

  @Override
  public HomeMatchPresenter get() {
    return new HomeMatchPresenter(
        mContextProvider.get(), mBusProvider.get(), mPocketApiProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but returns the instance as the
   * Factory interface.
   */
  public static Factory<HomeMatchPresenter> create(
      Provider<Context> mContextProvider,
      Provider<Bus> mBusProvider,
      Provider<PocketApi> mPocketApiProvider) {
    return new HomeMatchPresenter_Factory(mContextProvider, mBusProvider, mPocketApiProvider);
  }
}
