/*
 * Holds what the forum calls need: the request helper, the user store for the logged-in member,
 * the shared api client and a context.
 */
package com.lanlevio.pocketscore.api.forum;

import android.content.Context;

import com.lanlevio.pocketscore.components.retrofit.RequestHelper;
import com.lanlevio.pocketscore.components.storage.UserStorage;

import okhttp3.OkHttpClient;

/**
 * The forum api; it shares the app's api OkHttpClient and RequestHelper.
 */
public class ForumApi {

    private RequestHelper mRequestHelper;
    private UserStorage mUserStorage;
    private OkHttpClient mOkHttpClient;
    private Context mContext;

    /**
     * Stores the four references as given, nulls included.
     */
    public ForumApi(RequestHelper requestHelper, UserStorage userStorage, OkHttpClient okHttpClient, Context context) {
        this.mRequestHelper = requestHelper;
        this.mUserStorage = userStorage;
        this.mOkHttpClient = okHttpClient;
        this.mContext = context;
    }
}
