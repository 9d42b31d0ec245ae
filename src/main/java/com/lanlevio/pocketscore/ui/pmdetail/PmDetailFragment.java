/*
 * A BaseFragment for a private-message conversation. It declares an injected adapter, a presenter
 * and the host Activity. The presenter is constructed for one user uid, and the adapter is
 * constructed with UserStorage and the Activity.
 */
package com.lanlevio.pocketscore.ui.pmdetail;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lanlevio.pocketscore.ui.BaseFragment;

import javax.inject.Inject;

/**
 * The private message conversation of the forum part; nothing in the app shows it.
 */
public class PmDetailFragment extends BaseFragment {

    @Inject
    PmDetailAdapter mAdapter;
    @Inject
    PmDetailPresenter mPresenter;
    @Inject
    Activity mActivity;

    @Override
    public void initInjector() {
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void getBundle(Bundle bundle) {
    }

    @Override
    public void initUI(View view) {
    }

    @Override
    public void initData() {
    }
}
