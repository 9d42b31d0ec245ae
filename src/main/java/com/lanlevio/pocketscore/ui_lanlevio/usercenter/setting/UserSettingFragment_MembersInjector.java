/*
 * Fills the injected fields of UserSettingFragment. It first lets the BaseFragment injector fill
 * inherited members, then sets mPresenter and mActivity from their providers, so the subclass
 * fields are set after the superclass ones. A null instance is rejected with a
 * NullPointerException before any provider is called.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.setting;

import android.app.Activity;

import com.lanlevio.pocketscore.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSettingFragment_MembersInjector implements MembersInjector<UserSettingFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<UserSettingPresenter> mPresenterProvider;
  private final Provider<Activity> mActivityProvider;

  public UserSettingFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserSettingPresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {  
    // These checks run only with assertions enabled, so a null argument can otherwise pass
    // unnoticed until injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(UserSettingFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again; whether two fragments share a presenter depends on
    // that provider's scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  public static MembersInjector<UserSettingFragment> create(
      MembersInjector<BaseFragment> supertypeInjector, Provider<UserSettingPresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {  
    return new UserSettingFragment_MembersInjector(supertypeInjector, mPresenterProvider, mActivityProvider);
  }
}
