/*
 * Wraps the forum api, received from the injector, as the remote source of thread content.
 */
package com.lanlevio.pocketscore.data.remote;

import com.lanlevio.pocketscore.api.forum.ForumApi;

import javax.inject.Inject;

/**
 * Thread content from the forum api.
 */
public class ContentRemoteDataSource {

    private final ForumApi mForumApi;

    @Inject
    public ContentRemoteDataSource(ForumApi mForumApi) {
        this.mForumApi = mForumApi;
    }
}
