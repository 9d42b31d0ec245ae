/*
 * Assigns the package-visible mActivity field of an existing RoomLivePresenter from an Activity
 * provider; RoomLivePresenter_Factory calls it right after constructing each presenter.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.roomlive;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomLivePresenter_MembersInjector
    implements MembersInjector<RoomLivePresenter> {
  private final Provider<Activity> mActivityProvider;

  public RoomLivePresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(RoomLivePresenter instance) {
    // A null target fails fast with an explicit message instead of failing at the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
  }

  public static MembersInjector<RoomLivePresenter> create(Provider<Activity> mActivityProvider) {
    return new RoomLivePresenter_MembersInjector(mActivityProvider);
  }
}
