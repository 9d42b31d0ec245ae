package com.lanlevio.pocketscore.data.local;

import com.lanlevio.pocketscore.db.ForumDao;

import javax.inject.Inject;

/**
 * Forums kept in the local forum table.
 */
public class ForumLocalDataSource {

    private final ForumDao mForumDao;

    /**
     * The DAO is injected rather than taken from a session.
     */
    @Inject
    public ForumLocalDataSource(ForumDao mForumDao) {
        this.mForumDao = mForumDao;
    }
}
