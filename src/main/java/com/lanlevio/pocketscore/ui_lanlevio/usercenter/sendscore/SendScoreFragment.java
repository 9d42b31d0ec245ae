/*
 * Validates the form fields locally and passes them to the injected presenter, which reports
 * progress back through the view callbacks. One listener serves both the send-code button and the
 * submit button, and it reads the phone field for either. Requesting a code locks the send button
 * and starts a shared countdown timer that re-enables it. The timer is cancelled and the presenter
 * detached in onDestroy.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.sendscore;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseComponent;
import com.lanlevio.pocketscore.util.DeviceUtil;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;

import javax.inject.Inject;

/**
 * 我要送分: gives score to another account, confirmed with a code sent to the user's phone.
 */
public class SendScoreFragment extends BaseFragment implements SendScoreContract.View {

    /**
     * Set by initInjector from the host's FragmentsBaseComponent. initUI calls attachView on it,
     * so injection has to happen first.
     */
    @Inject
    SendScorePresenter mPresenter;

    EditText editReceiver;
    EditText editScore;
    EditText editPhone;
    EditText editVcode;
    TextView sendVcode;

    public static SendScoreFragment newInstance(String uid) {
        SendScoreFragment mFragment = new SendScoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void initInjector() {
        getComponent(FragmentsBaseComponent.class).inject(this);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_send_score;
    }

    @Override
    public void getBundle(Bundle bundle) {
    }

    @Override
    public void initUI(View view) {
        mPresenter.attachView(this);
        editReceiver = (EditText) view.findViewById(R.id.editReceiver);
        editScore = (EditText) view.findViewById(R.id.editScore);
        editPhone = (EditText) view.findViewById(R.id.editPhone);
        editVcode = (EditText) view.findViewById(R.id.editVcode);
        sendVcode = (TextView) view.findViewById(R.id.sendVcode);
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String phone = editPhone.getText().toString().trim();
                // Only sendVcode and submitBtn get this listener, so any id other than sendVcode
                // is the submit button.
                if (v.getId() == R.id.sendVcode) {
                    sendCode(phone);
                } else {
                    submit(editReceiver.getText().toString().trim(), editScore.getText().toString().trim(),
                            phone, editVcode.getText().toString().trim());
                }
            }
        };
        sendVcode.setOnClickListener(listener);
        view.findViewById(R.id.submitBtn).setOnClickListener(listener);
    }

    @Override
    public void initData() {
        showContent(true);
    }

    /**
     * The resend label counts down 60 seconds; the button stays disabled until it ends.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction: with 42500 ms left, the label reads 重新发送(42s).
            sendVcode.setText("重新发送" + "(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            sendVcode.setEnabled(true);
            sendVcode.setText("重新发送");
        }
    };

    void sendCode(String phone) {
        if (StringUtil.isEmpty(phone)) {
            ToastStyleUtil.showErrorTip(getActivity(), "手机号不能为空");
        } else if (!DeviceUtil.isMobileNO(phone)) {
            ToastStyleUtil.showErrorTip(getActivity(), "手机号码不正确");
        } else {
            // The button is disabled and the timer started before the request. A second tap
            // therefore cannot ask for another code until onFinish, 60 seconds later, whatever the
            // request's outcome.
            sendVcode.setEnabled(false);
            timer.start();
            mPresenter.getCode(phone);
        }
    }

    void submit(String receiver, String score, String phone, String vCode) {
        // Fields are checked in form order, and only the first empty one is reported. The score
        // goes to the presenter as trimmed text, with no numeric check here.
        if (StringUtil.isEmpty(receiver)) {
            ToastStyleUtil.showErrorTip(getActivity(), "对方账号不能为空");
        } else if (StringUtil.isEmpty(score)) {
            ToastStyleUtil.showErrorTip(getActivity(), "赠送积分不能为空");
        } else if (StringUtil.isEmpty(phone)) {
            ToastStyleUtil.showErrorTip(getActivity(), "手机号不能为空");
        } else if (StringUtil.isEmpty(vCode)) {
            ToastStyleUtil.showErrorTip(getActivity(), "验证码不能为空");
        } else {
            mPresenter.scoreGiving(receiver, score, phone, vCode);
        }
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        showContent(true);
    }

    @Override
    public void onEmpty() {
        showEmpty(true);
    }

    @Override
    public void onError() {
        showError(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending onTick and onFinish calls from writing to sendVcode after the
        // fragment is gone.
        timer.cancel();
        mPresenter.detachView();
    }
}
