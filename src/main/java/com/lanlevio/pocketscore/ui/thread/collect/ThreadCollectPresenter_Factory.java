/*
 * Hands out a new ThreadCollectPresenter on each get call, constructed from the GameApi the stored
 * provider returns; create is the static way to build the factory.
 */
package com.lanlevio.pocketscore.ui.thread.collect;

import com.lanlevio.pocketscore.api.game.GameApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadCollectPresenter_Factory implements Factory<ThreadCollectPresenter> {
  private final Provider<GameApi> gameApiProvider;

  public ThreadCollectPresenter_Factory(Provider<GameApi> gameApiProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider fails at get.
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
  }

  @Override
  public ThreadCollectPresenter get() {
    return new ThreadCollectPresenter(gameApiProvider.get());
  }

  public static Factory<ThreadCollectPresenter> create(Provider<GameApi> gameApiProvider) {
    return new ThreadCollectPresenter_Factory(gameApiProvider);
  }
}
