/*
 * Carries the banner reply: code and msg give the outcome, and data holds the adverts in the order
 * received.
 */
package com.lanlevio.pocketscore.bean2;

import java.util.List;

/**
 * Home banner adverts; imgUrl is a path relative to the server, adUrl the page a tap opens.
 */
public class HomeAdImage {
    private String code;
    private String msg;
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

    /**
     * One advert; it shares imgUrl and adUrl with HomeDataByHtml.DataBean.AdventisBean, but has an
     * id and no title or date.
     */
    public static class DataBean {
        private String id;
        /**
         * Because the path is relative, a loader must join it to the server address first; the
         * bare path on its own would not resolve.
         */
        private String imgUrl;
        private String adUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
    }
}
