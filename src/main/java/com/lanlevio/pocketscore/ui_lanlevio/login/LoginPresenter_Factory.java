/*
 * Builds LoginPresenter instances for Dagger. It holds one Provider per constructor argument and
 * asks each provider for a value every time get() is called, so every call creates a new
 * presenter.
 */
package com.lanlevio.pocketscore.ui_lanlevio.login;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.db.UserLanleVioDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<PocketApi> pocketApiProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Bus> busProvider;
  private final Provider<UserDao> userDaoProvider;
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<UserLanleVioDao> mUserLanleVioDaoProvider;

  public LoginPresenter_Factory(
        Provider<PocketApi> pocketApiProvider, 
        Provider<Context> contextProvider, 
        Provider<Bus> busProvider, 
        Provider<UserDao> userDaoProvider, 
        Provider<UserStorage> userStorageProvider, 
        Provider<UserLanleVioDao> mUserLanleVioDaoProvider) {  
    // These null checks only run when Java assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert pocketApiProvider != null;
    this.pocketApiProvider = pocketApiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert mUserLanleVioDaoProvider != null;
    this.mUserLanleVioDaoProvider = mUserLanleVioDaoProvider;
  }

  /**
   * Arguments are passed in the exact order of the LoginPresenter constructor: api, context, bus,
   * UserDao, UserStorage, UserLanleVioDao.
   */
  @Override
  public LoginPresenter get() {    
    return new LoginPresenter(
        pocketApiProvider.get(), contextProvider.get(), busProvider.get(), userDaoProvider.get(), userStorageProvider.get(), mUserLanleVioDaoProvider.get());
  }

  /**
   * Static entry point; it does nothing beyond calling the constructor and returns the factory
   * through the Factory interface.
   */
  public static Factory<LoginPresenter> create(
        Provider<PocketApi> pocketApiProvider, 
        Provider<Context> contextProvider, 
        Provider<Bus> busProvider, 
        Provider<UserDao> userDaoProvider, 
        Provider<UserStorage> userStorageProvider, 
        Provider<UserLanleVioDao> mUserLanleVioDaoProvider) {  
    return new LoginPresenter_Factory(pocketApiProvider, contextProvider, busProvider, userDaoProvider, userStorageProvider, mUserLanleVioDaoProvider);
  }
}
