/*
 * Holds a reply of code, message and one DataBean describing a room: its id, the match it belongs
 * to, its title, the home team name and the host member id. All values are Strings and none is
 * checked.
 */
package com.lanlevio.pocketscore.bean2;

/**
 * The room a member enters or creates.
 */
public class RoomData {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * roomId and matchId are separate ids, one naming the room and the other the match shown
         * in it, so passing one where the other is expected names a different record.
         */
        private String roomId;
        private String matchId;
        private String title;
        private String homeName;
        /**
         * To tell whether the current member hosts the room, compare this id as text with equals;
         * null means it was never set.
         */
        private String masterId;

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getMatchId() {
            return matchId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHomeName() {
            return homeName;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        /** The room's host. */
        public String getMasterId() {
            return masterId;
        }

        public void setMasterId(String masterId) {
            this.masterId = masterId;
        }
    }
}
