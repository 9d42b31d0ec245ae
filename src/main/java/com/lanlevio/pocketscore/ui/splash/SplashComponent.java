/*
 * Dagger component for the launcher. It is PerActivity-scoped, takes the Context and OkHttpHelper
 * from ApplicationComponent, lists ActivityModule and SplashModule, and exposes one
 * inject(SplashActivity) entry point.
 */
package com.lanlevio.pocketscore.ui.splash;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SplashModule.class})
public interface SplashComponent {
    void inject(SplashActivity activity);
}
