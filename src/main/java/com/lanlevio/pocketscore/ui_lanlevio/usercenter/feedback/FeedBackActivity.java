/*
 * Collects feedback text and sends it through the injected presenter; the activity is both the
 * view the presenter calls back and the owner of the presenter's attach/detach cycle. mPresenter
 * is null until initInjector runs, and initUiAndListener calls attachView on it, so injection has
 * to come first. A submit click trims the text, shows the progress view and hands the text to
 * mPresenter.feedback. The outcome comes back through feedBackSuccess and hideLoading.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.feedback;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;

import javax.inject.Inject;

/**
 * 意见反馈: sends the text the user writes and closes once the server accepts it.
 */
public class FeedBackActivity extends BaseSwipeBackActivity implements FeedBackContract.View {

    /**
     * Set by initInjector through the feedback component and null before that.
     */
    @Inject
    FeedBackPresenter mPresenter;

    EditText editContent;
    View progress;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    @Override
    public int initContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initInjector() {
        DaggerFeedBackComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        setTopTitle(getString(R.string.user_center_feedback));
        goBack(this);
        mPresenter.attachView(this);
        editContent = (EditText) findViewById(R.id.feedback_content);
        progress = findViewById(R.id.feedback_progress);
        // Whitespace-only input trims to an empty string and is stopped here with an error tip,
        // before any request is made.
        findViewById(R.id.feedback_submit).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String content = editContent.getText().toString().trim();
                if (StringUtil.isEmpty(content)) {
                    ToastStyleUtil.showErrorTip(FeedBackActivity.this, "反馈内容不能为空");
                } else {
                    showLoading();
                    mPresenter.feedback(content);
                }
            }
        });
    }

    @Override
    public void feedBackSuccess(Data data) {
        // Code "0" means accepted, so the server message is shown and the screen closes. Any other
        // code, including a null one, keeps the screen open and shows the message as an error, so
        // the user can send again.
        if ("0".equals(data.getCode())) {
            ToastStyleUtil.showNormalTip(this, data.getMsg());
            finish();
        } else {
            ToastStyleUtil.showErrorTip(this, data.getMsg());
        }
    }

    @Override
    public void hideLoading() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in initUiAndListener.
        mPresenter.detachView();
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
