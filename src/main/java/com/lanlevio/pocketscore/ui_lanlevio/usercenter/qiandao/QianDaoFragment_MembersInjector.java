/*
 * Fills the fragment's injected fields for the dependency injector. The base fragment's members
 * are filled first, then the presenter and the activity are taken from their providers. Each
 * provider is asked once per injection.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.qiandao;

import android.app.Activity;

import com.lanlevio.pocketscore.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QianDaoFragment_MembersInjector implements MembersInjector<QianDaoFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<QianDaoPresenter> mPresenterProvider;
  private final Provider<Activity> mActivityProvider;

  public QianDaoFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<QianDaoPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails only
    // when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(QianDaoFragment instance) {
    // Unlike the asserts above, this null check always runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Static shortcut for the constructor.
   */
  public static MembersInjector<QianDaoFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<QianDaoPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    return new QianDaoFragment_MembersInjector(
        supertypeInjector, mPresenterProvider, mActivityProvider);
  }
}
