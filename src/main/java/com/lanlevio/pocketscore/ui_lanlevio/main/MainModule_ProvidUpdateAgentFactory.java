/*
 * Supplies an UpdateAgent by passing the current OkHttpHelper from its provider to
 * MainModule.providUpdateAgent on each get call. A null from the module is turned into a
 * NullPointerException here, so callers never receive a null agent.
 */
package com.lanlevio.pocketscore.ui_lanlevio.main;

import com.lanlevio.pocketscore.components.okhttp.OkHttpHelper;
import com.lanlevio.pocketscore.util.UpdateAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_ProvidUpdateAgentFactory implements Factory<UpdateAgent> {
  private final MainModule module;
  private final Provider<OkHttpHelper> mOkHttpHelperProvider;

  public MainModule_ProvidUpdateAgentFactory(
      MainModule module, Provider<OkHttpHelper> mOkHttpHelperProvider) {  
    assert module != null;
    this.module = module;
    assert mOkHttpHelperProvider != null;
    this.mOkHttpHelperProvider = mOkHttpHelperProvider;
  }

  @Override
  public UpdateAgent get() {  
    // Nothing is cached: every get queries the helper provider and calls the module again, so
    // reuse of one agent depends on how this factory is wrapped.
    UpdateAgent provided = module.providUpdateAgent(mOkHttpHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UpdateAgent> create(
      MainModule module, Provider<OkHttpHelper> mOkHttpHelperProvider) {  
    return new MainModule_ProvidUpdateAgentFactory(module, mOkHttpHelperProvider);
  }
}
