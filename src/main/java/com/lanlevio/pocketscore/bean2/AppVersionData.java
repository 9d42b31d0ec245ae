package com.lanlevio.pocketscore.bean2;

/**
 * Reply of getAppVersion; callers only check code and that data is present.
 */
public class AppVersionData {
    private String code;
    /**
     * Object so any JSON shape parses; only whether it is null matters.
     */
    private Object data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
