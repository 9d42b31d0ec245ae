/*
 * Supplies the UpdateAgent that MainModule builds from an OkHttpHelper. Each get() fetches the
 * helper from its provider, passes it to provideUpdateAgent on the stored module, and returns the
 * agent it gets back.
 */
package com.lanlevio.pocketscore.ui.main;

import com.lanlevio.pocketscore.components.okhttp.OkHttpHelper;
import com.lanlevio.pocketscore.util.UpdateAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_ProvideUpdateAgentFactory implements Factory<UpdateAgent> {
  private final MainModule module;

  private final Provider<OkHttpHelper> mOkHttpHelperProvider;

  public MainModule_ProvideUpdateAgentFactory(
      MainModule module, Provider<OkHttpHelper> mOkHttpHelperProvider) {
    assert module != null;
    this.module = module;
    assert mOkHttpHelperProvider != null;
    this.mOkHttpHelperProvider = mOkHttpHelperProvider;
  }

  @Override
  public UpdateAgent get() {
    UpdateAgent provided = module.provideUpdateAgent(mOkHttpHelperProvider.get());
    // A null agent from the module is rejected here with a NullPointerException, so callers of
    // get() never receive null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UpdateAgent> create(
      MainModule module, Provider<OkHttpHelper> mOkHttpHelperProvider) {
    return new MainModule_ProvideUpdateAgentFactory(module, mOkHttpHelperProvider);
  }
}
