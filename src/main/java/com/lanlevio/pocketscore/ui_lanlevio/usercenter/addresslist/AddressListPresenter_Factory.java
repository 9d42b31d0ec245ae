/*
 * Creates AddressListPresenter objects, taking each of the five constructor arguments from its own
 * provider. The providers are fixed at construction; get keeps no instance and builds a new
 * presenter on every call, consulting each provider again.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.addresslist;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListPresenter_Factory implements Factory<AddressListPresenter> {
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<UserDao> userDaoProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Context> contextProvider;
  private final Provider<PocketApi> pocketApiProvider;

  public AddressListPresenter_Factory(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    // Effective only with Java assertions enabled; if they are off, a null provider is kept and
    // fails when get is called.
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
  public AddressListPresenter get() {
    // Arguments are fetched in the constructor's parameter order: storage, dao, bus, context, api;
    // an exception from any provider ends the call with no presenter built.
    return new AddressListPresenter(
        userStorageProvider.get(),
        userDaoProvider.get(),
        busProvider.get(),
        contextProvider.get(),
        pocketApiProvider.get());
  }

  /**
   * Static helper identical in effect to invoking the constructor with these five providers.
   */
  public static Factory<AddressListPresenter> create(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    return new AddressListPresenter_Factory(
        userStorageProvider,
        userDaoProvider,
        busProvider,
        contextProvider,
        pocketApiProvider);
  }
}
