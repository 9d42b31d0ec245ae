/*
 * Dagger component for the main screen, scoped with PerActivity; it reads shared services from
 * ApplicationComponent and adds the ActivityModule and MainModule bindings.
 */
package com.lanlevio.pocketscore.ui_lanlevio.main;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_daren.DaRenFragment;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_fisrt.HomeFragment;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match.HomeMatchFragment;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_zhibojian.ZhiBoJIanFragment;

import dagger.Component;

/**
 * The main screen and its four tab fragments, which take this component from MainActivity.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MainModule.class})
public interface MainComponent {
    // MainActivity and the four tab fragments are injected by this same component, so PerActivity
    // bindings such as MainModule's fragment list are one instance shared by the activity and its
    // tabs.
    void inject(MainActivity mainActivity);

    void inject(HomeFragment homeFragment);

    void inject(ZhiBoJIanFragment zhiBoJIanFragment);

    void inject(HomeMatchFragment homeMatchFragment);

    void inject(DaRenFragment daRenFragment);
}
