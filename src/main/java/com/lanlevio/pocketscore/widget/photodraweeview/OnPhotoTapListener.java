/*
 * Callback for a tap on the shown photo, with the view and tap coordinates.
 */
package com.lanlevio.pocketscore.widget.photodraweeview;

import android.view.View;

public interface OnPhotoTapListener {

    void onPhotoTap(View view, float x, float y);
}
