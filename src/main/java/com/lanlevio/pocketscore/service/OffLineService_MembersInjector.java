/*
 * Populates an OffLineService with seven collaborators: a ForumApi, the forum, thread, reply and
 * thread-info DAOs, an OfflineNotifier and an OkHttpHelper. The constructor, or the static create
 * wrapper, receives one Provider per field plus the Service-level injector. injectMembers runs the
 * supertype injection and then pulls one object from each provider into the matching field.
 * Whether repeated calls see the same object depends on how each provider is scoped where it is
 * built.
 */
package com.lanlevio.pocketscore.service;

import android.app.Service;

import com.lanlevio.pocketscore.api.forum.ForumApi;
import com.lanlevio.pocketscore.components.notifier.OfflineNotifier;
import com.lanlevio.pocketscore.components.okhttp.OkHttpHelper;
import com.lanlevio.pocketscore.db.ForumDao;
import com.lanlevio.pocketscore.db.ThreadDao;
import com.lanlevio.pocketscore.db.ThreadInfoDao;
import com.lanlevio.pocketscore.db.ThreadReplyDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffLineService_MembersInjector implements MembersInjector<OffLineService> {
  /**
   * Handles members declared on android.app.Service and above; it is invoked before this class
   * sets its own fields.
   */
  private final MembersInjector<Service> supertypeInjector;
  private final Provider<ForumApi> mForumApiProvider;
  private final Provider<ForumDao> mForumDaoProvider;
  private final Provider<ThreadDao> mThreadDaoProvider;
  private final Provider<OfflineNotifier> mOfflineNotifierProvider;
  private final Provider<ThreadReplyDao> mReplyDaoProvider;
  private final Provider<ThreadInfoDao> mThreadInfoDaoProvider;
  private final Provider<OkHttpHelper> mOkHttpHelperProvider;

  public OffLineService_MembersInjector(
      MembersInjector<Service> supertypeInjector,
      Provider<ForumApi> mForumApiProvider,
      Provider<ForumDao> mForumDaoProvider,
      Provider<ThreadDao> mThreadDaoProvider,
      Provider<OfflineNotifier> mOfflineNotifierProvider,
      Provider<ThreadReplyDao> mReplyDaoProvider,
      Provider<ThreadInfoDao> mThreadInfoDaoProvider,
      Provider<OkHttpHelper> mOkHttpHelperProvider) {
    // Each assert guards one argument, but only with assertions enabled; without them a null
    // passes through and surfaces as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mForumApiProvider != null;
    this.mForumApiProvider = mForumApiProvider;
    assert mForumDaoProvider != null;
    this.mForumDaoProvider = mForumDaoProvider;
    assert mThreadDaoProvider != null;
    this.mThreadDaoProvider = mThreadDaoProvider;
    assert mOfflineNotifierProvider != null;
    this.mOfflineNotifierProvider = mOfflineNotifierProvider;
    assert mReplyDaoProvider != null;
    this.mReplyDaoProvider = mReplyDaoProvider;
    assert mThreadInfoDaoProvider != null;
    this.mThreadInfoDaoProvider = mThreadInfoDaoProvider;
    assert mOkHttpHelperProvider != null;
    this.mOkHttpHelperProvider = mOkHttpHelperProvider;
  }

  @Override
  public void injectMembers(OffLineService instance) {
    // A null target is rejected before any provider is asked for a value, so no provider runs for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Providers are queried in the order of these assignments; the field mReplyDao is filled from
    // the ThreadReplyDao provider.
    instance.mForumApi = mForumApiProvider.get();
    instance.mForumDao = mForumDaoProvider.get();
    instance.mThreadDao = mThreadDaoProvider.get();
    instance.mOfflineNotifier = mOfflineNotifierProvider.get();
    instance.mReplyDao = mReplyDaoProvider.get();
    instance.mThreadInfoDao = mThreadInfoDaoProvider.get();
    instance.mOkHttpHelper = mOkHttpHelperProvider.get();
  }

  public static MembersInjector<OffLineService> create(
      MembersInjector<Service> supertypeInjector,
      Provider<ForumApi> mForumApiProvider,
      Provider<ForumDao> mForumDaoProvider,
      Provider<ThreadDao> mThreadDaoProvider,
      Provider<OfflineNotifier> mOfflineNotifierProvider,
      Provider<ThreadReplyDao> mReplyDaoProvider,
      Provider<ThreadInfoDao> mThreadInfoDaoProvider,
      Provider<OkHttpHelper> mOkHttpHelperProvider) {
    return new OffLineService_MembersInjector(
        supertypeInjector,
        mForumApiProvider,
        mForumDaoProvider,
        mThreadDaoProvider,
        mOfflineNotifierProvider,
        mReplyDaoProvider,
        mThreadInfoDaoProvider,
        mOkHttpHelperProvider);
  }
}
