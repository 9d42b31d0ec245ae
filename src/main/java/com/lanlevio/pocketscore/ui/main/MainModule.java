package com.lanlevio.pocketscore.ui.main;

import com.lanlevio.pocketscore.api.forum.ForumApi;
import com.lanlevio.pocketscore.api.game.GameApi;
import com.lanlevio.pocketscore.components.okhttp.OkHttpHelper;
import com.lanlevio.pocketscore.util.UpdateAgent;

import dagger.Module;
import dagger.Provides;
import rx.Observable;

/**
 * The forum part's main-screen bindings: the update checker and the notification count stream.
 */
@Module
public class MainModule {

    /**
     * Neither provider here is scoped, so every injection point gets a fresh instance.
     */
    @Provides
    UpdateAgent provideUpdateAgent(OkHttpHelper mOkHttpHelper) {
        return new UpdateAgent(mOkHttpHelper);
    }

    @Provides
    Observable<Integer> provideNotificationObservable(GameApi mGameApi, ForumApi mForumApi) {
        // The forum message counts are not polled in this app, so the stream ends without a value.
        return Observable.empty();
    }
}
