/*
 * A ShowState whose every method does nothing, so a caller can hold it in place of null and call
 * show, dismiss or the setters with no effect.
 */
package com.lanlevio.pocketscore.widget.state;

import android.view.View;
import android.view.animation.Animation;

public class NonState implements ShowState {

    @Override
    public void show(boolean withAnim) {
        
    }

    @Override
    public void dismiss(boolean withAnim) {
        
    }

    @Override
    public void setFragmentView(View fragment) {
        
    }

    @Override
    public void setAnimIn(Animation in) {
        
    }

    @Override
    public void setAnimOut(Animation out) {
        
    }
}
