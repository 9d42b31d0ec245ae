/*
 * Fills the injected fields of a UserBettingRecordFragment: injectMembers first lets the
 * BaseFragment injector fill inherited members, then sets mPresenter and mActivity, each from its
 * own provider.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.bettingrecord;

import android.app.Activity;

import com.lanlevio.pocketscore.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserBettingRecordFragment_MembersInjector implements MembersInjector<UserBettingRecordFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<UserBettingRecordPresenter> mPresenterProvider;
  private final Provider<Activity> mActivityProvider;

  public UserBettingRecordFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserBettingRecordPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {  
    // These asserts check only when assertions are enabled; otherwise a null provider surfaces as
    // a NullPointerException on the first injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(UserBettingRecordFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first; each call asks the providers afresh, so whether fragments share
    // a presenter depends on the providers' scoping.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();  
    instance.mActivity = mActivityProvider.get();
  }

  public static MembersInjector<UserBettingRecordFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserBettingRecordPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {  
    return new UserBettingRecordFragment_MembersInjector(supertypeInjector, mPresenterProvider, mActivityProvider);
  }
}
