/*
 * Declares the callback that each MQTT message handler implements; it receives the topic, payload,
 * retained flag, client and an Otto bus for forwarding events.
 */
package com.valradex.androidMqttLib.receive;

import android.content.Context;

import com.squareup.otto.Bus;

import org.eclipse.paho.client.mqttv3.MqttClient;

/**
 * mqtt 消息接收
 * 如有不同的消息实现不同的接收类即可继承自此
 */
public abstract  class AbsMQTTReceive {
    public abstract void MsgReceive(Context context,String topicName, String msg, boolean retained, MqttClient mqttClient,Bus bus);
}
