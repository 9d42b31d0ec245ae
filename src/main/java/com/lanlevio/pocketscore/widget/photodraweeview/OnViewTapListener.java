/*
 * Callback for a tap on the view, with the view and tap coordinates.
 */
package com.lanlevio.pocketscore.widget.photodraweeview;

import android.view.View;

public interface OnViewTapListener {

    void onViewTap(View view, float x, float y);
}
