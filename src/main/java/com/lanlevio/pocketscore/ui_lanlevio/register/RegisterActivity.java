/*
 * Registration screen where the user types a phone number, a password and an SMS code, and can
 * switch the password between hidden and plain text. Sending a code checks the number, starts a
 * 60-second countdown on the send button and asks RegisterPresenter to request the code.
 * Registering checks all three fields, then posts them as a form with OkHttp. The HTTP callback
 * runs off the main thread, so it hands the parsed Data to handler. handler hides the progress
 * dialog and shows the server message, and on code "0" closes this screen and opens login with the
 * phone number.
 */
package com.lanlevio.pocketscore.ui_lanlevio.register;

import com.lanlevio.pocketscore.config.MyConfig;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanlevio.pocketscore.AppManager;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;
import com.lanlevio.pocketscore.ui_lanlevio.login.LoginActivity;
import com.lanlevio.pocketscore.util.DeviceUtil;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RegisterActivity extends BaseSwipeBackActivity implements RegisterContract.View {

    @Bind(R.id.sendVcode)
    TextView sendVcode;
    @Bind(R.id.readPwd)
    ImageView readPwd;
    @Bind(R.id.submitBtn)
    Button registerBtn;//注册
    @Bind(R.id.editPhone)
    EditText editPhone;
    @Bind(R.id.editPwd)
    EditText editPwd;
    @Bind(R.id.editVcode)
    EditText editVcode;

    private MaterialDialog registerDialog;
    /**
     * Tracks whether the password is currently shown as plain text. It starts false, which matches
     * the masked state, and each tap on readPwd flips it.
     */
    private boolean isReadPwd = false;

    @Inject
    RegisterPresenter mPresenter;
    @Inject
    Activity mActivity;

    // 60000为倒计时的时长
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left. At 59000 ms remaining, 59000 / 1000 gives 59, so the
            // button reads 重新发送(59s).
            sendVcode.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            // Makes the button clickable again after it was disabled when the code was sent;
            // without this the user could never request a second code.
            sendVcode.setClickable(true);
            sendVcode.setText("重新发送");
        };
    };

    @Override
    public int initContentView() {
        return R.layout.activity_register;
    }

    @Override
    public void initInjector() {
        DaggerRegisterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, RegisterActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void initUiAndListener() {
        // Views must be bound before addListener runs, because every listener reads the bound
        // fields.
        ButterKnife.bind(this);
        // Gives the presenter this view. getCode uses it to cast back to an Activity for its
        // toasts, and onDestroy detaches it again.
        mPresenter.attachView(this);
        goBack(this);
        setTopTitle("注册");
        addListener();

        // One non-cancelable progress dialog is built here and reused by showLoading and
        // hideLoading for every register attempt.
        registerDialog = new MaterialDialog.Builder(mActivity)
                .content("正在注册")
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .backgroundColor(Color.parseColor("#00000000"))//设置背景色透明
                .build();
    }
    private void addListener() {
        // NoDoubleClickListener is used so that a quick second tap does not send a second request.
        sendVcode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {//发送验证码
                String phone = editPhone.getText().toString().trim();
                if (StringUtil.isEmpty(phone)) {
                    ToastStyleUtil.showErrorTip(mActivity, "手机号不能为空");
                } else if (!DeviceUtil.isMobileNO(phone)) {
                    ToastStyleUtil.showErrorTip(mActivity, "手机号码不正确");
                } else {
                    // The button is disabled and the countdown started before the request goes
                    // out. The button stays locked for the full 60 seconds even if the request
                    // fails, until onFinish unlocks it.
                    sendVcode.setClickable(false);
                    timer.start();
                    mPresenter.getCode(phone);
                }
            }
        });
        readPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 改变isReadPwd的值
                isReadPwd = !isReadPwd;
                // The flag is flipped first, so setReadPwd receives the new state. Starting from
                // false, the first tap passes true and shows the password.
                setReadPwd(isReadPwd);
            }
        });
        registerBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String phone = editPhone.getText().toString().trim();
                String pwd = editPwd.getText().toString().trim();
                String code = editVcode.getText().toString().trim();
                // Checks run in order (phone empty, phone format, password, code) and stop at the
                // first failure, so only one error tip shows. The password is only checked for
                // being empty.
                if (StringUtil.isEmpty(phone)) {
                    ToastStyleUtil.showErrorTip(mActivity, "手机号不能为空");
                    editPhone.setFocusable(true);
                    editPhone.requestFocus();
                } else if (!DeviceUtil.isMobileNO(phone)) {
                    ToastStyleUtil.showErrorTip(mActivity, "手机号码不正确");
                } else if (StringUtil.isEmpty(pwd)) {
                    ToastStyleUtil.showErrorTip(mActivity, "密码不能为空");
                    editPwd.setFocusable(true);
                    editPwd.requestFocus();
                } else if (StringUtil.isEmpty(code)) {
                    ToastStyleUtil.showErrorTip(mActivity, "验证码不能为空");
                    editVcode.setFocusable(true);
                    editVcode.requestFocus();
                }
                else {
                    // Reached only when all four checks pass; the trimmed values are what get
                    // sent.
                    register(phone, pwd, code);//注册
                }
            }
        });
    }


    /**
     * Swaps the eye icon and the input type together so they always match isReadPwd. In both
     * branches the caret is moved to the end of the current text after the input type changes.
     */
    private void setReadPwd(boolean isRead) {
        if (isRead) {
            // 显示成明文
            readPwd.setImageDrawable(getResources().getDrawable(R.drawable.noview));
            editPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editPwd.setSelection(editPwd.getText().toString().length());
        } else {
            // 设置成密码
            readPwd.setImageDrawable(getResources().getDrawable(R.drawable.view));
            editPwd.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editPwd.setSelection(editPwd.getText().toString().length());
        }
    }

    @Override
    public void registerSussess(Data data) {
        // Only code "0" counts as success. Any other code leaves the user on this screen with the
        // fields intact.
        if (data.getCode().equals("0")) {
            // This screen is finished before login opens, so pressing back from login does not
            // return here.
            AppManager.getAppManager().finishActivity(mActivity);
            String phoneNum = editPhone.getText().toString().trim();
            // Passes the registered number to login; the last two arguments are null.
            LoginActivity.startActivity(mActivity,phoneNum,null,null);
            overridePendingTransition(R.anim.item_bottom_in,R.anim.item_bottom_out);
        }
    }


    /**
     * Shows the dialog, then sends mobileNum, pwd and verificationCode as a form POST to baseUrl +
     * "indexapi/regAtion". A new OkHttpClient is created for each call. The result comes back
     * asynchronously through handler.
     */
    private void register(String mobileNum, String pwd, String verificationCode) {
        showLoading();
        OkHttpClient client = new OkHttpClient();
        String url = MyConfig.baseUrl + "indexapi/regAtion";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("mobileNum",mobileNum);
        builder.add("pwd",pwd);
        builder.add("verificationCode",verificationCode);
        RequestBody body = builder.build();
        Request request = new Request.Builder().url(url).post(body).build();
        Call call = client.newCall(request);
        // enqueue runs its callbacks on an OkHttp worker thread. That is why neither callback
        // touches the UI directly and both go through handler.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败时关闭加载框
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed request only closes the dialog and shows the user no message.
                        hideLoading();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Reads the whole response body as one string, because Gson parses from it and the
                // raw text is reused as the failure message.
                String result = response.body().string();
                Gson gson = new Gson();
                Data data;
                try {
                    // Malformed JSON throws JsonParseException, and an empty body makes Gson
                    // return null. Both end as null here.
                    data = gson.fromJson(result, Data.class);
                } catch (JsonParseException e) {
                    data = null;
                }
                if (data == null) {
                    // 返回的不是注册结果（错误页、空内容）时按请求失败处理
                    onFailure(call, new IOException(result));
                    return;
                }
                Message msg = new Message();
                msg.obj = data;
                // The value 2 is the only one handleMessage acts on, so the two must stay in step.
                msg.what = 2;
                handler.sendMessage(msg);
            }

        });



    }

    /**
     * This handler is created with the activity, so its callback runs on the main thread. That
     * lets it touch the dialog and views that the OkHttp callbacks cannot touch.
     */
    Handler handler = new Handler(new Handler.Callback() {//注册登录handler
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 2) {
                Data data = (Data) msg.obj;
                // The dialog is dismissed before any toast or navigation, including when the
                // server returns an error code.
                hideLoading();
                // Code "0" shows the message as a normal tip and any other code shows it as an
                // error tip. registerSussess then re-checks the same code before navigating.
                if (data.getCode().equals("0")) {
                    ToastStyleUtil.showNormalTip(mActivity, data.getMsg());
                } else {
                    ToastStyleUtil.showErrorTip(mActivity, data.getMsg());
                }
                registerSussess(data);
            }
            return false;
        }
    });
    @Override
    public void showLoading() {
        // Skipped while the activity is finishing, so the dialog is not shown on a dying window.
        // The isShowing check makes repeated calls harmless.
        if (!mActivity.isFinishing() && !registerDialog.isShowing()) {
            registerDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Same finishing guard as showLoading. A late HTTP reply after the screen closes leaves
        // the dialog alone.
        if (!mActivity.isFinishing() && registerDialog.isShowing()) {
            registerDialog.dismiss();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching unregisters the presenter from the bus and drops its reference to this
        // activity.
        mPresenter.detachView();
    }


    @Override
    protected boolean isApplyStatusBarTranslucency() {
        // Returning false here and in isApplyStatusBarColor opts this screen out of the base
        // class's status-bar handling.
        return false;
    }

    @Override
    protected boolean isApplyStatusBarColor() {
        return false;
    }

}
