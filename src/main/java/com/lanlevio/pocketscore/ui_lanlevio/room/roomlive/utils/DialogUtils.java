/*
 * Creates an EasyDialog that fills its parent, stays open on outside touches, and takes left and
 * right margins in dp.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.roomlive.utils;

import android.content.Context;
import android.util.TypedValue;

import com.lanlevio.pocketscore.widget.EasyDialog;

public class DialogUtils {
    public static EasyDialog showEasyDialog(Context context, int left, int right) {
        EasyDialog easyDialog = new EasyDialog(context);
        easyDialog.setTouchOutsideDismiss(false);
        easyDialog.setMatchParent(true);
        // Each dp value becomes pixels through the screen density, so at density 2.0 a left of 16
        // gives 32 px, and the int cast drops any fraction.
        easyDialog.setMarginLeftAndRight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, left, context.getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, right, context.getResources().getDisplayMetrics()));
        return easyDialog;
    }
}
