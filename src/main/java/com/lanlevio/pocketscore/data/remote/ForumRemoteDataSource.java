/*
 * Wraps the forum api, received from the injector, as the remote source of forums.
 */
package com.lanlevio.pocketscore.data.remote;

import com.lanlevio.pocketscore.api.forum.ForumApi;

import javax.inject.Inject;

/**
 * Forums from the forum api.
 */
public class ForumRemoteDataSource {

    private final ForumApi mForumApi;

    @Inject
    public ForumRemoteDataSource(ForumApi mForumApi) {
        this.mForumApi = mForumApi;
    }
}
