/*
 * Injects an AccountActivity. After the BaseSwipeBackActivity injector fills the inherited fields,
 * it sets mPresenter and mAdapter from their providers. Both fields stay null until injectMembers
 * has run on the activity.
 */
package com.lanlevio.pocketscore.ui.account;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final MembersInjector<BaseSwipeBackActivity> supertypeInjector;
  private final Provider<AccountPresenter> mPresenterProvider;
  private final Provider<AccountAdapter> mAdapterProvider;

  public AccountActivity_MembersInjector(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<AccountPresenter> mPresenterProvider,
      Provider<AccountAdapter> mAdapterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // A null activity fails here with a NullPointerException instead of deeper inside a provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the parent injector first has BaseSwipeBackActivity's fields ready before the
    // subclass fields are filled.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static MembersInjector<AccountActivity> create(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<AccountPresenter> mPresenterProvider,
      Provider<AccountAdapter> mAdapterProvider) {
    return new AccountActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mAdapterProvider);
  }
}
