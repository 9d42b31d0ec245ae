/*
 * Holds a reply code and a list of top-up items. Each item pairs a quantity with its display
 * string and a target total with its display string, and also carries the item id. All values are
 * Strings.
 */
package com.lanlevio.pocketscore.bean2;

import java.util.List;

/**
 * Top-up menu: each item buys tgtTotQty (shown as tgtStr) for topUpQty (shown as topUpQtyStr);
 * deputyId names the item in the order.
 */
public class ScoreYuanBaoData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * deputyId is text and is passed on as given; null means it was never set.
         */
        private String deputyId;
        private String tgtStr;
        private String topUpQtyStr;
        /**
         * topUpQty and tgtTotQty are the raw quantities and topUpQtyStr and tgtStr are their shown
         * text; the two are set separately, so nothing keeps them in step.
         */
        private String topUpQty;
        private String tgtTotQty;

        public String getDeputyId() {
            return deputyId;
        }

        public void setDeputyId(String deputyId) {
            this.deputyId = deputyId;
        }

        public String getTgtStr() {
            return tgtStr;
        }

        public void setTgtStr(String tgtStr) {
            this.tgtStr = tgtStr;
        }

        public String getTopUpQtyStr() {
            return topUpQtyStr;
        }

        public void setTopUpQtyStr(String topUpQtyStr) {
            this.topUpQtyStr = topUpQtyStr;
        }

        public String getTopUpQty() {
            return topUpQty;
        }

        public void setTopUpQty(String topUpQty) {
            this.topUpQty = topUpQty;
        }

        public String getTgtTotQty() {
            return tgtTotQty;
        }

        public void setTgtTotQty(String tgtTotQty) {
            this.tgtTotQty = tgtTotQty;
        }
    }
}
