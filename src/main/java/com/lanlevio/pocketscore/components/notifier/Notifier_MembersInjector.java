/*
 * Fills the notificationManager field of an already built Notifier from a NotificationManager
 * provider; create and the constructor only wrap the provider, and each injectMembers call asks
 * the provider once.
 */
package com.lanlevio.pocketscore.components.notifier;

import android.app.NotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Notifier_MembersInjector implements MembersInjector<Notifier> {
  private final Provider<NotificationManager> notificationManagerProvider;

  public Notifier_MembersInjector(Provider<NotificationManager> notificationManagerProvider) {  
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public void injectMembers(Notifier instance) {  
    // A null target is rejected with an explicit message instead of failing on the field write
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notificationManager = notificationManagerProvider.get();
  }

  public static MembersInjector<Notifier> create(Provider<NotificationManager> notificationManagerProvider) {  
      return new Notifier_MembersInjector(notificationManagerProvider);
  }
}
