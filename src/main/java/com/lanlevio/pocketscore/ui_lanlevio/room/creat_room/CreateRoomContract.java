/*
 * Pairs empty create-room Presenter and View interfaces that take their members from the base
 * types.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.creat_room;

import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

public interface CreateRoomContract {
    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
