package com.lanlevio.pocketscore.widget;

import android.view.View;
import android.widget.AdapterView;

/**
 * An item click listener that passes an item click on to onNoDoubleClick only when at least
 * MIN_CLICK_DELAY_TIME ms have passed since the last one it passed on.
 */
public abstract class NoDoubleItemClickListener implements AdapterView.OnItemClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;

    private long lastClickTime = 0;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = System.currentTimeMillis();
        // One time is shared by all items, so tapping a different row within 1000 ms is dropped
        // too.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(view, position, id);
        }
    }

    public abstract void onNoDoubleClick(View view, int position, long id);
}
