/*
 * Callback set for drag, fling and scale gestures; onScaleEnd marks the end of a scale.
 */
package com.lanlevio.pocketscore.widget.photodraweeview;

public interface OnScaleDragGestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

    void onScaleEnd();
}
