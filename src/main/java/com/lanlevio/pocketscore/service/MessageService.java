package com.lanlevio.pocketscore.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lanlevio.pocketscore.api.forum.ForumApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;

import javax.inject.Inject;

/**
 * The forum part's message service; nothing in the app starts it.
 */
public class MessageService extends Service {

    @Inject
    UserStorage mUserStorage;
    @Inject
    ForumApi mForumApi;

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means clients cannot bind to this service. It can only be started.
        return null;
    }
}
