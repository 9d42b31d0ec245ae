/*
 * Stores each value under its own key in one private preferences file, reached through getPref on
 * every call. Setters write with apply(), so a getter called right after sees the new value
 * although the disk write finishes later. Getters fall back to fixed defaults when a key was never
 * written: an empty token, "0" for the yuanbao balance, false for the Wi-Fi check, null for the
 * MQTT class name and the device's current date for the server date.
 */
package com.lanlevio.pocketscore.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * App settings and the login session kept in SharedPreferences.
 */
public class SettingPrefUtil {
    /**
     * The file name and the key strings are what is on disk, so renaming any of them loses values
     * saved by earlier runs.
     */
    private static final String PREF_NAME = "setting_pref";
    private static final String KEY_API_KEY_TOKEN = "api_key_token";
    private static final String KEY_YUANBAO = "yuanbao";
    private static final String KEY_FIRST_START = "first_start";
    private static final String KEY_RONG_CLOUD_TOKEN = "rong_cloud_token";
    private static final String KEY_CHECK_WIFI = "check_wifi";
    private static final String KEY_SERVER_DATE = "server_date";
    private static final String KEY_MQTT_RECEIVE_ACTION_CLASS = "mqtt_receive_action_class";

    /**
     * The framework caches one SharedPreferences object per file name, so calling this on every
     * access does not reread the file.
     */
    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void setApiKeyToken(Context context, String token) {
        // apply() updates the in-memory copy at once and writes to disk in the background;
        // failures are not reported back.
        getPref(context).edit().putString(KEY_API_KEY_TOKEN, token).apply();
    }

    public static String getApiKeyToken(Context context) {
        return getPref(context).getString(KEY_API_KEY_TOKEN, "");
    }

    public static void setYuanBao(Context context, String yuanBao) {
        getPref(context).edit().putString(KEY_YUANBAO, yuanBao).apply();
    }

    public static String getYuanBao(Context context) {
        // The default is the string "0", not a number, so callers parsing it get zero for a member
        // with no stored balance.
        return getPref(context).getString(KEY_YUANBAO, "0");
    }

    public static void setFirstStart(Context context, boolean firstStart) {
        getPref(context).edit().putBoolean(KEY_FIRST_START, firstStart).apply();
    }

    public static void setRongCloudToken(Context context, String token) {
        getPref(context).edit().putString(KEY_RONG_CLOUD_TOKEN, token).apply();
    }

    public static boolean isCheckWifi(Context context) {
        return getPref(context).getBoolean(KEY_CHECK_WIFI, false);
    }

    public static void setCheckWifi(Context context, boolean checkWifi) {
        getPref(context).edit().putBoolean(KEY_CHECK_WIFI, checkWifi).apply();
    }

    /**
     * The stored server date ("yyyy-MM-dd"); today's date while none is stored.
     */
    public static String getServerDate(Context context) {
        // The default date is formatted with the device's clock, time zone and default locale, and
        // is computed on every call even when a stored date exists.
        return getPref(context).getString(KEY_SERVER_DATE,
                new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    public static void setMQTTReceiveActionClassName(Context context, String className) {
        getPref(context).edit().putString(KEY_MQTT_RECEIVE_ACTION_CLASS, className).apply();
    }

    public static String getMQTTReceiveActionClassName(Context context) {
        // Null when nothing was stored, so callers must check before using the value as a class
        // name.
        return getPref(context).getString(KEY_MQTT_RECEIVE_ACTION_CLASS, null);
    }
}
