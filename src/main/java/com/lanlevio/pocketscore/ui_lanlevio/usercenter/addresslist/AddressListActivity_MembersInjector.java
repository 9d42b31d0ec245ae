/*
 * Sets an AddressListActivity's injected fields. It runs the supertype injector first for
 * BaseSwipeBackActivity's fields, then sets mPresenter from the presenter provider.
 * DaggerAddressListComponent builds it through create with a no-op supertype injector and a scoped
 * presenter provider.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.addresslist;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
  private final MembersInjector<BaseSwipeBackActivity> supertypeInjector;
  private final Provider<AddressListPresenter> mPresenterProvider;

  public AddressListActivity_MembersInjector(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<AddressListPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AddressListActivity instance) {
    // A null activity gets a NullPointerException before either step runs; mPresenter is assigned
    // directly, so that field cannot be private.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<AddressListActivity> create(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<AddressListPresenter> mPresenterProvider) {
    return new AddressListActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
