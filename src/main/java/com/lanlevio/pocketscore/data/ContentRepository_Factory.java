/*
 * Supplies ContentRepository instances by pulling a remote and a local content data source from
 * their providers on each get call and passing them to the constructor.
 */
package com.lanlevio.pocketscore.data;

import com.lanlevio.pocketscore.data.local.ContentLocalDataSource;
import com.lanlevio.pocketscore.data.remote.ContentRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentRepository_Factory implements Factory<ContentRepository> {
  private final Provider<ContentRemoteDataSource> mContentRemoteDataSourceProvider;
  private final Provider<ContentLocalDataSource> mContentLocalDataSourceProvider;

  public ContentRepository_Factory(Provider<ContentRemoteDataSource> mContentRemoteDataSourceProvider, Provider<ContentLocalDataSource> mContentLocalDataSourceProvider) {  
    // assert runs only when assertions are enabled; otherwise a null provider is stored and fails
    // with a NullPointerException at the first get.
    assert mContentRemoteDataSourceProvider != null;
    this.mContentRemoteDataSourceProvider = mContentRemoteDataSourceProvider;
    assert mContentLocalDataSourceProvider != null;
    this.mContentLocalDataSourceProvider = mContentLocalDataSourceProvider;
  }

  @Override
  public ContentRepository get() {  
    // Remote comes first and local second, matching the constructor's parameter order.
    return new ContentRepository(mContentRemoteDataSourceProvider.get(), mContentLocalDataSourceProvider.get());
  }

  public static Factory<ContentRepository> create(Provider<ContentRemoteDataSource> mContentRemoteDataSourceProvider, Provider<ContentLocalDataSource> mContentLocalDataSourceProvider) {  
      return new ContentRepository_Factory(mContentRemoteDataSourceProvider, mContentLocalDataSourceProvider);
  }
}
