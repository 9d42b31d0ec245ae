/*
 * Injects a SendScoreFragment: the BaseFragment injector runs on the instance first, then
 * mPresenter is assigned from the presenter provider, whose scoping decides whether fragments
 * share a presenter.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.sendscore;

import com.lanlevio.pocketscore.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendScoreFragment_MembersInjector implements MembersInjector<SendScoreFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SendScorePresenter> mPresenterProvider;

  public SendScoreFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SendScorePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SendScoreFragment instance) {
    // A null instance fails fast with a NullPointerException. The asserts in the constructor are
    // checked only when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static factory that forwards both arguments to the constructor unchanged.
   */
  public static MembersInjector<SendScoreFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SendScorePresenter> mPresenterProvider) {
    return new SendScoreFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
