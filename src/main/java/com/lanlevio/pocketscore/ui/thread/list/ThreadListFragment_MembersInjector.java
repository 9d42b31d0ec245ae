/*
 * Fills the injectable fields of a ThreadListFragment. It first runs the BaseFragment injector,
 * then assigns a presenter, an adapter and an Activity, each read from its Provider at the moment
 * of injection. The providers are held for the injector's lifetime, so every injectMembers call
 * asks them again.
 */
package com.lanlevio.pocketscore.ui.thread.list;

import android.app.Activity;

import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui.thread.ThreadListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThreadListFragment_MembersInjector implements MembersInjector<ThreadListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ThreadListPresenter> mPresenterProvider;
  private final Provider<ThreadListAdapter> mAdapterProvider;
  private final Provider<Activity> mActivityProvider;

  public ThreadListFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ThreadListPresenter> mPresenterProvider,
      Provider<ThreadListAdapter> mAdapterProvider,
      Provider<Activity> mActivityProvider) {
    // These asserts check for null only when JVM assertions are enabled. Otherwise a null provider
    // is stored and fails with a NullPointerException later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(ThreadListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseFragment fields are filled before the three fields declared for this fragment.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  public static MembersInjector<ThreadListFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ThreadListPresenter> mPresenterProvider,
      Provider<ThreadListAdapter> mAdapterProvider,
      Provider<Activity> mActivityProvider) {
    return new ThreadListFragment_MembersInjector(
        supertypeInjector, mPresenterProvider, mAdapterProvider, mActivityProvider);
  }
}
