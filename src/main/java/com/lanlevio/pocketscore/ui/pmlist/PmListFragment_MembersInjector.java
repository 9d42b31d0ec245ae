/*
 * Sets a PmListFragment's injected fields. After rejecting null, injectMembers lets the
 * BaseFragment injector fill the inherited fields, then assigns a presenter and an adapter from
 * their providers. Unlike the other fragment injectors here, it sets no Activity field, and it
 * assigns the presenter before the adapter.
 */
package com.lanlevio.pocketscore.ui.pmlist;

import com.lanlevio.pocketscore.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmListFragment_MembersInjector implements MembersInjector<PmListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<PmListPresenter> mPresenterProvider;

  private final Provider<PmListAdapter> mAdapterProvider;

  public PmListFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PmListPresenter> mPresenterProvider,
      Provider<PmListAdapter> mAdapterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public void injectMembers(PmListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first so inherited state is ready before mPresenter and mAdapter are
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static MembersInjector<PmListFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PmListPresenter> mPresenterProvider,
      Provider<PmListAdapter> mAdapterProvider) {
    return new PmListFragment_MembersInjector(
        supertypeInjector, mPresenterProvider, mAdapterProvider);
  }
}
