/*
 * Provider that hands out MainModule's tab fragment list and turns a null result into an
 * exception.
 */
package com.lanlevio.pocketscore.ui_lanlevio.main;

import com.lanlevio.pocketscore.ui.BaseFragment;

import dagger.internal.Factory;

import java.util.List;

public final class MainModule_ProvideFragmentListFactory implements Factory<List<BaseFragment>> {
  private final MainModule module;

  public MainModule_ProvideFragmentListFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Asks the module on every call and keeps nothing itself, so with MainModule's code each call
   * returns a new empty ArrayList.
   */
  @Override
  public List<BaseFragment> get() {
    List<BaseFragment> provided = module.provideFragmentList();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<List<BaseFragment>> create(MainModule module) {
    return new MainModule_ProvideFragmentListFactory(module);
  }
}
