package com.lanlevio.pocketscore.ui.pmdetail;

import com.lanlevio.pocketscore.api.game.GameApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;

import javax.inject.Inject;

/**
 * The private message conversation's presenter of the forum part, for the user uid; no screen uses it.
 */
public class PmDetailPresenter {

    private String mUid;
    private GameApi mGameApi;
    private UserStorage mUserStorage;

    /**
     * The uid arrives as a plain String binding, so the component must provide exactly one
     * unqualified String.
     */
    @Inject
    public PmDetailPresenter(String uid, GameApi gameApi, UserStorage userStorage) {
        mUid = uid;
        mGameApi = gameApi;
        mUserStorage = userStorage;
    }
}
