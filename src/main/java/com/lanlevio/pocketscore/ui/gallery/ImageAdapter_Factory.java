/*
 * Supplies ImageAdapter instances for Dagger: each get() constructs a new adapter with no
 * arguments and then runs the stored MembersInjector on it, so its injected fields are filled
 * before the adapter is returned.
 */
package com.lanlevio.pocketscore.ui.gallery;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ImageAdapter_Factory implements Factory<ImageAdapter> {
  private final MembersInjector<ImageAdapter> membersInjector;

  public ImageAdapter_Factory(MembersInjector<ImageAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ImageAdapter get() {
    ImageAdapter instance = new ImageAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ImageAdapter> create(MembersInjector<ImageAdapter> membersInjector) {
    return new ImageAdapter_Factory(membersInjector);
  }
}
