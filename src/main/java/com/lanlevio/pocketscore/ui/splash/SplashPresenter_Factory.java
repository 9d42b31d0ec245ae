/*
 * Creates a new SplashPresenter on each get call from a Context and an OkHttpHelper drawn from the
 * stored providers; the static create method builds the factory from those two providers.
 */
package com.lanlevio.pocketscore.ui.splash;

import android.content.Context;

import com.lanlevio.pocketscore.components.okhttp.OkHttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<Context> mContextProvider;
  private final Provider<OkHttpHelper> mOkHttpHelperProvider;

  public SplashPresenter_Factory(
      Provider<Context> mContextProvider, Provider<OkHttpHelper> mOkHttpHelperProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mOkHttpHelperProvider != null;
    this.mOkHttpHelperProvider = mOkHttpHelperProvider;
  }

  @Override
  public SplashPresenter get() {
    // Argument order matches the SplashPresenter constructor, Context first and then OkHttpHelper;
    // each provider is asked once per call.
    return new SplashPresenter(mContextProvider.get(), mOkHttpHelperProvider.get());
  }

  public static Factory<SplashPresenter> create(
      Provider<Context> mContextProvider, Provider<OkHttpHelper> mOkHttpHelperProvider) {
    return new SplashPresenter_Factory(mContextProvider, mOkHttpHelperProvider);
  }
}
