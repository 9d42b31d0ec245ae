package com.lanlevio.pocketscore.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lanlevio.pocketscore.AppManager;

/**
 * Tips for errors, plain notices and warnings, shown as toasts. A null context falls back to
 * the current activity; calls from a background thread are posted to the main thread.
 */
public class ToastStyleUtil {

    public static void showErrorTip(Context context, String msg) {
        // Errors stay on screen longer than notices and warnings.
        show(context, msg, Toast.LENGTH_LONG);
    }

    public static void showNormalTip(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showWarmTip(Context context, String msg) {
        // Warnings look exactly like normal tips.
        show(context, msg, Toast.LENGTH_SHORT);
    }

    static void show(Context context, final String msg, final int duration) {
        // With no context and no current activity, or with a null message, nothing is shown.
        final Context ctx = context != null ? context : AppManager.getAppManager().currentActivity();
        if (ctx == null || msg == null) {
            return;
        }
        // Toast.makeText needs a thread with a Looper, so any other thread hands the toast to the
        // main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, msg, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ctx, msg, duration).show();
                }
            });
        }
    }
}
