/*
 * Shows three share targets plus a cancel button, and builds one share request from the same four
 * intent extras for whichever target is clicked. WeChat shares go through the IWXAPI taken from
 * the application component and close the screen as soon as the request is sent. QQ shares go
 * through the Tencent instance and close only on completion or cancel. Missing extras become empty
 * strings through extra. The icon extra is read two ways: a local drawable becomes a WeChat
 * thumbnail, and a web URL becomes the QQ image.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.config.MyConfig;
import com.lanlevio.pocketscore.injector.module.ApplicationModule;
import com.lanlevio.pocketscore.ui.BaseActivity;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;

/**
 * 分享选择框: shares a web page to WeChat friends, WeChat moments or QQ. The page comes in the
 * extras SHARE_URL, SHARE_TITLE, SHARE_CONTENT and SHARE_ICON; the icon is an image URL or
 * "file://" followed by a drawable id of this app. WeChat reports the result to WXEntryActivity.
 */
public class SelectSharePopupWindowActivity extends BaseActivity {

    public static final String SHARE_ICON = "share_icon";
    public static final String SHARE_CONTENT = "share_content";
    public static final String SHARE_TITLE = "share_title";
    public static final String SHARE_URL = "share_url";

    /**
     * Thumbnails are forced to 120 by 120 pixels, so a non-square icon is stretched.
     */
    private static final int THUMB_SIZE = 120;

    private IWXAPI wxApi;
    private Tencent mTencent;

    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SelectSharePopupWindowActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_select_share;
    }

    /**
     * Both objects are fetched straight from the application component rather than injected into
     * fields, and both must be set before any click handler runs.
     */
    @Override
    public void initInjector() {
        wxApi = getApplicationComponent().getWXAPI();
        mTencent = getApplicationComponent().getTencentQQ();
    }

    @Override
    public void initUiAndListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.share_wechat:
                        shareToWeChat(SendMessageToWX.Req.WXSceneSession);
                        break;
                    case R.id.share_moments:
                        shareToWeChat(SendMessageToWX.Req.WXSceneTimeline);
                        break;
                    case R.id.share_qq:
                        shareToQQ();
                        break;
                    // share_cancel lands here, as does any other id, and simply closes the screen.
                    default:
                        finish();
                        break;
                }
            }
        };
        // Each id in this list must exist in activity_select_share. Otherwise findViewById returns
        // null and setOnClickListener throws.
        for (int id : new int[]{R.id.share_wechat, R.id.share_moments, R.id.share_qq, R.id.share_cancel}) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    /**
     * Turns a missing extra into "", so the share builders never put null into the SDK objects.
     */
    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    void shareToWeChat(int scene) {
        // Without the WeChat client, the tip is shown and the activity stays open, so QQ can still
        // be chosen.
        if (!wxApi.isWXAppInstalled()) {
            ToastStyleUtil.showErrorTip(this, "您还未安装微信客户端");
            return;
        }
        wxApi.registerApp(ApplicationModule.WX_APP_ID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = extra(SHARE_URL);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = extra(SHARE_TITLE);
        msg.description = extra(SHARE_CONTENT);
        // Only a local drawable icon yields a thumbnail. A web image URL gives null here, and the
        // WeChat message then carries no thumbData.
        Bitmap icon = localIcon(extra(SHARE_ICON));
        if (icon != null) {
            msg.thumbData = thumbData(icon);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current-millis suffix gives each request its own transaction string.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
        // The screen closes right after sendReq, without waiting for WeChat's answer.
        finish();
    }

    void shareToQQ() {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, extra(SHARE_TITLE));
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, extra(SHARE_CONTENT));
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, extra(SHARE_URL));
        String icon = extra(SHARE_ICON);
        // "http" also matches "https". A local drawable icon is not sent, so the QQ share then has
        // no image.
        if (icon.startsWith("http")) {
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, icon);
        }
        mTencent.shareToQQ(this, params, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                ToastStyleUtil.showNormalTip(SelectSharePopupWindowActivity.this, "QQ分享成功");
                finish();
            }

            @Override
            public void onError(UiError error) {
                // On error the screen stays open, so another target or another try can be chosen.
                ToastStyleUtil.showErrorTip(SelectSharePopupWindowActivity.this, "QQ分享失败: " + error.errorMessage);
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    /**
     * The drawable named by a "file://&lt;id&gt;" icon; null for web images and unknown ids.
     */
    private Bitmap localIcon(String icon) {
        if (StringUtil.isEmpty(icon) || !icon.startsWith(MyConfig.ShareLocalDrawbleExHeader)) {
            return null;
        }
        try {
            // Example: the header followed by "abc" makes parseInt throw NumberFormatException.
            // That is caught below as a RuntimeException, so null is returned and the share goes
            // ahead without a thumbnail.
            int id = Integer.parseInt(icon.substring(MyConfig.ShareLocalDrawbleExHeader.length()));
            return BitmapFactory.decodeResource(getResources(), id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private byte[] thumbData(Bitmap icon) {
        Bitmap thumb = Bitmap.createScaledBitmap(icon, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect and the array holds the
        // whole scaled image.
        thumb.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarColor() {
        return false;
    }
}
