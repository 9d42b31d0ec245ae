/*
 * Builds RoomLivePresenter instances for the dependency graph: get() pulls one value from each of
 * the five providers, passes them to the presenter constructor, then runs the members injector to
 * fill mActivity. Every get() call returns a new presenter, while the static create() only wires
 * providers together and constructs nothing.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.roomlive;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomLivePresenter_Factory implements Factory<RoomLivePresenter> {
  private final MembersInjector<RoomLivePresenter> membersInjector;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PocketApi> pocketApiProvider;

  public RoomLivePresenter_Factory(
      MembersInjector<RoomLivePresenter> membersInjector,
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider shows
    // up later as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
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
  public RoomLivePresenter get() {
    // Provider order must match the constructor's parameters: UserStorage, UserDao, Bus, Context,
    // PocketApi.
    RoomLivePresenter instance =
        new RoomLivePresenter(
            userStorageProvider.get(),
            userDaoProvider.get(),
            busProvider.get(),
            contextProvider.get(),
            pocketApiProvider.get());
    // The instance is returned only after mActivity is set, so callers never receive a presenter
    // whose injected field is still empty.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RoomLivePresenter> create(
      MembersInjector<RoomLivePresenter> membersInjector,
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<PocketApi> pocketApiProvider) {
    return new RoomLivePresenter_Factory(
        membersInjector,
        userStorageProvider,
        userDaoProvider,
        busProvider,
        contextProvider,
        pocketApiProvider);
  }
}
