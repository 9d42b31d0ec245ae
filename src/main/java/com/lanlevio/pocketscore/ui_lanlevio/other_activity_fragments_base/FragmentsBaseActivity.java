/*
 * Shows one user-center screen inside a shared title-bar layout, choosing the fragment from the
 * "name" extra that startActivity packs along with "uid". initInjector must run before
 * initUiAndListener, because it stores the uid that every fragment's newInstance receives and it
 * builds the Dagger component that getComponent hands out. initUiAndListener binds the views,
 * hides the toolbar in favour of the custom top bar and compares name with the bound title strings
 * to pick a fragment. The chosen fragment is kept in a field and receives saved state, activity
 * results and permission results from this activity.
 */
package com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.lanlevio.pocketscore.AppManager;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.injector.HasComponent;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.aboutapp.AboutAPPFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.accountssecurity.AccountsSecurityFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.bettingrecord.UserBettingRecordFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.collection.CollectionFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.qiandao.QianDaoFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.recharge.RechargeFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.sendscore.SendScoreFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.setting.UserSettingFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.usergift.UserGiftFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.userinfo.UserInfoFragment;
import com.lanlevio.pocketscore.ui_lanlevio.watchfoodball.WatchFoodBallFragment;
import com.lanlevio.pocketscore.util.StringUtil;

public class FragmentsBaseActivity extends BaseSwipeBackActivity implements HasComponent<FragmentsBaseComponent> {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.topBar)
    RelativeLayout topBar;
    @Bind(R.id.ibtn_left)
    ImageView ibtnLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;


    @BindString(R.string.user_center_info)
    String userInfo;
    @BindString(R.string.user_center_betting_record)
    String bettingRecord;
    @BindString(R.string.user_center_my_gift)
    String myGift;
    @BindString(R.string.user_center_setting)
    String mSetting;
    @BindString(R.string.user_center_recharge)
    String mRecharge;
    @BindString(R.string.user_center_forget_pwd)
    String mForgetPwd;
    @BindString(R.string.user_center_feedback)
    String mFeedback;
    @BindString(R.string.user_center_edit_user_info)
    String mEditUserInfo;
    @BindString(R.string.user_center_edit_address)
    String mEditAddress;
    @BindString(R.string.user_center_collection)
    String mCollection;
    @BindString(R.string.user_center_change_pwd)
    String mChangePwd;
    @BindString(R.string.user_center_change_phone)
    String mChangePhone;
    @BindString(R.string.user_center_address_list)
    String mAddressList;
    @BindString(R.string.user_center_accounts_security)
    String mAccountsSecurity;
    @BindString(R.string.user_center_about_app)
    String mAboutApp;
    @BindString(R.string.watch_foodball)
    String watchFoodball;
    @BindString(R.string.send_score)
    String sendScore;
    @BindString(R.string.draw_qiandao)
    String drawQiandao;

    /**
     * Stays null until initInjector runs, so any getComponent call before then returns null.
     */
    private FragmentsBaseComponent mFragmentsBaseComponent;
    private String uid;
    /**
     * Set only by initUiAndListener; it stays null when name matches no fragment-producing entry,
     * and then every forwarding method below skips it.
     */
    BaseFragment fragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the soft-input mode is already set on the window when the
        // base class does its creation work.
        setSoftInputType();
        super.onCreate(savedInstanceState);
    }

    private void setSoftInputType() {
        String name = getIntent().getStringExtra("name");
        //处理软键盘问题
        boolean isInputMode = !StringUtil.isEmpty(name) && getResources().getString(R.string.send_score).equals(name)
                || getResources().getString(R.string.user_center_feedback).equals(name);
        // && binds tighter than ||, so this is true when name is non-empty and equals the
        // send-score text, or when it equals the feedback text; a null name fails both tests
        // because equals(null) returns false.
        if (isInputMode) {
            // Keeps the keyboard hidden on entry, and the window pans rather than resizes when the
            // keyboard opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    /**
     * name must equal one of the bound title strings for a fragment to appear; any other value
     * leaves the content area empty.
     */
    public static void startActivity(Context mContext, String uid, String name) {
        Intent intent = new Intent(mContext, FragmentsBaseActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("name", name);
        mContext.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.base_content_toolbar_layout;
    }

    @Override
    public void initInjector() {
        // Read here rather than in initUiAndListener because the fragments created there need it
        // already set.
        uid = getIntent().getStringExtra("uid");
        mFragmentsBaseComponent = DaggerFragmentsBaseComponent.
                builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }


    @Override
    public void initUiAndListener() {
        // Must come before the toolbar and topBar calls below; until bind runs, those fields are
        // null.
        ButterKnife.bind(this);
        initToolBar(toolbar);
        String name = getIntent().getStringExtra("name");
        toolbar.setVisibility(View.GONE);
        topBar.setVisibility(View.VISIBLE);
        // name is dereferenced directly, so a missing "name" extra throws a NullPointerException
        // here.
        if (name.equals(userInfo)) {
            fragment = UserInfoFragment.newInstance(uid);
        } else if (name.equals(bettingRecord)) {
            fragment = UserBettingRecordFragment.newInstance(uid);
            // uid.trim() throws if the "uid" extra is absent; when uid is anything other than the
            // literal "uid", the title shown becomes a fixed string instead of the betting-record
            // text.
            if (!uid.trim().equals("uid")) {
                name = "达人投注记录";
            }
        } else if (name.equals(myGift)) {
            fragment = UserGiftFragment.newInstance(uid);
        } else if (name.equals(mSetting)) {
            fragment = UserSettingFragment.newInstance(uid);
        } else if (name.equals(mRecharge)) {
            fragment = RechargeFragment.newInstance(uid);
        } else if (name.equals(mFeedback) || name.equals(mForgetPwd) || name.equals(mEditUserInfo)
                || name.equals(mEditAddress)) {
            // 这些入口不创建fragment
        } else if (name.equals(mCollection)) {
            fragment = CollectionFragment.newInstance(uid);
        } else if (name.equals(mChangePwd) || name.equals(mChangePhone) || name.equals(mAddressList)) {
            // 这些入口不创建fragment
        } else if (name.equals(mAccountsSecurity)) {
            fragment = AccountsSecurityFragment.newInstance(uid);
        } else if (name.equals(mAboutApp)) {
            fragment = AboutAPPFragment.newInstance(uid);
        } else if (name.equals(watchFoodball)) {
            fragment = WatchFoodBallFragment.newInstance(uid);
        } else if (name.equals(sendScore)) {
            fragment = SendScoreFragment.newInstance(uid);
        } else if (name.equals(drawQiandao)) {
            fragment = QianDaoFragment.newInstance(uid);
        }
        // The back handler and title are set only when a fragment exists, so the listed
        // no-fragment entries get neither.
        if (fragment != null) {
            goBack(this);
            setTopTitle(name);
            // Uses the platform FragmentManager to put the fragment into R.id.content, replacing
            // whatever is there; commit schedules the transaction rather than running it at once.
            getFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }
    }

    @Override
    public void setTopTitle(String title) {
        // The null check lets callers use this safely before bind and after unbind.
        if (tvTopTitle != null) {
            tvTopTitle.setText(title);
        }
    }

    @Override
    public void setRightText(String rightText) {
        if (tvRight != null) {
            // Makes the view visible on the first call; nothing in this class hides it again.
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(rightText);
        }
    }

    @Override
    public void goBack(final Activity activity) {
        if (ibtnLeft != null) {
            ibtnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes through AppManager with the activity captured at registration
                    // rather than calling finish() directly.
                    AppManager.getAppManager().finishActivity(activity);
                }
            });
        }
    }

    /**
     * Returns null before the views are bound.
     */
    public TextView getTvRight() {
        return tvRight;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    /**
     * Return whether the Color needs to be set to the status bar
     *
     * @return boolean
     */
    @Override
    protected boolean isApplyStatusBarColor() {
        return true;
    }

    @Override
    public FragmentsBaseComponent getComponent() {
        return mFragmentsBaseComponent;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // super writes the activity's state first, and then the fragment adds its own keys to the
        // same bundle.
        super.onSaveInstanceState(outState);
        if (fragment != null) {
            fragment.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The held fragment sees the result before the base class does.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The reverse of onActivityResult: the base class handles the permission result first,
        // then the fragment does.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
