/*
 * Fills the injected fields of a HuPuWebView. The injector for WebView handles inherited members
 * first, then mUserStorage and mRequestHelper are set from their providers. Instances come from
 * create or the constructor, which keep the three collaborators for every later injectMembers
 * call.
 */
package com.lanlevio.pocketscore.widget;

import android.webkit.WebView;

import com.lanlevio.pocketscore.components.retrofit.RequestHelper;
import com.lanlevio.pocketscore.components.storage.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuPuWebView_MembersInjector implements MembersInjector<HuPuWebView> {
  private final MembersInjector<WebView> supertypeInjector;
  private final Provider<UserStorage> mUserStorageProvider;
  private final Provider<RequestHelper> mRequestHelperProvider;

  public HuPuWebView_MembersInjector(
      MembersInjector<WebView> supertypeInjector,
      Provider<UserStorage> mUserStorageProvider,
      Provider<RequestHelper> mRequestHelperProvider) {
    // The asserts check only when assertions are enabled; otherwise a null argument is stored and
    // fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUserStorageProvider != null;
    this.mUserStorageProvider = mUserStorageProvider;
    assert mRequestHelperProvider != null;
    this.mRequestHelperProvider = mRequestHelperProvider;
  }

  @Override
  public void injectMembers(HuPuWebView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before this class's own fields, so the subclass values are
    // written last.
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so whether two views share a UserStorage depends on how
    // the provider is bound.
    instance.mUserStorage = mUserStorageProvider.get();
    instance.mRequestHelper = mRequestHelperProvider.get();
  }

  public static MembersInjector<HuPuWebView> create(
      MembersInjector<WebView> supertypeInjector,
      Provider<UserStorage> mUserStorageProvider,
      Provider<RequestHelper> mRequestHelperProvider) {
    return new HuPuWebView_MembersInjector(
        supertypeInjector, mUserStorageProvider, mRequestHelperProvider);
  }
}
