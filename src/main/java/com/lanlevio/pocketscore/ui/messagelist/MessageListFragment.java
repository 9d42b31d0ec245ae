/*
 * A BaseFragment for the forum message list. Its adapter, presenter and host Activity are filled
 * in by MessageComponent when initInjector runs.
 */
package com.lanlevio.pocketscore.ui.messagelist;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lanlevio.pocketscore.ui.BaseFragment;

import javax.inject.Inject;

/**
 * The forum message list of the forum part; nothing in the app shows it.
 */
public class MessageListFragment extends BaseFragment {

    @Inject
    MessageListAdapter mAdapter;
    @Inject
    MessageListPresenter mPresenter;
    @Inject
    Activity mActivity;

    @Override
    public void initInjector() {
        // PmListFragment is injected through this same MessageComponent.
        getComponent(MessageComponent.class).inject(this);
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
