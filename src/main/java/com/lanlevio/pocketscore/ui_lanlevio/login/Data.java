/*
 * Nests three plain beans that mirror a login reply: LoginData carries a code, a message and a
 * DataBean, the DataBean holds a single MemberBean, and the MemberBean holds the account's profile
 * and counters. Every field is private, with a getter and setter that return or store the value
 * unchanged and without checks, so null passes through both ways. All member values are Strings,
 * numeric ones included.
 */
package com.lanlevio.pocketscore.ui_lanlevio.login;

/**
 * Holds the login reply bean.
 */
public class Data {

    /**
     * Reply of login, the WeChat/QQ logins and logout.
     */
    public static class LoginData {
        /**
         * Kept as a String, so any status test on it must compare strings; if nothing has set it,
         * code.equals(...) throws NullPointerException.
         */
        private String code;
        /**
         * Message text, stored exactly as set.
         */
        private String msg;
        /**
         * Stays null until setData runs or a parser fills it, so getData().getMember() throws
         * NullPointerException when no data was set.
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

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Static nested, so it can be built without a LoginData instance.
         */
        public static class DataBean {
            /**
             * Null until set; reading the session means going through
             * getData().getMember().getSession(), and each step must be non-null.
             */
            private MemberBean member;

            public MemberBean getMember() {
                return member;
            }

            public void setMember(MemberBean member) {
                this.member = member;
            }

            /**
             * The logged-in member; session is the key later calls carry as apiKey, rongSession the
             * chat token.
             */
            public static class MemberBean {
                private String id;
                private String session;
                private String rongSession;
                private String account;
                /**
                 * Holds whatever text was set; nothing in this class hashes or hides it.
                 */
                private String pwd;
                private String name;
                private String phone;
                private String shipName;
                private String gradeName;
                /**
                 * Free text here; no set of allowed values is enforced.
                 */
                private String sex;
                /**
                 * Totals are text; turning them into numbers needs Integer.parseInt or similar,
                 * which throws NumberFormatException on null or non-numeric text.
                 */
                private String totalGold;
                private String totalScore;
                /**
                 * Stored as given, with no check that it is a well-formed URL.
                 */
                private String imgUrl;
                private String intro;
                /**
                 * The four result counters are Strings as well, so adding them directly joins
                 * text: "10" + "4" gives "104"; each must be parsed first to get 14.
                 */
                private String betCount;
                private String winCount;
                private String drawCount;
                private String loseCount;
                /**
                 * Text too, so sorting ranks as Strings puts "10" before "9".
                 */
                private String globalRank;

                /**
                 * Getters return the stored reference itself; since Strings are immutable, callers
                 * cannot change the bean through them.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getSession() {
                    return session;
                }

                public void setSession(String session) {
                    this.session = session;
                }

                public String getRongSession() {
                    return rongSession;
                }

                public void setRongSession(String rongSession) {
                    this.rongSession = rongSession;
                }

                public String getAccount() {
                    return account;
                }

                public void setAccount(String account) {
                    this.account = account;
                }

                public String getPwd() {
                    return pwd;
                }

                public void setPwd(String pwd) {
                    this.pwd = pwd;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getShipName() {
                    return shipName;
                }

                public void setShipName(String shipName) {
                    this.shipName = shipName;
                }

                public String getGradeName() {
                    return gradeName;
                }

                public void setGradeName(String gradeName) {
                    this.gradeName = gradeName;
                }

                public String getSex() {
                    return sex;
                }

                public void setSex(String sex) {
                    this.sex = sex;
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

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getIntro() {
                    return intro;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public String getBetCount() {
                    return betCount;
                }

                public void setBetCount(String betCount) {
                    this.betCount = betCount;
                }

                public String getWinCount() {
                    return winCount;
                }

                public void setWinCount(String winCount) {
                    this.winCount = winCount;
                }

                public String getDrawCount() {
                    return drawCount;
                }

                public void setDrawCount(String drawCount) {
                    this.drawCount = drawCount;
                }

                public String getLoseCount() {
                    return loseCount;
                }

                public void setLoseCount(String loseCount) {
                    this.loseCount = loseCount;
                }

                public String getGlobalRank() {
                    return globalRank;
                }

                public void setGlobalRank(String globalRank) {
                    this.globalRank = globalRank;
                }
            }
        }
    }
}
