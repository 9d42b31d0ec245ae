/*
 * Fills CollectThreadListFragment's injectable fields. BaseFragment's injector runs first. Then
 * the adapter, activity and collect presenter are each taken from their own provider and assigned
 * directly to mAdapter, mActivity and mCollectPresenter. Each call asks each provider once, so a
 * new adapter or presenter is produced unless that provider caches its value.
 */
package com.lanlevio.pocketscore.ui.thread.collect;

import android.app.Activity;

import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui.thread.ThreadListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectThreadListFragment_MembersInjector implements MembersInjector<CollectThreadListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ThreadListAdapter> mAdapterProvider;
  private final Provider<Activity> mActivityProvider;
  private final Provider<ThreadCollectPresenter> mCollectPresenterProvider;

  public CollectThreadListFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ThreadListAdapter> mAdapterProvider,
      Provider<Activity> mActivityProvider,
      Provider<ThreadCollectPresenter> mCollectPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    // Like the other checks, this one runs only when assertions are enabled.
    assert mCollectPresenterProvider != null;
    this.mCollectPresenterProvider = mCollectPresenterProvider;
  }

  @Override
  public void injectMembers(CollectThreadListFragment instance) {
    // Rejects a null fragment with a clear message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseFragment fields are set before the subclass fields, following the class
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    instance.mAdapter = mAdapterProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.mCollectPresenter = mCollectPresenterProvider.get();
  }

  public static MembersInjector<CollectThreadListFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ThreadListAdapter> mAdapterProvider,
      Provider<Activity> mActivityProvider,
      Provider<ThreadCollectPresenter> mCollectPresenterProvider) {
    return new CollectThreadListFragment_MembersInjector(supertypeInjector, mAdapterProvider, mActivityProvider, mCollectPresenterProvider);
  }
}
