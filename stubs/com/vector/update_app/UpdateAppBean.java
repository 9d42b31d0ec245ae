// Stands in for update-app (com.vector.update_app.UpdateAppBean): the update description read from the
// update address's JSON (update "Yes"/"No", new_version, apk_file_url, update_log, constraint).
package com.vector.update_app;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateAppBean {
    private String update;
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;
    private boolean constraint;

    public static UpdateAppBean parse(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        UpdateAppBean bean = new UpdateAppBean();
        bean.update = o.optString("update");
        bean.newVersion = o.optString("new_version");
        bean.apkFileUrl = o.optString("apk_file_url");
        bean.updateLog = o.optString("update_log");
        bean.constraint = o.optBoolean("constraint");
        return bean;
    }

    public boolean isUpdate() {
        return "Yes".equalsIgnoreCase(update);
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public boolean isConstraint() {
        return constraint;
    }
}
