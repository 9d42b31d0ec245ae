/*
 * Robolectric test: a plain View gets an anonymous NoDoubleClickListener that counts its
 * onNoDoubleClick calls in clicks, is clicked twice back to back, and only one call may get
 * through.
 */
package com.lanlevio.pocketscore.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A second click inside NoDoubleClickListener's interval is dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoDoubleClickListenerTest {

    /**
     * JUnit makes a new test instance for each test method, so clicks starts at 0 here.
     */
    private int clicks;

    @Test
    public void dropsSecondClickWithinInterval() {
        View button = new View(RuntimeEnvironment.getApplication());
        button.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clicks++;
            }
        });
        button.performClick();
        // This click follows the first at once, so it lands inside the listener's interval and
        // must leave the count at 1.
        button.performClick();
        assertEquals(1, clicks);
    }
}
