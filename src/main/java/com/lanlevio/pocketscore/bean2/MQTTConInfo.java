/*
 * Holds a reply made of a code, a message and one DataBean with the broker host, port and login.
 * Every value is a String and nothing is checked, so each getter returns whatever was last set, or
 * null if nothing was.
 */
package com.lanlevio.pocketscore.bean2;

/**
 * Where the MQTT broker is and how to log in to it.
 */
public class MQTTConInfo {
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

    /**
     * Every connection detail, including port, is held as a String, so a caller parses port to a
     * number and handles a blank or non-numeric value itself.
     */
    public static class DataBean {
        private String host;
        private String port;
        private String username;
        private String password;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
