/*
 * Service-scoped graph built on ApplicationComponent and ServiceModule. It injects MessageService,
 * MqttService and OffLineService, and exposes the Service as a context to dependent graphs;
 * bindings marked @PerService are kept once per built component.
 */
package com.lanlevio.pocketscore.injector.component;

import android.app.Service;

import com.lanlevio.pocketscore.injector.PerService;
import com.lanlevio.pocketscore.injector.module.ServiceModule;
import com.lanlevio.pocketscore.service.MessageService;
import com.lanlevio.pocketscore.service.OffLineService;
import com.valradex.androidMqttLib.service.MqttService;

import dagger.Component;

@PerService
@Component(dependencies = ApplicationComponent.class,modules = ServiceModule.class)
public interface ServiceComponent {

    void inject(MessageService messageService);

    void inject(MqttService mqttService);

    void inject(OffLineService offLineService);


    //Exposed to sub-graphs.
    Service getServiceContext();

}
