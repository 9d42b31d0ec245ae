/*
 * Holds one complete match-data response as a tree of plain mutable holders. The top level keeps
 * returnCode, code, msg and one DataBean. That DataBean's StateDoingBean carries a list of
 * MatchsBean, and its otherData carries OtherDataBean groups, each with its own list of
 * MatchsBeanX. Every class only stores and returns values through getters and setters, with
 * nothing computed, checked, copied or defaulted, so any field never set reads as null. MatchsBean
 * and MatchsBeanX have the same fields, as do RoomInfosBean and RoomInfosBeanX, yet they are
 * separate types that cannot stand in for each other.
 */
package com.lanlevio.pocketscore.bean2;

import java.util.List;

/**
 * 比赛中的最终完整数据
 */

public class MatchData {
    /**
     * returnCode is kept apart from code below, and nothing links the two. Both are plain Strings,
     * so a status test needs equals rather than == and has to allow for null when the value was
     * never set.
     */
    private String returnCode;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * code and msg are stored verbatim, and no method here reads them, so their meaning rests
     * entirely with whoever sets and reads them.
     */
    private String code;
    private String msg;
    /**
     * The single payload object. It stays null until setData runs, and no nested level below it is
     * created on its own, so a reader walking data, then stateDoing, then matchs must null-check
     * each step.
     */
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

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean are
     * visible to every holder of this MatchData.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Splits the payload into one stateDoing block and a list of otherData groups. The two
     * branches hold different match classes, so a match read from one branch cannot be put into
     * the other without copying its fields one by one.
     */
    public static class DataBean {
        /**
         * mainId, date, subKey and cacheDate are Strings with no parsing or format check, so a
         * date here is whatever text the setter was given and must be parsed by the reader before
         * any time arithmetic.
         */
        private String mainId;
        private String date;
        private String subKey;
        private String cacheDate;
        /**
         * Null until setStateDoing is called. otherData below is independent of it, so either may
         * be present without the other.
         */
        private StateDoingBean stateDoing;
        private List<OtherDataBean> otherData;

        public String getMainId() {
            return mainId;
        }

        public void setMainId(String mainId) {
            this.mainId = mainId;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getSubKey() {
            return subKey;
        }

        public void setSubKey(String subKey) {
            this.subKey = subKey;
        }

        public String getCacheDate() {
            return cacheDate;
        }

        public void setCacheDate(String cacheDate) {
            this.cacheDate = cacheDate;
        }

        public StateDoingBean getStateDoing() {
            return stateDoing;
        }

        public void setStateDoing(StateDoingBean stateDoing) {
            this.stateDoing = stateDoing;
        }

        /**
         * Returns the list reference as stored, not a copy, so adding or removing entries through
         * it changes this DataBean's contents.
         */
        public List<OtherDataBean> getOtherData() {
            return otherData;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show up
         * here. Passing null leaves getOtherData returning null.
         */
        public void setOtherData(List<OtherDataBean> otherData) {
            this.otherData = otherData;
        }

        /**
         * Its matchState is a group-level value held apart from the matchState of each MatchsBean
         * in matchs, and no code here keeps the two in step.
         */
        public static class StateDoingBean {
            private String matchState;
            /**
             * Entries keep the order of the list passed to setMatchs. Nothing sorts, deduplicates
             * or bounds it, and an empty list and null are each kept as given.
             */
            private List<MatchsBean> matchs;

            public String getMatchState() {
                return matchState;
            }

            public void setMatchState(String matchState) {
                this.matchState = matchState;
            }

            public List<MatchsBean> getMatchs() {
                return matchs;
            }

            public void setMatchs(List<MatchsBean> matchs) {
                this.matchs = matchs;
            }

            /**
             * One match entry: identifiers and titles, a home and an away side with the same five
             * figures each, a start time, bet figures, scores and a list of rooms. All of these
             * are held as text apart from roomInfos.
             */
            public static class MatchsBean {
                /**
                 * matchId is a String, so two ids match only by equals on the exact text; for
                 * example, "7" and "07" count as different ids.
                 */
                private String matchId;
                private String matchMainLogurl;
                private String mainTitle;
                /**
                 * Per-match matchState, separate from the one on StateDoingBean. matchStateTitle
                 * beside it is a second String, and nothing derives one from the other.
                 */
                private String matchState;
                private String matchStateTitle;
                private String homePlayer;
                /**
                 * The home counts are Strings, so any sum or comparison needs parsing first.
                 * Integer.parseInt("3") gives 3, while a null or non-numeric value makes parseInt
                 * throw NumberFormatException.
                 */
                private String homePlayerEnterNum;
                private String homePlayerCornerNum;
                private String homePlayerRanking;
                private String homeYellowNum;
                /**
                 * The away fields mirror the home fields one for one, so code that handles one
                 * side can be reused for the other by swapping each getter for its away
                 * counterpart.
                 */
                private String awayPlayer;
                private String awayPlayerEnterNum;
                private String awayPlayerCornerNum;
                private String awayPlayerRanking;
                private String awayYellowNum;
                /**
                 * matchBeginTime is free text with no format enforced here. Comparing two start
                 * times as Strings only orders them correctly if both share the same fixed-width
                 * layout.
                 */
                private String matchBeginTime;
                private String oddsTitle;
                /**
                 * isFavorites is text rather than a boolean, so a check has to compare the string
                 * itself. Boolean.parseBoolean, for one, returns true only for "true" in any
                 * letter case and false for anything else, null included.
                 */
                private String isFavorites;
                /**
                 * homeBet, drawBet and awayBet are kept as Strings, so no rounding or precision is
                 * lost here, and turning them into numbers is left to the reader.
                 */
                private String homeBet;
                private String drawBet;
                private String awayBet;
                /**
                 * Scores are Strings like the counts above. For example, comparing "10" and "9" as
                 * text puts "10" first, so a lead must be worked out after parsing to integers.
                 */
                private String homeScore;
                private String awayScore;
                /**
                 * temp1 is stored and returned like every other field, and no method in this file
                 * reads it.
                 */
                private String temp1;
                /**
                 * Rooms for this match. The list is stored by reference through setRoomInfos and
                 * returned as is, and it reads as null when none was set.
                 */
                private List<RoomInfosBean> roomInfos;

                public String getMatchId() {
                    return matchId;
                }

                public void setMatchId(String matchId) {
                    this.matchId = matchId;
                }

                public String getMatchMainLogurl() {
                    return matchMainLogurl;
                }

                public void setMatchMainLogurl(String matchMainLogurl) {
                    this.matchMainLogurl = matchMainLogurl;
                }

                public String getMainTitle() {
                    return mainTitle;
                }

                public void setMainTitle(String mainTitle) {
                    this.mainTitle = mainTitle;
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
                 * One room entry of a MatchsBean, holding only roomId and roomTitle as Strings.
                 * Entries have no link back to the match that lists them.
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

        /**
         * One group of extra matches with its own matchMainTitle and matchMainLogurl. Its matchs
         * list uses MatchsBeanX, not the MatchsBean of stateDoing.
         */
        public static class OtherDataBean {
            private String matchMainTitle;
            private String matchMainLogurl;
            /**
             * Held by reference like every other list here. A group with an empty or null list
             * still keeps its title and matchMainLogurl.
             */
            private List<MatchsBeanX> matchs;

            public String getMatchMainTitle() {
                return matchMainTitle;
            }

            public void setMatchMainTitle(String matchMainTitle) {
                this.matchMainTitle = matchMainTitle;
            }

            public String getMatchMainLogurl() {
                return matchMainLogurl;
            }

            public void setMatchMainLogurl(String matchMainLogurl) {
                this.matchMainLogurl = matchMainLogurl;
            }

            public List<MatchsBeanX> getMatchs() {
                return matchs;
            }

            public void setMatchs(List<MatchsBeanX> matchs) {
                this.matchs = matchs;
            }

            /**
             * Carries exactly the same field names and String types as MatchsBean, plus roomInfos
             * typed as RoomInfosBeanX. A field added to one class is not added to the other, so
             * code reading both must be kept in line by hand.
             */
            public static class MatchsBeanX {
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
                private String isFavorites;
                private String homeBet;
                private String drawBet;
                private String awayBet;
                private String homeScore;
                private String awayScore;
                private String temp1;
                /**
                 * Rooms for this match as RoomInfosBeanX, which matches RoomInfosBean field for
                 * field but is a different type.
                 */
                private List<RoomInfosBeanX> roomInfos;

                public String getMatchId() {
                    return matchId;
                }

                public void setMatchId(String matchId) {
                    this.matchId = matchId;
                }

                public String getMatchMainLogurl() {
                    return matchMainLogurl;
                }

                public void setMatchMainLogurl(String matchMainLogurl) {
                    this.matchMainLogurl = matchMainLogurl;
                }

                public String getMainTitle() {
                    return mainTitle;
                }

                public void setMainTitle(String mainTitle) {
                    this.mainTitle = mainTitle;
                }

                /**
                 * This matchState is held per match; OtherDataBean itself has no state field.
                 */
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

                /**
                 * homeScore and awayScore here hold text in the same way as in MatchsBean, so the
                 * same parsing applies before any arithmetic.
                 */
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

                public String getTemp1() {
                    return temp1;
                }

                public void setTemp1(String temp1) {
                    this.temp1 = temp1;
                }

                public List<RoomInfosBeanX> getRoomInfos() {
                    return roomInfos;
                }

                public void setRoomInfos(List<RoomInfosBeanX> roomInfos) {
                    this.roomInfos = roomInfos;
                }

                /**
                 * Room entry for a MatchsBeanX with only roomId and roomTitle; both are null until
                 * set.
                 */
                public static class RoomInfosBeanX {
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
    }
}
