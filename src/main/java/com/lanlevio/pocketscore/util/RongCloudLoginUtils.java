package com.lanlevio.pocketscore.util;

import android.net.Uri;
import android.util.Log;

import com.lanlevio.pocketscore.config.MyConfig;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * Connects the logged-in member to RongCloud IM right after login.
 */
public class RongCloudLoginUtils {
    private static final String TAG = "RongCloudLoginUtils";

    /**
     * Connects with the member's RongCloud token and, once connected, makes the member's name
     * and avatar the current IM user. Failures are only logged: the chat rooms connect again
     * when they are opened.
     */
    public static void initRongyun(final String name, final String imgUrl, String session, String rongToken) {
        RongIM.connect(rongToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                // An incorrect token is only logged, and nothing retries here.
                Log.d(TAG, "token incorrect");
            }

            @Override
            public void onSuccess(String userid) {
                // The user id is the one the connection returns. The avatar address is baseUrl
                // plus imgUrl, passed through MyConfig.distinctUri.
                UserInfo userInfo = new UserInfo(userid, name, Uri.parse(MyConfig.distinctUri(MyConfig.baseUrl + imgUrl)));
                RongIM.getInstance().setCurrentUserInfo(userInfo);
                // The cached info for this id is updated as well, not only the current user, so
                // chat views pick up the new name and avatar.
                RongIM.getInstance().refreshUserInfoCache(userInfo);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.d(TAG, "connect error: " + errorCode);
            }
        });
    }
}
