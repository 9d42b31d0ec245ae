package com.lanlevio.pocketscore.ui.setting;

import android.app.DialogFragment;

/**
 * The forum part's theme colour dialog; nothing in the app shows it.
 */
public class ColorsDialogFragment extends DialogFragment {
}
