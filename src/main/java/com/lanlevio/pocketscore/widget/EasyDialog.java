/*
 * Wraps one Dialog with no title and a transparent window background, holding a FrameLayout
 * container for the caller's layout. Setters record the location and width mode, and show applies
 * them to the window attributes just before showing, so later setter calls take effect on the next
 * show. Margins are the container's side padding.
 */
package com.lanlevio.pocketscore.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A small popup dialog showing a given layout at a given screen position (top-left corner, in
 * pixels). With setMatchParent(true) it spans the screen width, less the left and right margins.
 */
public class EasyDialog {

    /**
     * Created once in the constructor and reused for every show and dismiss.
     */
    private final Dialog mDialog;
    /**
     * Holds at most one layout at a time; setLayout replaces the previous one.
     */
    private final FrameLayout mContainer;
    private boolean mMatchParent;
    /**
     * The array passed to setLocation is kept as is, not copied, so changes the caller makes to it
     * before show are used.
     */
    private int[] mLocation = new int[]{0, 0};

    public EasyDialog(Context context) {
        mDialog = new Dialog(context);
        // Must come before setContentView, since window features cannot be requested after content
        // is set.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContainer = new FrameLayout(context);
        mDialog.setContentView(mContainer);
        // Transparent, so only the caller's layout is visible, not the dialog's default frame.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setLayout(View layout) {
        mContainer.removeAllViews();
        mContainer.addView(layout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setLocation(int[] location) {
        mLocation = location;
    }

    public void setTouchOutsideDismiss(boolean touchOutsideDismiss) {
        mDialog.setCanceledOnTouchOutside(touchOutsideDismiss);
    }

    public void setMatchParent(boolean matchParent) {
        mMatchParent = matchParent;
    }

    public void setMarginLeftAndRight(int left, int right) {
        // Values are in pixels; with match parent the layout spans the screen width less these two
        // paddings.
        mContainer.setPadding(left, 0, right, 0);
    }

    public void show() {
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // TOP|LEFT makes x and y offsets from the screen's top-left corner, so location is the
        // dialog's top-left corner.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = mLocation[0];
        params.y = mLocation[1];
        params.width = mMatchParent ? WindowManager.LayoutParams.MATCH_PARENT
                : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Written before every show, so a new location or width mode applies even to a dialog
        // shown before.
        window.setAttributes(params);
        mDialog.show();
    }

    public void dismiss() {
        // Checked so that calling dismiss on a hidden dialog does nothing.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
