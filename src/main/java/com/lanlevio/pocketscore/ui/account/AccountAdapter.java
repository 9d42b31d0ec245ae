package com.lanlevio.pocketscore.ui.account;

import javax.inject.Inject;

/**
 * The account list's adapter of the forum part; no screen shows it.
 */
public class AccountAdapter {

    /**
     * It has no dependencies, so Dagger can build it without a module binding.
     */
    @Inject
    public AccountAdapter() {
    }
}
