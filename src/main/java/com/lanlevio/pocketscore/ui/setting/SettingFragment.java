package com.lanlevio.pocketscore.ui.setting;

import android.content.Context;
import android.preference.PreferenceFragment;

import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * The forum part's settings page; nothing in the app shows it (the app's settings screen is
 * ui_lanlevio.usercenter.setting).
 */
public class SettingFragment extends PreferenceFragment {

    /**
     * These fields are filled only by a component's inject call. PreferenceFragment does not set
     * them itself.
     */
    @Inject
    Bus mBus;
    @Inject
    Context mContext;
}
