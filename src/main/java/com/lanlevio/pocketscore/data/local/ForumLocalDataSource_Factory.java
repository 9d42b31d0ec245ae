/*
 * Supplies ForumLocalDataSource instances wrapping a ForumDao obtained from the provider on every
 * get call.
 */
package com.lanlevio.pocketscore.data.local;

import com.lanlevio.pocketscore.db.ForumDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForumLocalDataSource_Factory implements Factory<ForumLocalDataSource> {
  private final Provider<ForumDao> mForumDaoProvider;

  public ForumLocalDataSource_Factory(Provider<ForumDao> mForumDaoProvider) {  
    // Without assertions enabled a null provider passes here and fails only at get.
    assert mForumDaoProvider != null;
    this.mForumDaoProvider = mForumDaoProvider;
  }

  @Override
  public ForumLocalDataSource get() {  
    return new ForumLocalDataSource(mForumDaoProvider.get());
  }

  public static Factory<ForumLocalDataSource> create(Provider<ForumDao> mForumDaoProvider) {  
      return new ForumLocalDataSource_Factory(mForumDaoProvider);
  }
}
