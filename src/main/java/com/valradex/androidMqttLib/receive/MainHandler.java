package com.valradex.androidMqttLib.receive;

import android.os.Handler;
import android.os.Looper;

/**
 * The one Handler of the main thread, used to move work there from MQTT's callback thread.
 */
public class MainHandler extends Handler {
    private static MainHandler instance;

    private MainHandler() {
        // Bound to the main looper, so whatever thread posts, the work runs on the main thread.
        super(Looper.getMainLooper());
    }

    /**
     * Synchronized so two threads asking at once still share one instance.
     */
    public static synchronized MainHandler getInstance() {
        if (instance == null) {
            instance = new MainHandler();
        }
        return instance;
    }
}
