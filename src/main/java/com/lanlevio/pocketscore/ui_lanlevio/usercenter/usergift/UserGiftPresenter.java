/*
 * Loads the gift list for the stored user and passes the result to an attached view. attachView
 * must run before getGiftData, because the response handlers call the view. detachView unregisters
 * from the bus, cancels pending requests and drops the view.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.usergift;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.GiftData;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@PerActivity
public class UserGiftPresenter implements UserGiftContract.Presenter {

    private UserGiftContract.View mMainView;

    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    private Context mContext;
    private PocketApi mPocketApi;
    /**
     * Holds every request started by getGiftData. clear() unsubscribes them but leaves the
     * composite usable, so the presenter can be attached again after a detach.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Inject
    public UserGiftPresenter(UserStorage userStorage, UserDao userDao, Bus bus, Context context, PocketApi pocketApi) {
        mUserStorage = userStorage;
        mUserDao = userDao;
        mBus = bus;
        mContext = context;
        mPocketApi = pocketApi;
    }


    /**
     * Result handling: any response hides loading first, code "0" with items delivers data, code
     * "0" with no items shows empty, and any other code or a thrown error shows error. The request
     * is dropped when the view detaches.
     */
    public void getGiftData(){
        // The uid and token are read from storage at call time. observeOn moves both handlers onto
        // the Android main thread so they can touch views.
        mSubscriptions.add(mPocketApi.getGiftData(mUserStorage.getUid(), mUserStorage.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GiftData>() {
                    @Override
                    public void call(GiftData giftData) {
                        mMainView.hideLoading();
                        if(giftData.getCode().equals("0")){
                            if(giftData.getData() != null && giftData.getData().size() >0){
                                mMainView.getGiftData(giftData.getData());
                            }else{
                                mMainView.onEmpty();
                            }
                        }else {
                            mMainView.onError();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mMainView.onError();
                    }
                }));
    }


    @Override
    public void attachView(@NonNull UserGiftContract.View view) {
        mMainView = view;
        // Registration on the bus lasts from here until detachView.
        mBus.register(this);
    }

    @Override
    public void detachView() {
        // Subscriptions are cleared before the view is set to null, so no later response reaches
        // the handlers, which call the view without a null check.
        mBus.unregister(this);
        mSubscriptions.clear();
        mMainView = null;
    }
}
