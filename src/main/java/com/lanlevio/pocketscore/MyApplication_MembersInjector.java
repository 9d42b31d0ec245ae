/*
 * Fills the injected fields of a MyApplication from a set of Providers, after first handing the
 * same instance to an injector for its MultiDexApplication supertype. The constructor, or the
 * static create factory, stores the providers once. Each injectMembers call then reads every
 * provider again and assigns the results straight to the application's fields, which therefore
 * cannot be private.
 */
package com.lanlevio.pocketscore;

import android.support.multidex.MultiDexApplication;

import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.db.UserLanleVioDao;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  /**
   * This is applied before any MyApplication field, so the supertype's members are set first.
   */
  private final MembersInjector<MultiDexApplication> supertypeInjector;
  private final Provider<UserStorage> mUserStorageProvider;
  private final Provider<UserDao> mUserDaoProvider;
  private final Provider<UserLanleVioDao> mUserLanlevioDaoProvider;
  private final Provider<OkHttpClient> mOkHttpClientProvider;
  private final Provider<IWXAPI> wxApiProvider;

  public MyApplication_MembersInjector(
      MembersInjector<MultiDexApplication> supertypeInjector,
      Provider<UserStorage> mUserStorageProvider,
      Provider<UserDao> mUserDaoProvider,
      Provider<UserLanleVioDao> mUserLanlevioDaoProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<IWXAPI> wxApiProvider) {
    // These asserts only check anything when JVM assertions are enabled; otherwise a null provider
    // is stored and fails with a NullPointerException at its first get() in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUserStorageProvider != null;
    this.mUserStorageProvider = mUserStorageProvider;
    assert mUserDaoProvider != null;
    this.mUserDaoProvider = mUserDaoProvider;
    assert mUserLanlevioDaoProvider != null;
    this.mUserLanlevioDaoProvider = mUserLanlevioDaoProvider;
    assert mOkHttpClientProvider != null;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    assert wxApiProvider != null;
    this.wxApiProvider = wxApiProvider;
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // The explicit check fails fast with a clear message rather than partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injection runs first, then the subclass fields are set in declaration order.
    // If a provider throws, the fields after it stay unset.
    supertypeInjector.injectMembers(instance);
    // Each field takes whatever its provider returns at this call, so injecting twice calls every
    // provider again.
    instance.mUserStorage = mUserStorageProvider.get();
    instance.mUserDao = mUserDaoProvider.get();
    instance.mUserLanlevioDao = mUserLanlevioDaoProvider.get();
    instance.mOkHttpClient = mOkHttpClientProvider.get();
    instance.wxApi = wxApiProvider.get();
  }

  /**
   * This has the same effect as the constructor and gives callers a MembersInjector without naming
   * the concrete class.
   */
  public static MembersInjector<MyApplication> create(
      MembersInjector<MultiDexApplication> supertypeInjector,
      Provider<UserStorage> mUserStorageProvider,
      Provider<UserDao> mUserDaoProvider,
      Provider<UserLanleVioDao> mUserLanlevioDaoProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<IWXAPI> wxApiProvider) {
    return new MyApplication_MembersInjector(
        supertypeInjector,
        mUserStorageProvider,
        mUserDaoProvider,
        mUserLanlevioDaoProvider,
        mOkHttpClientProvider,
        wxApiProvider);
  }
}
