package com.lanlevio.pocketscore.ui.messagelist;

import com.lanlevio.pocketscore.api.forum.ForumApi;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * The forum message list's presenter of the forum part; no screen uses it.
 */
public class MessageListPresenter {

    private ForumApi mForumApi;
    private Bus mBus;

    /**
     * Dagger builds this with ForumApi and the Bus from the component.
     */
    @Inject
    public MessageListPresenter(ForumApi forumApi, Bus bus) {
        mForumApi = forumApi;
        mBus = bus;
    }
}
