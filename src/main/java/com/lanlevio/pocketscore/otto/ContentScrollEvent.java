/*
 * Immutable event with one flag, set at construction and read through isShow().
 */
package com.lanlevio.pocketscore.otto;

public class ContentScrollEvent {

    public ContentScrollEvent(boolean isShow) {
        this.show = isShow;
    }
    private boolean show;

    public boolean isShow() {
        return show;
    }
}
