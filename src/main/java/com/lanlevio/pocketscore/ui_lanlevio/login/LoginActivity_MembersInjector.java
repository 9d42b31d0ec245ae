/*
 * Fills the three @Inject fields of a LoginActivity from providers given at creation:
 * injectMembers rejects null, lets the base-class injector run first, then assigns the presenter,
 * the WeChat API and the QQ instance in that order.
 */
package com.lanlevio.pocketscore.ui_lanlevio.login;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<BaseSwipeBackActivity> supertypeInjector;
  private final Provider<LoginPresenter> mPresenterProvider;
  private final Provider<IWXAPI> wxApiProvider;
  private final Provider<Tencent> mTencentProvider;

  public LoginActivity_MembersInjector(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<IWXAPI> wxApiProvider,
      Provider<Tencent> mTencentProvider) {
    // These asserts check the arguments only when the JVM runs with assertions enabled; otherwise
    // a null is stored and fails later at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert wxApiProvider != null;
    this.wxApiProvider = wxApiProvider;
    assert mTencentProvider != null;
    this.mTencentProvider = mTencentProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first so base-class fields are set before this class's own
    // fields.
    supertypeInjector.injectMembers(instance);
    // Each call takes a new value from its provider, so injecting the same activity twice replaces
    // all three fields.
    instance.mPresenter = mPresenterProvider.get();
    instance.wxApi = wxApiProvider.get();
    instance.mTencent = mTencentProvider.get();
  }

  public static MembersInjector<LoginActivity> create(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<IWXAPI> wxApiProvider,
      Provider<Tencent> mTencentProvider) {
    return new LoginActivity_MembersInjector(supertypeInjector, mPresenterProvider, wxApiProvider, mTencentProvider);
  }
}
