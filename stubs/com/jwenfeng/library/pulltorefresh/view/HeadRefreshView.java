// Stands in for jwenfeng pull-to-refresh (com.jwenfeng.library.pulltorefresh.view.HeadRefreshView): the
// header a PullToRefreshLayout shows while pulled and refreshing; its text view has the id header_tv.
package com.jwenfeng.library.pulltorefresh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class HeadRefreshView extends FrameLayout {
    private final TextView headerTv;

    public HeadRefreshView(Context context) {
        this(context, null);
    }

    public HeadRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerTv = new TextView(context);
        int id = getResources().getIdentifier("header_tv", "id", context.getPackageName());
        if (id != 0) headerTv.setId(id);
        headerTv.setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        headerTv.setPadding(0, pad, 0, pad);
        addView(headerTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        normal();
    }

    public View getView() {
        return this;
    }

    /** Pulled, not yet far enough to refresh on release. */
    public void normal() {
        headerTv.setText("下拉刷新");
    }

    /** Pulled far enough: releasing starts a refresh. */
    public void releaseToRefresh() {
        headerTv.setText("释放立即刷新");
    }

    public void loading() {
        headerTv.setText("正在刷新...");
    }
}
