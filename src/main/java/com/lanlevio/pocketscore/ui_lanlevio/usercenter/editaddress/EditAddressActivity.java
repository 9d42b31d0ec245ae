/*
 * Shows the edit-address screen. initInjector builds a fresh component to inject mPresenter, and
 * initUiAndListener sets the title and back action, attaches this view and shows the empty-address
 * text. onDestroy detaches the view again.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.editaddress;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import javax.inject.Inject;

/**
 * 编辑收货地址: EditAddressPresenter has no address calls yet, so the screen shows only its hint.
 */
public class EditAddressActivity extends BaseSwipeBackActivity implements EditAddressContract.View {

    @Inject
    EditAddressPresenter mPresenter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, EditAddressActivity.class));
    }

    @Override
    public int initContentView() {
        return R.layout.activity_address;
    }

    @Override
    public void initInjector() {
        // Builds a new component on each call, so the presenter it caches belongs to this activity
        // alone. Both builder setters are needed, or build throws.
        DaggerEditAddressComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        setTopTitle(getString(R.string.user_center_edit_address));
        goBack(this);
        // Needs mPresenter already injected, otherwise this throws NullPointerException.
        // detachView in onDestroy undoes this attach.
        mPresenter.attachView(this);
        ((TextView) findViewById(R.id.address_hint)).setText(R.string.edit_address_empty);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
