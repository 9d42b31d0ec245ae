/*
 * Declares the activity-scoped injector for the settings screen, built on ApplicationComponent and
 * ActivityModule, with one inject method for SettingFragment and one for ColorsDialogFragment.
 */
package com.lanlevio.pocketscore.ui.setting;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

/**
 * 设置全局工具
 */

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface SettingComponent {
    void inject(SettingFragment settingFragment);
    void inject (ColorsDialogFragment colorsDialogFragment);
}
