/*
 * Fills SplashActivity's injectable fields for DaggerSplashComponent. injectMembers first runs the
 * supertype injector for BaseActivity, then sets mPresenter from the presenter provider. create is
 * the factory the component uses to build this injector once.
 */
package com.lanlevio.pocketscore.ui.splash;

import com.lanlevio.pocketscore.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SplashPresenter> mPresenterProvider;

  public SplashActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SplashPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so BaseActivity's fields are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injectMembers call. With the scoped provider from
    // DaggerSplashComponent, that returns the same presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SplashActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SplashPresenter> mPresenterProvider) {
    return new SplashActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
