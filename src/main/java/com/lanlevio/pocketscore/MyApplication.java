/*
 * Builds the app-wide Dagger graph when the process starts and fills this object's injected fields
 * from it. It then restores the last logged-in user, registers the WeChat app id and starts
 * Fresco. onCreate must run initComponent before initUser and registerApp, because both use
 * injected fields that stay null until inject(this) returns. Other code reaches the same graph
 * through getApplicationComponent.
 */
package com.lanlevio.pocketscore;

import android.support.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.User;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.db.UserLanleVio;
import com.lanlevio.pocketscore.db.UserLanleVioDao;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.component.DaggerApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ApiModule;
import com.lanlevio.pocketscore.injector.module.ApplicationModule;
import com.lanlevio.pocketscore.injector.module.DBModule;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class MyApplication extends MultiDexApplication {

    /**
     * Null until mApplicationComponent.inject(this) runs in initComponent.
     */
    @Inject
    UserStorage mUserStorage;
    @Inject
    UserDao mUserDao;
    @Inject
    UserLanleVioDao mUserLanlevioDao;
    @Inject
    OkHttpClient mOkHttpClient;
    @Inject
    IWXAPI wxApi;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        initComponent();
        initUser();
        // Uses wxApi, so it must come after initComponent.
        wxApi.registerApp(ApplicationModule.WX_APP_ID);
        Fresco.initialize(this);
    }

    private void initComponent() {
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .apiModule(new ApiModule())
                .dBModule(new DBModule())
                .build();
        // Fills every @Inject field of this class; the component has to be built first so the
        // three modules exist.
        mApplicationComponent.inject(this);
    }

    /**
     * Login keeps the member's rows in the database and logout deletes the user row, so a user row
     * left from the last run is the member still logged in.
     */
    private void initUser() {
        List<User> users = mUserDao.queryBuilder().list();
        if (users.isEmpty()) {
            return;
        }
        // Only the first row is read; any further rows are ignored.
        User user = users.get(0);
        mUserStorage.login(user);
        // Looks up the member row whose Mid equals the user's uid; if none is found, only the user
        // is logged in.
        List<UserLanleVio> members = mUserLanlevioDao.queryBuilder()
                .where(UserLanleVioDao.Properties.Mid.eq(user.getUid())).list();
        if (!members.isEmpty()) {
            mUserStorage.loginLanleVio(members.get(0));
        }
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}
