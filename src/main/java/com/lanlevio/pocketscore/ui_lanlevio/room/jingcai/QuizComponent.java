/*
 * Dagger component for the quiz screen: it takes bindings from ApplicationComponent plus
 * ActivityModule and, through inject, fills the @Inject members of a QuizActivity within the
 * per-activity scope.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.jingcai;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface QuizComponent {
   void inject(QuizActivity activity);
}
