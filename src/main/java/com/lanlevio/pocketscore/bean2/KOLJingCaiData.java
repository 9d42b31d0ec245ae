/*
 * Holds the reply of PocketService.getCard1TabBt3Data: a list of expert entries, each with a name,
 * grade name, image, hit rate and reference text, all kept as the Strings received.
 */
package com.lanlevio.pocketscore.bean2;

import java.util.List;

/**
 * Expert picks of one match schedule.
 */
public class KOLJingCaiData {
    /**
     * This reply has no code or msg, so only the list is read; it is null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String gradeName;
        private String imgUrl;
        /**
         * Stored as received; nothing here parses it, so any rate shown or compared must be read
         * by the caller.
         */
        private String hitRate;
        private String reference;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getHitRate() {
            return hitRate;
        }

        public void setHitRate(String hitRate) {
            this.hitRate = hitRate;
        }

        public String getReference() {
            return reference;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }
    }
}
