package com.lanlevio.pocketscore.ui.thread;

import android.app.Activity;

import com.lanlevio.pocketscore.db.ReadThreadDao;

import javax.inject.Inject;

/**
 * The thread list's adapter of the forum part; no screen shows it.
 */
public class ThreadListAdapter {

    /**
     * Both are set once by the injecting component and kept for this adapter's lifetime; the
     * adapter creates neither.
     */
    private Activity mActivity;
    private ReadThreadDao mReadThreadDao;

    @Inject
    public ThreadListAdapter(Activity activity, ReadThreadDao readThreadDao) {
        mActivity = activity;
        mReadThreadDao = readThreadDao;
    }
}
