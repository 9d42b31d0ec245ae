/*
 * Dagger module that hands out the Service given to its constructor. Under the @PerService scope,
 * a component using it returns that same instance every time.
 */
package com.lanlevio.pocketscore.injector.module;

import android.app.Service;

import com.lanlevio.pocketscore.injector.PerService;

import dagger.Provides;

@dagger.Module
public class ServiceModule {


    private Service mService;

    public ServiceModule(Service service) {
        mService = service;
    }

    @Provides
    @PerService
    public Service provideContext() {
        return mService;
    }
}
