/*
 * Screen for resetting a password with a phone number, an SMS verification code and a new
 * password. Clicks on the send-code and submit buttons go through a NoDoubleClickListener
 * subclass, which reads and trims all three fields, checks them locally and only then calls the
 * presenter; the eye icon toggles password visibility through the plain onClick. The presenter is
 * attached in initUiAndListener and detached in onDestroy. A 60-second CountDownTimer keeps the
 * send-code button disabled between requests.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.forgetpwd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;
import com.lanlevio.pocketscore.util.DeviceUtil;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;

import javax.inject.Inject;

public class ForgetPwdActivity extends BaseSwipeBackActivity implements ForgetPwdContract.View, View.OnClickListener {

    @Inject
    ForgetPwdPresenter mPresenter;

    @Override
    public int initContentView() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initInjector() {
        // mPresenter stays null until this inject call fills it.
        DaggerForgetPwdComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);

    }

    @Override
    public void initUiAndListener() {
        ButterKnife.bind(this);
        setTopTitle("重设密码");
        goBack(this);
        mPresenter.attachView(this);

        // Send-code and submit share the double-click listener, while the visibility toggle uses
        // this activity's onClick directly.
        setNoDoubleClickListener(noDoubleClickListener, submitBtn, sendVcode);
        setNoDoubleClickListener(this, readPwd);
    }

    /**
     * A null view or a null listener is skipped rather than throwing, so a view missing from the
     * layout still leaves the others wired.
     */
    void setNoDoubleClickListener(View.OnClickListener listener, View... views){
        for(View v : views){
            if(v != null && listener != null){
                v.setOnClickListener(listener);
            }
        }
    }

    class NoDoubleClickListener extends com.lanlevio.pocketscore.widget.NoDoubleClickListener {

        @Override
        public void onNoDoubleClick(View v) {
            // All three fields are read on every click, even though send-code needs only the
            // phone.
            String phone = editPhone.getText().toString().trim();
            String vCode = editVcode.getText().toString().trim();
            String pwd = editPwd.getText().toString().trim();
            switch (v.getId()) {
                case R.id.sendVcode:
                    sendCode(phone);
                    break;
                case R.id.submitBtn:
                    submitChangePwd(phone, vCode, pwd);
                    break;
            }
        }
    }

    NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener();

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, ForgetPwdActivity.class);
        mContext.startActivity(intent);
    }

    @Bind(R.id.ibtn_left)
    ImageView ibtnLeft;
    @Bind(R.id.tv_top_title)
    TextView topTitle;
    @Bind(R.id.phone)
    ImageView phone;
    @Bind(R.id.editPhone)
    EditText editPhone;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.vcode)
    ImageView vcode;
    @Bind(R.id.editVcode)
    EditText editVcode;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.password)
    ImageView password;
    @Bind(R.id.editPwd)
    EditText editPwd;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.readPwd)
    ImageView readPwd;
    @Bind(R.id.sendVcode)
    TextView sendVcode;
    @Bind(R.id.submitBtn)
    Button submitBtn;

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarColor() {
        return false;
    }

    /**
     * Current visibility state of the password field; it starts hidden and flips on each eye-icon
     * click.
     */
    private boolean isReadPwd = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.readPwd:
                isReadPwd = !isReadPwd;
                setReadPwd(isReadPwd, readPwd, editPwd);
                break;
        }
    }


    /**
     * Counts down 60 seconds in one-second ticks, and the label shows whole seconds left: for
     * example, 59,400 ms remaining gives 59,400 / 1000 = 59, so the label reads 重新发送(59s).
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            sendVcode.setText("重新发送" + "(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            // Re-enables the send button that sendCode disabled, once the full minute has passed.
            sendVcode.setEnabled(true);
            sendVcode.setText("重新发送");
        }
    };

    void sendCode(String phone) {
        if (StringUtil.isEmpty(phone)) {
            ToastStyleUtil.showErrorTip(this, "手机号不能为空");
        } else if (!DeviceUtil.isMobileNO(phone)) {
            ToastStyleUtil.showErrorTip(this, "手机号码不正确");
        } else {
            // The button is disabled and the timer started before the request is sent, so the
            // countdown runs whether or not the request succeeds.
            sendVcode.setEnabled(false);
            timer.start();
            mPresenter.getResetPwdVerificationCode(phone);
        }
    }

    void submitChangePwd(String phone, String vCode, String pwd) {
        // The checks run in order and stop at the first failure, so an empty phone together with
        // an empty password shows only the phone tip. The password is checked only for emptiness.
        if (StringUtil.isEmpty(phone)) {
            ToastStyleUtil.showErrorTip(this, "手机号码不能为空");
        } else if (!DeviceUtil.isMobileNO(phone)) {
            ToastStyleUtil.showErrorTip(this, "手机号码不正确");
        } else if (StringUtil.isEmpty(vCode)) {
            ToastStyleUtil.showErrorTip(this, "验证码不能为空");
        } else if (StringUtil.isEmpty(pwd)) {
            ToastStyleUtil.showErrorTip(this, "密码不能为空");
        } else {
            mPresenter.submitChangePwd(phone, vCode, pwd);
        }
    }

    private void setReadPwd(boolean isReadPwd, ImageView readPwd, EditText editPwd) {
        // Swapping the input type changes how the text is shown, and setSelection then puts the
        // cursor back after the last character.
        if (isReadPwd) {
            readPwd.setImageDrawable(getResources().getDrawable(R.drawable.noview));
            editPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editPwd.setSelection((editPwd.getText().toString()).length());
        } else {
            readPwd.setImageDrawable(getResources().getDrawable(R.drawable.view));
            editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editPwd.setSelection((editPwd.getText().toString()).length());
        }
    }
}
