/*
 * Per-activity Dagger component that depends on ApplicationComponent and ActivityModule and
 * injects a LoginActivity through its single method.
 */
package com.lanlevio.pocketscore.ui.login;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface LoginComponent {
    void inject(LoginActivity loginActivity);
}
