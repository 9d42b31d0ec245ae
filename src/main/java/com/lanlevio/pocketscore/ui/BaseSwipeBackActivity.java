package com.lanlevio.pocketscore.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lanlevio.pocketscore.AppManager;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.widget.swipeback.SwipeBackActivityBase;
import com.lanlevio.pocketscore.widget.swipeback.SwipeBackLayout;

/**
 * A BaseActivity whose content sits in a SwipeBackLayout, with the title-bar helpers the screens
 * share, working on the views tv_top_title, tv_right and ibtn_left of the screen's own layout.
 */
public abstract class BaseSwipeBackActivity extends BaseActivity implements SwipeBackActivityBase {

    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, because BaseActivity.onCreate runs initUiAndListener(). A
        // subclass may call setSwipeBackEnable or getSwipeBackLayout there, when this would
        // otherwise still be null.
        mSwipeBackLayout = new SwipeBackLayout(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attached only after onCreate has finished, and so after setContentView.
        mSwipeBackLayout.attachToActivity(this);
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackLayout.setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        mSwipeBackLayout.scrollToFinishActivity();
    }

    /** Makes the toolbar the action bar, without its own title (screens use tv_top_title). */
    public void initToolBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    public void setTopTitle(String title) {
        // Each helper looks up its view on every call and does nothing if the current layout lacks
        // it.
        TextView topTitle = (TextView) findViewById(R.id.tv_top_title);
        if (topTitle != null) {
            topTitle.setText(title);
        }
    }

    public void setRightText(String rightText) {
        TextView right = (TextView) findViewById(R.id.tv_right);
        if (right != null) {
            // tv_right becomes visible whenever text is set, even an empty string. Nothing here
            // hides it again.
            right.setVisibility(View.VISIBLE);
            right.setText(rightText);
        }
    }

    /** The left title-bar button closes the given screen through AppManager. */
    public void goBack(final Activity activity) {
        // The listener finishes the activity passed in, not necessarily this one, and keeps a
        // reference to it as long as the view holds the listener.
        View left = findViewById(R.id.ibtn_left);
        if (left != null) {
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppManager.getAppManager().finishActivity(activity);
                }
            });
        }
    }
}
