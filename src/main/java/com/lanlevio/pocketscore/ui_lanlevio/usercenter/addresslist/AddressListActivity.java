/*
 * Opens the address-list screen with a fixed empty-list hint. initInjector builds a
 * DaggerAddressListComponent from the application component and the activity module, then injects
 * mPresenter. initUiAndListener sets the title, the back action and the hint, and attaches the
 * presenter, which onDestroy detaches.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.addresslist;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import javax.inject.Inject;

/**
 * 收货地址列表: AddressListPresenter has no address calls yet, so the list shows its empty state.
 */
public class AddressListActivity extends BaseSwipeBackActivity implements AddressListContract.View {

    @Inject
    AddressListPresenter mPresenter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AddressListActivity.class));
    }

    @Override
    public int initContentView() {
        return R.layout.activity_address;
    }

    @Override
    public void initInjector() {
        // mPresenter stays null until this runs, so it has to run before initUiAndListener
        // attaches the presenter.
        DaggerAddressListComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        setTopTitle(getString(R.string.user_center_address_list));
        goBack(this);
        mPresenter.attachView(this);
        ((TextView) findViewById(R.id.address_hint)).setText(R.string.address_list_empty);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * Both status-bar options are switched off for this screen.
     */
    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarColor() {
        return false;
    }
}
