/*
 * Fills a ChangePwdActivity's injected fields. injectMembers first hands the instance to the
 * injector for BaseSwipeBackActivity's fields, then sets mPresenter from the given provider.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.changepwd;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdActivity_MembersInjector implements MembersInjector<ChangePwdActivity> {
  private final MembersInjector<BaseSwipeBackActivity> supertypeInjector;
  private final Provider<ChangePwdPresenter> mPresenterProvider;

  public ChangePwdActivity_MembersInjector(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<ChangePwdPresenter> mPresenterProvider) {
    // Both asserts check only when Java assertions are enabled, so otherwise a null argument shows
    // up later, on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChangePwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Runs after the supertype step. Each call asks the provider again, so whether two activities
    // share a presenter depends on that provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ChangePwdActivity> create(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<ChangePwdPresenter> mPresenterProvider) {
    return new ChangePwdActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
