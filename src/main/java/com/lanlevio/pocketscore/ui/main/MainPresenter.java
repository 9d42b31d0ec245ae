/*
 * Collects the main screen's dependencies through constructor injection: saved-user storage and
 * the User table, the Otto bus, a stream of notification counts, an UpdateAgent and a Context.
 * Each is stored in a field.
 */
package com.lanlevio.pocketscore.ui.main;

import android.content.Context;

import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.util.UpdateAgent;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.Observable;

/**
 * The forum part's main-screen presenter; no screen uses it (the app's is ui_lanlevio.main).
 */
public class MainPresenter {

    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    /**
     * When this stream is provided by MainModule, it is Observable.empty(), so a subscriber gets
     * only onCompleted and no count.
     */
    private Observable<Integer> mNotificationObservable;
    private UpdateAgent mUpdateAgent;
    private Context mContext;

    @Inject
    public MainPresenter(UserStorage userStorage, UserDao userDao, Bus bus,
                         Observable<Integer> notificationObservable, UpdateAgent updateAgent,
                         Context context) {
        mUserStorage = userStorage;
        mUserDao = userDao;
        mBus = bus;
        mNotificationObservable = notificationObservable;
        // MainModule builds this agent over the shared OkHttpHelper.
        mUpdateAgent = updateAgent;
        mContext = context;
    }
}
