/*
 * Runs the screen where a user changes their phone number. One debounced click listener handles
 * both the send-code label and the submit button: it reads the trimmed phone text, validates it,
 * and passes valid input to the injected presenter. Sending a code disables the label and starts a
 * sixty-second countdown that re-enables it at the end. initInjector must fill the presenter
 * before initUiAndListener attaches it, and onDestroy detaches it again.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.changephone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;
import com.lanlevio.pocketscore.util.DeviceUtil;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;

import javax.inject.Inject;

public class ChangePhoneActivity extends BaseSwipeBackActivity implements ChangePhoneContract.View{

    @Inject
    ChangePhonePresenter mPresenter;
    @Bind(R.id.editPhone)
    EditText editPhone;
    @Bind(R.id.editVcode)
    EditText editVcode;
    @Bind(R.id.sendVcode)
    TextView sendVcode;
    @Bind(R.id.submitBtn)
    Button submitBtn;

    /**
     * Both clickable views share this one listener instance, and its onNoDoubleClick tells them
     * apart by view id.
     */
    NoDoubleClickListner noDoubleClickListner = new NoDoubleClickListner();
    // 60 s countdown before the verification code can be requested again
    CountDownTimer timer = new CountDownTimer(60*1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 42,700 ms remaining shows as 42 seconds.
            sendVcode.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            // Re-enables the label that sendCode disabled, so a new code can only be requested
            // after the full countdown.
            sendVcode.setEnabled(true);
            sendVcode.setText("重新发送");
        }
    };

    @Override
    public int initContentView() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initInjector() {
        // Builds the per-activity component from the application component and the activity
        // module, then fills the @Inject field mPresenter.
        DaggerChangePhoneComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    public void initUiAndListener() {
        ButterKnife.bind(this);
        setTopTitle("修改手机号");
        goBack(this);
        // Registers the presenter on the bus as well; onDestroy's detachView unregisters it.
        mPresenter.attachView(this);
        setNoDoubleClickListener(submitBtn, sendVcode);

    }

    /**
     * Null views are skipped, so a call made before ButterKnife has bound the fields leaves those
     * views without a listener rather than throwing.
     */
    void setNoDoubleClickListener(View... views) {
        for (View v: views) {
            if (v != null && noDoubleClickListner != null) {
                v.setOnClickListener(noDoubleClickListner);
            }
        }
    }

    public static void startActivity(Context mContext) {
        final Intent intent = new Intent(mContext, ChangePhoneActivity.class);
        mContext.startActivity(intent);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * The checks run in order and stop at the first failure, which shows one error tip: empty
     * phone first, then the phone format check via DeviceUtil.isMobileNO, then an empty code. The
     * request is sent only when all three pass.
     */
    void submitData(String phone) {
        if (StringUtil.isEmpty(phone)) {
            ToastStyleUtil.showErrorTip(this, "手机号不能为空");
        }
        else if (!DeviceUtil.isMobileNO(phone)) {
            ToastStyleUtil.showErrorTip(this, "手机号码不正确");
        }
        else if (StringUtil.isEmpty(editVcode.getText().toString())) {
            ToastStyleUtil.showErrorTip(this, "验证码不能为空");
        }
        else {
            mPresenter.submitChangPhone(phone, editVcode.getText().toString());

        }


    }

    /**
     * The label is disabled and the timer started before the request, so repeated taps cannot
     * start a second request while the countdown runs.
     */
    void sendCode(String phone) {
        if (StringUtil.isEmpty(phone)) {
            ToastStyleUtil.showErrorTip(this, "手机号不能为空");
        }
        else if (!DeviceUtil.isMobileNO(phone)) {
            ToastStyleUtil.showErrorTip(this, "手机号码不正确");
        }
        else {
            sendVcode.setEnabled(false);
            timer.start();
            mPresenter.getCode(phone);
        }
    }

    class NoDoubleClickListner extends NoDoubleClickListener {
        @Override
        public void onNoDoubleClick(View v) {
            // Surrounding spaces are removed before validation, so input made only of spaces
            // counts as empty.
            String phone = editPhone.getText().toString().trim();
            switch (v.getId()) {
                case R.id.sendVcode:
                    sendCode(phone);
                    break;
                case R.id.submitBtn:
                    submitData(phone);
                    break;
            }
        }

    }
}
