/*
 * Creates ForumRemoteDataSource instances for dependency injection, feeding each one the ForumApi
 * that the held provider returns at the moment of the request.
 */
package com.lanlevio.pocketscore.data.remote;

import com.lanlevio.pocketscore.api.forum.ForumApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 论坛Api的数据
 */
public final class ForumRemoteDataSource_Factory implements Factory<ForumRemoteDataSource> {
  private final Provider<ForumApi> mForumApiProvider;

  public ForumRemoteDataSource_Factory(
      Provider<ForumApi> mForumApiProvider) {
    assert mForumApiProvider != null;
    this.mForumApiProvider = mForumApiProvider;
  }

  /**
   * No caching happens here, so every call returns a fresh data source; only the ForumApi may be
   * shared, if its provider is scoped.
   */
  @Override public ForumRemoteDataSource get() {
    return new ForumRemoteDataSource(mForumApiProvider.get());
  }

  public static Factory<ForumRemoteDataSource> create(
      Provider<ForumApi> mForumApiProvider) {
    return new ForumRemoteDataSource_Factory(mForumApiProvider);
  }
}
