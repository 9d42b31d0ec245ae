/*
 * Builds a HomePresenter on every get() call. It pulls a context, event bus, API client and user
 * storage from their providers and passes them to the injected constructor. create is a static
 * shortcut that wraps the constructor.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_fisrt;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<Context> mContextProvider;
  private final Provider<Bus> mBusProvider;
  private final Provider<PocketApi> mPocketApiProvider;
  private final Provider<UserStorage> mUserStorageProvider;

  public HomePresenter_Factory(
      Provider<Context> mContextProvider, 
      Provider<Bus> mBusProvider, 
      Provider<PocketApi> mPocketApiProvider, 
      Provider<UserStorage> mUserStorageProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at get().
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mPocketApiProvider != null;
    this.mPocketApiProvider = mPocketApiProvider;
    assert mUserStorageProvider != null;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  @Override
  public HomePresenter get() {    
    // Creates a new presenter on every call, with the arguments in constructor order: context,
    // bus, API, user storage.
    return new HomePresenter(mContextProvider.get(), mBusProvider.get(), mPocketApiProvider.get(), mUserStorageProvider.get());  
  }

  public static Factory<HomePresenter> create(
      Provider<Context> mContextProvider, 
      Provider<Bus> mBusProvider, 
      Provider<PocketApi> mPocketApiProvider, 
      Provider<UserStorage> mUserStorageProvider) {  
    return new HomePresenter_Factory(mContextProvider, mBusProvider, mPocketApiProvider, mUserStorageProvider);  
  }
}
