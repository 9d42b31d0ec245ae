package com.lanlevio.pocketscore.ui.userprofile;

import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api.game.GameApi;

import javax.inject.Inject;

/**
 * The forum part's profile presenter for the user uid. The forum GameApi has no user-info call,
 * so nothing is loaded.
 */
public class UserProfilePresenter implements UserProfileContract.Presenter {

    private GameApi mGameApi;
    private String mUid;
    private UserProfileContract.View mUserProfileView;

    /**
     * uid is bound by its type alone, so the building component may offer only one unqualified
     * String binding.
     */
    @Inject
    public UserProfilePresenter(GameApi gameApi, String uid) {
        mGameApi = gameApi;
        mUid = uid;
    }

    @Override
    public void attachView(@NonNull UserProfileContract.View view) {
        mUserProfileView = view;
    }

    @Override
    public void detachView() {
        // Dropping the reference lets the screen be collected. Calls after this find no view.
        mUserProfileView = null;
    }

    @Override
    public void receiveUserInfo() {
    }
}
