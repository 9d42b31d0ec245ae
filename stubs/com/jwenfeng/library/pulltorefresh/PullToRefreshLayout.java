// Stands in for jwenfeng pull-to-refresh (com.jwenfeng.library.pulltorefresh.PullToRefreshLayout): a
// FrameLayout around one content view. Pulling the content down past the header's height calls
// refresh() on the listener, pulling it up at its end calls loadMore() (when load-more is on), and
// finishRefresh()/finishLoadMore() put it back. showView swaps the content for a loading, empty or
// error view.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jwenfeng.library.pulltorefresh.view.HeadRefreshView;

/**
 * Tracks one vertical drag from ACTION_DOWN; drags are refused while refreshing, loading more,
 * without a listener or with the content hidden. Once a drag passes the touch slop toward an edge
 * the content can't scroll past, it is taken: downward for refresh, or upward for load more when
 * canLoadMore is set. The content follows at half the finger distance. Releasing once that half
 * reaches 60dp (a 130dp pull gives 65dp) calls refresh() or loadMore() and holds the content
 * offset until finishRefresh or finishLoadMore; a shorter pull or a cancel resets both. The
 * header, footer and state views are created on first use.
 */
public class PullToRefreshLayout extends FrameLayout {
    /** showView states */
    public static final int CONTENT = 0, LOADING = 1, EMPTY = 2, ERROR = 3;

    private final int touchSlop;
    private final int triggerDistance;
    private BaseRefreshListener refreshListener;
    private HeadRefreshView headerView;
    private TextView footerView;
    private View contentView, loadingView, emptyView, errorView;
    private boolean canLoadMore = true;
    private boolean refreshing, loadingMore;
    private float downY;
    private int dragDirection; // 1 pulling down, -1 pulling up

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) contentView = getChildAt(0);
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setHeaderView(HeadRefreshView header) {
        if (headerView != null) removeView(headerView);
        headerView = header;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void finishRefresh() {
        refreshing = false;
        if (headerView != null) {
            headerView.setVisibility(GONE);
            headerView.normal();
        }
        if (contentView != null) contentView.setTranslationY(0);
    }

    public void finishLoadMore() {
        loadingMore = false;
        if (footerView != null) footerView.setVisibility(GONE);
        if (contentView != null) contentView.setTranslationY(0);
    }

    /** 0 content, 1 loading, 2 empty, 3 error. */
    public void showView(int status) {
        if (status == LOADING && loadingView == null) {
            loadingView = addStateView(new ProgressBar(getContext()));
        } else if (status == EMPTY && emptyView == null) {
            emptyView = addStateView(stateText("暂无数据"));
        } else if (status == ERROR && errorView == null) {
            errorView = addStateView(stateText("加载失败"));
        }
        if (contentView != null) contentView.setVisibility(status == CONTENT ? VISIBLE : GONE);
        if (loadingView != null) loadingView.setVisibility(status == LOADING ? VISIBLE : GONE);
        if (emptyView != null) emptyView.setVisibility(status == EMPTY ? VISIBLE : GONE);
        if (errorView != null) errorView.setVisibility(status == ERROR ? VISIBLE : GONE);
    }

    private TextView stateText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        return tv;
    }

    private View addStateView(View view) {
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }

    private HeadRefreshView header() {
        if (headerView == null) setHeaderView(new HeadRefreshView(getContext()));
        return headerView;
    }

    private TextView footer() {
        if (footerView == null) {
            footerView = stateText("正在加载...");
            footerView.setGravity(Gravity.CENTER);
            footerView.setVisibility(GONE);
            addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, triggerDistance, Gravity.BOTTOM));
        }
        return footerView;
    }

    /** Decides from the drag so far whether it pulls for a refresh (1), for more (-1) or neither (0). */
    private int dragDirectionFor(float dy) {
        if (contentView == null || refreshing || loadingMore || refreshListener == null
                || contentView.getVisibility() != VISIBLE) return 0;
        if (dy > touchSlop && !contentView.canScrollVertically(-1)) return 1;
        if (dy < -touchSlop && canLoadMore && !contentView.canScrollVertically(1)) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDirection = 0;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            dragDirection = dragDirectionFor(ev.getY() - downY);
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) dragDirection = dragDirectionFor(dy);
                if (dragDirection == 1) {
                    header().setVisibility(VISIBLE);
                    if (dy / 2 >= triggerDistance) header().releaseToRefresh(); else header().normal();
                    contentView.setTranslationY(Math.max(0, dy / 2));
                } else if (dragDirection == -1) {
                    contentView.setTranslationY(Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection == 0) return true;
                boolean far = Math.abs(dy / 2) >= triggerDistance && ev.getAction() == MotionEvent.ACTION_UP;
                int direction = dragDirection;
                dragDirection = 0;
                if (far && direction == 1) {
                    refreshing = true;
                    header().loading();
                    contentView.setTranslationY(header().getHeight());
                    refreshListener.refresh();
                } else if (far) {
                    loadingMore = true;
                    footer().setVisibility(VISIBLE);
                    contentView.setTranslationY(-triggerDistance);
                    refreshListener.loadMore();
                } else {
                    finishRefresh();
                    finishLoadMore();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
