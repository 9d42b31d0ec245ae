/*
 * Creates a UserProfilePresenter from a GameApi and a uid String. Both are read from their
 * providers on every get(), which always returns a new presenter.
 */
package com.lanlevio.pocketscore.ui.userprofile;

import com.lanlevio.pocketscore.api.game.GameApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
  private final Provider<GameApi> gameApiProvider;
  private final Provider<String> uidProvider;

  public UserProfilePresenter_Factory(
      Provider<GameApi> gameApiProvider, Provider<String> uidProvider) {
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
    assert uidProvider != null;
    this.uidProvider = uidProvider;
  }

  @Override
  public UserProfilePresenter get() {
    // The GameApi is read before the uid, and both are passed in that order.
    return new UserProfilePresenter(gameApiProvider.get(), uidProvider.get());
  }

  public static Factory<UserProfilePresenter> create(
      Provider<GameApi> gameApiProvider, Provider<String> uidProvider) {
    return new UserProfilePresenter_Factory(gameApiProvider, uidProvider);
  }
}
