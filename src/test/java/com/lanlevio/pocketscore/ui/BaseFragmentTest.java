/*
 * Hosts a minimal BaseFragment subclass in a bare Activity and checks that each state call leaves
 * exactly one of the four areas visible and the other three gone. The plain Application config
 * keeps the app's own Application class from starting.
 */
package com.lanlevio.pocketscore.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanlevio.pocketscore.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** BaseFragment shows exactly one of its content, progress, error and empty areas. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseFragmentTest {

    /**
     * Smallest concrete subclass: every hook is empty except initData, which puts the fragment in
     * its progress state so the first check has a known start.
     */
    public static class StateFragment extends BaseFragment {
        @Override public void initInjector() { }
        @Override public int initContentView() { return android.R.layout.simple_list_item_1; }
        @Override public void getBundle(Bundle bundle) { }
        @Override public void initUI(View view) { }
        @Override public void initData() { showProgress(true); }
    }

    private StateFragment fragment;
    private View root;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        fragment = new StateFragment();
        // commitNow attaches the fragment at once, so its view exists when read on the next line.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
    }

    private void assertShown(int shownId) {
        // Each area's resource entry name labels the failing area in the assertion message.
        int[] ids = {R.id.base_state_content, R.id.base_state_progress, R.id.base_state_error, R.id.base_state_empty};
        for (int id : ids) {
            assertEquals(root.getResources().getResourceEntryName(id),
                    id == shownId ? View.VISIBLE : View.GONE, root.findViewById(id).getVisibility());
        }
    }

    @Test
    public void switchesBetweenTheFourStates() {
        assertShown(R.id.base_state_progress);
        fragment.showContent(true);
        assertShown(R.id.base_state_content);
        fragment.showError(false);
        assertShown(R.id.base_state_error);
        // The text is set before showEmpty and read back from base_state_empty_text below.
        fragment.setEmptyText("暂时没有相关短消息");
        fragment.showEmpty(true);
        assertShown(R.id.base_state_empty);
        assertEquals("暂时没有相关短消息",
                ((TextView) root.findViewById(R.id.base_state_empty_text)).getText().toString());
        // Content shows again after the empty state, so that state can be left like the others.
        fragment.showContent(false);
        assertShown(R.id.base_state_content);
    }
}
