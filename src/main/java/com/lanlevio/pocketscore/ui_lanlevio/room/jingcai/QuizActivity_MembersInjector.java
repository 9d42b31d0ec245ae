/*
 * Fills the injected fields of a QuizActivity. The BaseSwipeBackActivity part is handled first by
 * the supertype injector, and then mPresenter is taken from the provider, whose get() decides
 * whether the presenter is new or shared. A null instance throws before anything is touched. The
 * constructor's null checks are Java asserts, so they run only when assertions are enabled.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.jingcai;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizActivity_MembersInjector implements MembersInjector<QuizActivity> {
  private final MembersInjector<BaseSwipeBackActivity> supertypeInjector;
  private final Provider<QuizPresenter> mPresenterProvider;

  public QuizActivity_MembersInjector(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<QuizPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(QuizActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Runs on every call and overwrites any value set earlier.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<QuizActivity> create(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<QuizPresenter> mPresenterProvider) {
    return new QuizActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
