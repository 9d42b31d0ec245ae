/*
 * Declares the single application-scoped graph built from ApplicationModule, ApiModule and
 * DBModule. Each no-argument getter hands out one binding from those modules, and the @Singleton
 * providers behind them return the same instance for the life of the component. The inject methods
 * fill @Inject fields of the given object from this same graph, so it shares instances with
 * everything else built here.
 */
package com.lanlevio.pocketscore.injector.component;

import android.app.NotificationManager;
import android.content.Context;

import com.lanlevio.pocketscore.MyApplication;
import com.lanlevio.pocketscore.api.forum.ForumApi;
import com.lanlevio.pocketscore.api.game.GameApi;
import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.okhttp.OkHttpHelper;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.ForumDao;
import com.lanlevio.pocketscore.db.ImageCacheDao;
import com.lanlevio.pocketscore.db.ReadThreadDao;
import com.lanlevio.pocketscore.db.ThreadDao;
import com.lanlevio.pocketscore.db.ThreadInfoDao;
import com.lanlevio.pocketscore.db.ThreadReplyDao;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.db.UserLanleVioDao;
import com.lanlevio.pocketscore.injector.module.ApiModule;
import com.lanlevio.pocketscore.injector.module.ApplicationModule;
import com.lanlevio.pocketscore.injector.module.DBModule;
import com.lanlevio.pocketscore.ui.BaseActivity;
import com.lanlevio.pocketscore.widget.HuPuWebView;
import com.squareup.otto.Bus;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The application-wide graph. Per-screen and service components depend on it and see only the
 * bindings exposed by these getters.
 */
@Singleton
@Component(modules = {ApplicationModule.class, ApiModule.class, DBModule.class})
public interface ApplicationComponent {

    // Resolves to the application object passed to ApplicationModule, never an Activity.
    Context getContext();

    Bus getBus();

    IWXAPI getWXAPI();

    Tencent getTencentQQ();

    ForumApi getForumApi();

    PocketApi getPocketApi();

    GameApi getGameApi();

    UserDao getUserDao();

    UserLanleVioDao getUserLanleVioDao();

    ForumDao getForumDao();

    ThreadDao getThreadDao();

    ThreadInfoDao getThreadInfoDao();

    ThreadReplyDao getThreadReplyDao();

    ReadThreadDao getReadThreadDao();

    ImageCacheDao getImageCacheDao();

    OkHttpHelper getOkHttpHelper();

    UserStorage getUserStorage();

    NotificationManager getNotificationManager();

    // Must run before the application reads any @Inject field, since those fields stay null until
    // then.
    void inject(MyApplication myApplication);

    // Injection follows the declared type, so only fields declared on BaseActivity are filled, not
    // fields added by its subclasses.
    void inject(BaseActivity baseActivity);

    void inject(HuPuWebView huPuWebView);
}
