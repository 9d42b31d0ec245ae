/*
 * Sets ForgetPwdActivity.mPresenter after the supertype injector has run on the instance. The
 * field takes whatever the presenter provider returns, which with DaggerForgetPwdComponent's
 * scoped provider is the same presenter each time.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.forgetpwd;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdActivity> {
  private final MembersInjector<BaseSwipeBackActivity> supertypeInjector;
  private final Provider<ForgetPwdPresenter> mPresenterProvider;

  public ForgetPwdActivity_MembersInjector(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<ForgetPwdPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    // A null activity is refused with a NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static entry point used by DaggerForgetPwdComponent. It only forwards to the constructor.
   */
  public static MembersInjector<ForgetPwdActivity> create(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<ForgetPwdPresenter> mPresenterProvider) {
    return new ForgetPwdActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
