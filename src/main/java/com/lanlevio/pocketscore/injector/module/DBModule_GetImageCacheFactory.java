/*
 * Supplies ImageCacheDao through DBModule.getImageCache, passing it the DaoSession from
 * sessionProvider. get() repeats this on every call and throws NullPointerException instead of
 * returning null.
 */
package com.lanlevio.pocketscore.injector.module;

import com.lanlevio.pocketscore.db.DaoSession;
import com.lanlevio.pocketscore.db.ImageCacheDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBModule_GetImageCacheFactory implements Factory<ImageCacheDao> {
  private final DBModule module;
  private final Provider<DaoSession> sessionProvider;

  public DBModule_GetImageCacheFactory(
      DBModule module, Provider<DaoSession> sessionProvider) {
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ImageCacheDao get() {
    // The module method is getImageCache, not getImageCacheDao; renaming it in DBModule breaks
    // this call.
    ImageCacheDao provided = module.getImageCache(sessionProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ImageCacheDao> create(
      DBModule module, Provider<DaoSession> sessionProvider) {
    return new DBModule_GetImageCacheFactory(
        module, sessionProvider);
  }
}
