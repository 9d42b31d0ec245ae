package com.lanlevio.pocketscore.bean2;

/**
 * Gift message pushed over MQTT on the RoomSendGift topic of a room; msg is the text the room shows
 * in its marquee.
 */
public class RoomMQTTData {
    /**
     * The message holds only this text, with no separate sender or gift fields.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
