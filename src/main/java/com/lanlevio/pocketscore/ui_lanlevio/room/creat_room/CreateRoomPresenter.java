/*
 * Sends the create-room request for the screen and shows the server's message as a toast on the
 * attached activity. attachView stores the view and registers this presenter on the event bus, and
 * detachView undoes both in reverse order. createRoom does not depend on the bus. Its callbacks
 * cast the stored view to Activity, so they rely on the attached view being an Activity, as
 * CreateRoomActivity is.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.creat_room;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.RoomData;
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
public class CreateRoomPresenter implements CreateRoomContract.Presenter {

    /**
     * Null until attachView and again after detachView.
     */
    private CreateRoomContract.View mMainView;
    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    private Context mContext;
    private PocketApi mPocketApi;

    @Inject
    public CreateRoomPresenter(UserStorage userStorage, UserDao userDao, Bus bus, Context context, PocketApi pocketApi) {
        mUserStorage = userStorage;
        mUserDao = userDao;
        mBus = bus;
        mContext = context;
        mPocketApi = pocketApi;
    }

    public void createRoom(String scheduleId, String title, String intro, String quizType, String initScore){
        // observeOn moves both callbacks to the Android main thread, where the toasts must be
        // shown.
        mPocketApi.createRoom(scheduleId, title, intro, quizType, initScore)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RoomData>() {
                    @Override
                    public void call(RoomData roomData) {
                        // A null response or one without a data payload ends the callback with no
                        // message, even when the code is "0".
                        if (roomData == null || roomData.getData() == null) return;
                        // Code "0" gets a normal tip and any other code a warning tip; both show
                        // the server's own message text.
                        if (roomData.getCode().equals("0")) {
                            ToastStyleUtil.showNormalTip((Activity) mMainView, roomData.getMsg());
                        }else {
                            ToastStyleUtil.showWarmTip((Activity) mMainView, roomData.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only timeouts produce a message; any other error ends silently.
                        if(throwable instanceof SocketTimeoutException){
                            ToastStyleUtil.showNormalTip((Activity) mMainView, "连接超时，请检查网络状态");
                        }
                    }
                });
    }

    @Override
    public void attachView(@NonNull CreateRoomContract.View view) {
        mMainView = view;
        // Registration must happen once per attach, because detachView unregisters
        // unconditionally.
        mBus.register(this);
    }

    @Override
    public void detachView() {
        mBus.unregister(this);
        mMainView = null;
    }
}
