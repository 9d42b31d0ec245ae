package com.tjerkw.slideexpandable.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with expandable rows (setAdapter(Context, ListAdapter) wraps the adapter in a
 * FirstAdapter) and load-more: when the user stops scrolling at the end of the list while more data
 * is announced and no refresh or load is running, OnLoadMoreListener.onLoadMore is called and a
 * footer says so until onLoadComplete. Without more data the footer shows a "no more data" tip
 * unless that tip is hidden.
 */
public class ActionSlideExpandableListView extends ListView {
    private final TextView footerText;
    private OnLoadMoreListener onLoadMoreListener;
    private RefreshAndLoadMoreView refreshAndLoadMoreView;
    private boolean haveMoreData = true;
    private boolean haveMoreDataTipVisible = true;
    private boolean loadingMore;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public ActionSlideExpandableListView(Context context) {
        this(context, null);
    }

    public ActionSlideExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout footer = new LinearLayout(context);
        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        footerText.setPadding(0, pad, 0, pad);
        footer.addView(footerText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The footer is not selectable and holds no data item.
        addFooterView(footer, null, false);
        updateFooter();
        // A ListView has a single scroll listener. Calling setOnScrollListener later replaces this
        // one and turns load-more off.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when a scroll ends. A list that fits on screen without scrolling
                // never triggers load-more by itself. Once an adapter is set, getCount includes
                // the footer, so the last position is the footer row.
                if (scrollState == SCROLL_STATE_IDLE && getCount() > 0
                        && getLastVisiblePosition() >= getCount() - 1) {
                    startLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /** Shows the rows of adapter with expandable tabs. */
    public void setAdapter(Context context, ListAdapter adapter) {
        setAdapter(new FirstAdapter(context, adapter));
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setRefreshAndLoadMoreView(RefreshAndLoadMoreView view) {
        refreshAndLoadMoreView = view;
    }

    public void setHaveMoreData(boolean haveMoreData) {
        this.haveMoreData = haveMoreData;
        updateFooter();
    }

    public void setHaveMoreDataTipVisible(boolean visible) {
        haveMoreDataTipVisible = visible;
        updateFooter();
    }

    /**
     * Must be called after each load. Until then no further load-more starts, and
     * RefreshAndLoadMoreView refuses pull-to-refresh.
     */
    public void onLoadComplete() {
        loadingMore = false;
        updateFooter();
    }

    boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * No load while there is no more data, while one is already running, without a listener, or
     * while a refresh is showing.
     */
    private void startLoadMore() {
        if (!haveMoreData || loadingMore || onLoadMoreListener == null
                || (refreshAndLoadMoreView != null && refreshAndLoadMoreView.isRefreshing())) {
            return;
        }
        // The flag and footer are set before calling the listener. An onLoadComplete that the
        // listener makes synchronously then correctly resets them.
        loadingMore = true;
        updateFooter();
        onLoadMoreListener.onLoadMore();
    }

    private void updateFooter() {
        // "Loading" takes priority over the "no more data" tip.
        if (loadingMore) {
            footerText.setText("正在加载...");
            footerText.setVisibility(View.VISIBLE);
        } else if (!haveMoreData && haveMoreDataTipVisible) {
            footerText.setText("没有更多数据了");
            footerText.setVisibility(View.VISIBLE);
        } else {
            footerText.setVisibility(View.GONE);
        }
    }
}
