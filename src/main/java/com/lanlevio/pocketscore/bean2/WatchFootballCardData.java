/*
 * Holds a list of match cards, each with an id, a title and subtitle, and a name and image url for
 * the home team and the away team. All values are Strings, and the list may be null when never
 * set.
 */
package com.lanlevio.pocketscore.bean2;

import java.util.List;

/**
 * Match cards of one league; id is the game schedule id.
 */
public class WatchFootballCardData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id is text and is passed on as given, so it must be kept exactly, leading zeros
         * included.
         */
        private String id;
        private String title;
        private String subtitle;
        private String homeName;
        /**
         * homeUrl and awayUrl are image addresses stored without any check, so a null or empty
         * value reaches whatever code loads the image.
         */
        private String homeUrl;
        private String awayName;
        private String awayUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getHomeName() {
            return homeName;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public String getHomeUrl() {
            return homeUrl;
        }

        public void setHomeUrl(String homeUrl) {
            this.homeUrl = homeUrl;
        }

        public String getAwayName() {
            return awayName;
        }

        public void setAwayName(String awayName) {
            this.awayName = awayName;
        }

        public String getAwayUrl() {
            return awayUrl;
        }

        public void setAwayUrl(String awayUrl) {
            this.awayUrl = awayUrl;
        }
    }
}
