/*
 * Dagger factory that builds EditAddressPresenter from five providers, one per constructor
 * argument. The providers are captured once, by create or the constructor. Each get call then asks
 * every provider for a value and passes the values to the presenter in the order UserStorage,
 * UserDao, Bus, Context, PocketApi.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.editaddress;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAddressPresenter_Factory implements Factory<EditAddressPresenter> {
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<UserDao> userDaoProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Context> contextProvider;
  private final Provider<PocketApi> pocketApiProvider;

  public EditAddressPresenter_Factory(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider only
    // shows up later, as a NullPointerException in get.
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

  /**
   * Builds a new presenter on every call; this method keeps no instance between calls.
   */
  @Override
  public EditAddressPresenter get() {
    return new EditAddressPresenter(
        userStorageProvider.get(),
        userDaoProvider.get(),
        busProvider.get(),
        contextProvider.get(),
        pocketApiProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but returns the result as the Factory
   * interface type.
   */
  public static Factory<EditAddressPresenter> create(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    return new EditAddressPresenter_Factory(
        userStorageProvider,
        userDaoProvider,
        busProvider,
        contextProvider,
        pocketApiProvider);
  }
}
