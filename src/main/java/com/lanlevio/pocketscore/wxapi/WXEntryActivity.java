/*
 * Receives WeChat SDK callbacks and has no layout of its own. On creation it builds its injection
 * component, then hands the launching intent to the IWXAPI so results arrive in onResp. A
 * successful login passes its authorization code to the presenter, which calls back loginSuccess
 * to close the activity. Share and pay successes, and denied, cancelled or other failed responses,
 * show a toast and finish at once.
 */
package com.lanlevio.pocketscore.wxapi;

import android.support.annotation.LayoutRes;
import android.util.Log;

import butterknife.ButterKnife;

import com.lanlevio.pocketscore.AppManager;
import com.lanlevio.pocketscore.MyApplication;
import com.lanlevio.pocketscore.injector.module.ActivityModule;
import com.lanlevio.pocketscore.ui.BaseActivity;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import javax.inject.Inject;

/**
 * 微信回调Activity
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler, WXEntryContract.View {

    /**
     * Passed as the loginType argument of the presenter's login call.
     */
    private static final String WEIXIN_LOGIN = "2";//微信APP登录标识
    /**
     * These type codes are compared with resp.getType() in onResp and handleSuccess.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;                     //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2;                     //微信分享
    private static final int RETURN_MSG_TYPE_PAY = 5;                       //微信支付

    /**
     * Passed as the deviceType argument of the presenter's login call.
     */
    public static final String ANDROID_LOGIN_DEVICE = "1";//微信APP登录设备标识
    public static final String QQ_LOGIN = "1";

    /**
     * Null until inject runs in initInjector, just before handleIntent uses it.
     */
    @Inject
    IWXAPI wxApi;
    
    @Inject
    WXEntryPresenter mPresenter;

    /**
     * Zero stands for no layout; the setContentView override below skips it.
     */
    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initInjector() {
        // Injection has to come first, because wxApi is null until inject returns and handleIntent
        // needs it.
        DaggerWXEntryComponent.builder()
                .applicationComponent(((MyApplication) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        // An exception here is printed and not rethrown, so onResp may never be called and the
        // activity stays open.
        try {
            wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A zero id is ignored, so the 0 from initContentView sets no layout instead of looking up
     * resource 0.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        if (layoutResID != 0)
            getDelegate().setContentView(layoutResID);
    }

    @Override
    public void initUiAndListener() {
        // The view is attached here so the presenter can call loginSuccess after login is started
        // from handleSuccess.
        mPresenter.attachView(this);
        ButterKnife.bind(this);
    }


    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarColor() {
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching pairs with attachView in initUiAndListener.
        mPresenter.detachView();
        ButterKnife.unbind(this);
    }

    /**
     * Requests sent from WeChat to this app are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }


    @Override
    public void onResp(BaseResp resp) {
        // For example, a cancelled share has errCode ERR_USER_CANCEL and the share type, so it
        // shows the share-failure toast and finishes.
        switch (resp.errCode){
            case BaseResp.ErrCode.ERR_OK:
                handleSuccess(resp);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // Any type other than share, pay included, gets the login-failure message.
                if (RETURN_MSG_TYPE_SHARE == resp.getType()) {
                    ToastStyleUtil.showErrorTip(this, "分享失败");
                } else {
                    ToastStyleUtil.showErrorTip(this, "登录失败");
                }
                finish();
                break;
            // Every other error code gets a general failure toast.
            default:
                ToastStyleUtil.showErrorTip(this, "微信相关操作失败");
                finish();
                break;
        }
    }


    /**
     * 回调成功
     */
    private void handleSuccess(BaseResp resp) {
        // Only the login branch keeps the activity open, waiting for loginSuccess; a type not
        // listed here does nothing and does not finish.
        switch (resp.getType()) {
            case RETURN_MSG_TYPE_LOGIN:
                //微信登录返回的授权code
                String authCode = ((SendAuth.Resp) resp).code;
                mPresenter.login(authCode, ANDROID_LOGIN_DEVICE, WEIXIN_LOGIN);
                break;
            case RETURN_MSG_TYPE_SHARE:
                ToastStyleUtil.showErrorTip(this, "微信分享成功");
                finish();
                break;
            case RETURN_MSG_TYPE_PAY:
                Log.d("微信开发平台", "onPayFinish,errCode=" + resp.errCode);
                //微信支付成功
                ToastStyleUtil.showWarmTip(this, "微信支付成功");
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void loginSuccess() {
        // Closes through AppManager's finishActivity rather than a direct finish().
        AppManager.getAppManager().finishActivity(this);
    }
}
