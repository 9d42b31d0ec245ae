/*
 * Supplies ForumApi instances for Dagger: get() resolves four dependencies and passes them to
 * ApiModule.provideHuPuApi in a fixed order: user storage, OkHttp client, request helper, then
 * Android context. create() is the static wiring point and only calls the constructor. Nothing is
 * cached, and every get() reads all four providers again. Whether the same client or storage
 * object is reused therefore depends on how those providers are scoped.
 */
package com.lanlevio.pocketscore.injector.module;

import android.content.Context;

import com.lanlevio.pocketscore.api.forum.ForumApi;
import com.lanlevio.pocketscore.components.retrofit.RequestHelper;
import com.lanlevio.pocketscore.components.storage.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideHuPuApiFactory implements Factory<ForumApi> {
  private final ApiModule module;
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<RequestHelper> requestHelperProvider;
  private final Provider<Context> mContextProvider;

  public ApiModule_ProvideHuPuApiFactory(
      ApiModule module,
      Provider<UserStorage> userStorageProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RequestHelper> requestHelperProvider,
      Provider<Context> mContextProvider) {
    // Each assert checks one constructor argument only when Java assertions are enabled. Otherwise
    // a null provider is stored and surfaces as a NullPointerException when get() calls it.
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
  public ForumApi get() {
    ForumApi provided =
        module.provideHuPuApi(
            userStorageProvider.get(),
            okHttpClientProvider.get(),
            requestHelperProvider.get(),
            mContextProvider.get());
    // A null from the module method becomes a NullPointerException, so callers can rely on a
    // non-null ForumApi.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ForumApi> create(
      ApiModule module,
      Provider<UserStorage> userStorageProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RequestHelper> requestHelperProvider,
      Provider<Context> mContextProvider) {
    return new ApiModule_ProvideHuPuApiFactory(
        module,
        userStorageProvider,
        okHttpClientProvider,
        requestHelperProvider,
        mContextProvider);
  }
}
