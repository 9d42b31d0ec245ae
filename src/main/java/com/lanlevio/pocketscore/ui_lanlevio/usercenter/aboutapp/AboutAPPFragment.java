/*
 * Shows the about screen with the installed version. initInjector fills mPresenter and mActivity
 * from FragmentsBaseComponent. initUI attaches the presenter, reads the package's versionName and
 * formats it into the about_version text. The view-state callbacks map straight onto
 * BaseFragment's show helpers, and onDestroy detaches the presenter.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.aboutapp;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseComponent;

import javax.inject.Inject;

/**
 * 关于我们: the app's name and installed version.
 */
public class AboutAPPFragment extends BaseFragment implements AboutAPPContract.View {

    @Inject
    AboutAPPPresenter mPresenter;
    @Inject
    Activity mActivity;

    /**
     * Stores the uid in the fragment's arguments under the key "uid".
     */
    public static AboutAPPFragment newInstance(String uid) {
        AboutAPPFragment mFragment = new AboutAPPFragment();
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
        return R.layout.fragment_about_app;
    }

    @Override
    public void getBundle(Bundle bundle) {
    }

    @Override
    public void initUI(View view) {
        mPresenter.attachView(this);
        // Starts as an empty string so that, if the package lookup throws NameNotFoundException,
        // the version text is still set, formatted with that empty string.
        String versionName = "";
        try {
            versionName = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) view.findViewById(R.id.about_version)).setText(getString(R.string.about_version, versionName));
    }

    /**
     * Nothing is loaded here, so the content view is shown at once.
     */
    @Override
    public void initData() {
        showContent(true);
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
        mPresenter.detachView();
    }
}
