/*
 * Produces CookieInterceptor instances by handing the UserStorage from its provider to
 * ApplicationModule.provideCookieInterceptor on every get() call. The API OkHttpClient factory in
 * this package takes a CookieInterceptor provider. Wherever that is wired to this factory, storage
 * is resolved first, then the interceptor, then the client.
 */
package com.lanlevio.pocketscore.injector.module;

import com.lanlevio.pocketscore.components.okhttp.CookieInterceptor;
import com.lanlevio.pocketscore.components.storage.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCookieInterceptorFactory
    implements Factory<CookieInterceptor> {
  private final ApplicationModule module;
  private final Provider<UserStorage> mUserStorageProvider;

  public ApplicationModule_ProvideCookieInterceptorFactory(
      ApplicationModule module, Provider<UserStorage> mUserStorageProvider) {
    assert module != null;
    this.module = module;
    assert mUserStorageProvider != null;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  @Override
  public CookieInterceptor get() {
    CookieInterceptor provided = module.provideCookieInterceptor(mUserStorageProvider.get());
    // The null check makes sure provideCookieInterceptor never hands null to an injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CookieInterceptor> create(
      ApplicationModule module, Provider<UserStorage> mUserStorageProvider) {
    return new ApplicationModule_ProvideCookieInterceptorFactory(
        module, mUserStorageProvider);
  }
}
