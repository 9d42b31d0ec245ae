/*
 * Fills a RankingActivity's injected fields in two steps. The supertype injector runs first for
 * BaseSwipeBackActivity's fields, and then mPresenter is taken from the presenter provider. create
 * is the entry point the component uses; the constructor only keeps both arguments.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.tuhaobang;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingActivity_MembersInjector implements MembersInjector<RankingActivity> {
  private final MembersInjector<BaseSwipeBackActivity> supertypeInjector;
  private final Provider<RankingPresenter> mPresenterProvider;

  public RankingActivity_MembersInjector(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<RankingPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RankingActivity instance) {
    // A null activity gets a NullPointerException before either step runs; mPresenter is assigned
    // directly, so that field cannot be private.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<RankingActivity> create(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<RankingPresenter> mPresenterProvider) {
    return new RankingActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
