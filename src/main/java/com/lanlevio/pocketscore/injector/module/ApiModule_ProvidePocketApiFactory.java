/*
 * Builds PocketApi instances for Dagger. get() asks each of its four providers for a value and
 * passes them, in this order, to ApiModule.providePocketApi: user storage, OkHttp client, request
 * helper and Android context. create() is the static wiring point and simply calls the
 * constructor. The factory holds only the module and providers, never a built PocketApi. Repeated
 * get() calls therefore invoke the module method again unless an outer scoped provider caches the
 * result.
 */
package com.lanlevio.pocketscore.injector.module;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.retrofit.RequestHelper;
import com.lanlevio.pocketscore.components.storage.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidePocketApiFactory implements Factory<PocketApi> {
  private final ApiModule module;
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<RequestHelper> requestHelperProvider;
  private final Provider<Context> mContextProvider;

  public ApiModule_ProvidePocketApiFactory(
      ApiModule module,
      Provider<UserStorage> userStorageProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RequestHelper> requestHelperProvider,
      Provider<Context> mContextProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored and
    // fails later, when get() calls it.
    assert module != null;
    this.module = module;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert requestHelperProvider != null;
    this.requestHelperProvider = requestHelperProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public PocketApi get() {
    PocketApi provided =
        module.providePocketApi(
            userStorageProvider.get(),
            okHttpClientProvider.get(),
            requestHelperProvider.get(),
            mContextProvider.get());
    // Rejecting null keeps the non-@Nullable contract for every PocketApi consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PocketApi> create(
      ApiModule module,
      Provider<UserStorage> userStorageProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RequestHelper> requestHelperProvider,
      Provider<Context> mContextProvider) {
    return new ApiModule_ProvidePocketApiFactory(
        module,
        userStorageProvider,
        okHttpClientProvider,
        requestHelperProvider,
        mContextProvider);
  }
}
