/*
 * Fills RegisterActivity's injectable fields in two steps. The base BaseSwipeBackActivity members
 * go first through the supertype injector, then mPresenter and mActivity are each set from their
 * Provider. create is the static entry point that builds an injector from the three dependencies.
 */
package com.lanlevio.pocketscore.ui_lanlevio.register;

import android.app.Activity;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final MembersInjector<BaseSwipeBackActivity> supertypeInjector;
  private final Provider<RegisterPresenter> mPresenterProvider;
  private final Provider<Activity> mActivityProvider;

  public RegisterActivity_MembersInjector(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<RegisterPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    // The asserts only run when assertions are enabled. Otherwise a null provider goes unnoticed
    // until injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass's own fields.
    supertypeInjector.injectMembers(instance);
    // A Provider is asked on every injection, so whether the same presenter comes back depends on
    // the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  public static MembersInjector<RegisterActivity> create(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<RegisterPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    return new RegisterActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mActivityProvider);
  }
}
