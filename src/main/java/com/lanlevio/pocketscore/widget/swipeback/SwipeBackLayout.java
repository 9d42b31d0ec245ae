package com.lanlevio.pocketscore.widget.swipeback;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds an activity's whole window content so the activity can be closed from it. The edge-swipe
 * gesture itself is not rebuilt: setEnableGesture only records whether it is allowed.
 */
public class SwipeBackLayout extends FrameLayout {

    private Activity mActivity;
    private boolean mEnable = true;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves the window's content into this layout and puts this layout in its place. */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        // A view that still has a parent cannot be added to another one, so the content is removed
        // from the decor before it is added here.
        decor.removeView(decorChild);
        addView(decorChild);
        decor.addView(this);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /** Closes the attached activity. */
    public void scrollToFinishActivity() {
        // Does nothing before attachToActivity, and does not call finish a second time on an
        // activity that is already finishing.
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }
}
