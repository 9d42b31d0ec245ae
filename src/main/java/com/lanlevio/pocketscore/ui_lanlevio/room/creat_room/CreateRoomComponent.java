/*
 * Declares the per-activity Dagger component, built on the application component and
 * ActivityModule.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.creat_room;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CreateRoomComponent {

    /**
     * Fills CreateRoomActivity's injected fields, which include its presenter.
     */
    void inject(CreateRoomActivity activity);
}
