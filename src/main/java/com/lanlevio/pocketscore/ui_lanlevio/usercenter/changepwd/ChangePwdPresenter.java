/*
 * Sends the password change through PocketApi and handles the reply on the main thread. attachView
 * must come before submitChangePwd, because the callbacks reach the view through getActivity.
 * detachView unregisters from the bus and clears the subscription set, which drops any reply still
 * pending. On a reply with code "0" it waits two seconds, then deletes the user row, logs out,
 * posts an account-change event with null, closes all activities and opens the main screen. Other
 * replies only show their message, and failures show a timeout or network error tip.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.changepwd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.AppManager;
import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.otto.AccountChangeLanlevioEvent;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.squareup.otto.Bus;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 修改密码
 */
@PerActivity
public class ChangePwdPresenter implements ChangePwdContract.Presenter {
    private UserStorage mUserStorage;
    private Bus mBus;
    private Context mContext;
    private UserDao mUserDao;
    private PocketApi mPocketApi;
    private ChangePwdContract.View mMainView;
    /**
     * Holds every update request so detachView can cancel them together. clear leaves the set
     * usable for later requests.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();


    @Inject
    public ChangePwdPresenter(UserStorage mUserStorage, UserDao mUserDao, Bus mBus,
                              Context mContext, PocketApi mPocketApi) {
        this.mUserStorage = mUserStorage;
        this.mUserDao = mUserDao;
        this.mBus = mBus;
        this.mContext = mContext;
        this.mPocketApi = mPocketApi;
    }

    @Override
    public void attachView(@NonNull ChangePwdContract.View view) {
        mMainView = view;
        mBus.register(this);
    }

    @Override
    public void detachView() {
        mBus.unregister(this);
        mSubscriptions.clear();
        mMainView = null;
    }

    @Override
    public void submitChangePwd(String oldPwd, String newPwd) {
        mSubscriptions.add(mPocketApi.updatePwd(oldPwd, newPwd)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Data>() {
            @Override
            public void call(Data data) {
                // The message is shown for every reply, successful or not. Appending an empty
                // string turns a null message into the text "null" instead of failing.
                ToastStyleUtil.showWarmTip(getActivity(), data.getMsg() + "");
                if (data.getCode().equals("0")) {
                    //修改密码成功, 延迟后登出
                    final ChangePwdContract.View view = mMainView;
                    // The Handler is created inside the main-thread callback, so the delayed
                    // runnable runs on the main looper 2000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 删除用户
                            mUserDao.queryBuilder().where(UserDao.Properties.Uid.eq(mUserStorage.getUid()))
                                    .buildDelete().executeDeleteWithoutDetachingEntities();
                            mUserStorage.logout();
                            // 同步主界面的数据
                            mBus.post(new AccountChangeLanlevioEvent(null));
                            AppManager.getAppManager().finishAllActivity();
                            // This runs after finishAllActivity, through the view kept when the
                            // reply came, so it still opens the main screen if detachView ran
                            // during the delay.
                            view.showMain();
                        }
                    }, 2000);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A timeout gets its own text, and every other error gets the general network
                // message.
                if (throwable instanceof SocketTimeoutException) {
                    ToastStyleUtil.showErrorTip(getActivity(), "修改失败, 网络超时");
                } else {
                    ToastStyleUtil.showErrorTip(getActivity(), "修改失败, 网络异常,请检查网络");
                }
            }
        }));
    }

    /**
     * Casts the attached view to Activity for the toasts. With no view attached it returns null.
     */
    Activity getActivity() {
        Activity act;
        if (mMainView instanceof Activity) {
            act = (Activity) mMainView;
        } else {
            act = (Activity) mMainView;
        }
        return act;
    }
}
