/*
 * Offers the two account-security entries. After injection from FragmentsBaseComponent, initUI
 * attaches the presenter and gives one shared click listener to the password item and the phone
 * item. The listener picks the target screen by view id and starts it from the injected Activity.
 * The view-state callbacks forward to BaseFragment's show helpers, and onDestroy detaches the
 * presenter.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.accountssecurity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseComponent;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.changephone.ChangePhoneActivity;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.changepwd.ChangePwdActivity;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;

import javax.inject.Inject;

/**
 * 账号与安全: the entries to change the password and the bound phone number.
 */
public class AccountsSecurityFragment extends BaseFragment implements AccountsSecurityContract.View {

    @Inject
    AccountsSecurityPresenter mPresenter;
    @Inject
    Activity mActivity;

    /**
     * Stores the uid in the fragment's arguments under the key "uid".
     */
    public static AccountsSecurityFragment newInstance(String uid) {
        AccountsSecurityFragment mFragment = new AccountsSecurityFragment();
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
        return R.layout.fragment_accounts_security;
    }

    @Override
    public void getBundle(Bundle bundle) {
    }

    @Override
    public void initUI(View view) {
        mPresenter.attachView(this);
        // One listener serves both items. change_pwd_item opens ChangePwdActivity, and any other
        // id opens ChangePhoneActivity; with only these two views attached, that other id is
        // change_phone_item. Any new item given this listener would therefore open the phone
        // screen unless a branch is added for it.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() == R.id.change_pwd_item) {
                    ChangePwdActivity.startActivity(mActivity);
                } else {
                    ChangePhoneActivity.startActivity(mActivity);
                }
            }
        };
        view.findViewById(R.id.change_pwd_item).setOnClickListener(listener);
        view.findViewById(R.id.change_phone_item).setOnClickListener(listener);
    }

    /**
     * Nothing is fetched, so the content is shown at once.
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
