package com.lanlevio.pocketscore.ui.splash;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.components.okhttp.OkHttpHelper;
import com.lanlevio.pocketscore.injector.PerActivity;

import javax.inject.Inject;

/**
 * Runs the start-up steps, then asks the view for the main screen.
 */
@PerActivity
public class SplashPresenter implements SplashContract.Presenter {
    private Context mContext;
    private OkHttpHelper mOkHttpHelper;
    private SplashContract.View mSplashView;

    @Inject
    public SplashPresenter(Context context, OkHttpHelper okHttpHelper) {
        this.mContext = context;
        this.mOkHttpHelper = okHttpHelper;
    }

    @Override
    public void attachView(@NonNull SplashContract.View view) {
        // The order matters: the view is set, both start-up steps run on the caller's thread, then
        // the main screen opens. Work that returns early may still be running after the launcher
        // closes.
        mSplashView = view;
        initHuPuSign();
        initUmeng();
        mSplashView.showMainUi();
    }

    @Override
    public void detachView() {
        mSplashView = null;
    }

    @Override
    public void initHuPuSign() {
        // The forum signature service is not part of this app.
    }

    @Override
    public void initUmeng() {
        // Umeng statistics are an outside service left out here.
    }
}
