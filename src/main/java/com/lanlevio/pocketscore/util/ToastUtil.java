package com.lanlevio.pocketscore.util;

import android.widget.Toast;

public class ToastUtil {

    /**
     * A short toast over the current activity.
     */
    public static void showToast(String msg) {
        // Nothing is shown while no activity is current.
        ToastStyleUtil.show(null, msg, Toast.LENGTH_SHORT);
    }
}
