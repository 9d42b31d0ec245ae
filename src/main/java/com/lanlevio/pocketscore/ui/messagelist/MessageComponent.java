/*
 * Dagger component scoped per activity that combines ActivityModule with bindings from
 * ApplicationComponent and sets the injected fields of MessageListFragment and PmListFragment
 * through its inject methods.
 */
package com.lanlevio.pocketscore.ui.messagelist;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;
import com.lanlevio.pocketscore.ui.pmlist.PmListFragment;

import dagger.Component;

@PerActivity
@Component(modules = {ActivityModule.class},
        dependencies = ApplicationComponent.class)
public interface MessageComponent {
    void inject(MessageListFragment messageListFragment);
    void inject(PmListFragment pmListFragment);
}
