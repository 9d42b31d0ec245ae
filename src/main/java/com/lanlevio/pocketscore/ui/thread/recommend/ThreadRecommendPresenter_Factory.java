/*
 * Creates a ThreadRecommendPresenter from one ThreadRepository provider. Every get() reads the
 * repository and returns a new presenter.
 */
package com.lanlevio.pocketscore.ui.thread.recommend;

import com.lanlevio.pocketscore.data.ThreadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadRecommendPresenter_Factory implements Factory<ThreadRecommendPresenter> {
  private final Provider<ThreadRepository> mThreadRepositoryProvider;

  public ThreadRecommendPresenter_Factory(
      Provider<ThreadRepository> mThreadRepositoryProvider) {
    // The null check is active only with assertions enabled.
    assert mThreadRepositoryProvider != null;
    this.mThreadRepositoryProvider = mThreadRepositoryProvider;
  }

  @Override
  public ThreadRecommendPresenter get() {
    return new ThreadRecommendPresenter(mThreadRepositoryProvider.get());
  }

  public static Factory<ThreadRecommendPresenter> create(
      Provider<ThreadRepository> mThreadRepositoryProvider) {
    return new ThreadRecommendPresenter_Factory(mThreadRepositoryProvider);
  }
}
