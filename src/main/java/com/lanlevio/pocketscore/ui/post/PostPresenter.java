package com.lanlevio.pocketscore.ui.post;

import android.content.Context;

import com.lanlevio.pocketscore.api.forum.ForumApi;

import javax.inject.Inject;

/**
 * The new-post screen's presenter of the forum part; no screen uses it.
 */
public class PostPresenter {

    private ForumApi mForumApi;
    private Context mContext;

    /**
     * Dagger builds this with ForumApi and a Context from the component.
     */
    @Inject
    public PostPresenter(ForumApi forumApi, Context context) {
        mForumApi = forumApi;
        mContext = context;
    }
}
