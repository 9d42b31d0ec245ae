/*
 * Supplies PmDetailPresenter instances by constructor injection from three providers: a String
 * uid, a GameApi and a UserStorage. Each get() reads all three providers again and builds a new
 * presenter from their current values.
 */
package com.lanlevio.pocketscore.ui.pmdetail;

import com.lanlevio.pocketscore.api.game.GameApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PmDetailPresenter_Factory implements Factory<PmDetailPresenter> {
  /**
   * Provider of the uid String passed to the presenter; it is read on every get(), so a provider
   * that returns different strings yields presenters for different uids.
   */
  private final Provider<String> uidProvider;

  private final Provider<GameApi> gameApiProvider;

  private final Provider<UserStorage> userStorageProvider;

  public PmDetailPresenter_Factory(
      Provider<String> uidProvider,
      Provider<GameApi> gameApiProvider,
      Provider<UserStorage> userStorageProvider) {
    assert uidProvider != null;
    this.uidProvider = uidProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public PmDetailPresenter get() {
    return new PmDetailPresenter(
        uidProvider.get(), gameApiProvider.get(), userStorageProvider.get());
  }

  public static Factory<PmDetailPresenter> create(
      Provider<String> uidProvider,
      Provider<GameApi> gameApiProvider,
      Provider<UserStorage> userStorageProvider) {
    return new PmDetailPresenter_Factory(uidProvider, gameApiProvider, userStorageProvider);
  }
}
