/*
 * Declares an activity-scoped injector that draws its bindings from ApplicationComponent and
 * ActivityModule.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.addresslist;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

/**
 * 描    述:AddressListComponent
 **/
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = ActivityModule.class)
public interface AddressListComponent {
    void inject(AddressListActivity addressListActivity);
}
