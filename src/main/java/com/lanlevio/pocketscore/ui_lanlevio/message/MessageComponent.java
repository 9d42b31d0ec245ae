/*
 * Dagger component for the message screen that builds on the application component and the
 * activity module to inject MessageActivity, scoped per activity.
 */
package com.lanlevio.pocketscore.ui_lanlevio.message;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MessageComponent {
    void inject(MessageActivity messageActivity);
}
