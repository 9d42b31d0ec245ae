/*
 * Fills the injected fields of a RoomListActivity. The supertype injector handles the
 * BaseSwipeBackActivity part, and then mPresenter is read from the provider. In
 * DaggerRoomListComponent that provider is scoped, so every injection through one component gets
 * the same presenter. A null instance throws NullPointerException before either step runs.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.roomlist;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomListActivity_MembersInjector implements MembersInjector<RoomListActivity> {
  private final MembersInjector<BaseSwipeBackActivity> supertypeInjector;
  private final Provider<RoomListPresenter> mPresenterProvider;

  public RoomListActivity_MembersInjector(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<RoomListPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RoomListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigned after the supertype step and replaced on every call.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<RoomListActivity> create(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<RoomListPresenter> mPresenterProvider) {
    return new RoomListActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
