/*
 * Dagger members injector for ZhiBoJIanFragment. On each injectMembers call it runs the
 * BaseFragment injector first, then fills mActivity and mPresenter from their providers.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_zhibojian;

import android.app.Activity;

import com.lanlevio.pocketscore.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhiBoJIanFragment_MembersInjector implements MembersInjector<ZhiBoJIanFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Activity> mActivityProvider;
  private final Provider<ZhiBoJianPresenter> mPresenterProvider;

  public ZhiBoJIanFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Activity> mActivityProvider,
      Provider<ZhiBoJianPresenter> mPresenterProvider) {
    // These asserts check the arguments only when Java assertions are enabled; otherwise the
    // values are stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ZhiBoJIanFragment instance) {
    // A null instance fails with NullPointerException before any injector or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected first, before this class's own fields are set.
    supertypeInjector.injectMembers(instance);
    instance.mActivity = mActivityProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ZhiBoJIanFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Activity> mActivityProvider,
      Provider<ZhiBoJianPresenter> mPresenterProvider) {
    return new ZhiBoJIanFragment_MembersInjector(
        supertypeInjector, mActivityProvider, mPresenterProvider);
  }
}
