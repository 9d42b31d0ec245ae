/*
 * Holds one DataBean with the member's name, avatar url, sex, intro, global rank, two balances and
 * a session string. There is no code or msg field, so this class alone cannot tell a failed reply
 * from an empty profile. Every value is a String and may be null.
 */
package com.lanlevio.pocketscore.bean2;

/**
 * Reply of getMemberInfo: the member's profile and balances (totalGold is yuanbao, totalScore is
 * score).
 */
public class UserInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String imgUrl;
        /**
         * sex is text with no set of values fixed here; a caller maps it to a label.
         */
        private String sex;
        private String intro;
        private String globalRank;
        /**
         * Balances are text; parse them before comparing with a price, because string order
         * differs from number order.
         */
        private String totalGold;
        private String totalScore;
        /**
         * rongSession is stored as given with no checks; null means it was never set.
         */
        private String rongSession;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getGlobalRank() {
            return globalRank;
        }

        public void setGlobalRank(String globalRank) {
            this.globalRank = globalRank;
        }

        public String getTotalGold() {
            return totalGold;
        }

        public void setTotalGold(String totalGold) {
            this.totalGold = totalGold;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public String getRongSession() {
            return rongSession;
        }

        public void setRongSession(String rongSession) {
            this.rongSession = rongSession;
        }
    }
}
