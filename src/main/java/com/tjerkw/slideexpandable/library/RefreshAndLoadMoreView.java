package com.tjerkw.slideexpandable.library;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Pull-to-refresh around an ActionSlideExpandableListView: the pull only starts when the list is at its
 * top, and not while the list is loading more.
 */
public class RefreshAndLoadMoreView extends SwipeRefreshLayout {
    private ActionSlideExpandableListView loadMoreListView;

    public RefreshAndLoadMoreView(Context context) {
        super(context);
    }

    public RefreshAndLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The list needs setRefreshAndLoadMoreView as well; each side only knows of the other through
     * its own setter.
     */
    public void setLoadMoreListView(ActionSlideExpandableListView listView) {
        loadMoreListView = listView;
    }

    @Override
    public boolean canChildScrollUp() {
        if (loadMoreListView != null) {
            // -1 asks whether the list can scroll up, so the pull only starts at the list's top.
            return loadMoreListView.canScrollVertically(-1);
        }
        return super.canChildScrollUp();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the list is loading more, touches are never intercepted, so no refresh starts. The
        // list itself still receives them.
        if (loadMoreListView != null && loadMoreListView.isLoadingMore()) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
