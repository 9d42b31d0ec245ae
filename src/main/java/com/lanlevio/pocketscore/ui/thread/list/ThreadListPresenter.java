/*
 * Holds a forum id together with the sources a thread list can draw on: the thread repository, the
 * game and forum APIs, user storage and the forum DAO. The constructor stores each argument in its
 * matching field, and the class declares no other members.
 */
package com.lanlevio.pocketscore.ui.thread.list;

import com.lanlevio.pocketscore.api.forum.ForumApi;
import com.lanlevio.pocketscore.api.game.GameApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.data.ThreadRepository;
import com.lanlevio.pocketscore.db.ForumDao;

import javax.inject.Inject;

/**
 * The thread list's presenter of the forum part, for the forum fid; no screen uses it.
 */
public class ThreadListPresenter {

    /**
     * Plain String taken as given, with no check for null or empty.
     */
    private String mFid;
    private ThreadRepository mThreadRepository;
    private GameApi mGameApi;
    private UserStorage mUserStorage;
    private ForumApi mForumApi;
    private ForumDao mForumDao;

    @Inject
    public ThreadListPresenter(String fid, ThreadRepository threadRepository, GameApi gameApi,
                               UserStorage userStorage, ForumApi forumApi, ForumDao forumDao) {
        mFid = fid;
        mThreadRepository = threadRepository;
        mGameApi = gameApi;
        mUserStorage = userStorage;
        mForumApi = forumApi;
        mForumDao = forumDao;
    }
}
