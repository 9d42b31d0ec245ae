/*
 * Runs an MQTT client inside an unbound Android service. Each start command reads the broker,
 * port, credentials and subscription list from the intent's extras, then queues the
 * connect-and-subscribe work on one worker thread, so connects, retries and the final close run
 * one at a time in arrival order. The client field is shared by that worker and by Paho's callback
 * thread, which hands each message to deliver(). connect() keeps a live client only when it
 * already points at the same URI; otherwise close() tears the old one down first.
 */
package com.valradex.androidMqttLib.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.lanlevio.pocketscore.MyApplication;
import com.lanlevio.pocketscore.util.SettingPrefUtil;
import com.squareup.otto.Bus;
import com.valradex.androidMqttLib.entry.SubscribeEntry;
import com.valradex.androidMqttLib.receive.AbsMQTTReceive;
import com.valradex.androidMqttLib.utils.ClassHelper;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background MQTT client, started by MQTTSubscribeUtil.setMqttService with the action
 * "com.zsoftware.mqttservice". Each start connects to tcp://BROKER:PROT (with USERNAME/PASSWORD when
 * given; an open connection to the same broker is kept) and subscribes to every SubscribeEntry of
 * SUBSCRIBELIST. Each message goes, on MQTT's callback thread, to a new instance of the receiver class
 * whose name SettingPrefUtil holds, together with the app's Bus; the receiver moves its posts to the
 * main thread through MainHandler.
 */
public class MqttService extends Service {
    private static final String TAG = "MqttService";

    /**
     * One thread for all client work: each start queues behind the previous one, and onDestroy's
     * close runs after any connect still pending.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private MqttClient client;
    /**
     * Taken from the application's Dagger graph in onCreate and passed to every receiver with each
     * message.
     */
    private Bus bus;

    @Override
    public void onCreate() {
        super.onCreate();
        bus = ((MyApplication) getApplication()).getApplicationComponent().getBus();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered, so the service is driven only through start intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or one without extras does nothing and queues no work.
        Bundle b = intent == null ? null : intent.getExtras();
        if (b == null) {
            return START_NOT_STICKY;
        }
        final String serverUri = "tcp://" + b.getString("BROKER") + ":" + b.getString("PROT");
        final String userName = b.getString("USERNAME");
        final String password = b.getString("PASSWORD");
        @SuppressWarnings("unchecked")
        final ArrayList<SubscribeEntry> subscribeList = (ArrayList<SubscribeEntry>) b.getSerializable("SUBSCRIBELIST");
        // The values are captured as finals because the runnable reads them on the worker thread
        // after onStartCommand has returned.
        worker.execute(new Runnable() {
            @Override
            public void run() {
                // a broker may drop a connection that subscribes right after connecting: one more try
                for (int attempt = 1; attempt <= 2; attempt++) {
                    // A failure in connect or in any subscribe lands in the catch, where close()
                    // drops the half-set-up client so the second attempt builds a fresh one.
                    try {
                        connect(serverUri, userName, password);
                        // Without a list the connection stays open with no subscriptions.
                        if (subscribeList != null) {
                            for (SubscribeEntry entry : subscribeList) {
                                client.subscribe(entry.getSubject(), entry.getQos());
                            }
                        }
                        // Success ends the loop; after two failures the task just ends with client
                        // left null.
                        return;
                    } catch (MqttException e) {
                        Log.e(TAG, "MQTT connect/subscribe failed: " + serverUri, e);
                        close();
                    }
                }
            }
        });
        return START_NOT_STICKY;
    }

    private void connect(String serverUri, String userName, String password) throws MqttException {
        // Connected to the same URI: the existing client and its subscriptions are kept, and the
        // credentials of this call are not used.
        if (client != null && client.isConnected() && client.getServerURI().equals(serverUri)) {
            return;
        }
        // Any other client, connected or not, is disconnected and released before it is replaced.
        close();
        // A generated client id and in-memory persistence mean nothing of the session outlives the
        // process.
        client = new MqttClient(serverUri, MqttClient.generateClientId(), new MemoryPersistence());
        // connectionLost only logs, so nothing reconnects until the next start command.
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                Log.w(TAG, "MQTT connection lost", cause);
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                deliver(topic, message);
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        MqttConnectOptions options = new MqttConnectOptions();
        // With a clean session the broker keeps no subscriptions for this client, so they are made
        // afresh after each connect.
        options.setCleanSession(true);
        // Credentials are sent only with a non-empty user name; a null password then becomes an
        // empty one.
        if (userName != null && !userName.isEmpty()) {
            options.setUserName(userName);
            options.setPassword(password == null ? new char[0] : password.toCharArray());
        }
        client.connect(options);
    }

    private void deliver(String topic, MqttMessage message) {
        try {
            // The receiver class name is read and a new instance made for each message, so a
            // changed preference applies from the next message on.
            String className = SettingPrefUtil.getMQTTReceiveActionClassName(this);
            AbsMQTTReceive receiver = (AbsMQTTReceive) ClassHelper.newInstance(className, true);
            // The payload is decoded as UTF-8, and the receiver runs on Paho's callback thread
            // with the client itself in hand.
            receiver.MsgReceive(this, topic, new String(message.getPayload(), "UTF-8"), message.isRetained(), client, bus);
        } catch (Exception e) {
            // a bad message or receiver must not drop the connection
            Log.e(TAG, "MQTT message not handled: " + topic, e);
        }
    }

    private void close() {
        // With no client there is nothing to release, so repeated calls do nothing.
        if (client == null) {
            return;
        }
        try {
            if (client.isConnected()) {
                client.disconnect();
            }
            // close follows disconnect even for a client that never connected, releasing its
            // resources.
            client.close();
        } catch (MqttException e) {
            Log.w(TAG, "MQTT close failed", e);
        }
        // Cleared even when disconnect or close threw, so the next connect starts from a new
        // client.
        client = null;
    }

    @Override
    public void onDestroy() {
        // Queued behind any pending connect, so a connect still running is closed afterwards
        // rather than left open; shutdown lets this queued task run but accepts no more.
        worker.execute(new Runnable() {
            @Override
            public void run() {
                close();
            }
        });
        worker.shutdown();
        super.onDestroy();
    }
}
