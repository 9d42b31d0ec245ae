/*
 * Sets a PmDetailFragment's injected fields. injectMembers rejects null, lets the BaseFragment
 * injector fill the inherited fields, then assigns a lookup from each provider to mAdapter,
 * mPresenter and mActivity, in that order.
 */
package com.lanlevio.pocketscore.ui.pmdetail;

import android.app.Activity;

import com.lanlevio.pocketscore.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmDetailFragment_MembersInjector implements MembersInjector<PmDetailFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<PmDetailAdapter> mAdapterProvider;

  private final Provider<PmDetailPresenter> mPresenterProvider;

  private final Provider<Activity> mActivityProvider;

  public PmDetailFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PmDetailAdapter> mAdapterProvider,
      Provider<PmDetailPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(PmDetailFragment instance) {
    // Failing here with a NullPointerException keeps the supertype injector from being handed
    // null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first so base-class state exists before the subclass fields are
    // assigned.
    supertypeInjector.injectMembers(instance);
    // Each get() is a new provider lookup; an unscoped provider yields a new adapter per
    // injection, so injecting the same fragment twice replaces its adapter.
    instance.mAdapter = mAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  public static MembersInjector<PmDetailFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PmDetailAdapter> mAdapterProvider,
      Provider<PmDetailPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    return new PmDetailFragment_MembersInjector(
        supertypeInjector, mAdapterProvider, mPresenterProvider, mActivityProvider);
  }
}
