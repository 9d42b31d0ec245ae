/*
 * Fills a RechargeFragment's injected fields. injectMembers first runs the BaseFragment injector
 * for inherited members, then assigns mPresenter, mActivity and wxApi from their providers. The
 * providers are fixed at construction, through either the constructor or create.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.recharge;

import android.app.Activity;

import com.lanlevio.pocketscore.ui.BaseFragment;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeFragment_MembersInjector implements MembersInjector<RechargeFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RechargePresenter> mPresenterProvider;
  private final Provider<Activity> mActivityProvider;
  private final Provider<IWXAPI> wxApiProvider;

  public RechargeFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RechargePresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider,
      Provider<IWXAPI> wxApiProvider) {
    // These null checks only run when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert wxApiProvider != null;
    this.wxApiProvider = wxApiProvider;
  }

  @Override
  public void injectMembers(RechargeFragment instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled first, then the three fields declared by RechargeFragment.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.wxApi = wxApiProvider.get();
  }

  public static MembersInjector<RechargeFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RechargePresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider,
      Provider<IWXAPI> wxApiProvider) {
    return new RechargeFragment_MembersInjector(
        supertypeInjector, mPresenterProvider, mActivityProvider, wxApiProvider);
  }
}
