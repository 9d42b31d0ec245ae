/*
 * Drives the user settings screen: it relays account changes from the Otto bus to the view,
 * performs logout and checks the app version through PocketApi. attachView must be called before
 * any event or request, since it stores the view and registers on the bus; detachView undoes both.
 * Logout makes a remote call, then runs a local sequence that disconnects RongCloud, deletes the
 * stored user row, clears UserStorage and posts a user-less AccountChangeLanlevioEvent, which this
 * presenter's own subscriber then handles. The view is cast to BaseFragment to reach its Activity
 * for toasts, so it must be one.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.setting;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.AppManager;
import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.AppVersionData;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.otto.AccountChangeLanlevioEvent;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui_lanlevio.login.Data.LoginData;
import com.lanlevio.pocketscore.util.SettingPrefUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 我的设置页的Presenter
 */
@PerActivity
public class UserSettingPresenter implements UserSettingContract.Presenter {

    /**
     * Set by attachView and nulled by detachView; callbacks read it, so it is only valid between
     * the two.
     */
    private UserSettingContract.View mMainView;

    private UserStorage mUserStorage;

    private UserDao mUserDao;

    private Bus mBus;

    private Context mContext;

    private PocketApi mPocketApi;

    @Inject
    public UserSettingPresenter(UserStorage userStorage, UserDao userDao, Bus bus, Context context, PocketApi pocketApi) {
        this.mUserStorage = userStorage;
        this.mUserDao = userDao;
        this.mBus = bus;
        this.mContext = context;
        this.mPocketApi = pocketApi;
    }

    @Override
    public void attachView(@NonNull UserSettingContract.View view) {
        this.mMainView = view;
        // Registering is what lets onUpdateContentPageEvent receive events, including the one
        // posted by this presenter's own logout.
        mBus.register(this);
    }

    @Override
    public void detachView() {
        mBus.unregister(this);
        mMainView = null;
    }

    @Subscribe
    public void onUpdateContentPageEvent(AccountChangeLanlevioEvent accountChangeLanlevioEvent) {
        // An event without a user after the storage has logged out means logout: the exit button is
        // refreshed and the stored RongCloud token is reset to an empty string.
        if (accountChangeLanlevioEvent != null && accountChangeLanlevioEvent.getUserInfo() != null) {
            mMainView.setExitButonVisible();

            // A user whose data is null still refreshes the exit button but leaves the stored
            // token unchanged.
            if (accountChangeLanlevioEvent.getUserInfo().getData() != null) {
                SettingPrefUtil.setRongCloudToken(mContext, accountChangeLanlevioEvent.getUserInfo().getData().getRongSession());
            }
        } else if (!isLogin()) {//用户为null且已登出时，是退出登录
            mMainView.setExitButonVisible();
            SettingPrefUtil.setRongCloudToken(mContext, "");
        }
    }

    @Override
    public void logout() {
        // Checked locally first, so no request is sent when storage already reports a logged-out
        // state.
        if (!isLogin()) {
            ToastStyleUtil.showErrorTip(((BaseFragment) mMainView).getActivity(), "当前账号未登录");
        } else {
            // Both the success and the error callback end in doLogoutNocondition, so local logout
            // happens whether or not the server call succeeds.
            mPocketApi.logout().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new Action1<LoginData>() {
                        @Override
                        public void call(LoginData loginData) {
                            doLogoutNocondition();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            doLogoutNocondition();
                        }
                    });
        }
    }

    private void doLogoutNocondition() {
        RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus =
                RongIM.getInstance().getCurrentConnectionStatus();
        // Only a status value of 0 leads to disconnect; any other status skips it.
        if (connectionStatus.getValue() == 0) {
            RongIMClient.getInstance().disconnect();
        }

        SettingPrefUtil.setFirstStart(((BaseFragment) mMainView).getActivity(), true);
        ToastStyleUtil.showErrorTip(((BaseFragment) mMainView).getActivity(), "退出成功");
        // The Handler binds to the current thread's looper, the main thread here because callers
        // observe on it; cleanup runs 1000 ms after the toast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The uid is read from mUserStorage, so this delete must run before
                // mUserStorage.logout().
                mUserDao.queryBuilder().where(UserDao.Properties.Uid.eq(mUserStorage.getUid())).
                        buildDelete().executeDeleteWithoutDetachingEntities();
                mUserStorage.logout();
                // Posted after the storage logout, so isLogin() is false when
                // onUpdateContentPageEvent handles this null-user event, and it clears the
                // RongCloud token.
                mBus.post(new AccountChangeLanlevioEvent(null));

                AppManager.getAppManager().finishAllActivity();
                mMainView.showMain();
            }
        }, 1000);
    }

    @Override
    public void getAppVersion() {
        mPocketApi.getAppVersion().observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<AppVersionData>() {
                    @Override
                    public void call(AppVersionData appVersionData) {
                        if (appVersionData.getCode().trim().equals("0")) {

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // A timeout gets its own message; every other error gets the generic
                        // network message.
                        if (throwable instanceof SocketTimeoutException) {
                            ToastStyleUtil.showErrorTip(((BaseFragment) mMainView).getActivity(), "连接超时，请检查网络状态");
                        } else {
                            ToastStyleUtil.showErrorTip(((BaseFragment) mMainView).getActivity(), "网络错误，请检查网络状态");
                        }
                    }
                }
        );
    }

    @Override
    public boolean isLogin() {
        return mUserStorage.isLogin();
    }
}
