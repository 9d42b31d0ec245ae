/*
 * Starts an MQTT background service for this app when connection info carries data. It packs the
 * broker host, credentials, port and one subscription entry per topic into an Intent bundle. It
 * then records the message receiver class name, and only after that does it start the service.
 * Receiver setup runs before startService, so the name is already handed to settings when the
 * service launches.
 */
package com.valradex.androidMqttLib.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lanlevio.pocketscore.AppManager;
import com.lanlevio.pocketscore.bean2.MQTTConInfo;
import com.lanlevio.pocketscore.util.SettingPrefUtil;
import com.valradex.androidMqttLib.entry.SubscribeEntry;
import com.valradex.androidMqttLib.receive.AbsMQTTReceive;
import com.valradex.androidMqttLib.receive.MsgReceive;

import java.util.ArrayList;

/**
 * MQTTSubscribeUtil
 * 
 * 设置/订阅主题，输入参数
 */
public class MQTTSubscribeUtil {

    /**
     * 订阅主题、设置特定的消息接受者。
     */
    public static void setMqttService(Context mContext, String[] subjects,
            MQTTConInfo mQTTConInfo) {

        // Null info or null data skips everything silently, and no service is started.
        if (mQTTConInfo != null && mQTTConInfo.getData()!=null) {
            Log.d("MQTT", "MainActivity.onCreate()");

            Intent intent = new Intent("com.zsoftware.mqttservice");
            Bundle b = new Bundle();
            b.putString("PROJECT","CMCC");
           
            /** 
             * MQTT 连接所必须的条件
             */
            b.putString("BROKER", mQTTConInfo.getData().getHost());
            b.putString("USERNAME", mQTTConInfo.getData().getUsername());
            b.putString("PASSWORD", mQTTConInfo.getData().getPassword());
            b.putString("PROT", mQTTConInfo.getData().getPort());
            
            /** 
             * 订阅主题
             */
            ArrayList<SubscribeEntry> list = new ArrayList<SubscribeEntry>();

            // Every topic gets the same fixed second argument 2, and duplicate topics become
            // separate entries; a null subjects array throws NullPointerException here.
            for (String sub : subjects) {
                SubscribeEntry entry = new SubscribeEntry(sub, 2);
                list.add(entry);
            }

            b.putSerializable("SUBSCRIBELIST", list);
            intent.putExtras(b);

            /** 
             * 设置特定的消息接受者
             */
            try {
                // Receiver setup errors are only printed, so the service still starts.
                setMQTTReceive(MsgReceive.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            /** 
             * MQTT 后台服务
             */
            intent.setAction("com.zsoftware.mqttservice");
            // Limits the intent to this app's own package.
            intent.setPackage(mContext.getPackageName());
            mContext.startService(intent);
        }
    }

    
    /** 
     * 设置特定的消息接受者
     */
    private static void setMQTTReceive(Class<? extends AbsMQTTReceive> clz)
            throws ClassNotFoundException, InstantiationException,
            IllegalAccessException {
        Log.i("MQTT", String.format("%s", clz.getName()));
        Object obj = ClassHelper.newInstance(clz.getName(), true);

        // A failed check throws InstantiationException before any class name is saved.
        if (!(obj instanceof AbsMQTTReceive)) {
            throw new InstantiationException("必须是 AbsMQTTReceive 的实现类");
        }
        SettingPrefUtil.setMQTTReceiveActionClassName(
                AppManager.getAppManager().currentActivity(), clz.getName());
    }
}
