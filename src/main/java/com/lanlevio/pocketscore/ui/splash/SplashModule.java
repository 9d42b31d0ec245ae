/*
 * Module that keeps the given splash activity but provides no bindings.
 */
package com.lanlevio.pocketscore.ui.splash;

import dagger.Module;

@Module
public class SplashModule {
    private SplashActivity mActivity;

    public SplashModule(SplashActivity mActivity) {
        this.mActivity = mActivity;
    }
}
