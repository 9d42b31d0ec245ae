/*
 * Drives the login screen. initInjector fills the presenter and the WeChat and QQ SDK objects.
 * initUiAndListener attaches the presenter, binds the inputs and wires one click listener to five
 * controls. Each login path shows the progress view and hands its data to the presenter, whose
 * replies come back through hideLoading and loginSuccess; onDestroy detaches the presenter again.
 */
package com.lanlevio.pocketscore.ui_lanlevio.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanlevio.pocketscore.AppManager;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.injector.module.ApplicationModule;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;
import com.lanlevio.pocketscore.ui_lanlevio.register.RegisterActivity;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.forgetpwd.ForgetPwdActivity;
import com.lanlevio.pocketscore.util.DeviceUtil;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;
import com.lanlevio.pocketscore.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import javax.inject.Inject;

/**
 * 登录页面: phone and password, QQ or WeChat; links to register and to reset the password.
 * A WeChat login finishes in WXEntryActivity, which WeChat opens with the auth code.
 */
public class LoginActivity extends BaseSwipeBackActivity implements LoginContract.View {

    @Inject
    LoginPresenter mPresenter;
    @Inject
    IWXAPI wxApi;
    @Inject
    Tencent mTencent;

    /**
     * Bound in initUiAndListener; login() and the QQ and loading callbacks read them, so they must
     * not run before that.
     */
    EditText editPhone;
    EditText editPwd;
    View progress;

    /**
     * phone and pwd, when not empty, are filled in; bundle, when given, goes along as extras.
     */
    public static void startActivity(Context context, String phone, String pwd, Bundle bundle) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Written after the bundle, so these two keys replace any phone or pwd already in it.
        intent.putExtra("phone", phone);
        intent.putExtra("pwd", pwd);
        context.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void initInjector() {
        // Builds a new component on each call; mPresenter stays null until this runs, and
        // initUiAndListener calls attachView on it.
        DaggerLoginComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        setTopTitle("登录");
        goBack(this);
        // Attached before any click listener is set, so the presenter already has its view when a
        // login request starts.
        mPresenter.attachView(this);
        editPhone = (EditText) findViewById(R.id.editPhone);
        editPwd = (EditText) findViewById(R.id.editPwd);
        progress = findViewById(R.id.login_progress);
        String phone = getIntent().getStringExtra("phone");
        if (!StringUtil.isEmpty(phone)) {
            editPhone.setText(phone);
        }
        String pwd = getIntent().getStringExtra("pwd");
        if (!StringUtil.isEmpty(pwd)) {
            editPwd.setText(pwd);
        }
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Ids not listed in the switch fall through and do nothing.
                switch (v.getId()) {
                    case R.id.login_btn:
                        login();
                        break;
                    case R.id.qq_login:
                        qqLogin();
                        break;
                    case R.id.wx_login:
                        wxLogin();
                        break;
                    case R.id.register_txt:
                        RegisterActivity.startActivity(LoginActivity.this);
                        break;
                    case R.id.forget_pwd_txt:
                        ForgetPwdActivity.startActivity(LoginActivity.this);
                        break;
                }
            }
        };
        // Each id must exist in activity_login; otherwise findViewById returns null and
        // setOnClickListener throws.
        for (int id : new int[]{R.id.login_btn, R.id.qq_login, R.id.wx_login, R.id.register_txt,
                R.id.forget_pwd_txt}) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    void login() {
        // Both inputs are trimmed, so a password of only spaces counts as empty and shows 密码不能为空
        // without any request.
        String phone = editPhone.getText().toString().trim();
        String pwd = editPwd.getText().toString().trim();
        // Checks run in order and stop at the first failure: empty phone, then
        // DeviceUtil.isMobileNO, then empty password; only when all pass is a request made.
        if (StringUtil.isEmpty(phone)) {
            ToastStyleUtil.showErrorTip(this, "手机号不能为空");
        } else if (!DeviceUtil.isMobileNO(phone)) {
            ToastStyleUtil.showErrorTip(this, "手机号码不正确");
        } else if (StringUtil.isEmpty(pwd)) {
            ToastStyleUtil.showErrorTip(this, "密码不能为空");
        } else {
            // The progress view stays visible until the presenter calls hideLoading.
            progress.setVisibility(View.VISIBLE);
            mPresenter.login(phone, pwd);
        }
    }

    void qqLogin() {
        mTencent.login(this, "all", qqLoginListener);
    }

    /**
     * The QQ reply carries the openid and token, and the nickname, gender and avatar of the account.
     */
    IUiListener qqLoginListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // optString returns an empty string for a missing key, so absent fields reach the
            // presenter as "" rather than null.
            JSONObject json = (JSONObject) response;
            progress.setVisibility(View.VISIBLE);
            mPresenter.doQQAuthLgon(WXEntryActivity.ANDROID_LOGIN_DEVICE, WXEntryActivity.QQ_LOGIN,
                    json.optString("openid"), json.optString("access_token"), json.optString("nickname"),
                    json.optString("gender"), json.optString("figureurl_qq_2"));
        }

        @Override
        public void onError(UiError error) {
            // Error and cancel only show a tip; the progress view is shown only on the complete
            // path, so there is nothing to hide here.
            ToastStyleUtil.showErrorTip(LoginActivity.this, "QQ登录失败: " + error.errorMessage);
        }

        @Override
        public void onCancel() {
            ToastStyleUtil.showWarmTip(LoginActivity.this, "已取消QQ登录");
        }
    };

    void wxLogin() {
        // Returns before registering or sending anything when WeChat is not installed.
        if (!wxApi.isWXAppInstalled()) {
            ToastStyleUtil.showErrorTip(this, "您还未安装微信客户端");
            return;
        }
        // Registers the app id with the WeChat SDK before each request.
        wxApi.registerApp(ApplicationModule.WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns this state string with its reply, so the receiving side can tell the
        // reply belongs to this login request.
        req.state = "pocketscore_login";
        wxApi.sendReq(req);
    }

    /**
     * The presenter also calls this from the thread its request answers on, so the work is posted
     * to the main thread.
     */
    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void loginSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Closes through AppManager rather than finish(), inside runOnUiThread like
                // hideLoading.
                AppManager.getAppManager().finishActivity(LoginActivity.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's reference to this activity after the base teardown.
        mPresenter.detachView();
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        // Returns false to the base class's status bar translucency hook; the colour hook below
        // does the same.
        return false;
    }

    @Override
    protected boolean isApplyStatusBarColor() {
        return false;
    }
}
