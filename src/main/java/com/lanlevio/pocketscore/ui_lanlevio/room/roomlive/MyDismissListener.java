package com.lanlevio.pocketscore.ui_lanlevio.room.roomlive;

import android.view.View;

import com.lanlevio.pocketscore.widget.EasyDialog;

/**
 * Closes the given dialog on click; the cancel buttons of the room dialogs use it.
 */
public class MyDismissListener implements View.OnClickListener {
    private EasyDialog mEasyDialog;

    public MyDismissListener(EasyDialog easyDialog) {
        this.mEasyDialog = easyDialog;
    }

    @Override
    public void onClick(View v) {
        // The field is set only in the constructor, so a listener built with null never does
        // anything.
        if (mEasyDialog != null) {
            mEasyDialog.dismiss();
        }
    }
}
