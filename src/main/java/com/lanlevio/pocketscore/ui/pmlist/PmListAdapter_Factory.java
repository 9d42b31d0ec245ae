/*
 * Supplies PmListAdapter instances: get() builds each adapter with its no-argument constructor,
 * then has the members injector set its injected fields before returning it.
 */
package com.lanlevio.pocketscore.ui.pmlist;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PmListAdapter_Factory implements Factory<PmListAdapter> {
  private final MembersInjector<PmListAdapter> membersInjector;

  public PmListAdapter_Factory(MembersInjector<PmListAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PmListAdapter get() {
    PmListAdapter instance = new PmListAdapter();
    // Injection follows construction, so injected fields are still unset inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PmListAdapter> create(MembersInjector<PmListAdapter> membersInjector) {
    return new PmListAdapter_Factory(membersInjector);
  }
}
