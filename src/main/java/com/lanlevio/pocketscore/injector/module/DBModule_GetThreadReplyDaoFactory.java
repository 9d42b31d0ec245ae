/*
 * Supplies ThreadReplyDao. Each get() resolves the DaoSession from sessionProvider and hands it to
 * DBModule.getThreadReplyDao, which returns the session's reply DAO. A null DAO is reported as a
 * NullPointerException.
 */
package com.lanlevio.pocketscore.injector.module;

import com.lanlevio.pocketscore.db.DaoSession;
import com.lanlevio.pocketscore.db.ThreadReplyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBModule_GetThreadReplyDaoFactory implements Factory<ThreadReplyDao> {
  private final DBModule module;
  private final Provider<DaoSession> sessionProvider;

  public DBModule_GetThreadReplyDaoFactory(
      DBModule module, Provider<DaoSession> sessionProvider) {
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ThreadReplyDao get() {
    // The session is resolved on every call; this class itself keeps no reference to any DAO it
    // has returned.
    ThreadReplyDao provided = module.getThreadReplyDao(sessionProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ThreadReplyDao> create(
      DBModule module, Provider<DaoSession> sessionProvider) {
    return new DBModule_GetThreadReplyDaoFactory(
        module, sessionProvider);
  }
}
