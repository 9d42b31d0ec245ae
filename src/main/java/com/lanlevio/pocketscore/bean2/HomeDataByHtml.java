/*
 * Holds one page of the home feed as a list of cards plus the path of the page after it. Each
 * DataBean has a slot for every card payload, and a reader switches on type to pick which slot to
 * read. Paging works by passing downPageUrl back to PocketService.getHomeDataBuHtml, whose path is
 * not escaped, until an empty path comes back. All values are Strings, numbers and ids included,
 * so any arithmetic or numeric comparison needs parsing first.
 */
package com.lanlevio.pocketscore.bean2;

import java.util.List;

/**
 * One page of the home feed; downPageUrl is the path of the next page, empty on the last one.
 */
public class HomeDataByHtml {
    /**
     * Can also be null if the reply lacks the field, so a last-page check should test for both
     * null and empty.
     */
    private String downPageUrl;
    /**
     * Null until set; each card in the list carries its own type.
     */
    private List<DataBean> data;

    public String getDownPageUrl() {
        return downPageUrl;
    }

    public void setDownPageUrl(String downPageUrl) {
        this.downPageUrl = downPageUrl;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One home card. type picks the card: 1000/1002 match, 1001 empty, 1003 article (cms_article),
     * 1004 advert (adventis), 1005 expert strip (kolMeberList), 1006 live match (gameSchedule).
     */
    public static class DataBean {
        /**
         * Compare it as text, as in "1003".equals(type); Integer.parseInt would throw on a null
         * type.
         */
        private String type;
        /**
         * The only field besides type that is shared by every card type.
         */
        private String url;
        private GameScheduleBean gameSchedule;
        /**
         * The only list payload, since one expert strip holds several members.
         */
        private List<KolMeberListBean> kolMeberList;
        /**
         * The underscore spelling carries through to the getter and setter; a reply mapped onto
         * this class by field name must use the key cms_article.
         */
        private CmsArticleBean cms_article;
        /**
         * Spelled adventis in the field and both accessors, so a by-name mapping expects that
         * exact key.
         */
        private AdventisBean adventis;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public GameScheduleBean getGameSchedule() {
            return gameSchedule;
        }

        public void setGameSchedule(GameScheduleBean gameSchedule) {
            this.gameSchedule = gameSchedule;
        }

        public List<KolMeberListBean> getKolMeberList() {
            return kolMeberList;
        }

        public void setKolMeberList(List<KolMeberListBean> kolMeberList) {
            this.kolMeberList = kolMeberList;
        }

        public CmsArticleBean getCms_article() {
            return cms_article;
        }

        public void setCms_article(CmsArticleBean cms_article) {
            this.cms_article = cms_article;
        }

        public AdventisBean getAdventis() {
            return adventis;
        }

        public void setAdventis(AdventisBean adventis) {
            this.adventis = adventis;
        }

        /**
         * Match details of a schedule card; every value is the String received, so odds and ids
         * must be parsed before any numeric use.
         */
        public static class GameScheduleBean {
            private String id;
            private String mainId;
            private String matchName;
            /**
             * The date and time come split across exactTimeMd and exactTimeHm, so showing the full
             * moment means joining the two.
             */
            private String exactTimeMd;
            private String exactTimeHm;
            /**
             * Kept as text, so any state the reply sends is compared as a string.
             */
            private String state;
            private String homeName;
            private String awayName;
            private String homeUrl;
            private String awayUrl;
            /**
             * homeBet, drawBet and awayBet give one value for each outcome, each a String to parse
             * before comparing.
             */
            private String homeBet;
            private String drawBet;
            private String awayBet;
            private String roomId;
            /**
             * A String, not a boolean, so a flag test compares text.
             */
            private String show;
            /**
             * Spelled arTitel, as is its getter; a by-name mapping needs that exact key.
             */
            private String arTitel;
            /**
             * The underscore name is kept in getBtn_livingImgUrl and setBtn_livingImgUrl.
             */
            private String btn_livingImgUrl;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMainId() {
                return mainId;
            }

            public void setMainId(String mainId) {
                this.mainId = mainId;
            }

            public String getMatchName() {
                return matchName;
            }

            public void setMatchName(String matchName) {
                this.matchName = matchName;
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

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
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

            public String getHomeUrl() {
                return homeUrl;
            }

            public void setHomeUrl(String homeUrl) {
                this.homeUrl = homeUrl;
            }

            public String getAwayUrl() {
                return awayUrl;
            }

            public void setAwayUrl(String awayUrl) {
                this.awayUrl = awayUrl;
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

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public String getShow() {
                return show;
            }

            public void setShow(String show) {
                this.show = show;
            }

            public String getArTitel() {
                return arTitel;
            }

            public void setArTitel(String arTitel) {
                this.arTitel = arTitel;
            }

            public String getBtn_livingImgUrl() {
                return btn_livingImgUrl;
            }

            public void setBtn_livingImgUrl(String btn_livingImgUrl) {
                this.btn_livingImgUrl = btn_livingImgUrl;
            }
        }

        /**
         * One member of the expert strip; memberId is kept as a String like every other id here.
         */
        public static class KolMeberListBean {
            private String memberId;
            private String name;
            private String img;
            private String info;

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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }
        }

        /**
         * Article card content; picurl is all lower case, unlike imgUrl in the advert beans, so
         * each bean needs its own key.
         */
        public static class CmsArticleBean {
            private String title;
            private String info;
            private String picurl;
            /**
             * Kept as received; nothing here resolves it against a base address.
             */
            private String articleUrl;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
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

        /**
         * Advert card; it shares imgUrl and adUrl with HomeAdImage.DataBean but adds a title and a
         * date.
         */
        public static class AdventisBean {
            private String title;
            private String imgUrl;
            private String adUrl;
            /**
             * A plain String; nothing here parses it into a date, so its format is whatever the
             * reply sends.
             */
            private String date;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getAdUrl() {
                return adUrl;
            }

            public void setAdUrl(String adUrl) {
                this.adUrl = adUrl;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }
    }
}
