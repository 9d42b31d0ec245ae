/*
 * Screen where the user types the current password and a new one and sends them to the presenter.
 * Dagger fills the presenter in initInjector, initUiAndListener attaches this activity as its view
 * and wires the listeners, and onDestroy detaches it. The save button reaches submitChangePwd
 * through NoDoubleClickListner, and the two eye icons reach onClick, which flips a per-field flag
 * and lets setReadPwd switch that field between shown and masked text. showMain is the presenter's
 * way back to the main screen after a successful change.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.changepwd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainActivity;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;

import javax.inject.Inject;

/**
 * 修改密码
 */

public class ChangePwdActivity extends BaseSwipeBackActivity implements ChangePwdContract.View, View.OnClickListener {

    /**
     * Null until initInjector runs, so nothing may use it earlier.
     */
    @Inject
    ChangePwdPresenter mPresenter;
    @Bind(R.id.editPwd)
    EditText editPwd;
    @Bind(R.id.editPwd2)
    EditText editPwd2;
    @Bind(R.id.saveBtn)
    Button saveBtn;
    /**
     * Reacts only to the save button's id; any other view given to it is ignored.
     */
    NoDoubleClickListner noDoubleClickListner = new NoDoubleClickListner();
    @Bind(R.id.readPwd)
    ImageView readPwd;
    @Bind(R.id.readPwd2)
    ImageView readPwd2;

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
    public int initContentView() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void initInjector() {
        DaggerChangePwdComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        ButterKnife.bind(this);
        setTopTitle("修改密码");
        goBack(this);
        mPresenter.attachView(this);
        setNoDoubleClickListener(noDoubleClickListner, saveBtn);
        setNoDoubleClickListener(this, readPwd, readPwd2);
    }


    /**
     * Sets the same listener on every given view and skips null views. When the listener is null,
     * no view is changed.
     */
    void setNoDoubleClickListener(View.OnClickListener listener, View... views) {
        for (View v : views) {
            if (v != null && listener != null) {
                v.setOnClickListener(listener);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.readPwd:
                // Inverts the flag: starting from false, the first tap shows the text and the
                // second masks it again.
                isReadPwd1 = isReadPwd1 ? false : true;
                setReadPwd(isReadPwd1, readPwd, editPwd);
                break;
            case R.id.readPwd2:
                isReadPwd2 = isReadPwd2 ? false : true;
                setReadPwd(isReadPwd2, readPwd2, editPwd2);
                break;
        }
    }

    /**
     * Opens this screen with no extras.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, ChangePwdActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching unregisters the presenter from the bus and cancels its pending request.
        mPresenter.detachView();
    }

    @Override
    public void showMain() {
        startActivity(new Intent(this, MainActivity.class));
    }

    class NoDoubleClickListner extends NoDoubleClickListener {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.saveBtn:
                    submitChangePwd();
                    break;
            }
        }
    }

    /**
     * The first field holds the current password and the second the new one. Both are trimmed, so
     * input of only spaces counts as empty. The old password is checked first, so when both are
     * empty only its error is shown.
     */
    void submitChangePwd() {
        String oldPwd = editPwd.getText().toString().trim();
        String newPwd = editPwd2.getText().toString().trim();
        if (StringUtil.isEmpty(oldPwd)) {
            ToastStyleUtil.showErrorTip(this, "原密码不能为空");
        } else if (StringUtil.isEmpty(newPwd)) {
            ToastStyleUtil.showErrorTip(this, "新密码不能为空");
        } else {
            mPresenter.submitChangePwd(oldPwd, newPwd);
        }
    }

    /**
     * false means the field is masked. The flags keep this state because onClick reads them
     * instead of the EditText.
     */
    private boolean isReadPwd1 = false;
    private boolean isReadPwd2 = false;

    /**
     * true shows the text with the noview icon, and false masks it again with the view icon.
     * Changing the input type can move the cursor, so both branches put it back at the end of the
     * current text.
     */
    private void setReadPwd(boolean isReadPwd, ImageView readPwd, EditText editPwd) {
        if (isReadPwd) {
            readPwd.setImageDrawable(getResources().getDrawable(R.drawable.noview));
            editPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editPwd.setSelection(editPwd.getText().toString().length());
        } else {
            readPwd.setImageDrawable(getResources().getDrawable(R.drawable.view));
            editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editPwd.setSelection(editPwd.getText().toString().length());
        }
    }
}
