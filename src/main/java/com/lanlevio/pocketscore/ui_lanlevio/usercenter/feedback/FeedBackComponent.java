/*
 * Dagger component in activity scope that supplies FeedBackActivity's dependencies from
 * ApplicationComponent and ActivityModule. The activity builds it and calls inject on itself
 * before it uses any injected field.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.feedback;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface FeedBackComponent {

    //注意,inject 的参数所对应的类将通过Component中的dependencies 对应的接口来获取依赖
    void inject(FeedBackActivity activity);

}
