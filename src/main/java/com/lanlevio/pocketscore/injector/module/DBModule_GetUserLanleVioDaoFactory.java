/*
 * Supplies UserLanleVioDao. get() resolves the DaoSession from sessionProvider, passes it to
 * DBModule.getUserLanleVioDao and returns the DAO, throwing NullPointerException in place of null.
 */
package com.lanlevio.pocketscore.injector.module;

import com.lanlevio.pocketscore.db.DaoSession;
import com.lanlevio.pocketscore.db.UserLanleVioDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBModule_GetUserLanleVioDaoFactory implements Factory<UserLanleVioDao> {
  private final DBModule module;
  private final Provider<DaoSession> sessionProvider;

  public DBModule_GetUserLanleVioDaoFactory(
      DBModule module, Provider<DaoSession> sessionProvider) {
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserLanleVioDao get() {
    // The session is fetched first, so this DAO and the others drawn from the same provider share
    // its session whenever the provider returns one instance.
    UserLanleVioDao provided = module.getUserLanleVioDao(sessionProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserLanleVioDao> create(
      DBModule module, Provider<DaoSession> sessionProvider) {
    return new DBModule_GetUserLanleVioDaoFactory(
        module, sessionProvider);
  }
}
