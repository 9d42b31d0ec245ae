/*
 * Supplies DaoSession. It resolves DaoMaster from masterProvider and calls
 * DBModule.provideDaoSession, which asks the master for a new session. A null return from the
 * module is turned into a NullPointerException.
 */
package com.lanlevio.pocketscore.injector.module;

import com.lanlevio.pocketscore.db.DaoMaster;
import com.lanlevio.pocketscore.db.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBModule_ProvideDaoSessionFactory implements Factory<DaoSession> {
  private final DBModule module;
  private final Provider<DaoMaster> masterProvider;

  public DBModule_ProvideDaoSessionFactory(
      DBModule module, Provider<DaoMaster> masterProvider) {
    assert module != null;
    this.module = module;
    assert masterProvider != null;
    this.masterProvider = masterProvider;
  }

  @Override
  public DaoSession get() {
    // This class does not cache: each get() calls newSession() again, so sharing one session
    // relies on the scope applied around this factory.
    DaoSession provided = module.provideDaoSession(masterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DaoSession> create(
      DBModule module, Provider<DaoMaster> masterProvider) {
    return new DBModule_ProvideDaoSessionFactory(
        module, masterProvider);
  }
}
