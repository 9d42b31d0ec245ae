/*
 * Groups forum lists from the local forum table with the forum api, holding both sources as final
 * fields set once by the constructor.
 */
package com.lanlevio.pocketscore.data;

import com.lanlevio.pocketscore.data.local.ForumLocalDataSource;
import com.lanlevio.pocketscore.data.remote.ForumRemoteDataSource;

import javax.inject.Inject;

/**
 * Forum lists, from the local table and the forum api.
 */
public class ForumRepository {

    private final ForumLocalDataSource mForumLocalDataSource;
    private final ForumRemoteDataSource mForumRemoteDataSource;

    /**
     * A JSR-330 injector supplies both sources here.
     */
    @Inject
    public ForumRepository(ForumLocalDataSource mForumLocalDataSource, ForumRemoteDataSource mForumRemoteDataSource) {
        this.mForumLocalDataSource = mForumLocalDataSource;
        this.mForumRemoteDataSource = mForumRemoteDataSource;
    }
}
