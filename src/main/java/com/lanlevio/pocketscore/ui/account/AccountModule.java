/*
 * An empty Dagger module for the account screen; it declares no bindings.
 */
package com.lanlevio.pocketscore.ui.account;

import dagger.Module;

@Module
public class AccountModule {
}
