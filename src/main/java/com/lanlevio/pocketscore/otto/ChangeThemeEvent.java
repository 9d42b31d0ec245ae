/*
 * Has no fields and an empty constructor, so only the event's type carries meaning.
 */
package com.lanlevio.pocketscore.otto;

/**
 * 切换主题广播
 */
public class ChangeThemeEvent {

    public ChangeThemeEvent() {

    }


}
