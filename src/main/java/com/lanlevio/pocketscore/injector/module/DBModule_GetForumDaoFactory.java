/*
 * Supplies ForumDao. Each time get() runs, it resolves the DaoSession from sessionProvider and
 * calls DBModule.getForumDao on it. A null DAO is reported as a NullPointerException.
 */
package com.lanlevio.pocketscore.injector.module;

import com.lanlevio.pocketscore.db.DaoSession;
import com.lanlevio.pocketscore.db.ForumDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBModule_GetForumDaoFactory implements Factory<ForumDao> {
  private final DBModule module;
  private final Provider<DaoSession> sessionProvider;

  public DBModule_GetForumDaoFactory(
      DBModule module, Provider<DaoSession> sessionProvider) {
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ForumDao get() {
    // The session is fetched before the module call, so the DAO comes from whatever session the
    // provider yields; whether that session is shared depends on the provider's scope.
    ForumDao provided = module.getForumDao(sessionProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ForumDao> create(
      DBModule module, Provider<DaoSession> sessionProvider) {
    return new DBModule_GetForumDaoFactory(
        module, sessionProvider);
  }
}
