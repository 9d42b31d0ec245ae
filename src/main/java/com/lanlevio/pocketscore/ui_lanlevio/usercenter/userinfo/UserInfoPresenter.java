/*
 * Drives the user-profile screen: it fetches the signed-in member's profile, pushes it to the view
 * and rebroadcasts it on the Otto bus, and uploads edits to the avatar, name, intro or sex. The
 * view and the bus registration are tied to the attachView/detachView pair, which must be called
 * in that order. While attached, the bus handler keeps the view and the stored cloud token in step
 * with account changes from anywhere in the app, including this presenter's own broadcasts.
 * Profile loads are tracked in a CompositeSubscription so that detaching cancels them.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.userinfo;

import com.lanlevio.pocketscore.config.MyConfig;
import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.bean2.UserInfo;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.otto.AccountChangeLanlevioEvent;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.util.SettingPrefUtil;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@PerActivity
public class UserInfoPresenter implements UserInfoContract.Presenter {


    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    private Context mContext;
    private PocketApi mPocketApi;
    private UserInfoContract.View mMainView;
    /**
     * detachView calls clear() rather than unsubscribe() on this set, so it stays usable after a
     * later re-attach.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();


    @Inject
    public UserInfoPresenter(
            UserStorage userStorage,
            UserDao userDao,
            Bus bus,
            Context context,
            PocketApi pocketApi
    ) {
        this.mUserStorage = userStorage;
        this.mUserDao = userDao;
        this.mBus = bus;
        this.mContext = context;
        this.mPocketApi = pocketApi;

    }

    @Override
    public void loadUserInfoData() {
        // The uid is read from storage at call time, so a reload after switching accounts fetches
        // the new member.
        mSubscriptions.add(mPocketApi.getMemberInfo(mUserStorage.getUid())

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserInfo>() {
                               @Override
                               public void call(UserInfo userInfo) {
                                   // A response without data is ignored, as is any failure below,
                                   // so the view keeps what it last showed.
                                   if (userInfo != null && userInfo.getData() != null) {
                                       mMainView.initUserInfo(userInfo);
                                       // While attached, this presenter is itself registered, so
                                       // the post also reaches onUpdateContentPageEvent, which
                                       // shows the profile again and saves its session token.
                                       mBus.post(new AccountChangeLanlevioEvent(userInfo));


                                   }

                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {

                               }
                           }

                ));
    }

    @Subscribe
    public void onUpdateContentPageEvent(AccountChangeLanlevioEvent event) {
        // An event without a user after the storage has logged out stands for signing out: the view
        // is cleared and the stored cloud token is reset to empty.
        if (event != null && event.getUserInfo() != null) {
            // Handlers run only between attachView and detachView, which is when mMainView is set.
            mMainView.initUserInfo(event.getUserInfo());
            if (event.getUserInfo().getData() != null) {
                SettingPrefUtil.setRongCloudToken(mContext, event.getUserInfo().getData().getRongSession());

            }

        } else if (!mUserStorage.isLogin()) {
            mMainView.initUserInfo(null);
            SettingPrefUtil.setRongCloudToken(mContext, "");
        }


    }


    @Override
    public void attachView(@NonNull UserInfoContract.View view) {

        // The view is stored before registering, so any event handled right after registration
        // finds it.
        mMainView = view;
        mBus.register(this);


    }

    @Override
    public void detachView() {

        // Otto rejects unregistering an object that is not registered, so this must follow a
        // matching attachView.
        mBus.unregister(this);
        // A pending profile load is cancelled; a pending upload still finishes but leaves the view
        // alone once it is cleared here.
        mSubscriptions.clear();
        mMainView = null;

    }

    @Override
    public void commitImageAndUserInfo(String path, String name, String intro, String sex) {

        final String finalPath = path;
        final String finalName = name;
        final String finalIntro = intro;
        final String finalSex = sex;

        mPocketApi.upload(path, name, intro, sex)
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(30 * 1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Data>() {
                               @Override
                               public void call(Data data) {
                                   if (data != null && mMainView != null) {
                                       // Code "0" marks success; the payload's data is read as a
                                       // JSON object holding the saved imgUrl, name, intro or sex.
                                       if (data.getCode().equals("0")) {
                                           JSONObject objJson = JSON.parseObject(data.getData().toString());


                                           // The cast requires the attached view to be a
                                           // BaseFragment, here and in both error toasts.
                                           ToastStyleUtil.showWarmTip(((BaseFragment) mMainView).getActivity(), data.getMsg());

                                           // Only the first non-empty field submitted is reflected back to the view
                                           if (!StringUtil.isEmpty(finalPath)) {
                                               // The returned imgUrl is joined onto baseUrl, so
                                               // "/a.png" becomes MyConfig.baseUrl + "/a.png".
                                               mMainView.setHeadImageUrl(MyConfig.baseUrl + objJson.getString("imgUrl"));

                                           } else if (!StringUtil.isEmpty(finalName)) {

                                               mMainView.setNameInfo(objJson.getString("name"));
                                           } else if (!StringUtil.isEmpty(finalIntro)) {

                                               mMainView.setIntroInfo(objJson.getString("intro"));


                                           } else if (!StringUtil.isEmpty(finalSex)) {

                                               mMainView.setSexInfo(objJson.getString("sex"));
                                           }

                                           // With path "", name "Tom" and intro "hi", only
                                           // setNameInfo runs above; this full reload then brings
                                           // in the new intro and rebroadcasts the profile.
                                           loadUserInfoData();

                                       } else {

                                           // Any other code shows the server's message as an error
                                           // and skips the reload.
                                           ToastStyleUtil.showErrorTip(((BaseFragment) mMainView).getActivity(), data.getMsg());

                                       }


                                   }


                               }
                           },

                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                // Only timeouts are reported to the user, while the view is attached;
                                // other failures are just printed.
                                if (throwable instanceof SocketTimeoutException && mMainView != null) {
                                    ToastStyleUtil.showErrorTip(((BaseFragment) mMainView).getActivity(), "操作失败,请求网络超时");
                                }

                            }
                        });


    }
}
