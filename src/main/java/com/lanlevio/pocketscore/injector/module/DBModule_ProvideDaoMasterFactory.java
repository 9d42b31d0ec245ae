/*
 * Supplies DaoMaster. It takes the DevOpenHelper from helperProvider and passes it to
 * DBModule.provideDaoMaster, which builds the master over the helper's writable database. get()
 * throws NullPointerException if the module returns null.
 */
package com.lanlevio.pocketscore.injector.module;

import com.lanlevio.pocketscore.db.DaoMaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBModule_ProvideDaoMasterFactory implements Factory<DaoMaster> {
  private final DBModule module;
  private final Provider<DaoMaster.DevOpenHelper> helperProvider;

  public DBModule_ProvideDaoMasterFactory(
      DBModule module, Provider<DaoMaster.DevOpenHelper> helperProvider) {
    assert module != null;
    this.module = module;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public DaoMaster get() {
    // Any exception raised while opening the database inside provideDaoMaster propagates out of
    // this get() call.
    DaoMaster provided = module.provideDaoMaster(helperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DaoMaster> create(
      DBModule module, Provider<DaoMaster.DevOpenHelper> helperProvider) {
    return new DBModule_ProvideDaoMasterFactory(
        module, helperProvider);
  }
}
