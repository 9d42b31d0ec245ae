/*
 * Fills an EdituserInfoActivity's injected fields: the BaseSwipeBackActivity injector runs first,
 * then mPresenter is taken from the presenter provider.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.edituserinfo;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EdituserInfoActivity_MembersInjector implements MembersInjector<EdituserInfoActivity> {
  private final MembersInjector<BaseSwipeBackActivity> supertypeInjector;
  private final Provider<EditUserInfoPresenter> mPresenterProvider;

  public EdituserInfoActivity_MembersInjector(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<EditUserInfoPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled, so otherwise a null argument surfaces on the
    // first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(EdituserInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Set after the supertype step. The provider decides sharing, and DaggerEditUserInfoComponent
    // passes a ScopedProvider, so one component yields one presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<EdituserInfoActivity> create(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<EditUserInfoPresenter> mPresenterProvider) {
    return new EdituserInfoActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
