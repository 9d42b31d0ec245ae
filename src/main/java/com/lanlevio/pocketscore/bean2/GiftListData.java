/*
 * Holds the gifts on sale as a list of DataBean, each with an id, name, image url and price;
 * unlike GiftData, this reply has no code or msg.
 */
package com.lanlevio.pocketscore.bean2;

import java.util.List;

/**
 * Gifts on sale; price is in yuanbao.
 */
public class GiftListData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String url;
        /**
         * A String such as "10", so it must be parsed before it is summed or compared with another
         * amount.
         */
        private String price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
