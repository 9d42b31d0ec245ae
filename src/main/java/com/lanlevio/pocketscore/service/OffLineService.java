/*
 * Holds, as injected fields, the forum API, DAOs for forums, threads, thread info and replies, the
 * offline notifier and the OkHttp helper, and refuses binding.
 */
package com.lanlevio.pocketscore.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lanlevio.pocketscore.api.forum.ForumApi;
import com.lanlevio.pocketscore.components.notifier.OfflineNotifier;
import com.lanlevio.pocketscore.components.okhttp.OkHttpHelper;
import com.lanlevio.pocketscore.db.ForumDao;
import com.lanlevio.pocketscore.db.ThreadDao;
import com.lanlevio.pocketscore.db.ThreadInfoDao;
import com.lanlevio.pocketscore.db.ThreadReplyDao;

import javax.inject.Inject;

/**
 * The forum part's offline download service; nothing in the app starts it.
 */
public class OffLineService extends Service {

    @Inject
    ForumApi mForumApi;
    @Inject
    ForumDao mForumDao;
    @Inject
    ThreadDao mThreadDao;
    @Inject
    OfflineNotifier mOfflineNotifier;
    @Inject
    ThreadReplyDao mReplyDao;
    @Inject
    ThreadInfoDao mThreadInfoDao;
    @Inject
    OkHttpHelper mOkHttpHelper;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it can only be started.
        return null;
    }
}
