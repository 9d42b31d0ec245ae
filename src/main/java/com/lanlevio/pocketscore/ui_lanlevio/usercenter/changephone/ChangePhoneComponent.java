/*
 * Dagger component for the phone-change screen, scoped per activity. It takes its dependencies
 * from the application component and the activity module and injects them into
 * ChangePhoneActivity.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.changephone;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

/**
 * usercenter 的 dagger 注入器
 */
@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class)
public interface ChangePhoneComponent {

    void inject(ChangePhoneActivity activity);
  
}
