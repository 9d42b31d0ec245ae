/*
 * Supplies the IWXAPI object from ApplicationModule.provideIWXAPI() each time get() is called, and
 * throws a NullPointerException instead of handing out null.
 */
package com.lanlevio.pocketscore.injector.module;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideIWXAPIFactory implements Factory<IWXAPI> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideIWXAPIFactory(
      ApplicationModule module) {
    // The assert only runs when assertions are enabled; otherwise a null module shows up later, as
    // a NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IWXAPI get() {
    IWXAPI provided = module.provideIWXAPI();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IWXAPI> create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideIWXAPIFactory(
        module);
  }
}
