/*
 * Supplies DaoMaster.DevOpenHelper. It passes the Context from contextProvider to
 * DBModule.provideDevOpenHelper, which creates the helper for the pocketscore.db file. get()
 * throws NullPointerException on a null result.
 */
package com.lanlevio.pocketscore.injector.module;

import android.content.Context;

import com.lanlevio.pocketscore.db.DaoMaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBModule_ProvideDevOpenHelperFactory
    implements Factory<DaoMaster.DevOpenHelper> {
  private final DBModule module;
  private final Provider<Context> contextProvider;

  public DBModule_ProvideDevOpenHelperFactory(
      DBModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DaoMaster.DevOpenHelper get() {
    // This is the first link of the database chain in DBModule: DaoMaster, and through it
    // DaoSession, are both built from the helper returned here.
    DaoMaster.DevOpenHelper provided = module.provideDevOpenHelper(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DaoMaster.DevOpenHelper> create(
      DBModule module, Provider<Context> contextProvider) {
    return new DBModule_ProvideDevOpenHelperFactory(
        module, contextProvider);
  }
}
