/*
 * Fills a BuyGiftActivity's injected fields. The supertype injector runs first for
 * BaseSwipeBackActivity's fields, then mPresenter is read from the presenter provider.
 * DaggerBuyGiftComponent obtains it through create; the constructor only stores both arguments.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.buy_gift;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyGiftActivity_MembersInjector implements MembersInjector<BuyGiftActivity> {
  private final MembersInjector<BaseSwipeBackActivity> supertypeInjector;
  private final Provider<BuyGiftPresenter> mPresenterProvider;

  public BuyGiftActivity_MembersInjector(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<BuyGiftPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BuyGiftActivity instance) {
    // A null activity is rejected with a NullPointerException before any injection; mPresenter is
    // written directly, so that field cannot be private.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<BuyGiftActivity> create(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<BuyGiftPresenter> mPresenterProvider) {
    return new BuyGiftActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
