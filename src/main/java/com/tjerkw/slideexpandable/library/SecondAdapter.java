package com.tjerkw.slideexpandable.library;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

/**
 * Wraps a list adapter and makes its rows expandable. Each row may have several toggle buttons and one
 * expandable container; clicking toggle i (counted from 1 in the order getExpandToggleButton gives)
 * fills the container through exInflateLayoutAndData and opens it, clicking the same toggle again
 * closes it. One row is open at a time; opening another closes the previous one.
 */
public abstract class SecondAdapter extends BaseAdapter {
    private final ListAdapter wrapped;
    /**
     * -1 means no row is open, and openTab is meaningful only while a row is open. openContainer
     * is the view that now shows the open row, or null when that row is off screen or its view was
     * reused.
     */
    private int openPosition = -1;
    private int openTab;
    private ViewGroup openContainer;

    public SecondAdapter(ListAdapter wrapped) {
        this.wrapped = wrapped;
    }

    /** The toggle buttons of a row, in tab order; entries may be null. */
    public abstract View[] getExpandToggleButton(View parent);

    /** The row's expandable container, or null when the row has none. */
    public abstract View getExpandableView(View parent);

    /** Fills the container of row position with the content of tab tabPosition (1-based). */
    public abstract void exInflateLayoutAndData(int position, int tabPosition, ViewGroup exContainer);

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = wrapped.getView(position, convertView, parent);
        final View target = getExpandableView(view);
        // Rows without a ViewGroup container are returned as they are, with no toggle listeners.
        if (!(target instanceof ViewGroup)) {
            return view;
        }
        final ViewGroup container = (ViewGroup) target;
        View[] toggles = getExpandToggleButton(view);
        // Listeners are set on every call because a recycled row still holds listeners bound to
        // its old position.
        for (int i = 0; i < toggles.length; i++) {
            if (toggles[i] == null) continue;
            final int tab = i + 1;
            toggles[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onToggle(position, tab, container);
                }
            });
        }
        if (position == openPosition) {
            // a recycled row may hold another row's content: fill it again for this one
            if (container != openContainer) {
                exInflateLayoutAndData(position, openTab, container);
                openContainer = container;
            }
            container.setVisibility(View.VISIBLE);
        } else {
            // This container last showed the open row but now belongs to another one. It is
            // forgotten so that onToggle does not hide it and the open row is filled again when it
            // returns.
            if (container == openContainer) openContainer = null;
            container.setVisibility(View.GONE);
        }
        return view;
    }

    private void onToggle(int position, int tab, ViewGroup container) {
        // A second click on the open tab of the open row closes it. A different tab of the same
        // row refills the container instead.
        if (position == openPosition && tab == openTab && container.getVisibility() == View.VISIBLE) {
            container.setVisibility(View.GONE);
            openPosition = -1;
            openContainer = null;
            return;
        }
        // The previous container is hidden only if it is another view. The same view is simply
        // refilled below.
        if (openContainer != null && openContainer != container) {
            openContainer.setVisibility(View.GONE);
        }
        openPosition = position;
        openTab = tab;
        openContainer = container;
        // The container is filled before it becomes visible.
        exInflateLayoutAndData(position, tab, container);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public int getCount() {
        // Counts, ids, view types and observers all come from the wrapped adapter, so positions
        // match it and its notifyDataSetChanged reaches the list. Positions are not remapped, so
        // openPosition keeps the same index after a data change.
        return wrapped.getCount();
    }

    @Override
    public Object getItem(int position) {
        return wrapped.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return wrapped.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return wrapped.hasStableIds();
    }

    @Override
    public int getViewTypeCount() {
        // View types come from the wrapped adapter, so the convertView it receives is always one
        // of its own types.
        return wrapped.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return wrapped.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return wrapped.isEnabled(position);
    }

    @Override
    public boolean isEmpty() {
        return wrapped.isEmpty();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        wrapped.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        wrapped.unregisterDataSetObserver(observer);
    }
}
