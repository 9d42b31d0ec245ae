/*
 * Holds a reply of code, message and one DataBean that pairs a member's profile (name, avatar url,
 * info, ship name, a hit rate and a description) with a list of bet records. Each record names the
 * match and league, the question title, the choice bet on, the stake, the time and the result.
 * Every value is a String and nothing is validated, so any getter returns null if its field was
 * never set.
 */
package com.lanlevio.pocketscore.bean2;

import java.util.List;

/**
 * A member's betting record with a short profile of the member.
 */
public class QuizRecordData {
    /**
     * Reply status as text; data may still be null, so a caller checks both before reading data.
     */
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
        private String memberName;
        private String imgUrl;
        private String info;
        private String shipName;
        /**
         * hitRate10 is text; a caller parses it before any numeric comparison or sorting.
         */
        private String hitRate10;
        private String desc10;
        /**
         * Null until set; the getter returns this same list, not a copy.
         */
        private List<BetRecordsBean> betRecords;

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getShipName() {
            return shipName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public String getHitRate10() {
            return hitRate10;
        }

        public void setHitRate10(String hitRate10) {
            this.hitRate10 = hitRate10;
        }

        public String getDesc10() {
            return desc10;
        }

        public void setDesc10(String desc10) {
            this.desc10 = desc10;
        }

        public List<BetRecordsBean> getBetRecords() {
            return betRecords;
        }

        public void setBetRecords(List<BetRecordsBean> betRecords) {
            this.betRecords = betRecords;
        }

        public static class BetRecordsBean {
            /**
             * prop and title describe the question bet on; prop also appears on QuizItemData
             * questions.
             */
            private String prop;
            private String title;
            /**
             * betTime is stored as given, with no parsing, so its format is whatever was set.
             */
            private String betTime;
            private String betOn;
            /**
             * The stake is kept as text; summing stakes across records means parsing each one.
             */
            private String betScore;
            /**
             * result is free text with no fixed set of values in this class, so any mapping to a
             * win or a loss is left to the caller.
             */
            private String result;
            private String matchName;
            private String leagueName;

            public String getProp() {
                return prop;
            }

            public void setProp(String prop) {
                this.prop = prop;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBetTime() {
                return betTime;
            }

            public void setBetTime(String betTime) {
                this.betTime = betTime;
            }

            public String getBetOn() {
                return betOn;
            }

            public void setBetOn(String betOn) {
                this.betOn = betOn;
            }

            public String getBetScore() {
                return betScore;
            }

            public void setBetScore(String betScore) {
                this.betScore = betScore;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getMatchName() {
                return matchName;
            }

            public void setMatchName(String matchName) {
                this.matchName = matchName;
            }

            public String getLeagueName() {
                return leagueName;
            }

            public void setLeagueName(String leagueName) {
                this.leagueName = leagueName;
            }
        }
    }
}
