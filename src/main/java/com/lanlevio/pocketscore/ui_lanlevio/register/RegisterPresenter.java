/*
 * Presenter for the register screen. It holds the attached view and an event bus registration, and
 * requests SMS codes through PocketApi. getCode subscribes to the API call, moves the result to
 * the main thread, and shows the server message as a normal or error tip depending on whether its
 * code is "0". User storage, the DAO and the context are stored but not used by the shown methods.
 */
package com.lanlevio.pocketscore.ui_lanlevio.register;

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

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@PerActivity
public class RegisterPresenter implements RegisterContract.Presenter {
    private Context mContext;
    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    private RegisterContract.View mMainView;
    private PocketApi mPocketApi;

    @Inject
    public RegisterPresenter(
            UserStorage userStorage,
            UserDao userDao,
            Bus bus,
            Context context,
            PocketApi pocketApi
    ) {
        mUserStorage = userStorage;
        mUserDao = userDao;
        mBus = bus;
        mContext = context;
        mPocketApi = pocketApi;
    }

    /**
     * Fire-and-forget: the subscription is not kept, so it is not cancelled on detachView.
     */
    public void getCode(String mobileNum) {
        mPocketApi.getCodeNoNeedApiKey(mobileNum,"0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Data>() {
                    @Override
                    public void call(Data data) {
                        // A null result shows nothing. A non-null result always shows a tip with
                        // the server's message.
                        if(data != null){
                            if (data.getCode().equals("0")) {
                                // The cast works because the attached view is RegisterActivity. If
                                // the result arrives after detachView, mMainView is null here.
                                ToastStyleUtil.showNormalTip((Activity)mMainView, data.getMsg());
                            } else {
                                ToastStyleUtil.showErrorTip((Activity)mMainView, data.getMsg());
                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    // Errors are consumed with no UI feedback. Having this handler keeps RxJava
                    // from treating them as unhandled.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }


    @Override
    public void attachView(@NonNull RegisterContract.View view) {
        // Stores the view and registers this presenter on the bus. detachView must be called for
        // each attach, or the bus keeps a reference to this presenter.
        mMainView = view;
        mBus.register(this);
    }

    @Override
    public void detachView() {
        mBus.unregister(this);

        mMainView = null;
    }


}
