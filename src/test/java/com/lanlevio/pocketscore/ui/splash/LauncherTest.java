/*
 * Drives the app's start under Robolectric. The splash activity is set up, and the intent it
 * starts must target MainActivity. That same intent then builds the main screen. The test reads
 * the five tab buttons and the drawer header, waits for the home feed to arrive from the backend
 * that TestBackend serves, and prints all three views as plain text.
 */
package com.lanlevio.pocketscore.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.TestBackend;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the launcher opens the main screen, which shows its tabs, the guest drawer header and
 * the home feed from the backend. Also the README's start command, which prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest extends TestBackend {

    @Test
    public void launcherShowsMainScreenWithTabsGuestHeaderAndHomeFeed() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric only records started activities. The recorded intent is later passed to
        // buildActivity, so MainActivity receives exactly what the splash sent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        String tabs = "";
        for (int id : new int[]{R.id.tabFirst1BtTv, R.id.tabFirst2BtTv, R.id.tabFirst3BtTv, R.id.tabFirst4BtTv, R.id.tabFirst5BtTv}) {
            tabs += TestBackend.texts(main.findViewById(id));
        }
        // Five lines are expected, one per tab. Java's split drops trailing empty strings, so a
        // final newline does not add to the count. An empty tab, or one spanning two lines, would
        // change the count.
        assertEquals(5, tabs.split("\n").length);
        View header = ((NavigationView) main.findViewById(R.id.navigationView)).getHeaderView(0);
        String drawer = TestBackend.texts(header);
        assertTrue(drawer, drawer.contains("游客"));
        assertTrue(drawer, drawer.contains("0"));

        final View feed = main.findViewById(R.id.load_more_list);
        // The feed loads asynchronously, so the test polls until a known card's text appears
        // instead of asserting at once.
        TestBackend.waitFor(() -> TestBackend.texts(feed).contains("曼联"));

        // The printout uses the app_name string resource as its heading.
        System.out.println("== " + main.getString(R.string.app_name) + " main screen");
        System.out.println("-- tabs\n" + tabs + "-- drawer header\n" + drawer + "-- home feed\n" + TestBackend.texts(feed));
    }
}
