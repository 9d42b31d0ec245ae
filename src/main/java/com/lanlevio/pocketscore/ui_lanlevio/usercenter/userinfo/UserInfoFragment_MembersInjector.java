/*
 * Fills the injected fields of a UserInfoFragment as a Dagger MembersInjector: it first runs the
 * BaseFragment injector, then stores a presenter and an activity taken from their providers. The
 * providers are read on every injection call, not once.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.userinfo;

import android.app.Activity;

import com.lanlevio.pocketscore.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoFragment_MembersInjector implements MembersInjector<UserInfoFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<UserInfoPresenter> mPresenterProvider;
  private final Provider<Activity> mActivityProvider;

  public UserInfoFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserInfoPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later with a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, then this fragment's own; mPresenter and mActivity must
    // be at least package-visible for these direct assignments.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  public static MembersInjector<UserInfoFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserInfoPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    return new UserInfoFragment_MembersInjector(
        supertypeInjector, mPresenterProvider, mActivityProvider);
  }
}
