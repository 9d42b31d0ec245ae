/*
 * Runs the room-list screen's requests through PocketApi and reports each result to the attached
 * view on the main thread. Every request goes into mSubscriptions, which detachView clears.
 * Entering a room, by list click or invite code, opens the chat room on the view. It then posts an
 * EnterRoomLiveEvent with the full response on the Otto bus 800 ms later. attachView must come
 * before any result arrives, because every callback uses mMainView.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.roomlist;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.RoomData;
import com.lanlevio.pocketscore.bean2.RoomListData;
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
public class RoomListPresenter implements RoomListContract.Presenter {

    private PocketApi mPocketApi;
    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    private Context mContext;
    private RoomListContract.View mMainView;
    /**
     * Holds every in-flight request. clear() unsubscribes them all and leaves the container
     * usable.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Inject
    public RoomListPresenter(PocketApi pocketApi, UserStorage userStorage, UserDao userDao, Bus bus, Context context) {
        mPocketApi = pocketApi;
        mUserStorage = userStorage;
        mUserDao = userDao;
        mBus = bus;
        mContext = context;
    }

    /**
     * length and page are forwarded unchanged. A response holding an empty but non-null list goes
     * to loadRoomlistData, not to showEmpty.
     */
    public void getRoomListData(String gameScheduleId, String length, String page) {
        mSubscriptions.add(mPocketApi.getroomListData(gameScheduleId, length, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RoomListData>() {
                    @Override
                    public void call(RoomListData roomListData) {
                        mMainView.hideLoding();
                        if (roomListData != null && roomListData.getData() != null) {
                            mMainView.loadRoomlistData(roomListData.getData());
                        } else {
                            mMainView.showEmpty();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Loading ends and the error state shows on every failure; timeouts also get
                        // a tip.
                        mMainView.hideLoding();
                        mMainView.showError();
                        if (throwable instanceof SocketTimeoutException) {
                            ToastStyleUtil.showNormalTip((Activity) mMainView, "连接超时，请检查网络状态");
                        }
                    }
                }));
    }

    /**
     * Called when a room in the grid is clicked, with that room's id and the screen's schedule id.
     */
    public void intoRoom(final String roomId, String scheduleId) {
        mSubscriptions.add(mPocketApi.intoRoom(roomId, scheduleId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RoomData>() {
                    @Override
                    public void call(final RoomData roomData) {
                        mMainView.hideLoding();
                        // Only code "0" counts as success. Any other code just ends loading, with
                        // no message.
                        if (roomData != null && "0".equals(roomData.getCode())) {
                            if (roomData != null && roomData.getData() != null) {
                                // The chat target id joins roomId and matchId with a comma, so
                                // "12" and "34" become "12,34".
                                mMainView.intoRoom(roomData.getData().getRoomId() + "," + roomData.getData().getMatchId(), roomData.getData().getTitle());
                            }

                            // The Handler is created inside a main-thread callback, so the event
                            // is posted on the main thread. The event is posted whenever the code
                            // is "0", even if data was null.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBus.post(new EnterRoomLiveEvent(roomData));
                                }
                            }, 800);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Unlike the list load, a failure here does not switch to the error view;
                        // the list stays as it was.
                        mMainView.hideLoding();
                        if (throwable instanceof SocketTimeoutException) {
                            ToastStyleUtil.showNormalTip((Activity) mMainView, "连接超时，请检查网络状态");
                        }
                    }
                }));

    }

    /**
     * Joins by invite code. No loading view is shown or hidden on this path.
     */
    public void enterByRoomId(String inviteCode) {
        mSubscriptions.add(mPocketApi.enterByRoomId(inviteCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RoomData>() {
                    @Override
                    public void call(final RoomData roomData) {
                        // A null response or null data shows nothing at all.
                        if (roomData != null && roomData.getData() != null) {
                            if (roomData.getCode().equals("0")) {
                                ToastStyleUtil.showNormalTip((Activity) mMainView, roomData.getMsg());
                                // Unlike intoRoom above, the chat target id here is roomId alone,
                                // with no match id.
                                mMainView.intoRoom(roomData.getData().getRoomId(), roomData.getData().getTitle());
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBus.post(new EnterRoomLiveEvent(roomData));
                                    }
                                }, 800);
                            }else {
                                // The server's message is shown as a warning for any code other
                                // than "0".
                                ToastStyleUtil.showWarmTip((Activity) mMainView,roomData.getMsg());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors other than a timeout are not shown to the user.
                        if (throwable instanceof SocketTimeoutException) {
                            ToastStyleUtil.showNormalTip((Activity) mMainView, "连接超时，请检查网络状态");
                        }
                    }
                }));
    }


    @Override
    public void attachView(@NonNull RoomListContract.View view) {
        mMainView = view;
        // Registers with Otto; detachView unregisters this presenter again.
        mBus.register(this);

    }

    @Override
    public void detachView() {
        mBus.unregister(this);
        // Set to null after unregistering and cancelling the pending requests, so no API result
        // arrives after this point.
        mSubscriptions.clear();
        mMainView = null;
    }
}
