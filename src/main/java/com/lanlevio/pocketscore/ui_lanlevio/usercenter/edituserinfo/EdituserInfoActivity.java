/*
 * Screen that edits a user name and returns it to the caller as an activity result.
 * startActivityForResult puts the starting name in a static field. initUiAndListener binds the
 * views, sets up the title bar, attaches the presenter and fills in the field. submit then either
 * shows an error tip or returns the text under the extra "userName" with RESULT_OK and closes.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.edituserinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;

import javax.inject.Inject;

public class EdituserInfoActivity extends BaseSwipeBackActivity implements EditUserInfoContract.View{


    /**
     * Request code a caller matches in onActivityResult to pick out this screen's result.
     */
    public static final int RequestCode=105;
    @Inject
    EditUserInfoPresenter mPresenter;
    @Bind(R.id.edit_userinfo)
    EditText editUserinfo;
    @Bind(R.id.tv_right)
    TextView tvRight;

    // Initial text for the edit field, set before the activity is started
    static String userName;

    @Override
    public int initContentView() {
        return R.layout.activity_edit_userinfo;
    }

    @Override
    public void initInjector() {
        DaggerEditUserInfoComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    /**
     * Starts the screen without asking for a result and leaves userName unchanged, so the field
     * shows the name set last, or nothing if none was set.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EdituserInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. The name travels in
     * the static field, not in the intent.
     */
    public static void startActivityForResult(Context context, String username) {
        userName = username;
        Intent intent = new Intent(context, EdituserInfoActivity.class);
        ((Activity) context).startActivityForResult(intent, RequestCode);
    }
    @Override
    public void initUiAndListener() {
        // Binding must come first because editUserinfo and tvRight stay null until
        // ButterKnife.bind runs; mPresenter must already be injected by initInjector.
        ButterKnife.bind(this);
        setTopTitle("名字");
        setRightText("保存");
        goBack(this);
        mPresenter.attachView(this);

        editUserinfo.setText(userName);
    }

    @OnClick(R.id.tv_right)
    void submit(View view) {
        String name = editUserinfo.getText().toString();
        // An empty name keeps the screen open and sets no result.
        if (StringUtil.isEmpty(name)) {
            ToastStyleUtil.showErrorTip(this,"用户名不能为空");
        } else {
            Intent intent = new Intent();
            intent.putExtra("userName", name);
            this.setResult(RESULT_OK, intent);
            finish();
        }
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
