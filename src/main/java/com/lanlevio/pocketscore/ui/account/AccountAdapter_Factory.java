/*
 * Builds AccountAdapter instances: get() calls the no-argument constructor and then runs the
 * supplied MembersInjector on the new object, so every call returns a separate, field-injected
 * adapter.
 */
package com.lanlevio.pocketscore.ui.account;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AccountAdapter_Factory implements Factory<AccountAdapter> {
  private final MembersInjector<AccountAdapter> membersInjector;

  public AccountAdapter_Factory(MembersInjector<AccountAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AccountAdapter get() {
    AccountAdapter instance = new AccountAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountAdapter> create(MembersInjector<AccountAdapter> membersInjector) {
    return new AccountAdapter_Factory(membersInjector);
  }
}
