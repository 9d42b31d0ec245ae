package com.lanlevio.pocketscore.components.notifier;

import android.content.Context;

import javax.inject.Inject;

/**
 * Notifier of the offline download service (OffLineService).
 */
public class OfflineNotifier extends Notifier {
    private Context mContext;

    /**
     * The injector builds it here and then fills the inherited notificationManager.
     */
    @Inject
    public OfflineNotifier(Context context) {
        this.mContext = context;
    }
}
