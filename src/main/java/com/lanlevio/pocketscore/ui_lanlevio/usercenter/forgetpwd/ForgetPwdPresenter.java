/*
 * Runs the two network calls of the password-reset screen: requesting a verification code, and
 * submitting the phone, code and new password. Each result is moved to the main thread and shown
 * as a toast on the attached view, which getActivity treats as an Activity. After a reset response
 * with code "0", it waits two seconds and opens the login screen. attachView must come before
 * either call; detachView unregisters from the bus and drops the view.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.forgetpwd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.ui_lanlevio.login.LoginActivity;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.squareup.otto.Bus;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@PerActivity
public class ForgetPwdPresenter implements ForgetPwdContract.Presenter {
    private Context mContext;
    private Bus mBus;
    private UserStorage mUserStorage;
    private UserDao mUserDao;

    private ForgetPwdContract.View mMainView;
    private PocketApi mPocketApi;

    @Inject
    public ForgetPwdPresenter(UserStorage userStorage, UserDao userDao, Bus bus, Context context, PocketApi pocketApi) {
        mUserStorage = userStorage;
        mUserDao = userDao;
        mBus = bus;
        mContext = context;
        mPocketApi=pocketApi;

    }

    @Override
    public void attachView(@NonNull ForgetPwdContract.View view) {
        mMainView = view;//mMainView为Actitity
        mBus.register(this);
    }

    @Override
    public void detachView() {
        // Must pair with the register call in attachView.
        mBus.unregister(this);
        mMainView= null;
    }


    @Override
    public void submitChangePwd(String phone, String vCode, String pwd) {
        mPocketApi.resetPwd(phone, vCode , pwd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Data>() {
                    @Override
                    public void call(Data data) {
                        // The message is shown whatever the code; appending an empty string turns
                        // a null message into the text null rather than passing null.
                        ToastStyleUtil.showWarmTip(getActivity(), data.getMsg() + "");
                        // Only code "0" schedules the login jump; any other code leaves the user
                        // on the form with the toast shown. The Handler below is created inside a
                        // main-thread callback, so its delayed Runnable also runs on the main
                        // thread.
                        if (data.getCode().equals("0")) {
                            // 2 秒后跳转到登录页
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // Opens a fresh login screen and then closes this one, so back
                                    // does not return to the reset form; nothing opens once the
                                    // screen has been left.
                                    if (mMainView != null) {
                                        LoginActivity.startActivity(getActivity(), "",null, null);
                                        getActivity().finish();
                                    }
                                }
                            }, 2000);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A timeout gets its own message, and every other failure gets the general
                        // network-error message.
                        if (throwable instanceof SocketTimeoutException) {
                            ToastStyleUtil.showErrorTip(getActivity(), "修改失败, 网络超时");
                        } else {
                            ToastStyleUtil.showErrorTip(getActivity(), "修改失败, 网络异常,请检查网络");
                        }
                    }
                });
    }

    /**
     * Returns the attached view as an Activity. A view that is not an Activity makes the cast
     * throw ClassCastException, and after detachView the method returns null.
     */
    Activity getActivity(){
        Activity act;
        if(mMainView instanceof Activity){
            act = (Activity)mMainView;
        }else{
            act = (Activity)mMainView;
        }
        return act;
    }


    @Override
    public void getResetPwdVerificationCode(String mobileNum) {
        mPocketApi.getCodeNoNeedApiKey(mobileNum,"1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Data>() {
                    @Override
                    public void call(Data data) {
                        // A null body is ignored; otherwise code "0" shows the server message as a
                        // normal tip, and any other code shows it as an error tip.
                        if (data != null) {
                            if (data.getCode().equals("0")) {
                                ToastStyleUtil.showNormalTip((Activity)mMainView, data.getMsg());
                            } else {
                                ToastStyleUtil.showErrorTip((Activity)mMainView, data.getMsg());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    // Failures are dropped here with no tip, while the activity's countdown,
                    // already started, keeps the send button disabled until it finishes.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

    }
}
