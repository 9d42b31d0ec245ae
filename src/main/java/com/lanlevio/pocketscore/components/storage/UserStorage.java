package com.lanlevio.pocketscore.components.storage;

import android.content.Context;

import com.lanlevio.pocketscore.db.User;
import com.lanlevio.pocketscore.db.UserLanleVio;
import com.lanlevio.pocketscore.util.SettingPrefUtil;

/**
 * Holds the logged-in user for the running app: the User (uid, name, icon, session token) and
 * the full member profile (UserLanleVio).
 */
public class UserStorage {
    private Context mContext;
    /**
     * Volatile so a login or logout on one thread is seen by readers on other threads.
     */
    private volatile User mUser;
    private volatile UserLanleVio mUserLanleVio;

    public UserStorage(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the user in memory only; nothing is written to preferences here.
     */
    public void login(User user) {
        this.mUser = user;
    }

    public void loginLanleVio(UserLanleVio userLanleVio) {
        this.mUserLanleVio = userLanleVio;
    }

    /**
     * Forgets the user and the stored session.
     */
    public void logout() {
        mUser = null;
        mUserLanleVio = null;
        // Also blanks the persisted token, not only the in-memory user.
        SettingPrefUtil.setApiKeyToken(mContext, "");
    }

    /**
     * Depends only on the User; a profile set through loginLanleVio alone does not count as logged
     * in.
     */
    public boolean isLogin() {
        return mUser != null;
    }

    /**
     * The member id, "" when logged out.
     */
    public String getUid() {
        // Read once, so the null check and the getter see the same object.
        User user = mUser;
        return user == null || user.getUid() == null ? "" : user.getUid();
    }

    /**
     * The session token, "" when logged out.
     */
    public String getToken() {
        User user = mUser;
        return user == null || user.getToken() == null ? "" : user.getToken();
    }

    public User getUser() {
        return mUser;
    }

    public UserLanleVio getUserLanleVio() {
        return mUserLanleVio;
    }
}
