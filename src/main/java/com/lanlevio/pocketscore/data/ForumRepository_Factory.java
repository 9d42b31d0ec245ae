/*
 * Supplies ForumRepository instances, asking the local and remote forum data source providers on
 * every get call and handing both to the constructor.
 */
package com.lanlevio.pocketscore.data;

import com.lanlevio.pocketscore.data.local.ForumLocalDataSource;
import com.lanlevio.pocketscore.data.remote.ForumRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForumRepository_Factory implements Factory<ForumRepository> {
  private final Provider<ForumLocalDataSource> mForumLocalDataSourceProvider;
  private final Provider<ForumRemoteDataSource> mForumRemoteDataSourceProvider;

  public ForumRepository_Factory(Provider<ForumLocalDataSource> mForumLocalDataSourceProvider, Provider<ForumRemoteDataSource> mForumRemoteDataSourceProvider) {  
    // Null providers are caught here only with assertions enabled; otherwise the failure surfaces
    // at get.
    assert mForumLocalDataSourceProvider != null;
    this.mForumLocalDataSourceProvider = mForumLocalDataSourceProvider;
    assert mForumRemoteDataSourceProvider != null;
    this.mForumRemoteDataSourceProvider = mForumRemoteDataSourceProvider;
  }

  @Override
  public ForumRepository get() {  
    // Argument order here is local then remote, the reverse of ContentRepository_Factory, and must
    // match ForumRepository's constructor.
    return new ForumRepository(mForumLocalDataSourceProvider.get(), mForumRemoteDataSourceProvider.get());
  }

  public static Factory<ForumRepository> create(Provider<ForumLocalDataSource> mForumLocalDataSourceProvider, Provider<ForumRemoteDataSource> mForumRemoteDataSourceProvider) {  
      return new ForumRepository_Factory(mForumLocalDataSourceProvider, mForumRemoteDataSourceProvider);
  }
}
