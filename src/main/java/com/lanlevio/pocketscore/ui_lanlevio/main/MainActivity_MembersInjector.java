/*
 * Injects a MainActivity's fields in two stages: the base-class injector fills inherited members
 * first, then the activity's presenter and fragment list are taken from their providers. The three
 * collaborators are fixed at construction, and create is only a static shortcut for the
 * constructor. Every injectMembers call asks each provider afresh, so whether the same presenter
 * comes back depends on how that provider is scoped.
 */
package com.lanlevio.pocketscore.ui_lanlevio.main;

import com.lanlevio.pocketscore.ui.BaseActivity;
import com.lanlevio.pocketscore.ui.BaseFragment;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MainPresenter> mPresenterProvider;
  private final Provider<List<BaseFragment>> mFragmentListProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MainPresenter> mPresenterProvider,
      Provider<List<BaseFragment>> mFragmentListProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mFragmentListProvider != null;
    this.mFragmentListProvider = mFragmentListProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the subclass fields so members declared on BaseActivity are in place first;
    // leaving it out would leave them unset.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mFragmentList = mFragmentListProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MainPresenter> mPresenterProvider,
      Provider<List<BaseFragment>> mFragmentListProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, mPresenterProvider, mFragmentListProvider);
  }
}
