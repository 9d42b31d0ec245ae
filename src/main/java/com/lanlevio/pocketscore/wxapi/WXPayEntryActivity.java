/*
 * WeChat's callbacks reach this app here. When the activity starts and on each new intent, the
 * IWXAPI reads the intent and calls back onReq or onResp. onResp shows a toast for pay results,
 * then closes the activity for every response type.
 */
package com.lanlevio.pocketscore.wxapi;

import android.content.Intent;
import android.support.annotation.LayoutRes;

import com.lanlevio.pocketscore.ui.BaseActivity;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付回调Activity: WeChat delivers the result of a PayReq (RechargeFragment) here. It has no
 * layout; it shows the outcome and closes.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    public int initContentView() {
        // 0 means no layout; the setContentView override below skips this value instead of
        // inflating it.
        return 0;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        if (layoutResID != 0)
            getDelegate().setContentView(layoutResID);
    }

    @Override
    public void initInjector() {
        wxApi = getApplicationComponent().getWXAPI();
        // wxApi is assigned here and is then reused by onNewIntent.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void initUiAndListener() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() on the newest callback when the running instance receives it
        // instead of a new one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types show no toast but still reach finish below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastStyleUtil.showWarmTip(this, "微信支付成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastStyleUtil.showErrorTip(this, "微信支付已取消");
                    break;
                // Any error code other than success or user cancel is shown as a failure.
                default:
                    ToastStyleUtil.showErrorTip(this, "微信支付失败");
                    break;
            }
        }
        finish();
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
