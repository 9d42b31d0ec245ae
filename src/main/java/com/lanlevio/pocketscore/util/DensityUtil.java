/*
 * Converts a pixel length to dp by the screen density, rounding positive values to the nearest
 * whole dp.
 */
package com.lanlevio.pocketscore.util;

import android.content.Context;

public class DensityUtil {

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
