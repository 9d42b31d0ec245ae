package com.lanlevio.pocketscore.bean2;

/**
 * Common reply of the calls that only report an outcome: code "0" is success and msg is the text
 * shown to the user. data is whatever the call hands back (a stream URL, an order string, the
 * changed profile fields), so it is kept as a plain Object and read through toString().
 */
public class Data {
    /**
     * A String: test success with "0".equals(code); a reply without a code leaves it null.
     */
    private String code;
    private String msg;
    /**
     * Absent from a reply, it stays null, so check it before calling toString().
     */
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
