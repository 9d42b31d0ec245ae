/*
 * Fills an EditAddressActivity's injected fields: the BaseSwipeBackActivity injector runs first,
 * then mPresenter is set from the presenter provider.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.editaddress;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressActivity_MembersInjector implements MembersInjector<EditAddressActivity> {
  private final MembersInjector<BaseSwipeBackActivity> supertypeInjector;
  private final Provider<EditAddressPresenter> mPresenterProvider;

  public EditAddressActivity_MembersInjector(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<EditAddressPresenter> mPresenterProvider) {
    // These asserts run only with assertions enabled, so otherwise a null argument fails later,
    // when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(EditAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigned after the supertype step. DaggerEditAddressComponent passes a ScopedProvider here,
    // so repeated injections through one component reuse one presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<EditAddressActivity> create(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<EditAddressPresenter> mPresenterProvider) {
    return new EditAddressActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
