package com.valradex.androidMqttLib.entry;

import java.io.Serializable;

/**
 * One topic to subscribe to and its QoS level; travels to MqttService in the start intent's bundle.
 */
public class SubscribeEntry implements Serializable {
    /**
     * Fixed so an entry serialized into the bundle still reads back as the same class version.
     */
    private static final long serialVersionUID = 1L;

    private final String subject;
    /**
     * Passed unchecked to MqttClient.subscribe; MQTT defines QoS 0, 1 and 2.
     */
    private final int qos;

    public SubscribeEntry(String subject, int qos) {
        this.subject = subject;
        this.qos = qos;
    }

    public String getSubject() {
        return subject;
    }

    public int getQos() {
        return qos;
    }
}
