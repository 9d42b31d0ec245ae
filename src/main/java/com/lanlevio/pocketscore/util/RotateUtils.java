package com.lanlevio.pocketscore.util;

import android.widget.ImageView;

public class RotateUtils {
    private static final long DURATION = 200;

    /**
     * Turns the arrow half round when open is true, and back when it is false.
     */
    public static void rotateArrow(ImageView arrow, boolean open) {
        if (arrow == null) return;
        // Rotation is absolute, not relative, so calling twice with the same flag leaves the arrow
        // where it is.
        arrow.animate().rotation(open ? 180f : 0f).setDuration(DURATION).start();
    }
}
