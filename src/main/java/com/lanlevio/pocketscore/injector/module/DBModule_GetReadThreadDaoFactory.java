/*
 * Supplies ReadThreadDao. get() resolves the DaoSession from sessionProvider, asks
 * DBModule.getReadThreadDao for the DAO and returns it. A null DAO is turned into a
 * NullPointerException.
 */
package com.lanlevio.pocketscore.injector.module;

import com.lanlevio.pocketscore.db.DaoSession;
import com.lanlevio.pocketscore.db.ReadThreadDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBModule_GetReadThreadDaoFactory implements Factory<ReadThreadDao> {
  private final DBModule module;
  private final Provider<DaoSession> sessionProvider;

  public DBModule_GetReadThreadDaoFactory(
      DBModule module, Provider<DaoSession> sessionProvider) {
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ReadThreadDao get() {
    // Nothing here caches the result: each get() asks the provider and the module again, so
    // sharing one DAO relies on the scope applied around this factory.
    ReadThreadDao provided = module.getReadThreadDao(sessionProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ReadThreadDao> create(
      DBModule module, Provider<DaoSession> sessionProvider) {
    return new DBModule_GetReadThreadDaoFactory(
        module, sessionProvider);
  }
}
