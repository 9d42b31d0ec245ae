package com.lanlevio.pocketscore.ui_lanlevio.room.roomlive.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Screen and view sizes in pixels, used to place the room dialogs.
 */
public class ScreenUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    /**
     * Returns the same value as getScreenWidth, since both read widthPixels.
     */
    public static int getWidthPixels(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getHeightPixels(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * Measures a view that is not laid out yet at its wanted size.
     */
    public static int getLayoutWidth(View view) {
        measure(view);
        return view.getMeasuredWidth();
    }

    public static int getLayoutHeight(View view) {
        measure(view);
        return view.getMeasuredHeight();
    }

    /**
     * UNSPECIFIED on both axes lets the view take its wanted size with no limit from a parent. The
     * result overwrites any size measured earlier.
     */
    private static void measure(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }
}
