/*
 * Supplies ThreadInfoDao. get() takes the DaoSession from sessionProvider, calls
 * DBModule.getThreadInfoDao with it and returns the DAO, throwing NullPointerException rather than
 * returning null.
 */
package com.lanlevio.pocketscore.injector.module;

import com.lanlevio.pocketscore.db.DaoSession;
import com.lanlevio.pocketscore.db.ThreadInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBModule_GetThreadInfoDaoFactory implements Factory<ThreadInfoDao> {
  private final DBModule module;
  private final Provider<DaoSession> sessionProvider;

  public DBModule_GetThreadInfoDaoFactory(
      DBModule module, Provider<DaoSession> sessionProvider) {
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ThreadInfoDao get() {
    // Any exception from resolving the session propagates out of this get() before the module
    // method runs.
    ThreadInfoDao provided = module.getThreadInfoDao(sessionProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ThreadInfoDao> create(
      DBModule module, Provider<DaoSession> sessionProvider) {
    return new DBModule_GetThreadInfoDaoFactory(
        module, sessionProvider);
  }
}
