package com.valradex.androidMqttLib.receive;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lanlevio.pocketscore.bean2.RoomMQTTData;
import com.lanlevio.pocketscore.otto.MQTTEvent;
import com.lanlevio.pocketscore.util.StringUtil;
import com.squareup.otto.Bus;

import org.eclipse.paho.client.mqttv3.MqttClient;

/**
 * 公聊区消息等 接收类
 */
public class MsgReceive extends AbsMQTTReceive {
    private static String DEBUG_TAG = "MQTTMsgReceiveXXXXXXXXX";
    /**
     * Both topic keys are lower-cased so that the checks below match topic names of any case.
     */
    public static final String RoomSendGift = "RoomSendGift".toLowerCase();
    public static final String GameOddsInfo = "GameOddsInfo".toLowerCase();//赔率
    @Override
    public void MsgReceive(Context context, String topicName, String msg, boolean retained, MqttClient mqttClient, Bus bus) {
        Log.d(DEBUG_TAG, String.format("MsgReceive [%s]  [%s] [%s]", topicName, msg, retained));
        if (!StringUtil.isEmpty(msg)&&!StringUtil.isEmpty(topicName)){
            // A substring test, so any topic that contains the key matches. The odds topic is
            // checked first and goes to the same handler, tagged with its own type.
            if (topicName.toLowerCase().indexOf(GameOddsInfo)!=-1){
                postMQTTEvent(msg,bus,GameOddsInfo);
            }else if (topicName.toLowerCase().indexOf(RoomSendGift)!=-1){
                postMQTTEvent(msg,bus,RoomSendGift);
            }
        }
    }
    private void postMQTTEvent(final String msg, final Bus bus, final String type){
        // Parsing only checks that the payload is valid RoomMQTTData; the event carries the raw
        // text. A malformed payload can throw here instead of returning null.
        RoomMQTTData roomMQTTData = JSON.parseObject(msg,RoomMQTTData.class);
        if (roomMQTTData==null){
            Log.e("Pock123 ","MQTTException :  ----------消息转换失败！-------");
        }else {
            // Posting is moved to the main thread through MainHandler because the MQTT callback
            // runs on another thread.
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    bus.post(new MQTTEvent(msg,type));
                }
            });
        }
    }


}
