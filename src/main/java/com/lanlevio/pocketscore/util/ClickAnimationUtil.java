package com.lanlevio.pocketscore.util;

import android.view.View;

/**
 * Gives a clicked view a short press animation and runs the click action when it ends.
 */
public class ClickAnimationUtil {
    /**
     * Each half of the press lasts this long, so the action runs about 200 ms after the click.
     */
    private static final long DURATION = 100;

    public interface ClickAnimation {
        void onClick(View v);
    }

    /**
     * The view shrinks slightly and springs back (200 ms in all); the action runs at the end.
     */
    public static void animateClickView(final View view, final ClickAnimation animation) {
        view.animate().scaleX(0.85f).scaleY(0.85f).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                // The spring-back starts only when the shrink ends, and the action waits until the
                // view is back at full size.
                view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // A null action still plays the animation.
                        if (animation != null) {
                            animation.onClick(view);
                        }
                    }
                }).start();
            }
        }).start();
    }
}
