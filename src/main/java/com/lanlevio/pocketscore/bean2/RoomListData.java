/*
 * Holds a list of room rows, each naming the room, its match, host, avatar url, member count, room
 * state with its display text, match state text, time parts and both team names. Every value is a
 * String, and the list and any field stay null until set.
 */
package com.lanlevio.pocketscore.bean2;

import java.util.List;

/**
 * Live rooms; id is the room id, state "3" marks a room whose match has ended.
 */
public class RoomListData {
    /**
     * getData returns this same list, not a copy, so every caller shares it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id and matchId are distinct ids, so passing one where the other is expected names a
         * different record.
         */
        private String id;
        private String matchId;
        private String title;
        private String masterName;
        private String imgUrl;
        /**
         * Member count as text; parse it before any arithmetic or numeric sort.
         */
        private String memberCount;
        /**
         * state holds a code compared as text with equals against "3"; stateString is a separate
         * label and is not derived from state here.
         */
        private String state;
        private String stateString;
        private String mainName;
        private String matchStateString;
        /**
         * exactTimeMd and exactTimeHm are kept as two separate strings; nothing here joins them or
         * checks their format.
         */
        private String exactTimeMd;
        private String exactTimeHm;
        private String homeName;
        /**
         * homeName and awayName are plain text; either may be null when never set.
         */
        private String awayName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getMasterName() {
            return masterName;
        }

        public void setMasterName(String masterName) {
            this.masterName = masterName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getMemberCount() {
            return memberCount;
        }

        public void setMemberCount(String memberCount) {
            this.memberCount = memberCount;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStateString() {
            return stateString;
        }

        public void setStateString(String stateString) {
            this.stateString = stateString;
        }

        public String getMainName() {
            return mainName;
        }

        public void setMainName(String mainName) {
            this.mainName = mainName;
        }

        public String getMatchStateString() {
            return matchStateString;
        }

        public void setMatchStateString(String matchStateString) {
            this.matchStateString = matchStateString;
        }

        public String getExactTimeMd() {
            return exactTimeMd;
        }

        public void setExactTimeMd(String exactTimeMd) {
            this.exactTimeMd = exactTimeMd;
        }

        public String getExactTimeHm() {
            return exactTimeHm;
        }

        public void setExactTimeHm(String exactTimeHm) {
            this.exactTimeHm = exactTimeHm;
        }

        public String getHomeName() {
            return homeName;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public String getAwayName() {
            return awayName;
        }

        public void setAwayName(String awayName) {
            this.awayName = awayName;
        }
    }
}
