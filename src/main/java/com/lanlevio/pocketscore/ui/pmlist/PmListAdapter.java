package com.lanlevio.pocketscore.ui.pmlist;

import javax.inject.Inject;

/**
 * The private message list's adapter of the forum part; no screen shows it.
 */
public class PmListAdapter {

    /**
     * It has no dependencies, so Dagger can build it without a module binding.
     */
    @Inject
    public PmListAdapter() {
    }
}
