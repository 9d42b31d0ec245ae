/*
 * Sends the two phone-change requests through PocketApi and reports their results as toasts on the
 * attached view. That view is cast to Activity, so the view passed to attachView must be an
 * Activity. Results are observed on the Android main thread. Between attachView and detachView the
 * presenter is registered on the Otto bus, and after detachView the view reference is null.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.changephone;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.squareup.otto.Bus;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@PerActivity
public class ChangePhonePresenter implements ChangePhoneContract.Presenter{

    private Context mContext;
    private Bus mBus;
    private UserDao mUserDao;
    private PocketApi mPocketApi;
    private UserStorage mUserStorage;
    /**
     * attachView sets this and detachView clears it; the response callbacks read it when they run.
     */
    private ChangePhoneContract.View mMainView;

    @Inject
    public ChangePhonePresenter(UserStorage userStorage, UserDao userDao, Bus bus, Context context, PocketApi pocketApi) {
        mUserStorage = userStorage;
        mUserDao = userDao;
        mBus = bus;
        mContext = context;
        mPocketApi = pocketApi;


    }

    @Override
    public void attachView(@NonNull ChangePhoneContract.View view) {
        mMainView = view;
        mBus.register(this);
    }

    @Override
    public void detachView() {
        mBus.unregister(this);
        mMainView = null;
    }

    @Override
    public void getCode(String mobileNum) {
        // The phone number is sent with the fixed second argument "0". A response whose code
        // equals "0" shows a normal tip with the server message, any other code shows an error
        // tip, and a null response shows nothing.
        mPocketApi.getCodeWithApiKey(mobileNum, "0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Data>() {
                    @Override
                    public void call(Data data) {
                        if (data != null) {
                            if (data.getCode().equals("0")) {
                                ToastStyleUtil.showNormalTip( (Activity) mMainView, data.getMsg());
                            }
                            else {
                                ToastStyleUtil.showErrorTip((Activity)mMainView, data.getMsg());
                           }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });



    }

    @Override
    public void submitChangPhone(String phone, String checkCode) {
        mPocketApi.resetPhone(phone, checkCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Data>() {
                    @Override
                    public void call(Data data) {
                        // The server message is shown first, whatever the result code.
                        // Concatenating it with an empty string turns it into a String before it
                        // is shown.
                        ToastStyleUtil.showWarmTip((Activity) mMainView, "" + data.getMsg());
                        if (data.getCode().equals("0")) {
                            // On success the screen is finished after 2 s so the message stays
                            // visible first, unless it has been left meanwhile.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    if (mMainView != null) {
                                        ((Activity)mMainView).finish();
                                    }
                                }

                            }, 2000);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A socket timeout gets its own error text, and every other failure shows
                        // the generic network error text.
                        if (throwable instanceof SocketTimeoutException) {
                            ToastStyleUtil.showErrorTip((Activity) mMainView, "修改失败, 网络超时");
                        } else {
                            ToastStyleUtil.showErrorTip((Activity) mMainView, "修改失败, 网络异常,请检查网络");
                        }

                    }
                });

    }


}
