/*
 * Holds a response made of returnCode, code and msg strings and a list of DataBean entries. Each
 * entry describes one match and carries its own list of RoomInfosBean. Unlike MatchData, the list
 * of matches sits directly under data with no group or state wrapper. Every class only stores and
 * returns values; none checks, copies or fills defaults, so unset fields read as null.
 */
package com.lanlevio.pocketscore.bean2;

import java.util.List;

public class MemberFavoritesData {

    /**
     * code, msg and returnCode are plain Strings with no link between them. A status test needs
     * equals and must allow for any of them being null.
     */
    private String code;
    private String msg;
    /**
     * A list of DataBean rather than a single object, so an empty list and a null list are two
     * different states a reader has to handle.
     */
    private List<DataBean> data;
    private String returnCode;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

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

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later edits to that list by the caller are
     * seen here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One match entry with the same field names and types as MatchsBean in MatchData. It is a
     * separate class, so values move between the two only by copying each field.
     */
    public static class DataBean {
        /**
         * matchId is compared as text; no numeric meaning is applied to it here.
         */
        private String matchId;
        private String matchMainLogurl;
        private String mainTitle;
        private String matchState;
        private String matchStateTitle;
        private String homePlayer;
        private String homePlayerEnterNum;
        private String homePlayerCornerNum;
        private String homePlayerRanking;
        private String homeYellowNum;
        private String awayPlayer;
        private String awayPlayerEnterNum;
        private String awayPlayerCornerNum;
        private String awayPlayerRanking;
        private String awayYellowNum;
        private String matchBeginTime;
        private String oddsTitle;
        /**
         * isFavorites is a String, not a boolean, so the reader decides which text counts as set.
         * Nothing here converts or checks it.
         */
        private String isFavorites;
        /**
         * homeBet, drawBet and awayBet are held as given, with no number type imposed, so no
         * precision is lost before the reader parses them.
         */
        private String homeBet;
        private String drawBet;
        private String awayBet;
        /**
         * homeScore and awayScore are text. Integer.parseInt("2") gives 2 for arithmetic, while a
         * null or non-numeric value makes it throw NumberFormatException.
         */
        private String homeScore;
        private String awayScore;
        /**
         * temp1 is kept and returned like the other fields; no method here reads it.
         */
        private String temp1;
        /**
         * Rooms for this entry, held by reference and null until setRoomInfos is called.
         */
        private List<RoomInfosBean> roomInfos;

        /**
         * The accessors are listed in a different order from the fields, but each still reads or
         * writes only its own field.
         */
        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getMatchMainLogurl() {
            return matchMainLogurl;
        }

        public void setMatchMainLogurl(String matchMainLogurl) {
            this.matchMainLogurl = matchMainLogurl;
        }

        public String getMatchState() {
            return matchState;
        }

        public void setMatchState(String matchState) {
            this.matchState = matchState;
        }

        public String getMatchStateTitle() {
            return matchStateTitle;
        }

        public void setMatchStateTitle(String matchStateTitle) {
            this.matchStateTitle = matchStateTitle;
        }

        public String getHomePlayer() {
            return homePlayer;
        }

        public void setHomePlayer(String homePlayer) {
            this.homePlayer = homePlayer;
        }

        public String getHomePlayerEnterNum() {
            return homePlayerEnterNum;
        }

        public void setHomePlayerEnterNum(String homePlayerEnterNum) {
            this.homePlayerEnterNum = homePlayerEnterNum;
        }

        public String getHomePlayerCornerNum() {
            return homePlayerCornerNum;
        }

        public void setHomePlayerCornerNum(String homePlayerCornerNum) {
            this.homePlayerCornerNum = homePlayerCornerNum;
        }

        public String getHomePlayerRanking() {
            return homePlayerRanking;
        }

        public void setHomePlayerRanking(String homePlayerRanking) {
            this.homePlayerRanking = homePlayerRanking;
        }

        public String getHomeYellowNum() {
            return homeYellowNum;
        }

        public void setHomeYellowNum(String homeYellowNum) {
            this.homeYellowNum = homeYellowNum;
        }

        public String getAwayPlayer() {
            return awayPlayer;
        }

        public void setAwayPlayer(String awayPlayer) {
            this.awayPlayer = awayPlayer;
        }

        public String getAwayPlayerEnterNum() {
            return awayPlayerEnterNum;
        }

        public void setAwayPlayerEnterNum(String awayPlayerEnterNum) {
            this.awayPlayerEnterNum = awayPlayerEnterNum;
        }

        public String getAwayPlayerCornerNum() {
            return awayPlayerCornerNum;
        }

        public void setAwayPlayerCornerNum(String awayPlayerCornerNum) {
            this.awayPlayerCornerNum = awayPlayerCornerNum;
        }

        public String getAwayPlayerRanking() {
            return awayPlayerRanking;
        }

        public void setAwayPlayerRanking(String awayPlayerRanking) {
            this.awayPlayerRanking = awayPlayerRanking;
        }

        public String getAwayYellowNum() {
            return awayYellowNum;
        }

        public void setAwayYellowNum(String awayYellowNum) {
            this.awayYellowNum = awayYellowNum;
        }

        public String getMatchBeginTime() {
            return matchBeginTime;
        }

        public void setMatchBeginTime(String matchBeginTime) {
            this.matchBeginTime = matchBeginTime;
        }

        public String getOddsTitle() {
            return oddsTitle;
        }

        public void setOddsTitle(String oddsTitle) {
            this.oddsTitle = oddsTitle;
        }

        public String getIsFavorites() {
            return isFavorites;
        }

        public void setIsFavorites(String isFavorites) {
            this.isFavorites = isFavorites;
        }

        public String getHomeBet() {
            return homeBet;
        }

        public void setHomeBet(String homeBet) {
            this.homeBet = homeBet;
        }

        public String getDrawBet() {
            return drawBet;
        }

        public void setDrawBet(String drawBet) {
            this.drawBet = drawBet;
        }

        public String getAwayBet() {
            return awayBet;
        }

        public void setAwayBet(String awayBet) {
            this.awayBet = awayBet;
        }

        public String getHomeScore() {
            return homeScore;
        }

        public void setHomeScore(String homeScore) {
            this.homeScore = homeScore;
        }

        public String getAwayScore() {
            return awayScore;
        }

        public void setAwayScore(String awayScore) {
            this.awayScore = awayScore;
        }

        /**
         * getMatchId and setMatchId sit here, after the score accessors, yet act on the matchId
         * field declared first.
         */
        public String getMatchId() {
            return matchId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public String getTemp1() {
            return temp1;
        }

        public void setTemp1(String temp1) {
            this.temp1 = temp1;
        }

        public List<RoomInfosBean> getRoomInfos() {
            return roomInfos;
        }

        public void setRoomInfos(List<RoomInfosBean> roomInfos) {
            this.roomInfos = roomInfos;
        }

        /**
         * One room entry with roomId and roomTitle as Strings. It is a separate type from the room
         * classes in MatchData, even though its fields are the same.
         */
        public static class RoomInfosBean {
            private String roomId;
            private String roomTitle;

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public String getRoomTitle() {
                return roomTitle;
            }

            public void setRoomTitle(String roomTitle) {
                this.roomTitle = roomTitle;
            }
        }
    }
}
