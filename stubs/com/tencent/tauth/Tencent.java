// Stands in for the QQ open SDK (com.tencent.tauth.Tencent). QQ is not rebuilt: there is no QQ app
// here, so login and shareToQQ report it as not installed through onError, as the real SDK does
// without QQ.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**
     * Unlike the real SDK, appId and context are ignored here.
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(notInstalled());
        return -1;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(notInstalled());
    }

    private static UiError notInstalled() {
        return new UiError(-6, "未安装QQ", "QQ is not installed");
    }
}
