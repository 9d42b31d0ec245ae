/*
 * Holds a list of leaderboard rows, each with a member id, name, avatar url, grade name, a list of
 * recent result strings, a trend, a hit rate and two totals. Every value is a String, and each
 * list may be null when never set.
 */
package com.lanlevio.pocketscore.bean2;

import java.util.List;

/**
 * Leaderboard rows, used for both the rich list and the guest (expert) list; recent7 holds the last
 * seven results.
 */
public class RichGuestData {
    /**
     * getData returns this same list, not a copy, so a sort or filter done by a caller changes it
     * for every holder.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String memberId;
        private String name;
        private String imgUrl;
        private String gradeName;
        /**
         * Text entries in the order given; nothing here checks the size, so the list may hold
         * fewer or more than seven items.
         */
        private List<String> recent7;
        private String trend;
        /**
         * hitRate, totalScore and totalIngot are text; ranking by them needs parsing, because a
         * string sort puts "10" before "9".
         */
        private String hitRate;
        private String totalScore;
        private String totalIngot;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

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

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public List<String> getRecent7() {
            return recent7;
        }

        public void setRecent7(List<String> recent7) {
            this.recent7 = recent7;
        }

        public String getTrend() {
            return trend;
        }

        public void setTrend(String trend) {
            this.trend = trend;
        }

        public String getHitRate() {
            return hitRate;
        }

        public void setHitRate(String hitRate) {
            this.hitRate = hitRate;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public String getTotalIngot() {
            return totalIngot;
        }

        public void setTotalIngot(String totalIngot) {
            this.totalIngot = totalIngot;
        }
    }
}
