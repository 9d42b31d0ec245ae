/*
 * Sends the user's feedback text through PocketApi and reports the outcome to an attached view.
 * attachView must run before feedback, because both result callbacks read mMainView. detachView
 * unregisters from the bus, cancels pending requests and drops the view. The presenter only hides
 * the loading indicator and never shows it, so the caller shows it before calling feedback.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.feedback;

import android.app.Activity;
import android.content.Context;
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
import rx.subscriptions.CompositeSubscription;

@PerActivity
public class FeedBackPresenter implements FeedBackContract.Presenter {
    private Context mContext;
    private Bus mBus;
    private UserStorage mUserStorage;
    private UserDao mUserDao;

    private FeedBackContract.View mMainView;
    private PocketApi mPocketApi;
    /**
     * Holds every feedback request so detachView can cancel them together; clear leaves the
     * composite usable if the presenter is attached again.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Inject
    public FeedBackPresenter(UserStorage userStorage, UserDao userDao, Bus bus, Context context, PocketApi pocketApi) {
        mUserStorage = userStorage;
        mUserDao = userDao;
        mBus = bus;
        mContext = context;
        mPocketApi=pocketApi;

    }

    //反馈
    public void feedback(String content){
        // Both callbacks use mMainView without a null check; detachView cancels the request first.
        mSubscriptions.add(mPocketApi.feedback(content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Data>() {
                    @Override
                    public void call(Data data) {
                        // Loading is hidden on every response; feedBackSuccess fires only for a
                        // non-null body.
                        mMainView.hideLoading();
                        if(data != null){
                            mMainView.feedBackSuccess(data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mMainView.hideLoading();
                        // A timeout gets its own message, and any other failure gets the general
                        // network-error message; both casts require the attached view to be an
                        // Activity.
                        if(throwable instanceof SocketTimeoutException){
                            ToastStyleUtil.showErrorTip((Activity)mMainView, "提交失败, 网络超时");
                        }else{
                            ToastStyleUtil.showErrorTip((Activity)mMainView, "提交失败, 网络异常,请检查网络");
                        }
                    }
                }));
    }

    @Override
    public void attachView(@NonNull FeedBackContract.View view) {
        mMainView = view;//mMainView为Actitity
        mBus.register(this);
    }

    @Override
    public void detachView() {
        // Must pair with the register call in attachView.
        mBus.unregister(this);
        mSubscriptions.clear();
        mMainView= null;
    }

}
