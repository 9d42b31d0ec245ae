package com.lanlevio.pocketscore.widget;

import android.view.View;

/**
 * A click listener that passes a click on to onNoDoubleClick only when at least
 * MIN_CLICK_DELAY_TIME ms have passed since the last click it passed on; quicker repeats are
 * dropped. The time is kept per listener instance.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;

    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The first click always passes because lastClickTime starts at 0. Only passed-on clicks
        // reset the time: clicks at 0, 600 and 1100 ms pass, drop and pass.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
