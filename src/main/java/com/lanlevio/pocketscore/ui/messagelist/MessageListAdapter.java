package com.lanlevio.pocketscore.ui.messagelist;

import javax.inject.Inject;

/**
 * The forum message list's adapter of the forum part; no screen shows it.
 */
public class MessageListAdapter {

    /**
     * It has no dependencies, so Dagger can build it without a module binding.
     */
    @Inject
    public MessageListAdapter() {
    }
}
