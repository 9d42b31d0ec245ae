/*
 * Holds a list of articles, each with a title, match name, content, picture url and article url,
 * all held as Strings.
 */
package com.lanlevio.pocketscore.bean2;

import java.util.List;

/**
 * News articles of one match schedule.
 */
public class ZiXunData {
    /**
     * Null until set; getData returns this same list, so all callers share any change to it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String matchName;
        /**
         * content is stored as given; nothing here trims or escapes it.
         */
        private String content;
        /**
         * picurl and articleUrl are unchecked text; either may be null or empty, so a caller
         * checks before loading or opening it.
         */
        private String picurl;
        private String articleUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMatchName() {
            return matchName;
        }

        public void setMatchName(String matchName) {
            this.matchName = matchName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getArticleUrl() {
            return articleUrl;
        }

        public void setArticleUrl(String articleUrl) {
            this.articleUrl = articleUrl;
        }
    }
}
