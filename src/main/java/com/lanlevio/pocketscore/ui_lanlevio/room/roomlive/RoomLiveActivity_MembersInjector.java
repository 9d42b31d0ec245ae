/*
 * Fills the injected fields of a RoomLiveActivity. The supertype injector handles the
 * BaseSwipeBackActivity part, and then mPresenter is read from the provider. In
 * DaggerRoomLiveComponent that provider is scoped, so every injection through one component gets
 * the same presenter. A null instance throws NullPointerException before either step runs.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.roomlive;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomLiveActivity_MembersInjector implements MembersInjector<RoomLiveActivity> {
  private final MembersInjector<BaseSwipeBackActivity> supertypeInjector;
  private final Provider<RoomLivePresenter> mPresenterProvider;

  public RoomLiveActivity_MembersInjector(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<RoomLivePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RoomLiveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigned after the supertype step and replaced on every call.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<RoomLiveActivity> create(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<RoomLivePresenter> mPresenterProvider) {
    return new RoomLiveActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
