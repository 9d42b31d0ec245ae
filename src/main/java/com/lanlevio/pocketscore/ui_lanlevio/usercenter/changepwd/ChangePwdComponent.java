/*
 * Dagger component that injects ChangePwdActivity, using ApplicationComponent and ActivityModule
 * within the per-activity scope that also marks ChangePwdPresenter.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.changepwd;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ChangePwdComponent {
    void inject(ChangePwdActivity changePwdActivity);
}
