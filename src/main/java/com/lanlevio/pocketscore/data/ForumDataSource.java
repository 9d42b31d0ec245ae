package com.lanlevio.pocketscore.data;

import com.lanlevio.pocketscore.db.Forum;

import java.util.List;

import rx.Observable;

/**
 * Main entry point for accessing forum data.
 */
public interface ForumDataSource {

    /**
     * type selects which forum list is emitted.
     */
    Observable<List<Forum>> getForumList(final String type);

    Observable<Boolean> removeForum(final String forumId);
}
