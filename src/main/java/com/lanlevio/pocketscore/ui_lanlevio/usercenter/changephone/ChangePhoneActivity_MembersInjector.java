/*
 * Fills a ChangePhoneActivity's injected fields. The supertype injector runs first for
 * BaseSwipeBackActivity's fields, then mPresenter is taken from the presenter provider. create is
 * the factory entry point; the constructor only keeps the two arguments.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.changephone;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final MembersInjector<BaseSwipeBackActivity> supertypeInjector;
  private final Provider<ChangePhonePresenter> mPresenterProvider;

  public ChangePhoneActivity_MembersInjector(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<ChangePhonePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    // A null activity gets a NullPointerException before either step runs; mPresenter is assigned
    // directly, so that field cannot be private.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ChangePhoneActivity> create(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<ChangePhonePresenter> mPresenterProvider) {
    return new ChangePhoneActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
