/*
 * A BaseFragment for the private-message list. Its presenter and adapter come from the message
 * list's MessageComponent, which is imported from the messagelist package.
 */
package com.lanlevio.pocketscore.ui.pmlist;

import android.os.Bundle;
import android.view.View;

import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui.messagelist.MessageComponent;

import javax.inject.Inject;

/**
 * The private message list of the forum part; nothing in the app shows it.
 */
public class PmListFragment extends BaseFragment {

    @Inject
    PmListPresenter mPresenter;
    @Inject
    PmListAdapter mAdapter;

    @Override
    public void initInjector() {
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
