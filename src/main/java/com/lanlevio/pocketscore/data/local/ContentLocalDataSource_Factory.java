/*
 * Supplies ContentLocalDataSource instances backed by a ThreadInfoDao and a ThreadReplyDao, both
 * fetched from their providers whenever get is called; create is a static shortcut for the
 * constructor.
 */
package com.lanlevio.pocketscore.data.local;

import com.lanlevio.pocketscore.db.ThreadInfoDao;
import com.lanlevio.pocketscore.db.ThreadReplyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentLocalDataSource_Factory implements Factory<ContentLocalDataSource> {
  private final Provider<ThreadInfoDao> mThreadInfoDaoProvider;
  private final Provider<ThreadReplyDao> mThreadReplyDaoProvider;

  public ContentLocalDataSource_Factory(Provider<ThreadInfoDao> mThreadInfoDaoProvider, Provider<ThreadReplyDao> mThreadReplyDaoProvider) {  
    assert mThreadInfoDaoProvider != null;
    this.mThreadInfoDaoProvider = mThreadInfoDaoProvider;
    assert mThreadReplyDaoProvider != null;
    this.mThreadReplyDaoProvider = mThreadReplyDaoProvider;
  }

  @Override
  public ContentLocalDataSource get() {  
    // Thread info DAO first, reply DAO second, as the ContentLocalDataSource constructor expects;
    // whether calls share DAO instances depends on how the providers are scoped.
    return new ContentLocalDataSource(mThreadInfoDaoProvider.get(), mThreadReplyDaoProvider.get());
  }

  public static Factory<ContentLocalDataSource> create(Provider<ThreadInfoDao> mThreadInfoDaoProvider, Provider<ThreadReplyDao> mThreadReplyDaoProvider) {  
      return new ContentLocalDataSource_Factory(mThreadInfoDaoProvider, mThreadReplyDaoProvider);
  }
}
