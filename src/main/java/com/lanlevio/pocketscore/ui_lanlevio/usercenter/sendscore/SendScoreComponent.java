/*
 * Dagger component, scoped per activity, that injects SendScoreFragment using ActivityModule plus
 * the bindings that ApplicationComponent exposes.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.sendscore;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = ActivityModule.class)
public interface SendScoreComponent {

    void inject(SendScoreFragment fragment);

}
