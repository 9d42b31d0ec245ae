/*
 * Produces AccountsSecurityPresenter objects by pulling each constructor argument from one of five
 * providers set at construction. No instance is cached here; every get call builds a new presenter
 * and asks each provider again, so sharing of dependencies is up to the providers.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.accountssecurity;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsSecurityPresenter_Factory
    implements Factory<AccountsSecurityPresenter> {
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<UserDao> userDaoProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Context> contextProvider;
  private final Provider<PocketApi> pocketApiProvider;

  public AccountsSecurityPresenter_Factory(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    // These asserts guard only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and get throws later.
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
  public AccountsSecurityPresenter get() {
    // Provider calls follow the constructor's parameter order: user storage, user dao, bus,
    // context, then api.
    return new AccountsSecurityPresenter(
        userStorageProvider.get(),
        userDaoProvider.get(),
        busProvider.get(),
        contextProvider.get(),
        pocketApiProvider.get());
  }

  /**
   * Static helper with the same effect as calling the constructor directly with these five
   * providers.
   */
  public static Factory<AccountsSecurityPresenter> create(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    return new AccountsSecurityPresenter_Factory(
        userStorageProvider,
        userDaoProvider,
        busProvider,
        contextProvider,
        pocketApiProvider);
  }
}
