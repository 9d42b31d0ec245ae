/*
 * Builds SendScorePresenter objects from five stored providers. Each get() asks the providers for
 * user storage, the DAO, the bus, the context and the API in that order, then calls the
 * presenter's injectable constructor. No instance is cached here, so every get() returns a
 * separate presenter, even though the class carries an activity scope.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.sendscore;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendScorePresenter_Factory implements Factory<SendScorePresenter> {
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<UserDao> userDaoProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Context> contextProvider;
  private final Provider<PocketApi> pocketApiProvider;

  public SendScorePresenter_Factory(Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider, Provider<Bus> busProvider, Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {  
    // The asserts take effect only with assertions enabled; without them a null provider is
    // accepted here and fails later inside get().
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert pocketApiProvider != null;
    this.pocketApiProvider = pocketApiProvider;
  }

  @Override
  public SendScorePresenter get() {  
    // The argument order must match the SendScorePresenter constructor, which takes storage, DAO,
    // bus, context and API.
    return new SendScorePresenter(userStorageProvider.get(), userDaoProvider.get(), busProvider.get(), contextProvider.get(), pocketApiProvider.get());
  }

  /**
   * Equivalent to the constructor, but typed as the Factory interface.
   */
  public static Factory<SendScorePresenter> create(Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider, Provider<Bus> busProvider, Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {  
    return new SendScorePresenter_Factory(userStorageProvider, userDaoProvider, busProvider, contextProvider, pocketApiProvider);
  }
}
