/*
 * The launcher activity. initInjector builds a DaggerSplashComponent from the application
 * component, the activity module and a SplashModule for this activity, then injects the presenter.
 * initUiAndListener attaches the view. The presenter runs its start-up steps and calls showMainUi
 * within that attach, which opens MainActivity and finishes the launcher. mPresenter must be
 * injected before initUiAndListener runs.
 */
package com.lanlevio.pocketscore.ui.splash;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.ui.BaseActivity;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainActivity;

import javax.inject.Inject;

/**
 * The launcher: shows the app name while the presenter runs the start-up steps, then opens the
 * main screen and closes.
 */
public class SplashActivity extends BaseActivity implements SplashContract.View {

    @Inject
    SplashPresenter mPresenter;

    @Override
    public int initContentView() {
        return R.layout.activity_splash;
    }

    @Override
    public void initInjector() {
        DaggerSplashComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .splashModule(new SplashModule(this))
                .build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        // attachView calls showMainUi before it returns, so the activity is already finishing when
        // this line completes.
        mPresenter.attachView(this);
    }

    @Override
    public void showMainUi() {
        MainActivity.startActivity(this);
        // finish removes the launcher from the back stack, so pressing back on the main screen
        // does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This drops the presenter's reference to this activity once the activity is destroyed.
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
