/*
 * Mutable holder for one RoomData. After the no-argument constructor, getRoomData returns null
 * until setRoomData is called.
 */
package com.lanlevio.pocketscore.otto;

import com.lanlevio.pocketscore.bean2.RoomData;

public class EnterRoomLiveEvent {

    public EnterRoomLiveEvent() {

    }

    public EnterRoomLiveEvent(RoomData roomData) {
        mRoomData = roomData;
    }

    public RoomData getRoomData() {
        return mRoomData;
    }

    public void setRoomData(RoomData roomData) {
        mRoomData = roomData;
    }

    private RoomData mRoomData;
}
