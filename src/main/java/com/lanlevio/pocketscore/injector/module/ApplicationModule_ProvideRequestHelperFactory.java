/*
 * Builds RequestHelper instances from an Android Context and a UserStorage. Both are fetched from
 * their providers on every get() call and passed in that order to
 * ApplicationModule.provideRequestHelper. The game, forum and pocket API factories in this package
 * each take a RequestHelper provider, so this factory can sit below them when an API is resolved.
 */
package com.lanlevio.pocketscore.injector.module;

import android.content.Context;

import com.lanlevio.pocketscore.components.retrofit.RequestHelper;
import com.lanlevio.pocketscore.components.storage.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRequestHelperFactory implements Factory<RequestHelper> {
  private final ApplicationModule module;
  private final Provider<Context> mContextProvider;
  private final Provider<UserStorage> mUserStorageProvider;

  public ApplicationModule_ProvideRequestHelperFactory(
      ApplicationModule module,
      Provider<Context> mContextProvider,
      Provider<UserStorage> mUserStorageProvider) {
    // These asserts check the three arguments only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mUserStorageProvider != null;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  @Override
  public RequestHelper get() {
    RequestHelper provided =
        module.provideRequestHelper(mContextProvider.get(), mUserStorageProvider.get());
    // Throwing here turns a null RequestHelper into a clear failure at provision time.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RequestHelper> create(
      ApplicationModule module,
      Provider<Context> mContextProvider,
      Provider<UserStorage> mUserStorageProvider) {
    return new ApplicationModule_ProvideRequestHelperFactory(
        module, mContextProvider, mUserStorageProvider);
  }
}
