package com.lanlevio.pocketscore.util;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

public class DisplayUtil {

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. For example, 10 dp at density 1.5 gives 15.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Keeps a growing number inside its place: up to normalNum characters the text has
     * normalSize sp, beyond maxNum characters smallSize sp, and in between the normal size
     * shrinks in proportion to the length.
     */
    public static void limitTextNum(TextView textView, Context context, int normalSize, int smallSize,
                                    int maxNum, int normalNum) {
        if (textView == null) return;
        int length = textView.getText().length();
        float size;
        if (length <= normalNum) {
            size = normalSize;
        } else if (length > maxNum) {
            size = smallSize;
        } else {
            // The size falls as normalNum / length but never goes below smallSize. For example,
            // normalSize 16, normalNum 4 and length 8 give 8 sp.
            size = Math.max(smallSize, (float) normalSize * normalNum / length);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
