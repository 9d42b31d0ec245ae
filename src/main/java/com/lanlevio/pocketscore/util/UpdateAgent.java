/*
 * The constructor takes the OkHttpHelper that performs the request. checkUpdate reads the request
 * path from the @POST annotation on PocketService.getAppVersion by reflection, posts an empty form
 * to baseUrl plus that path on the io scheduler, then parses the JSON reply on the main thread.
 * The reply's data.versionCode is compared with the installed versionCode, and a toast naming the
 * new version appears on the current activity when the server's number is higher.
 */
package com.lanlevio.pocketscore.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanlevio.pocketscore.AppManager;
import com.lanlevio.pocketscore.api2.poket.PocketService;
import com.lanlevio.pocketscore.components.okhttp.OkHttpHelper;
import com.lanlevio.pocketscore.config.MyConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import retrofit2.http.POST;

/**
 * Asks the backend for the latest version (PocketService.getAppVersion) and tells the user when it is
 * newer than the running app; nothing is shown when the app is up to date or the check fails.
 */
public class UpdateAgent {
    private static final String TAG = "UpdateAgent";
    /**
     * Used only inside the callable, which runs on an io thread, so its post call may block.
     */
    private OkHttpHelper mOkHttpHelper;

    public UpdateAgent(OkHttpHelper okHttpHelper) {
        this.mOkHttpHelper = okHttpHelper;
    }

    public void checkUpdate() {
        // fromCallable defers the reflection lookup and the request until subscribe, so a failure
        // in either reaches the error action.
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // the path is the one PocketService declares for getAppVersion
                String path = PocketService.class.getMethod("getAppVersion", Map.class).getAnnotation(POST.class).value();
                // An empty parameter map: the version query sends no fields.
                return mOkHttpHelper.post(MyConfig.baseUrl + path, new HashMap<String, String>());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String reply) {
                        // The code field is read as a string and must equal "0". A null JSON
                        // object or any other code ends the check with nothing shown.
                        JSONObject json = JSON.parseObject(reply);
                        if (json == null || !"0".equals(json.getString("code"))) return;
                        JSONObject data = json.getJSONObject("data");
                        // The tip needs a visible activity; with none in front, for example while
                        // the app is in the background, the result is dropped.
                        Context context = AppManager.getAppManager().currentActivity();
                        if (data == null || context == null) return;
                        int versionCode;
                        try {
                            versionCode = context.getPackageManager()
                                    .getPackageInfo(context.getPackageName(), 0).versionCode;
                        } catch (PackageManager.NameNotFoundException e) {
                            return;
                        }
                        // getIntValue gives 0 for a missing versionCode, so such a reply never
                        // triggers the tip; a server value of 12 against an installed 11 does.
                        if (data.getIntValue("versionCode") > versionCode) {
                            String versionName = data.getString("versionName");
                            ToastStyleUtil.showNormalTip(context,
                                    "发现新版本" + (versionName == null ? "" : versionName));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Request and reflection failures end here and are only logged, so the
                        // user sees nothing.
                        Log.w(TAG, "version check failed", throwable);
                    }
                });
    }
}
