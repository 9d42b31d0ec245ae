/*
 * Fills the injectable fields of a RecommendThreadListFragment. After the BaseFragment injector
 * runs, it sets an adapter, an Activity and a ThreadRecommendPresenter, in that order, each
 * fetched from its Provider during injectMembers. The static create builds the same injector from
 * the same four arguments.
 */
package com.lanlevio.pocketscore.ui.thread.recommend;

import android.app.Activity;

import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui.thread.ThreadListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendThreadListFragment_MembersInjector implements MembersInjector<RecommendThreadListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ThreadListAdapter> mAdapterProvider;
  private final Provider<Activity> mActivityProvider;
  private final Provider<ThreadRecommendPresenter> mRecommendPresenterProvider;

  public RecommendThreadListFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ThreadListAdapter> mAdapterProvider,
      Provider<Activity> mActivityProvider,
      Provider<ThreadRecommendPresenter> mRecommendPresenterProvider) {
    // Null checks that take effect only with assertions enabled. Without them, a null provider is
    // stored and fails later during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mRecommendPresenterProvider != null;
    this.mRecommendPresenterProvider = mRecommendPresenterProvider;
  }

  @Override
  public void injectMembers(RecommendThreadListFragment instance) {
    // A null fragment is rejected before any provider is touched, so a failed call queries no
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseFragment fields are filled before the fields declared for this fragment.
    supertypeInjector.injectMembers(instance);
    instance.mAdapter = mAdapterProvider.get();
    instance.mActivity = mActivityProvider.get();
    // The presenter is assigned last, after the adapter and activity fields are already set.
    instance.mRecommendPresenter = mRecommendPresenterProvider.get();
  }

  public static MembersInjector<RecommendThreadListFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ThreadListAdapter> mAdapterProvider,
      Provider<Activity> mActivityProvider,
      Provider<ThreadRecommendPresenter> mRecommendPresenterProvider) {
    return new RecommendThreadListFragment_MembersInjector(
        supertypeInjector, mAdapterProvider, mActivityProvider, mRecommendPresenterProvider);
  }
}
