/*
 * Fills an AccountsSecurityFragment's presenter and activity fields from providers, after handing
 * the inherited BaseFragment fields to a separate injector. Construction stores the three
 * collaborators once; each injection then asks the providers again.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.accountssecurity;

import android.app.Activity;

import com.lanlevio.pocketscore.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountsSecurityFragment_MembersInjector
    implements MembersInjector<AccountsSecurityFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<AccountsSecurityPresenter> mPresenterProvider;
  private final Provider<Activity> mActivityProvider;

  public AccountsSecurityFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AccountsSecurityPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    // Checked only when Java assertions are enabled; with them off, a null argument is kept and
    // fails when injectMembers runs.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(AccountsSecurityFragment instance) {
    // A null target is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection runs first, then the two fields declared on this fragment are set.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  public static MembersInjector<AccountsSecurityFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AccountsSecurityPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    return new AccountsSecurityFragment_MembersInjector(
        supertypeInjector, mPresenterProvider, mActivityProvider);
  }
}
