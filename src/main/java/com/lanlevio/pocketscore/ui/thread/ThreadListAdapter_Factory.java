/*
 * Produces ThreadListAdapter instances in two steps: constructor injection with an Activity and a
 * ReadThreadDao from the providers, then field injection through the stored MembersInjector. Each
 * get call returns a newly constructed adapter.
 */
package com.lanlevio.pocketscore.ui.thread;

import android.app.Activity;

import com.lanlevio.pocketscore.db.ReadThreadDao;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadListAdapter_Factory implements Factory<ThreadListAdapter> {
  private final MembersInjector<ThreadListAdapter> membersInjector;
  private final Provider<Activity> mActivityProvider;
  private final Provider<ReadThreadDao> mReadThreadDaoProvider;

  public ThreadListAdapter_Factory(
      MembersInjector<ThreadListAdapter> membersInjector,
      Provider<Activity> mActivityProvider,
      Provider<ReadThreadDao> mReadThreadDaoProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mReadThreadDaoProvider != null;
    this.mReadThreadDaoProvider = mReadThreadDaoProvider;
  }

  @Override
  public ThreadListAdapter get() {
    // Constructor dependencies are resolved first, because the adapter must exist before its
    // fields can be filled.
    ThreadListAdapter instance =
        new ThreadListAdapter(mActivityProvider.get(), mReadThreadDaoProvider.get());
    // Field injection runs after construction, so fields injected this way are still unset while
    // the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ThreadListAdapter> create(
      MembersInjector<ThreadListAdapter> membersInjector,
      Provider<Activity> mActivityProvider,
      Provider<ReadThreadDao> mReadThreadDaoProvider) {
    return new ThreadListAdapter_Factory(
        membersInjector, mActivityProvider, mReadThreadDaoProvider);
  }
}
