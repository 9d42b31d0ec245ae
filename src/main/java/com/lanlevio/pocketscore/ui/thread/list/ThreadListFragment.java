/*
 * Fragment shell for a forum's thread list: it declares injected fields for a ThreadListPresenter,
 * the shared thread adapter and the host Activity, and overrides each BaseFragment hook with an
 * empty body.
 */
package com.lanlevio.pocketscore.ui.thread.list;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui.thread.ThreadListAdapter;

import javax.inject.Inject;

/**
 * A forum's thread list of the forum part; nothing in the app shows it.
 */
public class ThreadListFragment extends BaseFragment {

    /**
     * Set only when a component injects this fragment; initInjector makes no such call.
     */
    @Inject
    ThreadListPresenter mPresenter;
    @Inject
    ThreadListAdapter mAdapter;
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
