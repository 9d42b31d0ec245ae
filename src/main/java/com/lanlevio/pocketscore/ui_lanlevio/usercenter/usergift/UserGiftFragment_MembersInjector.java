/*
 * Fills UserGiftFragment's injected fields. injectMembers first runs the BaseFragment injector,
 * then sets mPresenter and mActivity from their providers, so each injection takes whatever
 * instances the providers return at that moment.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.usergift;

import android.app.Activity;

import com.lanlevio.pocketscore.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserGiftFragment_MembersInjector implements MembersInjector<UserGiftFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<UserGiftPresenter> mPresenterProvider;
  private final Provider<Activity> mActivityProvider;

  public UserGiftFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserGiftPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(UserGiftFragment instance) {
    // A null fragment fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  public static MembersInjector<UserGiftFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserGiftPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    return new UserGiftFragment_MembersInjector(
        supertypeInjector, mPresenterProvider, mActivityProvider);
  }
}
