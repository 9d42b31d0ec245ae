/*
 * Submits score transfers and requests codes for a phone number through PocketApi, and shows each
 * result as a toast on the attached fragment's activity. attachView must run before any request,
 * because the callbacks cast the view to BaseFragment to reach its activity. detachView
 * unregisters from the bus, clears pending subscriptions and drops the view. Results are observed
 * on the Android main thread, so the toast and finish calls run there. A response code of "0"
 * counts as success.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.sendscore;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.squareup.otto.Bus;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@PerActivity
public class SendScorePresenter implements SendScoreContract.Presenter{

    private SendScoreContract.View mMainView;
    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    private Context mContext;
    private PocketApi mPocketApi;
    /**
     * Holds every in-flight request so that detachView can end them together; clear() unsubscribes
     * them but leaves the composite usable for later requests.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Inject
    public SendScorePresenter(UserStorage userStorage, UserDao userDao, Bus bus,
                              Context context, PocketApi pocketApi) {
        mUserStorage = userStorage;
        mUserDao = userDao;
        mBus = bus;
        mContext = context;
        mPocketApi = pocketApi;
    }

    @Override
    public void attachView(@NonNull SendScoreContract.View view) {
        mMainView = view;
        // Must be paired with the unregister in detachView, because Otto throws when an object
        // that was never registered is unregistered.
        mBus.register(this);
    }

    @Override
    public void detachView() {
        mBus.unregister(this);
        // Unsubscribing here stops pending request callbacks from reaching the view after it is
        // released.
        mSubscriptions.clear();
        mMainView = null;
    }

    @Override
    public void getSendScoreVerificationCode(String phone) {

    }

    @Override
    public void scoreGiving(String userId, String score, String phone, String verificationCode) {

        // Only the observation moves to the main thread; the thread the request itself runs on is
        // whatever PocketApi's observable uses.
        mSubscriptions.add(mPocketApi.scoreGiving(userId,score,phone,verificationCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Data>() {
                    @Override
                    public void call(Data data) {

                        // On success the server message is shown as a warm tip and the activity
                        // closes 2000 ms later. Any other code shows the message as an error tip
                        // and leaves the screen open.
                        if(data.getCode().equals("0")) {
                            // The "" prefix turns a null message into the text "null" instead of
                            // passing null to the toast.
                            ToastStyleUtil.showWarmTip(((BaseFragment)mMainView).getActivity(), ""+data.getMsg());
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // The view can be detached during the 2-second delay; this
                                    // check keeps finish() from being called through a released
                                    // view.
                                    if (mMainView != null) {
                                        ((BaseFragment)mMainView).getActivity().finish();
                                    }
                                }
                            }, 2000);
                        }
                        else {
                            ToastStyleUtil.showErrorTip(((BaseFragment)mMainView).getActivity(), ""+data.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    // A SocketTimeoutException gets its own timeout message, and every other
                    // failure gets a general network message.
                    @Override
                    public void call(Throwable throwable) {
                        //网络异常
                        if(throwable instanceof SocketTimeoutException)
                            ToastStyleUtil.showErrorTip(((BaseFragment)mMainView).getActivity(),"提交失败, 网络超时");
                        else
                            ToastStyleUtil.showErrorTip(((BaseFragment)mMainView).getActivity(),"提交失败, 网络异常,请检查网络");
                    }
                }));
    }

    @Override
    public void getCode(String phone) {
        // Every code request from this presenter sends the code type "1".
        String codeType = "1";
        mSubscriptions.add(mPocketApi.getCodeWithApiKey(phone,codeType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Data>() {
                    @Override
                    public void call(Data data) {
                        // A null response is ignored. Code "0" shows the message as a normal tip,
                        // and any other code shows it as an error tip.
                        if (data != null) {
                            if(data.getCode().equals("0"))
                                ToastStyleUtil.showNormalTip(((BaseFragment)mMainView).getActivity(),data.getMsg());
                            else
                                ToastStyleUtil.showErrorTip(((BaseFragment)mMainView).getActivity(),data.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }

                }));
    }
}
