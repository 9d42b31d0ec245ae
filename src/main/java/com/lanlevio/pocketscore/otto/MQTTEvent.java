/*
 * Mutable pair of an untyped Object payload and a subcripType string. Both can be replaced after
 * construction through the setters, and receivers must cast the payload themselves.
 */
package com.lanlevio.pocketscore.otto;

public class MQTTEvent {
    private Object mqttData;
    private String subcripType;

    public MQTTEvent(Object mqttData, String subcripType) {
        this.mqttData = mqttData;
        this.subcripType = subcripType;
    }

    public Object getMqttData() {
        return mqttData;
    }

    public void setMqttData(Object mqttData) {
        this.mqttData = mqttData;
    }

    public String getSubcripType() {
        return subcripType;
    }

    public void setSubcripType(String subcripType) {
        this.subcripType = subcripType;
    }
}
