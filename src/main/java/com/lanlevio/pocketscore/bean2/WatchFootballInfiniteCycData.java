/*
 * Holds a list of leagues, each an id and a name, both held as Strings.
 */
package com.lanlevio.pocketscore.bean2;

import java.util.List;

/**
 * Leagues to choose from; id is the league id, matchName its name.
 */
public class WatchFootballInfiniteCycData {
    /**
     * Null until set; getData returns this same list, not a copy, and it keeps the order it was
     * given in.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id is text; compare it with equals.
         */
        private String id;
        private String matchName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMatchName() {
            return matchName;
        }

        public void setMatchName(String matchName) {
            this.matchName = matchName;
        }
    }
}
