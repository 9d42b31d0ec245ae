/*
 * Supplies PmDetailAdapter instances that take both constructor and field injection: get() fetches
 * a UserStorage and an Activity, passes them to the constructor, then lets the members injector
 * set any injected fields before returning the adapter.
 */
package com.lanlevio.pocketscore.ui.pmdetail;

import android.app.Activity;

import com.lanlevio.pocketscore.components.storage.UserStorage;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PmDetailAdapter_Factory implements Factory<PmDetailAdapter> {
  private final MembersInjector<PmDetailAdapter> membersInjector;

  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<Activity> mActivityProvider;

  public PmDetailAdapter_Factory(
      MembersInjector<PmDetailAdapter> membersInjector,
      Provider<UserStorage> mUserStorageProvider,
      Provider<Activity> mActivityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mUserStorageProvider != null;
    this.mUserStorageProvider = mUserStorageProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public PmDetailAdapter get() {
    PmDetailAdapter instance =
        new PmDetailAdapter(mUserStorageProvider.get(), mActivityProvider.get());
    // Field injection runs after the constructor returns, so any field it sets is still unset
    // while the constructor runs, and it can overwrite a value the constructor assigned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PmDetailAdapter> create(
      MembersInjector<PmDetailAdapter> membersInjector,
      Provider<UserStorage> mUserStorageProvider,
      Provider<Activity> mActivityProvider) {
    return new PmDetailAdapter_Factory(membersInjector, mUserStorageProvider, mActivityProvider);
  }
}
