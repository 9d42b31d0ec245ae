package com.lanlevio.pocketscore.ui.pmlist;

import com.lanlevio.pocketscore.api.game.GameApi;

import javax.inject.Inject;

/**
 * The private message list's presenter of the forum part; no screen uses it.
 */
public class PmListPresenter {

    private GameApi mGameApi;

    /**
     * Dagger builds this with GameApi alone.
     */
    @Inject
    public PmListPresenter(GameApi gameApi) {
        mGameApi = gameApi;
    }
}
