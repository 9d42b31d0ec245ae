package com.lanlevio.pocketscore.api.game;

import com.lanlevio.pocketscore.components.retrofit.RequestHelper;

import okhttp3.OkHttpClient;

/**
 * The game api; it shares the app's api OkHttpClient and RequestHelper.
 */
public class GameApi {

    private RequestHelper mRequestHelper;
    private OkHttpClient mOkHttpClient;

    /**
     * Stores the given references as they are; it builds no client of its own.
     */
    public GameApi(RequestHelper requestHelper, OkHttpClient okHttpClient) {
        this.mRequestHelper = requestHelper;
        this.mOkHttpClient = okHttpClient;
    }
}
