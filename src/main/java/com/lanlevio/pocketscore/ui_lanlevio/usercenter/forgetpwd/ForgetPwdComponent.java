/*
 * Dagger component in activity scope that supplies ForgetPwdActivity's injected presenter from
 * ApplicationComponent and ActivityModule; initInjector builds it and calls inject.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.forgetpwd;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ForgetPwdComponent {

    //注意,inject 的参数所对应的类将通过Component中的dependencies 对应的接口来获取依赖
    void inject(ForgetPwdActivity activity);

}
