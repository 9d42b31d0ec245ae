/*
 * Supplies the Tencent instance built by ApplicationModule.provideQQTencent(), which needs no
 * other dependencies. get() calls the module each time and throws NullPointerException on a null
 * result.
 */
package com.lanlevio.pocketscore.injector.module;

import com.tencent.tauth.Tencent;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideQQTencentFactory implements Factory<Tencent> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideQQTencentFactory(
      ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Tencent get() {
    Tencent provided = module.provideQQTencent();
    // A null is reported here at injection time, instead of being left as a null field in the
    // injected class.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Tencent> create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideQQTencentFactory(
        module);
  }
}
