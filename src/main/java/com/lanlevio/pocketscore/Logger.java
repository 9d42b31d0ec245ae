/*
 * Sends log lines to android.util.Log under the fixed tag TLint through static level methods, some
 * also taking a Throwable. Each one does nothing unless DEBUG is true; otherwise it runs its text
 * through buildMessage, which prefixes the file and method of the code that called it.
 */
package com.lanlevio.pocketscore;

import android.util.Log;

/**
 * 打印信息在日志中，取代System.out.println()
 */
public class Logger {

    protected static final String TAG = "TLint";
    /**
     * This is public and can be changed at run time; while it is false, every method returns
     * before buildMessage, so the stack walk is skipped as well.
     */
    public static boolean DEBUG = true;

    private Logger() {
    }

    public static void v(final String msg) {
        if (DEBUG)
            Log.v(TAG, buildMessage(msg));
    }

    public static void v(final String msg, final Throwable thr) {
        if (DEBUG)
            Log.v(TAG, buildMessage(msg), thr);
    }

    public static void d(final String msg) {
        if (DEBUG)
            Log.d(TAG, buildMessage(msg));
    }

    public static void d(final String msg, final Throwable thr) {
        if (DEBUG)
            Log.d(TAG, buildMessage(msg), thr);
    }

    public static void i(final String msg) {
        if (DEBUG)
            Log.i(TAG, buildMessage(msg));
    }

    public static void i(final String msg, final Throwable thr) {
        if (DEBUG)
            Log.i(TAG, buildMessage(msg), thr);
    }

    public static void e(final String msg) {
        if (DEBUG)
            Log.e(TAG, buildMessage(msg));
    }

    public static void w(final String msg) {
        if (DEBUG)
            Log.w(TAG, buildMessage(msg));
    }

    public static void w(final String msg, final Throwable thr) {
        if (DEBUG)
            Log.w(TAG, buildMessage(msg), thr);
    }

    public static void w(Throwable thr) {
        if (DEBUG)
            Log.w(TAG, buildMessage(""), thr);
    }

    public static void e(final String msg, final Throwable thr) {
        if (DEBUG)
            Log.e(TAG, buildMessage(msg), thr);
    }

    /**
     * Frame 0 is buildMessage, frame 1 is the level method and frame 2 is that method's caller, so
     * this must be called straight from a level method. For example, run() in Foo.java calling
     * d("x") gives "Foo.java.run(): x".
     */
    protected static String buildMessage(final String msg) {
        StackTraceElement caller = new Throwable().fillInStackTrace().getStackTrace()[2];
        return (caller.getFileName() + "." + caller.getMethodName() + "(): " + msg);
    }

}
