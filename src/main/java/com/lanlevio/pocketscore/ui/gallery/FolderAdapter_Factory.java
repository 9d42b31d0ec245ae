/*
 * Supplies FolderAdapter instances for Dagger: each get() builds a new adapter with its
 * no-argument constructor and then hands it to the stored MembersInjector, so its injected fields
 * are set before the adapter is returned.
 */
package com.lanlevio.pocketscore.ui.gallery;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FolderAdapter_Factory implements Factory<FolderAdapter> {
  private final MembersInjector<FolderAdapter> membersInjector;

  public FolderAdapter_Factory(MembersInjector<FolderAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FolderAdapter get() {
    FolderAdapter instance = new FolderAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FolderAdapter> create(MembersInjector<FolderAdapter> membersInjector) {
    return new FolderAdapter_Factory(membersInjector);
  }
}
