/*
 * Activity-scoped graph. It reuses ApplicationComponent's exposed bindings, adds ActivityModule,
 * and exposes the current Activity to graphs that depend on it.
 */
package com.lanlevio.pocketscore.injector.component;

import android.app.Activity;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = ActivityModule.class)
public interface ActivityComponent {


    //Exposed to sub-graphs.
    Activity getActivity();

}
