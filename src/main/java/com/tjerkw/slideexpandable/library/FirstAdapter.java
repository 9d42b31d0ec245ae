/*
 * Finds the toggle views and the expandable view inside a list row by resource id for the
 * superclass, and hands filling of the expanded area to the hosting activity when it is a
 * MainActivity.
 */
package com.tjerkw.slideexpandable.library;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.lanlevio.pocketscore.ui_lanlevio.main.MainActivity;

public class FirstAdapter extends SecondAdapter {

    private int[] toggle_button_ids ;
    private int expandable_view_id;
    Context context;

    @Override
    public View[] getExpandToggleButton(View parent) {
        // One slot per id, in id order; an id with no matching view in the row leaves null in its
        // slot.
        View[] views = new View[toggle_button_ids.length];
        for (int i=0;i<toggle_button_ids.length;i++){
            views[i] = parent.findViewById(toggle_button_ids[i]);
        }
        return views;
    }

    public FirstAdapter(Context context, ListAdapter wrapped) {
        // The order of these ids sets the index each toggle view gets in the array built by
        // getExpandToggleButton.
        this(context,wrapped, new int[]{R.id.tab2, R.id.tab3,R.id.tab4,R.id.tab1}, R.id.expandable);
        this.context = context;
    }

    public FirstAdapter(Context context, ListAdapter wrapped, int[] toggleButtonIds, int expandable_view_id) {
        super(wrapped);
        this.toggle_button_ids = toggleButtonIds;
        this.expandable_view_id = expandable_view_id;
        this.context = context;
    }

    @Override
    public View getExpandableView(View parent) {
        return parent.findViewById(expandable_view_id);
    }

    @Override
    public void exInflateLayoutAndData(int position, int tabPosition, ViewGroup exContainer) {
        // Any other context, or null, makes this call do nothing, so the container is left
        // unchanged.
        if (context != null && context instanceof MainActivity) {
            ((MainActivity) context).exInflateLayoutAndData(position, tabPosition, exContainer);
        }
    }
}
