package com.lanlevio.pocketscore.util;

import android.app.Activity;
import android.view.Display;

import java.util.regex.Pattern;

public class DeviceUtil {
    // mainland China mobile numbers: 11 digits, "1" then 3-9
    private static final Pattern MOBILE_NO = Pattern.compile("^1[3-9]\\d{9}$");

    public static Display getScreenPixels(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay();
    }

    /**
     * Scales a size measured on a screen testWidth pixels wide to this screen's width.
     */
    public static int getRelativeTestScreenPixels(Activity activity, int testPixels, int testWidth) {
        // Multiplying before dividing keeps integer precision. For example, 100 px on a 720-wide
        // test screen becomes 1080 * 100 / 720 = 150. A testWidth of 0 throws ArithmeticException.
        return getScreenPixels(activity).getWidth() * testPixels / testWidth;
    }

    public static boolean isMobileNO(String mobiles) {
        // Null gives false instead of throwing.
        return mobiles != null && MOBILE_NO.matcher(mobiles).matches();
    }
}
