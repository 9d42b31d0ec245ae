/*
 * Provides the application-wide objects from the one Context passed at construction: the event
 * bus, the two SDK entry points built from the app-id constants, user storage, the HTTP stack and
 * the notification manager. The HTTP chain runs from UserStorage into CookieInterceptor into the
 * @Named("api") OkHttpClient. The unnamed OkHttpClient is derived from that one and wrapped by
 * OkHttpHelper. Every provider is @Singleton, so the component builds each object once and reuses
 * it.
 */
package com.lanlevio.pocketscore.injector.module;

import android.app.NotificationManager;
import android.content.Context;

import com.lanlevio.pocketscore.MyApplication;
import com.lanlevio.pocketscore.components.okhttp.CookieInterceptor;
import com.lanlevio.pocketscore.components.okhttp.OkHttpHelper;
import com.lanlevio.pocketscore.components.retrofit.RequestHelper;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;

@Module
public class ApplicationModule {

    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * Set from the MyApplication instance, so the singletons that hold it keep only the
     * application alive, not a screen.
     */
    private final Context mContext;

    public ApplicationModule(MyApplication application) {
        mContext = application;
    }

    @Provides
    @Singleton
    public Context provideApplicationContext() {
        return mContext;
    }

    /**
     * Events are posted from Rx callbacks, so the bus takes posts from any thread.
     */
    @Provides
    @Singleton
    public Bus provideBusEvent() {
        return new Bus(ThreadEnforcer.ANY);
    }

    @Provides
    @Singleton
    public IWXAPI provideIWXAPI() {
        // The final true is the SDK's signature-check flag.
        return WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true);
    }

    @Provides
    @Singleton
    public Tencent provideQQTencent() {
        return Tencent.createInstance(QQ_APP_ID, mContext);
    }

    @Provides
    @Singleton
    public UserStorage provideUserStorage(Context mContext) {
        return new UserStorage(mContext);
    }

    @Provides
    @Singleton
    public CookieInterceptor provideCookieInterceptor(UserStorage mUserStorage) {
        return new CookieInterceptor(mUserStorage);
    }

    /**
     * The client of every api: it carries the session cookie.
     */
    @Provides
    @Singleton
    @Named("api")
    public OkHttpClient provideApiOkHttpClient(CookieInterceptor mCookieInterceptor) {
        // Timeouts are 10 s to connect and 20 s for each read or write. The cookie interceptor
        // runs on every request of this client and of any client built from it.
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(mCookieInterceptor)
                .build();
    }

    @Provides
    @Singleton
    public RequestHelper provideRequestHelper(Context mContext, UserStorage mUserStorage) {
        return new RequestHelper(mContext, mUserStorage);
    }

    /**
     * The general client (downloads and the like), made from the api client so it shares its
     * connection pool and interceptors.
     */
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(@Named("api") OkHttpClient mOkHttpClient) {
        // Only the read timeout changes, from 20 s to 60 s; connect and write stay at the 10 s and
        // 20 s copied from the api client.
        return mOkHttpClient.newBuilder()
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    public OkHttpHelper provideOkHttpHelper(OkHttpClient mOkHttpClient) {
        return new OkHttpHelper(mOkHttpClient);
    }

    @Provides
    @Singleton
    public NotificationManager provideNotificationManager(Context mContext) {
        // getSystemService returns Object, so the cast is needed; the Context here is the
        // application one.
        return (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
