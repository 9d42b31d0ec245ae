/*
 * Injects HomeMatchFragment's fields: the constructor keeps one provider per field plus the
 * injector for BaseFragment, and injectMembers first runs the supertype injection, then sets
 * mActivity and mPresenter from their providers. A null instance throws NullPointerException
 * before any provider is used, while null constructor arguments are caught only by assert. Each
 * injection asks the providers again, so whether the fragment gets a shared or a new presenter
 * depends on those providers.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match;

import android.app.Activity;

import com.lanlevio.pocketscore.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

//本类由Dagger注解处理器生成，不可修改
public final class HomeMatchFragment_MembersInjector implements MembersInjector<HomeMatchFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Activity> mActivityProvider;
  private final Provider<HomeMatchPresenter> mPresenterProvider;

  public HomeMatchFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Activity> mActivityProvider,
      Provider<HomeMatchPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(HomeMatchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mActivity = mActivityProvider.get();//Activity mActivity成员注入
    instance.mPresenter = mPresenterProvider.get();//HomeMatchPresenter mPresenter成员注入
  }

  public static MembersInjector<HomeMatchFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Activity> mActivityProvider,
      Provider<HomeMatchPresenter> mPresenterProvider) {
    return new HomeMatchFragment_MembersInjector(
        supertypeInjector, mActivityProvider, mPresenterProvider);
  }
}
