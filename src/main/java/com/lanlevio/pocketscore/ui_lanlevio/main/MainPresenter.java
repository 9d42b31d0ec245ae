/*
 * Presents the main screen. It routes drawer, header and bottom-bar clicks to the View, sending
 * most drawer entries to the login screen when nobody is logged in. It loads member info and
 * version data through PocketApi and reacts to account changes posted on the Otto bus. attachView
 * must precede the click and load methods because they dereference the stored View. detachView
 * cancels every pending request in the shared CompositeSubscription, unregisters from the bus and
 * drops the View.
 */
package com.lanlevio.pocketscore.ui_lanlevio.main;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.MenuItem;

import com.lanlevio.pocketscore.AppManager;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.AppVersionData;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.bean2.UserInfo;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.otto.AccountChangeLanlevioEvent;
import com.lanlevio.pocketscore.util.SecurityUtil;
import com.lanlevio.pocketscore.util.SettingPrefUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.util.ToastUtil;
import com.lanlevio.pocketscore.util.UpdateAgent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@PerActivity
public class MainPresenter implements MainContract.Presenter{
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means none yet, so
     * the first press only shows the hint.
     */
    private long mExitTime = 0;
    MultiItemTypeAdapter adapter;
    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    private Observable<Integer> mNotificationObservable;
    private UpdateAgent mUpdateAgent;
    private MainContract.View mMainView;
    private Context mContext;
    /**
     * Collects every network subscription started here so detachView can cancel them together;
     * clear leaves it usable if a view is attached again.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private PocketApi mPocketApi;

    @Inject
    public MainPresenter(UserStorage userStorage, UserDao userDao, Bus bus,
                         Observable<Integer> notificationObservable, UpdateAgent updateAgent
            , Context context, PocketApi api) {
        mUserStorage = userStorage;
        mUserDao = userDao;
        mBus = bus;
        mNotificationObservable = notificationObservable;
        mUpdateAgent = updateAgent;
        mContext = context;
        mPocketApi = api;
    }

    @Override
    public void attachView(@NonNull MainContract.View view) {
        // The View is stored before bus registration so an account event delivered at that point
        // finds mMainView set when initNavigation runs.
        mMainView = view;
        mBus.register(this);
        mUpdateAgent.checkUpdate();
    }

    @Override
    public void detachView() {
        // Pending requests are cancelled first so their callbacks, which cast and call mMainView,
        // do not run after it is nulled below.
        mSubscriptions.clear();
        mBus.unregister(this);
        mMainView = null;
    }

    @Override
    public void onViewClick(int id) {
        // The three header ids share one branch; any other id is ignored.
        switch (id) {
                case R.id.user_name:
                case R.id.profile_image:
                case R.id.rl_username:
                    if (isLogin()) {
                        mMainView.showUserInfoUi();//用户中心
                    } else {
                        toLogin();
                    }
                    break;
                default:
                    break;
            }
        }

    @Override
    public void onNavigationClick(MenuItem item) {
        // Entries from sign-in down to recharge require a logged-in user and otherwise go to
        // showLogin through toLogin. Watching, settings, feedback and about open without a check,
        // and unlisted ids do nothing.
        switch (item.getItemId()) {
            case R.id.draw_qiandao://每日签到
                if (isLogin()) {
                    mMainView.showQianDaoUi();
                } else {
                    toLogin();
                }
                break;
            case R.id.draw_my_touzujilu://投注记录
                if (isLogin()) {
                    mMainView.showUserBettingRecord();
                } else {
                    toLogin();
                }
                break;
            case R.id.draw_collecting://我的收藏
                if (isLogin()) {
                    mMainView.showCollection();
                } else {
                    toLogin();
                }
                break;
            case R.id.draw_msg://我的消息
                if (isLogin()) {
                mMainView.showMsgUi();
            } else {
                toLogin();
            }
                break;
            case R.id.draw_my_gift://我的礼品
                if (isLogin()) {
                    mMainView.showGiftUi();
                } else {
                    toLogin();
                }
                break;
            case R.id.draw_send_score://我要送分
                if (isLogin()) {
                    mMainView.showSendScoreUi();
                } else {
                    toLogin();
                }
                break;
            case R.id.draw_chongzhi://充值
                if (isLogin()) {
                    mMainView.showRecharge();
                } else {
                    toLogin();
                }
                break;
            case R.id.draw_watch_foodball://看球
                mMainView.showWatchFoodball();
                break;
            case R.id.draw_setting://软件设置
                mMainView.showSetting();
                break;
            case R.id.draw_callback://意见反馈
                mMainView.showFeedBack();
                break;
            case R.id.draw_about://关于我们
                mMainView.showAboutAapp();
                break;
            default:
                break;
        }
    }

    @Override
    public void bottomNavClick(int id) {
        // Maps each bottom-bar parent id to its 1-based position, for example nav3BtParent gives
        // setWhichImageViewRes(3); unknown ids change nothing.
        switch (id) {
            case R.id.nav1BtParent:
                mMainView.setWhichImageViewRes(1);
                break;
            case R.id.nav2BtParent:
                mMainView.setWhichImageViewRes(2);
                break;
            case R.id.nav3BtParent:
                mMainView.setWhichImageViewRes(3);
                break;
            case R.id.nav4BtParent:
                mMainView.setWhichImageViewRes(4);
                break;
            case R.id.nav5BtParent:
                mMainView.setWhichImageViewRes(5);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSetDrawerListerner() {
        mMainView.initDrawerBarDrawerToggle();
    }

    @Override
    public void loadUserInfoData() {
        // Fetches member info for the stored uid and, on the main thread, posts it as an
        // AccountChangeLanlevioEvent instead of updating the View directly, so initNavigation does
        // the UI work. Any error shows a network-error tip on the View cast to Activity.
        mSubscriptions.add(mPocketApi.getMemberInfo(mUserStorage.getUid())
        .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserInfo>() {
                               @Override
                               public void call(UserInfo userInfo) {
                                   UserInfo.DataBean data = userInfo.getData();
                                   mBus.post(new AccountChangeLanlevioEvent(userInfo));
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   ToastStyleUtil.showErrorTip((Activity) mMainView,"网络错误，请检查网络状态");
                               }
                           }
                ));
    }

    /**
     * Returns true only when the previous hint lies within 2000 ms; otherwise it shows the hint,
     * records now and returns false. Presses at 10000 and 11500 ms exit on the second press, while
     * presses at 10000 and 12500 ms show the hint twice.
     */
    private boolean isCanExit() {
        boolean canExit=true;
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtil.showToast("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
            canExit= false;
        }
        return canExit;
    }

    @Override
    public void exit() {
        if (isCanExit()) {
            AppManager.getAppManager().AppExit(mContext);
        }
    }

    @Override
    public boolean isLogin() {
        return mUserStorage.isLogin();
    }

    @Override
    public void setFirstStartNeedLogin() {

        // Falls back to the View as the Context when none was injected, which requires the View to
        // be a Context, then stores false for the first-start flag.
        if (mContext == null) {
            mContext = (Context) mMainView;
        }
        SettingPrefUtil.setFirstStart(mContext, false);
    }

    private void toLogin() {
        mMainView.showLogin();
    }

    /**
     * Otto calls this for each AccountChangeLanlevioEvent posted while registered. With user info,
     * it refreshes the drawer and user display and, if data is present, stores its getRongSession
     * value through setRongCloudToken. Without user info it calls loadUserInfoData, whose success
     * posts a new event back here. With a null event it clears the navigation view and stores an
     * empty token.
     */
    @Subscribe
    public void initNavigation(AccountChangeLanlevioEvent event) {
        if(event != null){
            if(event.getUserInfo() != null){
                mMainView.initNavigationView(event.getUserInfo());
                mMainView.updateUserInfo(event.getUserInfo());
                if(event.getUserInfo().getData()!=null){
                    SettingPrefUtil.setRongCloudToken(
                            mContext, event.getUserInfo().getData().getRongSession());
                }
            }else{
                loadUserInfoData();
            }
        }else{
            mMainView.initNavigationView(null);
            SettingPrefUtil.setRongCloudToken(mContext,"");
        }
    }


    @Override
    public void duiBaNoLogin() {
        // Asks the server whether the login still holds. Only a trimmed code of "0" leads to
        // goToExchangeBar with the stored session, and other codes do nothing. A
        // SocketTimeoutException shows a timeout tip; any other error shows a general network tip.
        mSubscriptions.add(mPocketApi.checkLogin().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Data>() {
            @Override
            public void call(Data data) {
                if (data.getCode().trim().equals("0")){
                    mMainView.goToExchangeBar(mUserStorage.getUserLanleVio().getSession());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                if (throwable instanceof SocketTimeoutException){
                    ToastStyleUtil.showErrorTip((Activity) mMainView,"连接超时，请检查网络状态");
                }else{
                    ToastStyleUtil.showErrorTip((Activity) mMainView,"网络错误，请检查网络状态");
                }
            }
        }));
    }

    @Override
    public void getAppVersion() {
        // The View receives the version data only when the trimmed code is "0" and the data part
        // is present; any other reply is dropped. Errors are handled the same way as in
        // duiBaNoLogin.
        mSubscriptions.add(mPocketApi.getAppVersion().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AppVersionData>() {
                    @Override
                    public void call(AppVersionData appVersionData) {
                        if (appVersionData.getCode().trim().equals("0")&&appVersionData.getData()!=null){
                            mMainView.initVersionUpdate(appVersionData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (throwable instanceof SocketTimeoutException){
                            ToastStyleUtil.showErrorTip((Activity) mMainView,"连接超时，请检查网络状态");
                        }else{
                            ToastStyleUtil.showErrorTip((Activity) mMainView,"网络错误，请检查网络状态");
                        }
                    }
                }));
    }

    /**
     * Returns null when logged out. Otherwise the query parameters go in the order uid, credits,
     * timestamp, nickname and url, with credits built from the digest described below.
     */
    @Override
    public String getSMARTMLAB_ComUrl() {
        // 校验方式：credits=md5(uid+timestamp+appkey)
        if(!mUserStorage.isLogin()){
            return null;
        }else{
            String credits ="";
            // Read once and used both in the digest and in the timestamp parameter, so the signed
            // time and the sent time always agree.
            String timestamp = ""+System.currentTimeMillis();
            String uid ="uid="+mUserStorage.getUser().getUid();
            String uidApiKey="YOUR_APP_KEY";
            credits="&credits="+ SecurityUtil.getMD5(mUserStorage.getUser().getUid()+timestamp+uidApiKey);

            String time="&timestamp="+timestamp;
            String nickname="&nickname="+mUserStorage.getUser().getUserName();
            String icon ="&url="+mUserStorage.getUser().getIcon();

            return "http://m.credits-mall.example:84/mobile/ucc/?"
                    + uid
                    + credits
                    + time
                    + nickname
                    + icon;
        }
    }
}
