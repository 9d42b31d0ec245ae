/*
 * An activity-scoped component that takes bindings from ApplicationComponent and ActivityModule
 * and fills WXEntryActivity's fields.
 */
package com.lanlevio.pocketscore.wxapi;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class}, modules = {ActivityModule.class})
public interface WXEntryComponent {

    // Called from WXEntryActivity.initInjector to set wxApi and mPresenter.
    void inject(WXEntryActivity activity);
}
