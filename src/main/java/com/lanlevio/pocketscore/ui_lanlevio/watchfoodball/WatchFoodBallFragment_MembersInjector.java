/*
 * Fills a WatchFoodBallFragment's injected fields. injectMembers first runs the BaseFragment
 * injector, then takes the presenter and the Activity from their providers and stores them in the
 * fragment.
 */
package com.lanlevio.pocketscore.ui_lanlevio.watchfoodball;

import android.app.Activity;

import com.lanlevio.pocketscore.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchFoodBallFragment_MembersInjector implements MembersInjector<WatchFoodBallFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<WatchFoodballPresenter> mPresenterProvider;
  private final Provider<Activity> mActivityProvider;

  public WatchFoodBallFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<WatchFoodballPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    // These assert checks run only when the VM has assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(WatchFoodBallFragment instance) {
    // A null instance fails at once with a clear message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's own. Each call asks the providers again, so
    // which instances come back depends on how those providers are scoped.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Static factory used in place of the constructor; it passes the three arguments on unchanged.
   */
  public static MembersInjector<WatchFoodBallFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<WatchFoodballPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    return new WatchFoodBallFragment_MembersInjector(
        supertypeInjector, mPresenterProvider, mActivityProvider);
  }
}
