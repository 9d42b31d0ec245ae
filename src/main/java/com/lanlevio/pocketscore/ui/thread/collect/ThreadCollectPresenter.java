package com.lanlevio.pocketscore.ui.thread.collect;

import com.lanlevio.pocketscore.api.game.GameApi;

import javax.inject.Inject;

/**
 * The collected threads' presenter of the forum part; no screen uses it.
 */
public class ThreadCollectPresenter {

    /**
     * Set once through the injected constructor and kept for the presenter's lifetime.
     */
    private GameApi mGameApi;

    @Inject
    public ThreadCollectPresenter(GameApi gameApi) {
        mGameApi = gameApi;
    }
}
