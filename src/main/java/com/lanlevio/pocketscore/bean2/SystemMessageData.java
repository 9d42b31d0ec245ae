/*
 * Holds a reply code and a list of messages, each with a type, a time and a description, all held
 * as Strings.
 */
package com.lanlevio.pocketscore.bean2;

import java.util.List;

/**
 * System messages of the member.
 */
public class SystemMessageData {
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
         * type is text with no fixed set of values here, so a caller handles unknown types itself.
         */
        private String type;
        /**
         * time is stored as given; nothing here parses or orders it.
         */
        private String time;
        private String desc;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
