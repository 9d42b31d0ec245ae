/*
 * Per-activity Dagger component that injects RoomListActivity, using application-wide bindings
 * plus ActivityModule.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.roomlist;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface RoomListComponent {
    void inject(RoomListActivity activity);
}
