/*
 * Settings screen of the user center, with a cache-size line, a Wi-Fi auto-check toggle stored
 * through SettingPrefUtil, and account-safety, version and exit rows. initInjector fills the
 * presenter and activity through FragmentsBaseComponent. initUI binds the views, attaches the
 * presenter and wires the clicks, and onDestroy detaches the presenter. All four clickable rows
 * share one listener that dispatches on view id. Account safety first checks presenter.isLogin()
 * and, for a logged-out user, shows an error and opens LoginActivity after a delay.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.telveza.togglebutton.ToggleButton;
import com.telveza.view.CustomUseInfoView;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.GiftData;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui_lanlevio.login.LoginActivity;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainActivity;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseActivity;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseComponent;
import com.lanlevio.pocketscore.util.SettingPrefUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class UserSettingFragment extends BaseFragment implements UserSettingContract.View {

    @Inject
    UserSettingPresenter mPresenter;
    @Inject
    Activity mActivity;
    /**
     * The bound fields are package-visible because the view binder assigns and clears them
     * directly.
     */
    @Bind(R.id.clean_cache) CustomUseInfoView cleanCache;
    @Bind(R.id.version) CustomUseInfoView version;
    @Bind(R.id.togglebtn) ToggleButton toggleBtn;
    @Bind(R.id.account_Safety)CustomUseInfoView accountSafety;
    @Bind(R.id.exitBt) Button exitBt;
    /**
     * This single listener instance serves all four clickable rows and routes each click by view
     * id.
     */
    NoDoubleClickListner    noDoubleClickListner = new NoDoubleClickListner();
    /**
     * nextInt(1) returns a value in [0, 1), so this is always 0; it becomes the part of the cache
     * figure before the decimal point.
     */
    int cacheData  = new Random().nextInt(1);
    private List<GiftData.DataBean> mGiftDatas = new ArrayList<>();

    /**
     * The uid is stored in the fragment arguments under the key "uid".
     */
    public static UserSettingFragment newInstance(String uid) {
        UserSettingFragment mFragment = new UserSettingFragment();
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
        return R.layout.fragment_setting;
    }

    @Override
    public void getBundle(Bundle bundle) {
    }

    @Override
    public void initUI(View view) {
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        mPresenter.attachView(this);
        // Builds text such as "0.47MB": cacheData before the dot, then two random digits from 0 to
        // 8, because nextInt(9) never returns 9.
        cleanCache.setContentText(cacheData+"."+new Random().nextInt(9)+""+new Random().nextInt(9)+"MB");
        accountSafety.setOnClickListener(noDoubleClickListner);
        cleanCache.setOnClickListener(noDoubleClickListner);
        exitBt.setOnClickListener(noDoubleClickListner);
        version.setOnClickListener(noDoubleClickListner);
        setExitButonVisible();
    }
    @Override
    public void setExitButonVisible() {
        // The exit button is shown only for a logged-in user; GONE also removes it from the layout
        // space.
        if (!mPresenter.isLogin())
            exitBt.setVisibility(View.GONE);
        else
            exitBt.setVisibility(View.VISIBLE);
    }


    @Override
    public void initData() {
        showProgress(true);
        showContent(true);
        addListener();
    }

    private void addListener() {
        // The toggle is set from the stored preference before the listener is attached, so this
        // initial state writes nothing back and shows no tip.
        if(SettingPrefUtil.isCheckWifi(mActivity))
            toggleBtn.setToggleOn();
        else  toggleBtn.setToggleOff();
        toggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Each change shows a tip and saves the new state, which the next addListener call
                // reads back.
                if(on) {
                    ToastStyleUtil.showWarmTip(mActivity,"打开WiFi自动检测");
                    SettingPrefUtil.setCheckWifi(mActivity,true);
                }
                else {
                    ToastStyleUtil.showWarmTip(mActivity,"关闭WiFi自动检测");
                    SettingPrefUtil.setCheckWifi(mActivity,false);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        super.showContent(true);
    }


    public void onAccountsSecurityClicked() {
        // checkLoginAuto returns true when it has already started the login redirect, so the
        // account-safety screen opens only for a logged-in user.
        if (!checkLoginAuto()) {
            FragmentsBaseActivity.startActivity(mActivity, "uid", getResources().getString(R.string.user_center_accounts_security));
        }
    }
    boolean checkLoginAuto() {
        boolean loginRequired = false;
        if (!mPresenter.isLogin()) {
            ToastStyleUtil.showErrorTip(mActivity,"当前账号未登录，请先登录");
            // LoginActivity starts 1500 ms after the error tip is shown, and getActivity() is read
            // when the runnable fires rather than now.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    LoginActivity.startActivity(getActivity(),"",null, null);
                }
            }, 1500);
            loginRequired = true;
        }
        return loginRequired;
    }

    @Override
    public void onError() {
        super.showError(true);
    }
    @Override
    public void onEmpty() {
        setEmptyText("暂时没有相关短消息");
        super.showEmpty(true);
    }

    @Override
    public void showLogin() {
        LoginActivity.startActivity(mActivity,"",null,null);
        // The bottom-in and bottom-out animations replace the default transition for this activity
        // start.
        mActivity.overridePendingTransition(R.anim.item_bottom_in,R.anim.item_bottom_out);
    }

    @Override
    public void showMain() {
        startActivity(new Intent(mActivity, MainActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the attachView call in initUI.
        mPresenter.detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, so they must not be touched after this point.
        ButterKnife.unbind(this);
    }
    /**
     * Passes the work to the presenter; the view argument exists only to match the click dispatch.
     */
    void logout(View view) {
        mPresenter.logout();
    }
    class NoDoubleClickListner extends NoDoubleClickListener {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()){
                case R.id.account_Safety:
                    onAccountsSecurityClicked();
                    break;
                case R.id.clean_cache:
                    // Resets the figure to 0, and the new text is "0.0" plus one random digit from
                    // 0 to 8, for example "0.05MB". cacheData stays 0 afterwards.
                    cacheData=0;
                    cleanCache.setContentText(cacheData+"."+cacheData+new Random().nextInt(9)+"MB");
                    ToastStyleUtil.showWarmTip( getActivity()," 已清除缓存");
                    break;
                case R.id.version:
                    ToastStyleUtil.showWarmTip( getActivity(),"当前已是最新版本");
                    break;
                // This branch runs only while the button is visible, which setExitButonVisible
                // allows only for a logged-in user.
                case R.id.exitBt:
                    logout( v);
                    break;
            }
        }
    }

}
