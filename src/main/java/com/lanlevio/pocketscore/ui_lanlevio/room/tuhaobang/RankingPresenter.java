/*
 * Loads a room's rich and guest rankings, quiz records and gift list from PocketApi, and sends
 * gifts and kick-out requests, passing each result to the attached RankingContract.View. Every
 * request is an Rx subscription kept in one CompositeSubscription and observed on the main thread,
 * so all view calls happen there. attachView must run before any request because callbacks call
 * mMainView directly, and it also registers this presenter with the event bus; detachView
 * unregisters it, cancels pending requests and drops the view. Several callbacks cast the view to
 * Context or Activity, so the view is expected to be an Activity.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.tuhaobang;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.bean2.GiftData;
import com.lanlevio.pocketscore.bean2.QuizRecordData;
import com.lanlevio.pocketscore.bean2.RichGuestData;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.buy_gift.BuyGiftActivity;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.squareup.otto.Bus;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 排行榜
 */
@PerActivity
public class RankingPresenter implements RankingContract.Presenter {

    /**
     * Set in attachView and nulled in detachView; every callback reads it, so it is only valid
     * between those two calls.
     */
    private RankingContract.View mMainView;
    /**
     * Holds all request subscriptions; clear() in detachView cancels them but leaves the composite
     * usable, so a later attachView can start new requests.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private PocketApi mPocketApi;
    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    /**
     * Kept from injection; the toasts here use the view as their Context instead.
     */
    private Context mContext;

    @Inject
    public RankingPresenter(PocketApi pocketApi, UserStorage userStorage, UserDao userDao, Bus bus, Context context) {
        this.mPocketApi = pocketApi;
        this.mUserStorage = userStorage;
        this.mUserDao = userDao;
        this.mBus = bus;
        this.mContext = context;
    }

    /**
     * Returns the uid kept in UserStorage, the same id sendGift uses as the sender.
     */
    public String getUid() {
        return mUserStorage.getUid();
    }

    /**
     * 获取土豪榜数据
     *
     * @param roomId  房间 id
     */
    public void getRichData(String num, String roomId) {
        // num and roomId go to the API unchanged; the result is observed on the main thread
        // because both callbacks touch the view.
        mSubscriptions.add(mPocketApi.getRichData(num, roomId).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RichGuestData>() {
                    @Override
                    public void call(RichGuestData richGuestData) {
                        mMainView.hideLoding();
                        // Loading is hidden before the check, so both the empty and non-empty
                        // outcomes end the spinner; on error the error state replaces it.
                        if (richGuestData != null && richGuestData.getData() != null && !richGuestData.getData().isEmpty()) {

                            mMainView.getRichData(richGuestData.getData());
                        } else {
                            mMainView.showEmpty();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mMainView.hideLoding();
                        // The error state comes first, then a toast chosen by cause: a
                        // SocketTimeoutException gets the timeout text and any other failure gets
                        // the general network text.
                        mMainView.showError();
                        if (throwable instanceof SocketTimeoutException) {
                            // This cast only works if the view is a Context, such as an Activity.
                            ToastStyleUtil.showErrorTip((Context) mMainView, "请求失败, 网络超时");
                        } else {
                            ToastStyleUtil.showErrorTip((Context) mMainView, "网络异常,请检查网络");
                        }
                    }
                }));
    }

    /**
     * 获取来客榜数据
     *
     * @param roomId  房间 id
     */
    public void getGuestData(String num, String roomId) {
        mSubscriptions.add(mPocketApi.getGuestData(num, roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RichGuestData>() {
                    @Override
                    public void call(RichGuestData richGuestData) {
                        // Same flow as getRichData: a null response, a null list or size 0 all
                        // lead to showEmpty, and only a non-empty list reaches getGuestData.
                        mMainView.hideLoding();
                        if (richGuestData != null &&
                                richGuestData.getData() != null && richGuestData.getData().size() > 0) {
                            mMainView.getGuestData(richGuestData.getData());
                        } else {
                            mMainView.showEmpty();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mMainView.hideLoding();
                        mMainView.showError();
                        if (throwable instanceof SocketTimeoutException) {
                            ToastStyleUtil.showErrorTip((Context) mMainView, "请求失败, 网络超时");
                        } else {
                            ToastStyleUtil.showErrorTip((Context) mMainView, "请求失败, 网络异常,请检查网络");
                        }
                    }
                }));
    }

    /**
     * 获取竞猜记录
     */

    public void getRecordData(String memberId, String num, String matchId) {
        // Unlike the ranking lists, this touches no loading, empty or error state; the view is
        // called only when the response and its data are both non-null, and the bet list is passed
        // on without a size check.
        mSubscriptions.add(mPocketApi.getRecordData(memberId, num, matchId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<QuizRecordData>() {
                    @Override
                    public void call(QuizRecordData quizRecordData) {
                        if (quizRecordData != null && quizRecordData.getData() != null) {
                            mMainView.getQuizRecord(quizRecordData.getData().getBetRecords());
                        }
                    }
                }, new Action1<Throwable>() {
                    // A failure ends the subscription with no view call, so the view keeps what it
                    // already shows.
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
    }

    /**
     * 获取礼物
     */
    public void getGiftData() {
        // The gift list is fetched for the uid and token held in UserStorage.
        mSubscriptions.add(mPocketApi.getGiftData(mUserStorage.getUid(), mUserStorage.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GiftData>() {
                    @Override
                    public void call(final GiftData giftData) {
                        // Only code "0" is handled; any other code leaves the view unchanged.
                        if (giftData.getCode().equals("0")) {
                            // Example: code "0" with three gifts passes those three to
                            // getGiftData, while code "0" with zero gifts shows a tip and later
                            // opens the buy-gift screen.
                            if (giftData.getData().size() > 0) {
                                mMainView.getGiftData(giftData.getData());
                            } else {
                                // The Handler created next binds to the current thread's looper,
                                // which is the main thread because of observeOn, so the delayed
                                // start also runs there.
                                ToastStyleUtil.showWarmTip((Context) mMainView, " 暂无个人礼物");
                                // Waits 500 ms so the tip shows before the buy-gift screen opens,
                                // unless the view has detached by then.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The null check is needed because detachView may run
                                        // during the 500 ms wait, and clearing subscriptions does
                                        // not cancel this posted Runnable.
                                        if (mMainView != null) BuyGiftActivity.startActivity((Activity) mMainView);
                                    }
                                }, 500);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
    }

    /**
     * //送礼物
     */

    public void sendGift(String roomId, String receiverId, String giftId) {
        // The sender is always the uid in UserStorage; the request itself carries only the room,
        // receiver and gift ids.
        String fromId = mUserStorage.getUid();
        // A user sending to themselves gets an error tip here, and no request is made.
        if (fromId.equals(receiverId)) {
            ToastStyleUtil.showErrorTip((Activity) mMainView, "不能给自己送礼物");
        } else {
            mSubscriptions.add(mPocketApi.sendGift(roomId, receiverId, giftId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Data>() {
                                   @Override
                                   public void call(Data data) {
                                       if (data != null) {
                                           // The server's msg is shown in both cases: code "0"
                                           // uses the normal tip style and any other code the
                                           // error style. A null response shows nothing.
                                           if (data.getCode().equals("0")) {

                                               ToastStyleUtil.showNormalTip((Activity) mMainView, data.getMsg());
                                           } else {
                                               ToastStyleUtil.showErrorTip((Activity) mMainView, data.getMsg());
                                           }
                                       }
                                   }
                               }
                            , new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                }
                            }));
        }
    }

    /**
     * 踢出房间
     */

    public void kickOutRoom(String memberId, String roomId, String state) {
        // memberId, roomId and state go to the API as given; any non-null response goes to
        // kickOutRoomSussess without a code check here.
        mSubscriptions.add(mPocketApi.kickOutRoom(memberId, roomId, state)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Data>() {
                    @Override
                    public void call(Data data) {
                        if (data != null) {
                            mMainView.kickOutRoomSussess(data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
    }

    /**
     * Must be called before any request method; registering with the bus lets this presenter
     * receive the events it subscribes to while attached.
     */
    @Override
    public void attachView(@NonNull RankingContract.View view) {
        mMainView = view;
        mBus.register(this);
    }

    @Override
    public void detachView() {
        // This pairs with the register in attachView, so each detach should follow exactly one
        // attach.
        mBus.unregister(this);
        // Pending requests are cancelled, so no response calls mMainView after this point.
        mSubscriptions.clear();
        mMainView = null;
    }
}
