/*
 * Declares the activity-scoped injector for the post detail screen, drawing shared bindings from
 * ApplicationComponent and screen bindings from ActivityModule.
 */
package com.lanlevio.pocketscore.ui.post;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

/**
 * 帖子详细页面注入工具
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface PostComponent {
    /**
     * Fills the activity's injectable fields, so call it before the activity reads them.
     */
    void inject(PostActivity postActivity);
}
