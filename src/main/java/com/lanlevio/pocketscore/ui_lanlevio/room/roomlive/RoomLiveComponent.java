/*
 * Dagger component for the live-room screen: scoped per activity, it takes bindings exposed by
 * ApplicationComponent plus ActivityModule and writes them into a RoomLiveActivity's injected
 * members.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.roomlive;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(//指定本Component要依赖的其他注入器，并指定要暴露一些类给其他注入器依赖本注入器使用
        dependencies = {
                ApplicationComponent.class
        },
        //指定要额外包含的模块
        modules = {
                ActivityModule.class,
        }
)
public interface RoomLiveComponent {
    void inject(RoomLiveActivity activity);
}
