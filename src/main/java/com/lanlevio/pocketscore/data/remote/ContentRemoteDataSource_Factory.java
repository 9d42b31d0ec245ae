/*
 * Builds a ContentRemoteDataSource for dependency injection, handing it the ForumApi taken from
 * the supplied provider each time an instance is requested.
 */
package com.lanlevio.pocketscore.data.remote;

import com.lanlevio.pocketscore.api.forum.ForumApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentRemoteDataSource_Factory implements Factory<ContentRemoteDataSource> {
  private final Provider<ForumApi> mForumApiProvider;

  public ContentRemoteDataSource_Factory(
      Provider<ForumApi> mForumApiProvider) {
    assert mForumApiProvider != null;
    this.mForumApiProvider = mForumApiProvider;
  }

  /**
   * Each call asks the provider for a ForumApi and constructs a new data source; whether callers
   * share one ForumApi depends on how that provider is scoped.
   */
  @Override public ContentRemoteDataSource get() {
    return new ContentRemoteDataSource(mForumApiProvider.get());
  }

  public static Factory<ContentRemoteDataSource> create(
      Provider<ForumApi> mForumApiProvider) {
    return new ContentRemoteDataSource_Factory(mForumApiProvider);
  }
}
