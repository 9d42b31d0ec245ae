// Stands in for update-app (com.vector.update_app.UpdateAppManager): fetches the update description
// from the update address through the HttpManager, and when it offers an update asks the user; on
// "yes" the apk is downloaded through the HttpManager into the app's external files (or cache) folder
// and handed to the system installer.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.util.HashMap;

public class UpdateAppManager {
    private static final String TAG = "UpdateAppManager";
    private final Activity activity;
    private final String updateUrl;
    private final HttpManager httpManager;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        updateUrl = builder.updateUrl;
        httpManager = builder.httpManager;
    }

    public void update() {
        httpManager.asyncGet(updateUrl, new HashMap<String, String>(), new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                try {
                    UpdateAppBean bean = UpdateAppBean.parse(result);
                    if (bean.isUpdate() && !activity.isFinishing()) showDialog(bean);
                } catch (Exception e) {
                    Log.e(TAG, "bad update description", e);
                }
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, error);
            }
        });
    }

    private void showDialog(final UpdateAppBean bean) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + bean.getNewVersion() + "版本？")
                .setMessage(bean.getUpdateLog())
                .setCancelable(!bean.isConstraint())
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        download(bean);
                    }
                });
        if (!bean.isConstraint()) dialog.setNegativeButton("以后再说", null);
        dialog.show();
    }

    private void download(UpdateAppBean bean) {
        File dir = activity.getExternalFilesDir(null);
        if (dir == null) dir = activity.getCacheDir();
        String url = bean.getApkFileUrl();
        String name = url.substring(url.lastIndexOf('/') + 1);
        httpManager.download(url, dir.getAbsolutePath(), name.isEmpty() ? "update.apk" : name, new HttpManager.FileCallback() {
            // Progress reports are dropped in this stub, while update-app shows download progress
            // to the user as the apk comes in.
            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, error);
            }

            @Override
            public void onResponse(File file) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(install);
            }
        });
    }

    public static class Builder {
        private Activity activity;
        private String updateUrl;
        private HttpManager httpManager;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
