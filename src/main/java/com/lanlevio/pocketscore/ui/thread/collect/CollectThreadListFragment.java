/*
 * Fragment shell for collected threads: it declares injected fields for the shared thread adapter,
 * the host Activity and a ThreadCollectPresenter, and each BaseFragment hook has an empty body.
 */
package com.lanlevio.pocketscore.ui.thread.collect;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui.thread.ThreadListAdapter;

import javax.inject.Inject;

/**
 * The collected threads list of the forum part; nothing in the app shows it.
 */
public class CollectThreadListFragment extends BaseFragment {

    /**
     * These three fields are set only when a Dagger component injects this fragment; initInjector
     * itself makes no such call.
     */
    @Inject
    ThreadListAdapter mAdapter;
    @Inject
    Activity mActivity;
    @Inject
    ThreadCollectPresenter mCollectPresenter;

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
