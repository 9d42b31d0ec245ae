/*
 * Callback for a scale change by a factor around a focus point.
 */
package com.lanlevio.pocketscore.widget.photodraweeview;

public interface OnScaleChangeListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
