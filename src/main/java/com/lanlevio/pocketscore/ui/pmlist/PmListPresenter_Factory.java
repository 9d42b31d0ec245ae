/*
 * Supplies PmListPresenter instances by constructor injection: each get() asks the GameApi
 * provider for a value and passes it to a new presenter, with no field-injection step afterward.
 */
package com.lanlevio.pocketscore.ui.pmlist;

import com.lanlevio.pocketscore.api.game.GameApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PmListPresenter_Factory implements Factory<PmListPresenter> {
  private final Provider<GameApi> gameApiProvider;

  public PmListPresenter_Factory(Provider<GameApi> gameApiProvider) {
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
  }

  @Override
  public PmListPresenter get() {
    return new PmListPresenter(gameApiProvider.get());
  }

  public static Factory<PmListPresenter> create(Provider<GameApi> gameApiProvider) {
    return new PmListPresenter_Factory(gameApiProvider);
  }
}
