package com.lanlevio.pocketscore.data;

import com.lanlevio.pocketscore.api.forum.ForumApi;
import com.lanlevio.pocketscore.db.ThreadDao;

import javax.inject.Inject;

/**
 * Thread lists, from the thread table and the forum api.
 */
public class ThreadRepository {

    private final ThreadDao mThreadDao;
    private final ForumApi mForumApi;

    /**
     * Uses the DAO and the api directly rather than going through data sources.
     */
    @Inject
    public ThreadRepository(ThreadDao mThreadDao, ForumApi mForumApi) {
        this.mThreadDao = mThreadDao;
        this.mForumApi = mForumApi;
    }
}
