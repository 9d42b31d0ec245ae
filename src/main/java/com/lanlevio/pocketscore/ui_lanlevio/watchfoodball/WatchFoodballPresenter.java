/*
 * Fetches the match list and each match's cards from PocketApi and hands the results to the
 * attached view on the main thread. attachView must come before either request, since both replies
 * call mMainView. Every request's subscription is collected so that detachView can cancel them all
 * together. The list reply ends the loading state; card replies only refresh the banner.
 */
package com.lanlevio.pocketscore.ui_lanlevio.watchfoodball;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.WatchFootballCardData;
import com.lanlevio.pocketscore.bean2.WatchFootballInfiniteCycData;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@PerActivity
public class WatchFoodballPresenter implements WatchFoodballContract.Presenter {

    private WatchFoodballContract.View mMainView;
    private UserStorage mUserStorage;
    private PocketApi mPocketApi;
    private Bus mBus;
    private Context mContext;
    private UserDao mUserDao;
    /**
     * Holds each request started since the last detach; clear() cancels them and leaves the
     * container usable for new ones.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();


    @Inject
    public WatchFoodballPresenter(PocketApi pocketApi, UserStorage userStorage, UserDao userDao, Bus bus, Context context) {
        mPocketApi = pocketApi;
        mUserStorage = userStorage;
        mUserDao = userDao;
        mBus = bus;
        mContext = context;
    }

    public void getWheelData(){

        // Replies are delivered on the Android main thread, where view calls must happen.
        mSubscriptions.add(mPocketApi.getWheelData ()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WatchFootballInfiniteCycData>() {
                    @Override
                    public void call(WatchFootballInfiniteCycData watchFootballInfiniteCycData) {
                        // Loading ends before branching, so a null reply shows the empty state and
                        // a list goes to initWheelView.
                        mMainView.hideLoading();
                        if (watchFootballInfiniteCycData != null)
                            mMainView.initWheelView (watchFootballInfiniteCycData);
                        else
                            mMainView.onEmpty();
                    }
                },new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure ends the loading state with the error view.
                        mMainView.onError();
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Each call starts a separate request, and every reply refreshes the banner, so the banner
     * shows whichever match's cards arrive last.
     */
    public void getCardData( String matchId) {
        mSubscriptions.add(mPocketApi.getCardData (matchId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WatchFootballCardData>() {
                    @Override
                    public void call(WatchFootballCardData watchFootballCardData) {
                        // A null reply changes nothing, and a failure is only printed, leaving the
                        // banner as it was.
                        if (watchFootballCardData != null){
                            mMainView.reflashSlideBannerData(watchFootballCardData);
                        }
                    }
                },new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public void attachView(@NonNull WatchFoodballContract.View view) {
        this.mMainView = view;
        // Registers with the Otto bus; detachView unregisters it again.
        mBus.register(this);
    }

    @Override
    public void detachView() {
        // Cancels the requests still running, so no reply finds mMainView null.
        mSubscriptions.clear();
        mBus.unregister(this);
        mMainView = null;
    }
}
