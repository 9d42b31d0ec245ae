package com.lanlevio.pocketscore.ui.pmdetail;

import android.app.Activity;

import com.lanlevio.pocketscore.components.storage.UserStorage;

import javax.inject.Inject;

/**
 * The private message conversation's adapter of the forum part; no screen shows it.
 */
public class PmDetailAdapter {

    private UserStorage mUserStorage;
    private Activity mActivity;

    /**
     * This needs an Activity binding, so only a component that provides one can build it.
     */
    @Inject
    public PmDetailAdapter(UserStorage userStorage, Activity activity) {
        mUserStorage = userStorage;
        mActivity = activity;
    }
}
