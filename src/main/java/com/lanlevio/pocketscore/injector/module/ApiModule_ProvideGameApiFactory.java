/*
 * Supplies GameApi instances for Dagger: each get() call pulls a RequestHelper and an OkHttpClient
 * from the two providers and passes them, in that order, to ApiModule.provideGameApi. The static
 * create method wires the module and providers into a new factory. The factory keeps no built
 * GameApi, so every get() runs the module method again unless an outer scoped provider caches the
 * result.
 */
package com.lanlevio.pocketscore.injector.module;

import com.lanlevio.pocketscore.api.game.GameApi;
import com.lanlevio.pocketscore.components.retrofit.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideGameApiFactory implements Factory<GameApi> {
  private final ApiModule module;
  private final Provider<RequestHelper> requestHelperProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideGameApiFactory(
      ApiModule module,
      Provider<RequestHelper> requestHelperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert requestHelperProvider != null;
    this.requestHelperProvider = requestHelperProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public GameApi get() {
    GameApi provided =
        module.provideGameApi(requestHelperProvider.get(), okHttpClientProvider.get());
    // A null from the module method is rejected here, so injection sites never receive a null
    // GameApi.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GameApi> create(
      ApiModule module,
      Provider<RequestHelper> requestHelperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideGameApiFactory(
        module, requestHelperProvider, okHttpClientProvider);
  }
}
