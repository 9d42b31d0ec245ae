/*
 * Runs the app's main screen: a bottom tab bar that swaps fragments in one container, a top
 * toolbar, and a navigation drawer whose header shows the user's profile. Dagger fills the
 * presenter and the fragment list in initInjector. initUiAndListener then binds views, attaches
 * the presenter and builds the fragments, the drawer and the header holder, in that order. Most
 * user actions go to MainPresenter, and the MainContract.View methods here let it restyle tabs,
 * switch fragments, fill in user info or open other screens. currentFragment is the state that tab
 * switching shares: it is the fragment hidden on the next switch.
 */
package com.lanlevio.pocketscore.ui_lanlevio.main;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.AppVersionData;
import com.lanlevio.pocketscore.bean2.UserInfo;
import com.lanlevio.pocketscore.config.MyConfig;
import com.lanlevio.pocketscore.injector.HasComponent;
import com.lanlevio.pocketscore.ui.BaseActivity;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui_lanlevio.browser.BrowserLanlevioActivity;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_daren.DaRenFragment;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_fisrt.HomeFragment;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match.HomeMatchFragment;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_zhibojian.ZhiBoJIanFragment;
import com.lanlevio.pocketscore.ui_lanlevio.login.LoginActivity;
import com.lanlevio.pocketscore.ui_lanlevio.message.MessageActivity;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseActivity;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.feedback.FeedBackActivity;
import com.lanlevio.pocketscore.util.ClickAnimationUtil;
import com.lanlevio.pocketscore.util.DisplayUtil;
import com.lanlevio.pocketscore.util.SettingPrefUtil;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.util.UpdateAppHttpUtil;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;
import com.vector.update_app.UpdateAppManager;

import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainContract.View,
        HasComponent<MainComponent>,
        NavigationView.OnNavigationItemSelectedListener,
        DrawerLayout.DrawerListener {

    /**
     * Null until initInjector runs inject, so every call on it relies on that step having
     * happened.
     */
    @Inject
    MainPresenter mPresenter;

    private UserInfoHolder userInfoHolder;
    /**
     * initFragData appends the four tab fragments to this injected list. setWhichImageViewRes
     * reads it by tab index, and exInflateLayoutAndData expects a HomeFragment at index 0.
     */
    @Inject
    List<BaseFragment> mFragmentList;

    /**
     * Kept so that getComponent returns the same component that injected this activity.
     */
    private MainComponent mComponent;

    /**
     * The fragment shown in fragment_content. initFragData sets it to entry 0, switchContent moves
     * it, and it is passed as the fragment to hide when a tab is chosen.
     */
    private BaseFragment currentFragment;

    @Bind(R.id.nav1BtParent)
    FrameLayout nav1BtParent;
    @Bind(R.id.nav2BtParent)
    FrameLayout nav2BtParent;
    @Bind(R.id.nav4BtParent)
    FrameLayout nav4BtParent;
    @Bind(R.id.nav5BtParent)
    FrameLayout nav5BtParent;
    @Bind(R.id.nav3BtParent)
    FrameLayout nav3BtParent;
    @Bind(R.id.navigationView)
    NavigationView navigationView;
    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @Bind(R.id.tabFirst1Bt)
    ImageView tabFirst1Bt;
    @Bind(R.id.tabFirst2Bt)
    ImageView tabFirst2Bt;
    @Bind(R.id.tabPurch3Bt)
    ImageView tabPurch3Bt;
    @Bind(R.id.tabFirst4Bt)
    ImageView tabFirst4Bt;
    @Bind(R.id.tabFirst5Bt)
    ImageView tabFirst5Bt;
    @Bind(R.id.tabFirst1BtTv)
    TextView tabFirst1BtTv;
    @Bind(R.id.tabFirst2BtTv)
    TextView tabFirst2BtTv;
    @Bind(R.id.tabFirst3BtTv)
    TextView tabFirst3BtTv;
    @Bind(R.id.tabFirst4BtTv)
    TextView tabFirst4BtTv;
    @Bind(R.id.tabFirst5BtTv)
    TextView tabFirst5BtTv;
    /**
     * The score and gold totals last shown in the drawer header; initNavigationView copies them
     * from the user data, or sets them to "0" for a guest.
     */
    private String mTotalScore = "";
    private String mTotalYuanbao = "";

    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, MainActivity.class));
    }

    @Override
    public int initContentView() {
        return R.layout.content_expandable_pager_list;
    }

    @Override
    public void initInjector() {
        mComponent = DaggerMainComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .mainModule(new MainModule(this))
                .build();
        // inject fills mPresenter and mFragmentList; nothing in this class reads either field
        // before this line.
        mComponent.inject(this);
    }

    @Override
    public void initUiAndListener() {
        // Views must be bound first, because initOtherUiView reads navigationView and the header
        // view inside it.
        ButterKnife.bind(this);
        // The presenter is attached before any call that uses it, including loadUserInfoData in
        // initOtherUiView.
        mPresenter.attachView(this);
        //init fragments, drawer and user info
        initOtherUiView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching happens after super.onDestroy, so the presenter stops referring to this
        // activity once it is destroyed.
        mPresenter.detachView();
    }


    private void initOtherUiView() {
        // Order matters here: initDrawerLayout creates userInfoHolder, which initNavigationView
        // writes into, and the fragments must be in mFragmentList before any tab switch reads
        // them.
        initFragData();
        initDrawerLayout();
        mPresenter.loadUserInfoData();
    }

    @Override
    public void initVersionUpdate(AppVersionData data) {
        // The update check uses a fixed URL and UpdateAppHttpUtil for its HTTP calls, and update()
        // starts the check for this activity.
        String updateUrl = "https://raw.githubusercontent.com/WVector/AppUpdateDemo/master/json/json.txt";
        new UpdateAppManager
                .Builder()
                //当前Activity
                .setActivity(this)
                //更新地址
                .setUpdateUrl(updateUrl)
                .setHttpManager(new UpdateAppHttpUtil())
                .build()
                .update();

    }

    /**
     * Sets up the drawer: asks the presenter to register drawer listeners, colours the menu, makes
     * this activity the menu listener, wraps header view 0 in a UserInfoHolder and sends
     * profile-image taps to the presenter by view id. userInfoHolder stays null until this runs.
     */
    private void initDrawerLayout() {
        //init drawerBar listener
        mPresenter.onSetDrawerListerner();
        // init color
        initNavigation();
        //set listener
        navigationView.setNavigationItemSelectedListener(this);
        //get view for UserInfoHolder object 's build
        userInfoHolder = new UserInfoHolder(navigationView.getHeaderView(0));
        //set touch listener for profile image
        userInfoHolder.profileImage.setOnTouchListener(new View.OnTouchListener() {
            // Only ACTION_DOWN is consumed, so that the rest of the tap comes to the image; the
            // other events keep its normal touch handling. The lifting finger (ACTION_UP) is the tap.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) mPresenter.onViewClick(v.getId());
                return event.getAction() == MotionEvent.ACTION_DOWN;
            }
        });
        //loadUserInfoData
        mPresenter.loadUserInfoData();
    }

    /**
     * Menu item text takes its colours from a state list resource, so items can look different
     * depending on their state.
     */
    @Override
    public void initNavigation() {
        ColorStateList csl = getResources().getColorStateList(R.color.navigation_menu_item_color);
        navigationView.setItemTextColor(csl);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false tells NavigationView not to show the item as selected, so the menu's
        // checked state is left unchanged and all handling is up to the presenter.
        mPresenter.onNavigationClick(item);
        return false;
    }

    /**
     * Holds the views of the drawer header. The constructor binds them with ButterKnife against
     * the given header view, so that view must contain every bound id.
     */
    class UserInfoHolder {
        @Bind(R.id.profile_image)
        SimpleDraweeView profileImage;
        @Bind(R.id.user_name)
        TextView userName;
        @Bind(R.id.national_rank)
        TextView nationalRank;
        @Bind(R.id.rl_username)
        RelativeLayout rlUsername;
        @Bind(R.id.yuanBaoAmount)
        TextView yuanBaoAmount;
        @Bind(R.id.jiFenAmount)
        TextView jiFenAmount;
        @Bind(R.id.user_ingot)
        TextView userIngot;
        @Bind(R.id.user_score)
        TextView userScore;
        @Bind(R.id.moneyPr)
        RelativeLayout moneyPr;

        public UserInfoHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads user info every time the activity comes back to the foreground.
        mPresenter.loadUserInfoData();
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    /**
     * 是否需要使用沉浸色---透明--下子类可重写
     */
    @Override
    protected boolean isApplyStatusBarColor() {
        return false;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Opening the drawer reloads user info and records that the app is past its first start.
        // These callbacks arrive only after initDrawerBarDrawerToggle registers this activity as
        // the drawer listener.
        if (drawerLayout != null) {
            mPresenter.loadUserInfoData();
            SettingPrefUtil.setFirstStart(this, false);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @OnClick({R.id.nav1BtParent, R.id.nav2BtParent, R.id.nav4BtParent, R.id.nav5BtParent, R.id.nav3BtParent})
    public void onViewClicked(View view) {
        // Tabs 1 to 4 reset all five icons and labels to their inactive look before the presenter
        // applies the new choice. nav5BtParent skips the reset, so the icons and labels keep their
        // current look unless the presenter changes them.
        switch (view.getId()) {
            case R.id.nav1BtParent:
                //set before button
                resetAllNavButton();
                mPresenter.bottomNavClick(view.getId());
                break;
            case R.id.nav2BtParent:
                //set before button
                resetAllNavButton();
                mPresenter.bottomNavClick(view.getId());
                break;
            case R.id.nav3BtParent:
                //set before button
                resetAllNavButton();
                mPresenter.bottomNavClick(view.getId());
                break;
            case R.id.nav4BtParent:
                //set before button
                resetAllNavButton();
                mPresenter.bottomNavClick(view.getId());
                break;
            case R.id.nav5BtParent:
                mPresenter.bottomNavClick(view.getId());
                break;
        }
    }

    public void toggleDrawer(View icon) {
        // Gravity.LEFT matches only a drawer placed on the left edge; openDrawer throws
        // IllegalArgumentException if no such drawer exists.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    @Override
    public void initNavigationView(UserInfo userInfo) {
        UserInfo.DataBean data;
        // The real profile is shown only when both userInfo and its data are non-null; otherwise
        // the guest defaults in the else branch are used.
        if (userInfo != null && userInfo.getData() != null) {
            data = userInfo.getData();
            // The avatar URI is MyConfig.baseUrl followed by the stored image path, passed through
            // MyConfig.distinctUri.
            userInfoHolder.profileImage.setImageURI(Uri.parse(MyConfig.distinctUri(MyConfig.baseUrl + (userInfo.getData().getImgUrl()))));
            userInfoHolder.userName.setText(data.getName());
            userInfoHolder.nationalRank.setText(data.getGlobalRank());
            userInfoHolder.yuanBaoAmount.setText(data.getTotalGold());
            userInfoHolder.jiFenAmount.setText(data.getTotalScore());
            mTotalScore = data.getTotalScore();
            mTotalYuanbao = data.getTotalGold();
        } else {
            mTotalScore = "0";
            mTotalYuanbao = "0";
            // userInfoHolder itself is never null-checked in this method, so initDrawerLayout must
            // run before it is called.
            if (userInfoHolder.nationalRank != null) {
                userInfoHolder.nationalRank.setText("全国排名：0");
            }
            if (userInfoHolder.userName != null) {
                userInfoHolder.userName.setText("游客");
            }
            if (userInfoHolder.yuanBaoAmount != null) {
                userInfoHolder.yuanBaoAmount.setText("0");
            }
            if (userInfoHolder.jiFenAmount != null) {
                userInfoHolder.jiFenAmount.setText("0");
            }
            if (userInfoHolder.profileImage != null) {
                // A null URI clears any avatar shown before.
                userInfoHolder.profileImage.setImageURI((Uri) null);
            }
        }
        // Runs after either branch, so it applies to whichever gold text was just set.
        DisplayUtil.limitTextNum(userInfoHolder.yuanBaoAmount, this, 20, 11, 7, 6);
    }

    @Override
    public void showUserInfoUi() {
        // These screens all open FragmentsBaseActivity with the same "uid" argument and differ
        // only in the string resource they pass.
        FragmentsBaseActivity.startActivity(this, "uid", this.getResources().getString(R.string.user_center_info));
    }

    @Override
    public void showQianDaoUi() {
        FragmentsBaseActivity.startActivity(this, "uid", this.getResources().getString(R.string.draw_qiandao));
    }

    @Override
    public void showMsgUi() {
        MessageActivity.startActivity(this);
    }

    @Override
    public void showSendScoreUi() {
        FragmentsBaseActivity.startActivity(this, "uid", this.getResources().getString(R.string.send_score));
    }

    @Override
    public void showGiftUi() {
        FragmentsBaseActivity.startActivity(this, "uid", this.getResources().getString(R.string.user_center_my_gift));
    }

    @Override
    public void showUserBettingRecord() {
        FragmentsBaseActivity.startActivity(this, "uid", this.getResources().getString(R.string.user_center_betting_record));
    }

    @Override
    public void showCollection() {
        FragmentsBaseActivity.startActivity(this, "uid", this.getResources().getString(R.string.user_center_collection));
    }

    @Override
    public void showSetting() {
        FragmentsBaseActivity.startActivity(this, "uid", this.getResources().getString(R.string.user_center_setting));
    }

    @Override
    public void showWatchFoodball() {
        FragmentsBaseActivity.startActivity(this, "uid", getString(R.string.watch_foodball));
    }

    @Override
    public void showFeedBack() {
        FeedBackActivity.startActivity(this);
    }

    @Override
    public void showRecharge() {
        FragmentsBaseActivity.startActivity(this, "uid", this.getResources().getString(R.string.user_center_recharge));
    }

    @Override
    public void showAboutAapp() {
        FragmentsBaseActivity.startActivity(this, "uid", this.getResources().getString(R.string.user_center_about_app));
    }

    @Override
    public void showLogin() {
        LoginActivity.startActivity(this, "", null, null);
        // Called right after the launch, so this start of the login screen uses the bottom slide
        // animations instead of the default transition.
        overridePendingTransition(R.anim.item_bottom_in, R.anim.item_bottom_out);
    }

    public void initFragData() {
        FragmentManager fragmentManager = this.getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The fragments are appended in tab order. Tab index n (1 to 4) then maps to entry n - 1
        // in setWhichImageViewRes, as long as the injected list starts empty.
        HomeFragment homeFragment = HomeFragment.newInstance("000");
        mFragmentList.add(homeFragment);

        ZhiBoJIanFragment zhiBoJIanFragment = ZhiBoJIanFragment.newInstance("111");
        mFragmentList.add(zhiBoJIanFragment);

        HomeMatchFragment homeMatchFragment = HomeMatchFragment.newInstance("222");
        mFragmentList.add(homeMatchFragment);

        DaRenFragment daRenFragment = DaRenFragment.newInstance("333");
        mFragmentList.add(daRenFragment);

        //show the first fragment
        currentFragment = mFragmentList.get(0);
        // Only the first fragment goes into the container here. The others are added by
        // switchContent the first time their tab is chosen, and after that they are hidden and
        // shown rather than replaced.
        transaction.replace(R.id.fragment_content, currentFragment);
        transaction.commit();
    }

    /**
     * 此方法必须重写
     */
    @Override
    public MainComponent getComponent() {
        return mComponent;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so a back press never finishes the activity directly;
        // mPresenter.exit decides what happens.
        mPresenter.exit();
    }


    public void showMessage(View v) {
        startActivity(new Intent(MainActivity.this, MessageActivity.class));
    }

    public void exInflateLayoutAndData(int position, int tabPosition, ViewGroup exContainer) {
        // An empty list is skipped. A non-empty list must have a HomeFragment at index 0, or the
        // cast throws ClassCastException.
        if (mFragmentList == null || mFragmentList.isEmpty()) return;
        HomeFragment homeFragment = (HomeFragment) mFragmentList.get(0);
        homeFragment.exInflateLayoutAndData(position, tabPosition, exContainer);
    }

    @Override
    public void setImageViewRes(final ImageView imageView,
                                final TextView tv, final String color,
                                @DrawableRes final int resId,
                                final BaseFragment from, final BaseFragment to) {
        // With no imageView, or no fragment to hide, nothing changes.
        if (imageView == null || from == null) return;
        // The tab change happens inside the callback passed to ClickAnimationUtil, not at the
        // moment this method returns.
        ClickAnimationUtil.animateClickView(imageView, new ClickAnimationUtil.ClickAnimation() {
            @Override
            public void onClick(View v) {
                //to == null 则表示点击电竞
                if (to == null) {
                    // Opens the browser screen and leaves the current tab highlight and fragment
                    // unchanged.
                    BrowserLanlevioActivity.startActivity(MainActivity.this,
                            "http://esports.example/e/", true, "电竞", false);
                } else {
                    imageView.setImageResource(resId);
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse; the callers in this class pass a fixed #RRGGBB value.
                    tv.setTextColor(Color.parseColor(color));
                    // Switches fragments after the tab is highlighted, then reloads user info so
                    // the new page and the toolbar agree.
                    switchContent(from, to);
                    mPresenter.loadUserInfoData();
                }
            }
        });
    }

    //切换tab
    @Override
    public void resetAllNavButton() {
        // Puts every tab icon and label back to its inactive look; callers then give one tab the
        // active look.
        tabFirst1Bt.setImageResource(R.drawable.nav_home_tab1);
        tabFirst2Bt.setImageResource(R.drawable.nav_home_tab2);
        tabPurch3Bt.setImageResource(R.drawable.nav_home_tab3);
        tabFirst4Bt.setImageResource(R.drawable.nav_home_tab4);
        tabFirst5Bt.setImageResource(R.drawable.nav_home_tab5);
        tabFirst1BtTv.setTextColor(Color.parseColor("#999999"));
        tabFirst2BtTv.setTextColor(Color.parseColor("#999999"));
        tabFirst3BtTv.setTextColor(Color.parseColor("#999999"));
        tabFirst4BtTv.setTextColor(Color.parseColor("#999999"));
        tabFirst5BtTv.setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public void setWhichImageViewRes(int index) {
        // Tab indexes start at 1 while mFragmentList starts at 0, so index 3 gives fIndex 2, the
        // third fragment. Indexes outside 1 to 5 match no case and do nothing. Index 5 passes null
        // as the target, which setImageViewRes takes as the browser link.
        int fIndex = index - 1;
        switch (index) {
            case 1:
                setImageViewRes(tabFirst1Bt, tabFirst1BtTv, "#E84649", R.drawable.nav12, currentFragment, mFragmentList.get(fIndex));
                break;
            case 2:
                setImageViewRes(tabFirst2Bt, tabFirst2BtTv, "#E84649", R.drawable.nav22, currentFragment, mFragmentList.get(fIndex));
                break;
            case 3:
                setImageViewRes(tabPurch3Bt, tabFirst3BtTv, "#E84649", R.drawable.nav32, currentFragment, mFragmentList.get(fIndex));
                break;
            case 4:
                setImageViewRes(tabFirst4Bt, tabFirst4BtTv, "#E84649", R.drawable.nav42, currentFragment, mFragmentList.get(fIndex));
                break;
            case 5:
                setImageViewRes(tabFirst5Bt, tabFirst5BtTv, "#E84649", R.drawable.nav52, currentFragment, null);
                break;
        }
    }

    //fragment 切换
    @Override
    public void switchContent(BaseFragment from, BaseFragment to) {
        // Choosing the tab already shown does nothing; for example, tapping tab 1 while entry 0 is
        // current leaves the transaction unbuilt.
        if (currentFragment != to) {
            // currentFragment is updated before the transaction so later tab clicks hide the right
            // fragment.
            currentFragment = to;
            FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
            // A fragment not yet added is added to the container on first use; after that it is
            // only shown, so its view and state survive between switches.
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.fragment_content, to).commit();
            } else {
                transaction.hide(from).show(to).commit();
            }
        }
    }

    private ActionBarDrawerToggle getActionBarDrawerToggle() {

        // Returns null when drawerLayout is not bound; the null toolbar argument means the toggle
        // is not tied to a toolbar.
        return drawerLayout != null ? new ActionBarDrawerToggle(
                this,
                drawerLayout,
                null,
                R.string.app_name,
                R.string.app_name) : null;
    }

    @Override
    public void initDrawerBarDrawerToggle() {
        // Registers this activity for the drawer callbacks; setDrawerListener replaces any
        // listener set earlier.
        drawerLayout.setDrawerListener(this);
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        // A null userInfo shows guest values in the toolbar, with each view null-checked first.
        if (userInfo == null) {
            if (userPoint != null) {
                userPoint.setText("0积分");
            }

            if (userName != null) {
                userName.setText("游客");
            }

            if (icon != null) {
                icon.setImageURI((Uri) null);
            }
            return;
        }
        UserInfo.DataBean data = userInfo.getData();
        // A non-null userInfo with null data leaves the toolbar unchanged. Below, each field is
        // updated only when present; for example, a total score of "120" is shown as 120 followed
        // by the suffix text.
        if (data == null) return;
        if (data.getTotalScore() != null) {
            userPoint.setText(data.getTotalScore() + "积分");
        }
        if (data.getName() != null) {
            userName.setText(data.getName());
        }
        // The avatar is replaced only when the image path is non-empty, so an empty path keeps the
        // image already shown.
        if (!StringUtil.isEmpty(data.getImgUrl())) {
            icon.setImageURI(Uri.parse(MyConfig.distinctUri(MyConfig.baseUrl + (userInfo.getData().getImgUrl()))));
        }
    }

    @OnClick({R.id.icon, R.id.user_name, R.id.user_point, R.id.discover, R.id.mall, R.id.infoBt})
    void onToolbarClick(View view) {
        // The click goes through a NoDoubleClickListener created for this call and invoked at
        // once. user_name and user_point reach this method but match no case, so clicking them
        // does nothing.
        new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.icon:
                        toggleDrawer(v);
                        break;
                    case R.id.discover:
                        discoverShow();
                        break;
                    case R.id.mall:
                        duiBaNoLogin();
                        break;
                    case R.id.infoBt:
                        MessageActivity.startActivity(MainActivity.this);
                        break;
                }
            }
        }.onClick(view);
    }

    @Bind(R.id.icon)
    SimpleDraweeView icon;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.user_point)
    TextView userPoint;

    @Bind(R.id.discover)
    TextView discover;
    @Bind(R.id.infoBt)
    TextView infoBt;
    @Bind(R.id.mall)
    TextView mall;


    private void discoverShow() {
        // The presenter gives an empty URL when there is no login, so the user sees a warning and
        // the login screen instead of the browser.
        String fullUrl = mPresenter.getSMARTMLAB_ComUrl();
        if (StringUtil.isEmpty(fullUrl)) {
            ToastStyleUtil.showWarmTip(this, "请先登录");
            LoginActivity.startActivity(this, "", null, null);
        } else {
            BrowserLanlevioActivity.startActivity(this, fullUrl, true, "发现", false);
        }
    }

    @Override
    public void duiBaNoLogin() {
        //点击积分商城默认未第一次启动了
        SettingPrefUtil.setFirstStart(this, false);
        // The first-start flag is cleared before the work is handed to the presenter.
        mPresenter.duiBaNoLogin();
    }

    @Override
    public void goToExchangeBar(String session) {
        // The session is appended unchanged as the apiKey query value; for example, session abc
        // gives baseExchangeBar followed by ?apiKey=abc.
        BrowserLanlevioActivity.startActivity(this, MyConfig.baseExchangeBar + "?apiKey=" + session, true, "商城", false);

    }

    private class MyClickListener implements View.OnClickListener {

        private UserInfo userInfo;

        public MyClickListener(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        @Override
        public void onClick(View v) {

            // Sends only the clicked view's id to the presenter, the same path the profile-image
            // touch listener uses.
            mPresenter.onViewClick(v.getId());
        }
    }
}
