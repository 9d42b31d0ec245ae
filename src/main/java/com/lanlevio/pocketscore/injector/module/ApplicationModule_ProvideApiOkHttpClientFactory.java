/*
 * Produces the OkHttpClient used for API calls: get() fetches a CookieInterceptor from its
 * provider and passes it to ApplicationModule.provideApiOkHttpClient. The interceptor is resolved
 * inside get(), so each call may receive a different interceptor instance unless its provider is
 * scoped. The same holds for the returned client.
 */
package com.lanlevio.pocketscore.injector.module;

import com.lanlevio.pocketscore.components.okhttp.CookieInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideApiOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ApplicationModule module;
  private final Provider<CookieInterceptor> mCookieInterceptorProvider;

  public ApplicationModule_ProvideApiOkHttpClientFactory(
      ApplicationModule module, Provider<CookieInterceptor> mCookieInterceptorProvider) {
    assert module != null;
    this.module = module;
    assert mCookieInterceptorProvider != null;
    this.mCookieInterceptorProvider = mCookieInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient provided =
        module.provideApiOkHttpClient(mCookieInterceptorProvider.get());
    // A null client becomes an immediate NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(
      ApplicationModule module, Provider<CookieInterceptor> mCookieInterceptorProvider) {
    return new ApplicationModule_ProvideApiOkHttpClientFactory(
        module, mCookieInterceptorProvider);
  }
}
