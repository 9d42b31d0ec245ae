/*
 * Dagger component for the ranking screen, scoped per activity; it takes bindings from
 * ApplicationComponent and ActivityModule, and inject fills RankingActivity's @Inject members.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.tuhaobang;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = ActivityModule.class)
public interface RankingComponent {

    void inject(RankingActivity activity);
}
