/*
 * Supplies UserDao by resolving the DaoSession from sessionProvider and calling
 * DBModule.getUserDao with it each time get() runs. A null DAO is turned into a
 * NullPointerException.
 */
package com.lanlevio.pocketscore.injector.module;

import com.lanlevio.pocketscore.db.DaoSession;
import com.lanlevio.pocketscore.db.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBModule_GetUserDaoFactory implements Factory<UserDao> {
  private final DBModule module;
  private final Provider<DaoSession> sessionProvider;

  public DBModule_GetUserDaoFactory(
      DBModule module, Provider<DaoSession> sessionProvider) {
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserDao get() {
    // Because the module is called on every get(), a single shared UserDao depends on the scope
    // applied around this factory.
    UserDao provided = module.getUserDao(sessionProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserDao> create(
      DBModule module, Provider<DaoSession> sessionProvider) {
    return new DBModule_GetUserDaoFactory(
        module, sessionProvider);
  }
}
