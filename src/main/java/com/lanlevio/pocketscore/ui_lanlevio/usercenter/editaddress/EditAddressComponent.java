/*
 * Dagger component for the address-editing screen: it draws shared objects from
 * ApplicationComponent and ActivityModule, and its one method fills an EditAddressActivity's
 * injected fields.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.editaddress;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface EditAddressComponent {
    void inject(EditAddressActivity activity);
}
