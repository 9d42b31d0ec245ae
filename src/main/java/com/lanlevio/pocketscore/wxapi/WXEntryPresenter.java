/*
 * Turns a WeChat auth code into a logged-in account. login calls the auth endpoint; when the code
 * is "0" it saves the session to preferences, to UserStorage and to both tables, then chains a
 * member-info request whose result is posted on the Otto bus. attachView must be called before
 * login, because every callback uses mMainView and casts it to Activity. detachView drops pending
 * requests and unregisters from the bus.
 */
package com.lanlevio.pocketscore.wxapi;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.UserInfo;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.User;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.db.UserLanleVio;
import com.lanlevio.pocketscore.db.UserLanleVioDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.otto.AccountChangeLanlevioEvent;
import com.lanlevio.pocketscore.ui_lanlevio.login.Data.LoginData;
import com.lanlevio.pocketscore.util.RongCloudLoginUtils;
import com.lanlevio.pocketscore.util.SettingPrefUtil;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for WeChat login: swaps the auth code for a session, stores the user locally and in
 * both DAOs, then loads member info. It is scoped per activity and holds a single User and
 * UserLanleVio, so every login overwrites those same two objects.
 */
@PerActivity
public class WXEntryPresenter implements WXEntryContract.Presenter {
    private PocketApi mPocketApi;
    private Context mContext;
    private Bus mBus;
    private UserDao mUserDao;
    private WXEntryContract.View mMainView;
    private UserStorage mUserStorage;
    private User user = new User();
    private UserLanleVioDao mUserLanleVioDao;
    private UserLanleVio userLanlevio = new UserLanleVio();
    /**
     * Holds the login request so detachView can cancel it; clear() leaves the composite usable for
     * a later login after the view is attached again.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * Dagger builds this through WXEntryPresenter_Factory, passing values in this parameter order;
     * mMainView stays null until attachView runs.
     */
    @Inject
    public WXEntryPresenter(PocketApi pocketApi, Context context, Bus bus, UserDao userDao, UserStorage userStorage, UserLanleVioDao mUserLanleVioDao) {
        mPocketApi = pocketApi;
        mContext = context;
        mBus = bus;
        mUserDao = userDao;
        this.mUserLanleVioDao = mUserLanleVioDao;
        mUserStorage = userStorage;
    }

    @Override
    public void login(String authCode, String model, String type) {
        // flatMap replaces a successful LoginData with the getMemberInfo request, so the
        // subscriber below receives UserInfo, not LoginData.
        mSubscriptions.add(mPocketApi.doWXAuthLoin(authCode, model, type)
                .flatMap(new Func1<LoginData, Observable<UserInfo>>() {
                    @Override
                    public Observable<UserInfo> call(LoginData loginData) {
                        // Runs before observeOn, so on whatever thread the auth observable emits
                        // on, not necessarily the main thread.
                        mMainView.hideLoading();
                        // Only code "0" counts as success; any other code falls through to the
                        // message toast below.
                        if (loginData.getCode().equals("0")) {
                            if (loginData != null&&loginData.getData()!=null) {
                                LoginData.DataBean.MemberBean data = loginData.getData().getMember();
                                user.setToken(data.getSession());
                                // The session is also stored as the API token in preferences.
                                SettingPrefUtil.setApiKeyToken((Activity) mMainView, data.getSession());
                                user.setUid(data.getId());
                                user.setIcon(data.getImgUrl());
                                user.setUserName(data.getName());
                                //登录融云
                                RongCloudLoginUtils.initRongyun(data.getName(), data.getImgUrl(), data.getSession(),data.getRongSession());
                                // These writes finish before the member-info request is built, so
                                // a failure in that request leaves the user stored as logged in.
                                mUserStorage.login(user);
                                insertOrUpdateUser(user);
                                insertOrUpdateUserLanleVio(loginData);
                                return mPocketApi.getMemberInfo(data.getId());
                            } else {
                                ToastStyleUtil.showErrorTip((Activity) mMainView, loginData.getMsg());
                            }
                        }
                        // Reached for any non-"0" code and for code "0" with no data; the server
                        // message is shown only if it is non-empty.
                        if (loginData != null && !StringUtil.isEmpty(loginData.getMsg())) {
                            ToastStyleUtil.showErrorTip((Activity) mMainView, loginData.getMsg());
                        }
                        mMainView.loginSuccess();
                        // RxJava 1's flatMap skips a null inner Observable, so this path ends here
                        // with no member-info request and no error callback.
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserInfo>() {
                    @Override
                    public void call(UserInfo userInfo) {
                        // Runs on the main thread because of the observeOn above.
                        mMainView.hideLoading();
                        // A response without data counts as failure; loginSuccess at the end runs
                        // on both branches.
                        if (userInfo != null && userInfo.getData() != null) {
                            // Bus subscribers get the fresh UserInfo through this event.
                            mBus.post(new AccountChangeLanlevioEvent(userInfo));
                            ToastStyleUtil.showNormalTip(null, "登录成功");
                            mMainView.loginSuccess();
                        } else {
                            ToastStyleUtil.showErrorTip((Activity) mMainView, "登录失败");
                        }
                        mMainView.loginSuccess();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors from either request, and exceptions thrown inside the flatMap
                        // function, end up here; the view is still sent loginSuccess, as on the
                        // other paths.
                        mMainView.hideLoading();
                        throwable.printStackTrace();
                        ToastStyleUtil.showErrorTip((Activity) mMainView, "登录失败，请检查您的网络");
                        mMainView.loginSuccess();
                    }
                }));
    }

    /**
     * Upserts by uid: if uid 42 already has row id 7, user takes id 7 and insertOrReplace
     * overwrites row 7 instead of adding a row.
     */
    private void insertOrUpdateUser(User user) {
        List<User> users = mUserDao.queryBuilder()
                .where(UserDao.Properties.Uid.eq(user.getUid()))
                .list();
        if (!users.isEmpty()) {
            // If several rows share the uid, only the first one's id is used.
            user.setId(users.get(0).getId());
        }
        mUserDao.insertOrReplace(user);
    }
    /**
     * Copies the member fields into the shared userLanlevio field and returns it; the caller relies
     * on the field being mutated. The caller must ensure getData() is not null.
     */
    private UserLanleVio getUserLanleVioInfo(LoginData loginData){
        LoginData.DataBean.MemberBean member = loginData.getData().getMember();
        userLanlevio.setMid(member.getId());
        userLanlevio.setAccount(member.getAccount());
        userLanlevio.setPwd(member.getPwd());
        userLanlevio.setName(member.getName());
        userLanlevio.setPhone(member.getPhone());
        userLanlevio.setShipName(member.getShipName());
        userLanlevio.setGradeName(member.getGradeName());
        userLanlevio.setSex(member.getSex());
        userLanlevio.setTotalGold(member.getTotalGold());
        userLanlevio.setTotalScore(member.getTotalScore());
        userLanlevio.setImgUrl(member.getImgUrl());
        userLanlevio.setIntro(member.getIntro());
        userLanlevio.setBetCount(member.getBetCount());
        userLanlevio.setWinCount(member.getWinCount());
        userLanlevio.setDrawCount(member.getDrawCount());
        userLanlevio.setLoseCount(member.getLoseCount());
        userLanlevio.setRongSession(member.getRongSession());
        userLanlevio.setGlobalRank(member.getGlobalRank());
        userLanlevio.setSession(member.getSession());
        return userLanlevio;
    }

    /**
     * Same upsert pattern as insertOrUpdateUser, keyed on the member id (Mid), and the saved
     * object is then handed to UserStorage.
     */
    private void insertOrUpdateUserLanleVio(LoginData loginData){
        if (loginData!=null&&loginData.getData()!=null){
            getUserLanleVioInfo(loginData);
            List<UserLanleVio> userLvChes = mUserLanleVioDao.queryBuilder()
                    .where(UserLanleVioDao.Properties.Mid.eq(userLanlevio.getMid()))
                    .list();
            if (!userLvChes.isEmpty()) {
                userLanlevio.setId(userLvChes.get(0).getId());
            }
            mUserLanleVioDao.insertOrReplace(userLanlevio);
            mUserStorage.loginLanleVio(userLanlevio);

        }
    }
    @Override
    public void attachView(@NonNull WXEntryContract.View view) {
        mMainView = view;
        mBus.register(this);
    }

    @Override
    public void detachView() {
        // Unsubscribes the in-flight login before mMainView is set to null, so its callbacks no
        // longer run and never reach a null view.
        mSubscriptions.clear();
        mBus.unregister(this);
        mMainView = null;
    }
}
