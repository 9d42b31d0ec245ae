/*
 * Supplies ThreadDao by resolving the DaoSession from sessionProvider and passing it to
 * DBModule.getThreadDao on each get(). A null result becomes a NullPointerException.
 */
package com.lanlevio.pocketscore.injector.module;

import com.lanlevio.pocketscore.db.DaoSession;
import com.lanlevio.pocketscore.db.ThreadDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBModule_GetThreadDaoFactory implements Factory<ThreadDao> {
  private final DBModule module;
  private final Provider<DaoSession> sessionProvider;

  public DBModule_GetThreadDaoFactory(
      DBModule module, Provider<DaoSession> sessionProvider) {
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ThreadDao get() {
    // The DAO is only as shared as the session it comes from; a different session from the
    // provider yields a different ThreadDao.
    ThreadDao provided = module.getThreadDao(sessionProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ThreadDao> create(
      DBModule module, Provider<DaoSession> sessionProvider) {
    return new DBModule_GetThreadDaoFactory(
        module, sessionProvider);
  }
}
