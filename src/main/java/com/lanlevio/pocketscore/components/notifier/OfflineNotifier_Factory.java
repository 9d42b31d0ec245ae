/*
 * Builds an OfflineNotifier by constructing it with a Context taken from the provider and then
 * running a members injector over it, so both constructor and field dependencies are in place
 * before the instance is returned.
 */
package com.lanlevio.pocketscore.components.notifier;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineNotifier_Factory implements Factory<OfflineNotifier> {
  private final MembersInjector<OfflineNotifier> membersInjector;
  private final Provider<Context> mContextProvider;

  public OfflineNotifier_Factory(MembersInjector<OfflineNotifier> membersInjector, Provider<Context> mContextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public OfflineNotifier get() {  
    OfflineNotifier instance = new OfflineNotifier(mContextProvider.get());
    // Injection has to follow construction because the injector needs a live instance, and callers
    // only receive it after both steps.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OfflineNotifier> create(MembersInjector<OfflineNotifier> membersInjector, Provider<Context> mContextProvider) {  
      return new OfflineNotifier_Factory(membersInjector, mContextProvider);
  }
}
