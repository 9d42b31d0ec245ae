package com.lanlevio.pocketscore.ui_lanlevio.main;

import com.lanlevio.pocketscore.api.forum.ForumApi;
import com.lanlevio.pocketscore.api.game.GameApi;
import com.lanlevio.pocketscore.components.okhttp.OkHttpHelper;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.util.UpdateAgent;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;
import rx.Observable;

/**
 * Main-screen bindings: the tab fragment list MainActivity fills, the update checker and the
 * notification count stream MainPresenter keeps.
 */
@Module
public class MainModule {
    private MainActivity mActivity;

    public MainModule(MainActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    @PerActivity
    List<BaseFragment> provideFragmentList() {
        return new ArrayList<>();
    }

    /**
     * Unscoped, so each injection point gets its own UpdateAgent built on the shared OkHttpHelper.
     */
    @Provides
    UpdateAgent providUpdateAgent(OkHttpHelper mOkHttpHelper) {
        return new UpdateAgent(mOkHttpHelper);
    }

    @Provides
    Observable<Integer> provideNotificationObservable(GameApi mGameApi, ForumApi mForumApi) {
        // The forum message counts are not polled in this app, so the stream ends without a value.
        return Observable.empty();
    }
}
