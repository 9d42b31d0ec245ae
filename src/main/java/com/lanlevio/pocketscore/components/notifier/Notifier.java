package com.lanlevio.pocketscore.components.notifier;

import android.app.NotificationManager;

import javax.inject.Inject;

/**
 * Base of the app's notifiers; Notifier_MembersInjector supplies the NotificationManager.
 */
public class Notifier {
    /**
     * Not private, since field injection cannot set a private field.
     */
    @Inject
    NotificationManager notificationManager;
}
