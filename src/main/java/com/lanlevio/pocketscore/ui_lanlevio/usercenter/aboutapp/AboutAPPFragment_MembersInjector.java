/*
 * Fills the presenter and activity fields of an AboutAPPFragment after the BaseFragment fields,
 * taking each value from a provider given at construction. The static create method and the
 * constructor are interchangeable ways to build it.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.aboutapp;

import android.app.Activity;

import com.lanlevio.pocketscore.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutAPPFragment_MembersInjector implements MembersInjector<AboutAPPFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<AboutAPPPresenter> mPresenterProvider;
  private final Provider<Activity> mActivityProvider;

  public AboutAPPFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AboutAPPPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails at the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(AboutAPPFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so the two fields declared on this fragment are
    // written last for the instance.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  public static MembersInjector<AboutAPPFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AboutAPPPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    return new AboutAPPFragment_MembersInjector(
        supertypeInjector, mPresenterProvider, mActivityProvider);
  }
}
