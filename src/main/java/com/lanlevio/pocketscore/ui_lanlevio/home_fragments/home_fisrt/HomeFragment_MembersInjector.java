/*
 * Fills a home fragment's injected fields. The base fragment's own injection runs first, then the
 * activity and the home presenter are taken from their providers and stored on the instance.
 * create is a static shortcut that wraps the constructor.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_fisrt;

import android.app.Activity;

import com.lanlevio.pocketscore.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Activity> mActivityProvider;
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Activity> mActivityProvider,
      Provider<HomePresenter> mPresenterProvider) {
    // assert statements are checked only when assertions are enabled, so otherwise a null provider
    // is stored and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this fragment's fields, so the subclass values are set
    // last.
    supertypeInjector.injectMembers(instance);
    instance.mActivity = mActivityProvider.get();
    // Each injection takes a fresh get() from the provider, so what is shared depends on that
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<HomeFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Activity> mActivityProvider,
      Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(supertypeInjector, mActivityProvider, mPresenterProvider);
  }
}
