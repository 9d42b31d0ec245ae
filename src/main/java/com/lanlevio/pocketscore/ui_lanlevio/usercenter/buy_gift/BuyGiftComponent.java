/*
 * Declares the per-activity Dagger component for this screen: it takes bindings from
 * ApplicationComponent and ActivityModule, and inject fills BuyGiftActivity's @Inject fields.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.buy_gift;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface BuyGiftComponent {
    void inject(BuyGiftActivity buyGiftActivity);

}
