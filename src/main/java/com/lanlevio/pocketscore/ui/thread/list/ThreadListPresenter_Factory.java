/*
 * Builds a ThreadListPresenter by constructor injection. Each get() reads a fid String, a
 * ThreadRepository, a GameApi, a UserStorage, a ForumApi and a ForumDao from its Provider and
 * passes them in that order. Because get() always calls new, every call returns a separate
 * presenter. The static create does the same as the constructor and keeps the same six providers.
 */
package com.lanlevio.pocketscore.ui.thread.list;

import com.lanlevio.pocketscore.api.forum.ForumApi;
import com.lanlevio.pocketscore.api.game.GameApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.data.ThreadRepository;
import com.lanlevio.pocketscore.db.ForumDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadListPresenter_Factory implements Factory<ThreadListPresenter> {
  /**
   * Supplies the presenter's first constructor argument. It is read again on each get(), so
   * presenters built at different times can receive different fid values.
   */
  private final Provider<String> fidProvider;
  private final Provider<ThreadRepository> mThreadRepositoryProvider;
  private final Provider<GameApi> mGameApiProvider;
  private final Provider<UserStorage> mUserStorageProvider;
  private final Provider<ForumApi> mForumApiProvider;
  private final Provider<ForumDao> mForumDaoProvider;

  public ThreadListPresenter_Factory(
      Provider<String> fidProvider,
      Provider<ThreadRepository> mThreadRepositoryProvider,
      Provider<GameApi> mGameApiProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<ForumApi> mForumApiProvider,
      Provider<ForumDao> mForumDaoProvider) {
    // The null checks run only when assertions are enabled, so a missing provider may show up only
    // on the first get().
    assert fidProvider != null;
    this.fidProvider = fidProvider;
    assert mThreadRepositoryProvider != null;
    this.mThreadRepositoryProvider = mThreadRepositoryProvider;
    assert mGameApiProvider != null;
    this.mGameApiProvider = mGameApiProvider;
    assert mUserStorageProvider != null;
    this.mUserStorageProvider = mUserStorageProvider;
    assert mForumApiProvider != null;
    this.mForumApiProvider = mForumApiProvider;
    assert mForumDaoProvider != null;
    this.mForumDaoProvider = mForumDaoProvider;
  }

  @Override
  public ThreadListPresenter get() {
    // The providers are queried left to right. If one throws, the presenter is not built and the
    // providers after it are not called.
    return new ThreadListPresenter(
        fidProvider.get(),
        mThreadRepositoryProvider.get(),
        mGameApiProvider.get(),
        mUserStorageProvider.get(),
        mForumApiProvider.get(),
        mForumDaoProvider.get());
  }

  public static Factory<ThreadListPresenter> create(
      Provider<String> fidProvider,
      Provider<ThreadRepository> mThreadRepositoryProvider,
      Provider<GameApi> mGameApiProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<ForumApi> mForumApiProvider,
      Provider<ForumDao> mForumDaoProvider) {
    return new ThreadListPresenter_Factory(
        fidProvider,
        mThreadRepositoryProvider,
        mGameApiProvider,
        mUserStorageProvider,
        mForumApiProvider,
        mForumDaoProvider);
  }
}
