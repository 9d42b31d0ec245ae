/*
 * Holds a reply code, a message and one DataBean carrying the seven values of a prepay order: app
 * id, partner id, prepay id, package, nonce, timestamp and signature. All are Strings.
 */
package com.lanlevio.pocketscore.bean2;

/**
 * WeChat prepay order; the data fields fill a PayReq one to one (pack is its packageValue).
 */
public class WXPayOrderData {
    /**
     * Check code, and check that data is non-null, before building the request; a null data leaves
     * all seven values unavailable.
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
        private String appId;
        private String partnerId;
        private String prepayId;
        /**
         * Named pack, not package, because package is a reserved word in Java; it maps to
         * packageValue.
         */
        private String pack;
        private String nonceStr;
        /**
         * timestamp is text and is passed on as given, not parsed.
         */
        private String timestamp;
        /**
         * sign is computed over the other values, so changing any of them after the reply arrives
         * makes the signature stop matching.
         */
        private String sign;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getPack() {
            return pack;
        }

        public void setPack(String pack) {
            this.pack = pack;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
