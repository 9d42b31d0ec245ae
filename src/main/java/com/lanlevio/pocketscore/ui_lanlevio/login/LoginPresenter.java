/*
 * Signs a user in, either with a mobile number and password or with a QQ auth request, then
 * fetches the member's profile. Both paths use one RxJava chain. The flatMap step runs on a
 * successful code "0" response: it fills the shared user and userLanleVio records, saves them to
 * the database and UserStorage, and returns the profile request. The subscriber then reports the
 * result on the main thread through the bus and the view. attachView must run before either login,
 * because every step reads mMainView.
 */
package com.lanlevio.pocketscore.ui_lanlevio.login;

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
import com.lanlevio.pocketscore.otto.AccountChangeLanlevioEvent;
import com.lanlevio.pocketscore.ui_lanlevio.login.Data.LoginData;
import com.lanlevio.pocketscore.util.RongCloudLoginUtils;
import com.lanlevio.pocketscore.util.SecurityUtil;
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
 * Description：登陆相关的操作
 */
public class LoginPresenter  implements LoginContract.Presenter{
    private PocketApi mPocketApi;
    private Context mContext;
    private Bus mBus;
    /**
     * Set by attachView and nulled by detachView. It is cast to Activity for preferences and error
     * toasts, so the attached view must be an Activity.
     */
    private LoginContract.View mMainView;
    private UserDao mUserDao;
    private UserStorage mUserStorage;
    /**
     * This single instance is refilled on every login rather than created anew, so it keeps any
     * field the latest response did not overwrite.
     */
    private User user = new User();
    private UserLanleVioDao mUserLanleVioDao;
    /**
     * Shared the same way as user: getUserLanleVioInfo writes into it and returns this same
     * object.
     */
    private UserLanleVio userLanleVio = new UserLanleVio();
    /**
     * Holds both login chains so that detachView can cancel any request still in flight.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    @Inject
    public LoginPresenter(PocketApi pocketApi, Context mContext, Bus mBus, UserDao userDao, UserStorage userStorage, UserLanleVioDao mUserLanleVioDao) {
        this.mPocketApi = pocketApi;
        this.mContext = mContext;
        this.mBus = mBus;
        this.mUserDao = userDao;
        this.mUserLanleVioDao = mUserLanleVioDao;
        this.mUserStorage = userStorage;
    }

    /**
     * Sends the password through SecurityUtil.getMD5 instead of in raw form, then chains the
     * profile fetch onto a successful login.
     */
    @Override
    public void login(String mobileNum, String passWord) {
        mSubscriptions.add(mPocketApi.login(mobileNum, SecurityUtil.getMD5(passWord)).flatMap(new Func1<LoginData, Observable<UserInfo>>() {
            @Override
            public Observable<UserInfo> call(LoginData loginData) {
                    // Loading is hidden as soon as the login response arrives, and again in the
                    // subscriber after the profile step.
                    mMainView.hideLoading();
                // The server reports success as the string "0", not a number.
                if(loginData.getCode().equals("0")){//登陆成功
                    if(loginData!=null&&loginData.getData()!=null){
                        //保存Api key token到 UserStorage
                        LoginData.DataBean.MemberBean data = loginData.getData().getMember();
                        // The session is kept in two places: on the User record and as the API key
                        // token in preferences.
                        user.setToken(data.getSession());
                        SettingPrefUtil.setApiKeyToken((Activity) mMainView,data.getSession());
                        user.setUid(data.getId());
                        user.setIcon(data.getImgUrl());
                        user.setUserName(data.getName());
                        //登陆融云
                        RongCloudLoginUtils.initRongyun(data.getName(),data.getImgUrl(),data.getSession(),data.getRongSession());
                        //保存lvChe用户信息
                        getUserLanleVioInfo(loginData);
                        //保存这个User
                        mUserStorage.login(user);
                        // The User row is written first, then the UserLanleVio row; both are keyed
                        // on the member id from this response.
                        insertOrUpdateUser(user);
                        insertOrUpdateUserLanleVio(loginData);
                            // The second request is keyed by the member id just saved, so the
                            // profile shown matches the stored account.
                            return mPocketApi.getMemberInfo(data.getId());//登陆成功，获取用户信息
                    }else{//登陆失败的提示
                        ToastStyleUtil.showErrorTip((Activity) mMainView,loginData.getMsg());
                    }
                }

                // Reached when the code is not "0" or the data is missing; any non-empty server
                // message is shown as the error.
                if(loginData!=null&&!StringUtil.isEmpty(loginData.getMsg())){//登陆失败的提示
                    ToastStyleUtil.showErrorTip((Activity) mMainView,loginData.getMsg());
                }
                return null;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserInfo>() {
                    // Runs on the main thread because of observeOn. Success needs both userInfo
                    // and its data to be non-null.
                    @Override
                    public void call(UserInfo userInfo) {
                        mMainView.hideLoading();
                        if(userInfo!=null&&userInfo.getData()!=null){
                            userInfo.getData();
                            // The event carries the fetched profile so that bus subscribers can
                            // refresh account values such as gold.
                            mBus.post(new AccountChangeLanlevioEvent(userInfo));//账户变更修改金币
                            ToastStyleUtil.showNormalTip(null,"登录成功");
                            mMainView.loginSuccess();
                        }else{
                            ToastStyleUtil.showErrorTip((Activity) mMainView,"登录失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    // Catches any error in the chain, including network failures and exceptions
                    // thrown inside the flatMap step, and always shows the network error tip.
                    @Override
                    public void call(Throwable throwable) {
                        mMainView.hideLoading();
                        throwable.printStackTrace();
                        ToastStyleUtil.showErrorTip((Activity) mMainView,"登录失败，请检查您的网络");
                    }
                }));
    }

    /**
     * Same flow as login, but the credentials come from a QQ auth result. getUserLanleVioInfo is
     * not called here, because insertOrUpdateUserLanleVio fills the record itself.
     */
    @Override
    public void doQQAuthLgon(String model,String type, String openId, String accessToken, String name, String sex, String imgUrl) {
        mSubscriptions.add(mPocketApi.doQQAuthLoin(model,type,openId,accessToken,name,sex,imgUrl).flatMap(new Func1<LoginData, Observable<UserInfo>>() {
            @Override
            public Observable<UserInfo> call(LoginData loginData) {
                mMainView.hideLoading();
                if(loginData.getCode().equals("0")){//登陆成功
                    if(loginData!=null&&loginData.getData()!=null){
                        //保存Api key token到 UserStorage
                        LoginData.DataBean.MemberBean data = loginData.getData().getMember();
                        user.setToken(data.getSession());
                        SettingPrefUtil.setApiKeyToken((Activity) mMainView,data.getSession());
                        user.setUid(data.getId());
                        user.setIcon(data.getImgUrl());
                        user.setUserName(data.getName());
                        //登陆融云
                        RongCloudLoginUtils.initRongyun(data.getName(),data.getImgUrl(),data.getSession(),data.getRongSession());
                        //保存这个User
                        mUserStorage.login(user);
                        insertOrUpdateUser(user);
                        insertOrUpdateUserLanleVio(loginData);
                        return mPocketApi.getMemberInfo(data.getId());//登陆成功，获取用户信息

                    }else{//登陆失败的提示
                        ToastStyleUtil.showErrorTip((Activity) mMainView,loginData.getMsg());
                    }
                }

                if(loginData!=null&&!StringUtil.isEmpty(loginData.getMsg())){//登陆失败的提示
                    ToastStyleUtil.showErrorTip((Activity) mMainView,loginData.getMsg());
                }
                return null;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserInfo>() {
                    @Override
                    public void call(UserInfo userInfo) {
                        mMainView.hideLoading();
                        if(userInfo!=null&&userInfo.getData()!=null){
                            userInfo.getData();
                            mBus.post(new AccountChangeLanlevioEvent(userInfo));//账户变更修改金币
                            ToastStyleUtil.showNormalTip(null,"登录成功");
                            mMainView.loginSuccess();
                        }else{
                            ToastStyleUtil.showErrorTip((Activity) mMainView,"登录失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mMainView.hideLoading();
                        throwable.printStackTrace();
                        ToastStyleUtil.showErrorTip((Activity) mMainView,"登录失败，请检查您的网络");
                    }
                }));

    }
    /**
     * Upserts by uid: if a row with this uid exists, its primary key is copied onto user so
     * insertOrReplace overwrites that row instead of adding a duplicate. Only the first match's id
     * is used.
     */
    private void insertOrUpdateUser(User user){
        List<User> users = mUserDao.queryBuilder().where(UserDao.Properties.Uid.eq(user.getUid())).list();
        if(!users.isEmpty())
            user.setId(users.get(0).getId());
        mUserDao.insertOrReplace(user);
    }
    /**
     * Copies every member field from the response into the shared userLanleVio. Requires
     * loginData.getData() to be non-null.
     */
    private UserLanleVio getUserLanleVioInfo(LoginData loginData){
        LoginData.DataBean.MemberBean member = loginData.getData().getMember();
        userLanleVio.setMid(member.getId());
        userLanleVio.setAccount(member.getAccount());
        userLanleVio.setPwd(member.getPwd());
        userLanleVio.setName(member.getName());
        userLanleVio.setPhone(member.getPhone());
        userLanleVio.setShipName(member.getShipName());
        userLanleVio.setGradeName(member.getGradeName());
        userLanleVio.setSex(member.getSex());
        userLanleVio.setTotalGold(member.getTotalGold());
        userLanleVio.setTotalScore(member.getTotalScore());
        userLanleVio.setImgUrl(member.getImgUrl());
        userLanleVio.setIntro(member.getIntro());
        userLanleVio.setBetCount(member.getBetCount());
        userLanleVio.setWinCount(member.getWinCount());
        userLanleVio.setDrawCount(member.getDrawCount());
        userLanleVio.setLoseCount(member.getLoseCount());
        userLanleVio.setRongSession(member.getRongSession());
        userLanleVio.setGlobalRank(member.getGlobalRank());
        userLanleVio.setSession(member.getSession());
        return userLanleVio;
    }
    /**
     * Skipped entirely when the response or its data is null. Otherwise it refills userLanleVio
     * and upserts it by Mid, the same way insertOrUpdateUser does by uid.
     */
    private void insertOrUpdateUserLanleVio(LoginData loginData){
        if(loginData!=null&&loginData.getData()!=null){
            getUserLanleVioInfo(loginData);
            List<UserLanleVio> userLvChes = mUserLanleVioDao.queryBuilder().where(UserLanleVioDao.Properties.Mid.eq(userLanleVio.getMid())).list();
            if(!userLvChes.isEmpty())
               userLanleVio.setId(userLvChes.get(0).getId());
            mUserLanleVioDao.insertOrReplace(userLanleVio);
            // UserStorage gets the record only after the database write, so both hold the same
            // object.
            mUserStorage.loginLanleVio(userLanleVio);
        }
    }

    /**
     * Registers on the bus alongside storing the view; detachView undoes both.
     */
    @Override
    public void attachView(@NonNull LoginContract.View view) {
        this.mMainView = view;
        mBus.register(this);
    }


    /**
     * clear() cancels pending logins but leaves the CompositeSubscription usable, so a later
     * attachView can start new requests.
     */
    @Override
    public void detachView() {
        mSubscriptions.clear();
        mBus.unregister(this);
        mMainView = null;
    }
}
