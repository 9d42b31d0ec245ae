/*
 * Declares the per-activity login component over ApplicationComponent and ActivityModule; its only
 * job is injecting a LoginActivity, which DaggerLoginComponent implements.
 */
package com.lanlevio.pocketscore.ui_lanlevio.login;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface LoginComponent {
    void inject(LoginActivity loginActivity);
}
