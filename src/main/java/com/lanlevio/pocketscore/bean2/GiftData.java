/*
 * Holds the reply listing a member's gifts: code and msg give the outcome, and data holds one
 * DataBean per gift. Every field is a String and stays null until set, so a missing count or id
 * needs a null check.
 */
package com.lanlevio.pocketscore.bean2;

import java.util.List;

/**
 * The gifts a member owns; giftNum is how many.
 */
public class GiftData {
    private String code;
    private String msg;
    /**
     * Null until set, not an empty list.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String giftId;
        private String name;
        private String url;
        /**
         * A String such as "3", so it must be parsed, for example with Integer.parseInt, before
         * counts are added or compared.
         */
        private String giftNum;

        public String getGiftId() {
            return giftId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(String giftNum) {
            this.giftNum = giftNum;
        }
    }
}
