/*
 * Contract for showing or dismissing a view, with or without animation, plus setters for that view
 * and its in and out animations.
 */
package com.lanlevio.pocketscore.widget.state;

import android.view.View;
import android.view.animation.Animation;

public interface ShowState {
    void show(boolean withAnim);

    void dismiss(boolean withAnim);

    void setFragmentView(View fragment);

    void setAnimIn(Animation in);

    void setAnimOut(Animation out);
}
