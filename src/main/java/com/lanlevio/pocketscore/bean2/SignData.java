/*
 * Holds a reply code, a message and a list of day rows, each with info text, a state code and its
 * state name. All values are Strings.
 */
package com.lanlevio.pocketscore.bean2;

import java.util.List;

/**
 * Sign-in week, one row per day: state "0" missed, "1" signed, "2" can sign today.
 */
public class SignData {
    private String code;
    private String msg;
    /**
     * Rows keep the order they were set in; nothing here sorts them by day.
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
        private String info;
        /**
         * state is matched as text with equals; stateName is a separate label, so changing one
         * does not change the other.
         */
        private String state;
        private String stateName;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }
    }
}
