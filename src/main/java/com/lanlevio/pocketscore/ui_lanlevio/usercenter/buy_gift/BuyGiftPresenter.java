/*
 * Runs the gift list request and the purchase request against PocketApi and turns each outcome
 * into calls on the attached view. Every request is observed on the Android main thread, since the
 * callbacks change views, and is kept in mSubscriptions; detachView clears that set and the view,
 * so results arriving after it are dropped. attachView must come before a response is handled,
 * because every callback dereferences mMainView, and the view must be an Activity, since toasts
 * and finish cast it to one. intoRoom, outside the contract, requests a chat room and announces
 * the entry on the event bus.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.buy_gift;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.bean2.GiftListData;
import com.lanlevio.pocketscore.bean2.RoomData;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.otto.EnterRoomLiveEvent;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.squareup.otto.Bus;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@PerActivity
public class BuyGiftPresenter implements BuyGiftContract.Presenter {
    private PocketApi mPocketApi;
    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    private Context mContext;
    private BuyGiftContract.View mMainView;
    /**
     * One set for all requests, so a single clear in detachView unsubscribes every pending one.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Inject
    public BuyGiftPresenter(PocketApi pocketApi, UserStorage userStorage, UserDao userDao, Bus bus, Context context) {
        mPocketApi = pocketApi;
        mUserStorage = userStorage;
        mUserDao = userDao;
        mBus = bus;
        mContext = context;
    }

    @Override
    public void getGiftListData() {
        mSubscriptions.add(mPocketApi.getGiftListData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GiftListData>() {
                               @Override
                               public void call(GiftListData giftListData) {
                                   // Loading ends first in both outcomes, so the refresh indicator
                                   // stops whether data, nothing or an error came back.
                                   mMainView.hideLoding();

                                   // A missing response or missing list shows the empty state; an
                                   // empty list still goes to loadGiftListData.
                                   if (giftListData != null && giftListData.getData() != null) {
                                       mMainView.loadGiftListData(giftListData.getData());

                                   } else {
                                       mMainView.showEmpty();
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                mMainView.hideLoding();
                                mMainView.showError();
                            }
                        }));
    }

    @Override
    public void buyGift(String giftsJson) {

        mSubscriptions.add(mPocketApi.buyGift(giftsJson).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Data>() {
            @Override
            public void call(Data data) {
                String code = data.getCode();
                // Only code "0" counts as success; either way the server's msg is shown, as a warm
                // tip or an error tip.
                if (code.equals("0")) {
                    ToastStyleUtil.showWarmTip((Activity) mMainView, "" + data.getMsg());
                    // The Handler takes the main looper because this callback runs there; after
                    // 2000 ms the screen closes unless detachView has cleared the view.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (mMainView != null) {
                                ((Activity) mMainView).finish();
                            }
                        }
                    }, 2000);
                } else {
                    ToastStyleUtil.showErrorTip((Activity) mMainView, "" + data.getMsg());
                    // Re-enabling lets the user retry after a refused purchase.
                    mMainView.setPayButtomEnable(true);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The button is re-enabled before the tip; a SocketTimeoutException gets the
                // timeout message and any other error the generic network one.
                mMainView.setPayButtomEnable(true);
                if (throwable instanceof SocketTimeoutException) {
                    ToastStyleUtil.showErrorTip((Activity) mMainView, "提交失败, 网络超时");
                } else {
                    ToastStyleUtil.showErrorTip((Activity) mMainView, "提交失败, 网络异常,请检查网络");
                }

            }
        }));
    }

    public void intoRoom(String playRoomId, String gameScheduleId) {
        mSubscriptions.add(mPocketApi.intoRoom(playRoomId, gameScheduleId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RoomData>() {
            @Override
            public void call(final RoomData roomData) {
                String code = roomData.getCode();
                if (code.equals("0")) {
                    if (roomData != null && roomData.getData() != null) {

                        mMainView.intoRoom(roomData.getData().getRoomId(), roomData.getData().getHomeName());
                    }
                    // The bus event is posted 800 ms after a "0" code even when roomData carries
                    // no data, and this delayed post is not cancelled by detachView.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mBus.post(new EnterRoomLiveEvent(roomData));
                        }
                    }, 800);


                }
            }
        }, new Action1<Throwable>() {
            // Errors from this request are ignored, with nothing shown.
            @Override
            public void call(Throwable throwable) {
            }
        }));
    }


    @Override
    public void attachView(@NonNull BuyGiftContract.View view) {
        mMainView = view;
        mBus.register(this);

    }

    @Override
    public void detachView() {
        // Unregisters and drops the pending requests before clearing the view, so no callback
        // arrives after this.
        mBus.unregister(this);
        mSubscriptions.clear();
        mMainView = null;
    }


}
