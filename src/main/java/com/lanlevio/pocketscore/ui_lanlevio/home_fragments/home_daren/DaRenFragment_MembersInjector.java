/*
 * Fills DaRenFragment's injected fields: injectMembers first runs the BaseFragment injector, then
 * takes mActivity and mPresenter from their providers. The constructor and create only store the
 * three collaborators; the asserts reject null ones only when Java assertions are enabled.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_daren;

import android.app.Activity;

import com.lanlevio.pocketscore.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaRenFragment_MembersInjector implements MembersInjector<DaRenFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Activity> mActivityProvider;
  private final Provider<DaRenPresenter> mPresenterProvider;

  public DaRenFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Activity> mActivityProvider,
      Provider<DaRenPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DaRenFragment instance) {
    // A null fragment fails at once with NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass ones, so BaseFragment's state is set
    // before mActivity and mPresenter.
    supertypeInjector.injectMembers(instance);
    instance.mActivity = mActivityProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<DaRenFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Activity> mActivityProvider,
      Provider<DaRenPresenter> mPresenterProvider) {
    return new DaRenFragment_MembersInjector(
        supertypeInjector, mActivityProvider, mPresenterProvider);
  }
}
