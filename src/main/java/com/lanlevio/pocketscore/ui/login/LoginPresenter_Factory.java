/*
 * Creates LoginPresenter objects from four dependencies: a GameApi, an event Bus, a UserDao and a
 * UserStorage. create and the constructor only keep the providers. Each get() reads all four once,
 * in the constructor's parameter order, and returns a new presenter, so no presenter is cached by
 * this factory.
 */
package com.lanlevio.pocketscore.ui.login;

import com.lanlevio.pocketscore.api.game.GameApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<GameApi> gameApiProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserStorage> userStorageProvider;

  public LoginPresenter_Factory(
      Provider<GameApi> gameApiProvider,
      Provider<Bus> busProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserStorage> userStorageProvider) {
    // Each assert guards one provider against null, but only when assertions are enabled; without
    // them, a null provider surfaces later as a NullPointerException inside get().
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(
        gameApiProvider.get(), busProvider.get(), userDaoProvider.get(), userStorageProvider.get());
  }

  public static Factory<LoginPresenter> create(
      Provider<GameApi> gameApiProvider,
      Provider<Bus> busProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserStorage> userStorageProvider) {
    return new LoginPresenter_Factory(
        gameApiProvider, busProvider, userDaoProvider, userStorageProvider);
  }
}
