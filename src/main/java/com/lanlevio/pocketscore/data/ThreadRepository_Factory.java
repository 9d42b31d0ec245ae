/*
 * Supplies ThreadRepository instances built from a ThreadDao and a ForumApi, each fetched from its
 * provider when get is called, so the repository pairs the thread DAO with the forum API.
 */
package com.lanlevio.pocketscore.data;

import com.lanlevio.pocketscore.api.forum.ForumApi;
import com.lanlevio.pocketscore.db.ThreadDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadRepository_Factory implements Factory<ThreadRepository> {
  private final Provider<ThreadDao> mThreadDaoProvider;
  private final Provider<ForumApi> mForumApiProvider;

  public ThreadRepository_Factory(Provider<ThreadDao> mThreadDaoProvider, Provider<ForumApi> mForumApiProvider) {  
    assert mThreadDaoProvider != null;
    this.mThreadDaoProvider = mThreadDaoProvider;
    assert mForumApiProvider != null;
    this.mForumApiProvider = mForumApiProvider;
  }

  @Override
  public ThreadRepository get() {  
    // Providers are queried per call, in DAO-then-API order matching the constructor.
    return new ThreadRepository(mThreadDaoProvider.get(), mForumApiProvider.get());
  }

  public static Factory<ThreadRepository> create(Provider<ThreadDao> mThreadDaoProvider, Provider<ForumApi> mForumApiProvider) {  
      return new ThreadRepository_Factory(mThreadDaoProvider, mForumApiProvider);
  }
}
