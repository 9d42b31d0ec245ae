/*
 * Builds each of the three API clients once for the application graph. All of them receive the
 * same @Named("api") OkHttpClient and RequestHelper, so their requests share one client and its
 * cookie interceptor.
 */
package com.lanlevio.pocketscore.injector.module;

import android.content.Context;

import com.lanlevio.pocketscore.api.forum.ForumApi;
import com.lanlevio.pocketscore.api.game.GameApi;
import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.retrofit.RequestHelper;
import com.lanlevio.pocketscore.components.storage.UserStorage;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;

@Module
public class ApiModule {

    @Provides
    @Singleton
    public ForumApi provideHuPuApi(UserStorage userStorage, @Named("api") OkHttpClient okHttpClient, RequestHelper requestHelper, Context mContext) {
        // ForumApi and PocketApi also receive UserStorage and the Context, while GameApi gets only
        // the helper and the client.
        return new ForumApi(requestHelper, userStorage, okHttpClient, mContext);
    }

    @Provides
    @Singleton
    public PocketApi providePocketApi(UserStorage userStorage, @Named("api") OkHttpClient okHttpClient, RequestHelper requestHelper, Context mContext) {
        return new PocketApi(requestHelper, userStorage, okHttpClient, mContext);
    }

    @Provides
    @Singleton
    public GameApi provideGameApi(RequestHelper requestHelper, @Named("api") OkHttpClient okHttpClient) {
        return new GameApi(requestHelper, okHttpClient);
    }
}
