/*
 * Drives the live-room screen: each request method subscribes to a PocketApi call, observes it on
 * the main thread and hands the result to the attached view or shows a toast, while Otto bus
 * handlers push room data and MQTT gift messages to the same view. attachView must run before any
 * request or bus event, because the callbacks dereference mMainView; detachView unregisters from
 * the bus and cancels every pending request held in mSubscriptions. mActivity is filled by field
 * injection after the constructor runs, so it is null inside the constructor.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.roomlive;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.bean2.GiftData;
import com.lanlevio.pocketscore.bean2.MQTTConInfo;
import com.lanlevio.pocketscore.bean2.RoomMQTTData;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.otto.EnterRoomLiveEvent;
import com.lanlevio.pocketscore.otto.MQTTEvent;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.buy_gift.BuyGiftActivity;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.valradex.androidMqttLib.receive.MsgReceive;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * <pre>
 *     desc   : Presenter类
 * </pre>
 */
@PerActivity
public class RoomLivePresenter implements RoomLiveContract.Presenter {

    /**
     * Null between detachView and the next attachView; detachView cancels the pending requests, so
     * no network callback lands then.
     */
    private RoomLiveContract.View mMainView;
    /**
     * Holds each in-flight request so detachView can cancel them together; clear() leaves the
     * composite usable for a later attachView, unlike unsubscribe(), which would make every later
     * add cancel at once.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private PocketApi mPocketApi;
    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    private Context mContext;
    /**
     * Set by RoomLivePresenter_MembersInjector right after construction; autoLeaveRoom's success
     * toast uses it rather than the view.
     */
    @Inject
    Activity mActivity;
    //判断是否获取数据。
    private boolean isGainData = false;

    /**
     * Receives the five collaborators from RoomLivePresenter_Factory; no request starts here, so
     * building a presenter has no network side effects.
     */
    @Inject
    public RoomLivePresenter(UserStorage userStorage, UserDao userDao,
                             Bus bus, Context context, PocketApi pocketApi) {
        this.mUserStorage = userStorage;
        this.mUserDao = userDao;
        this.mBus = bus;
        this.mContext = context;
        this.mPocketApi = pocketApi;
    }
    /**
     * 获取视频地址
     *
     * @param roomId
     */
    public void getVideoUrl(final String roomId){
        // The payload's toString() becomes the player URL; a null response is ignored and an error
        // only shows a network toast, leaving the player without a URL.
        mSubscriptions.add(mPocketApi.getVideoUrl(roomId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Data>() {
                    @Override
                    public void call(Data data) {
                        if (data != null) {
                            String url=data.getData().toString();
                            mMainView.setPlayerUrl(url);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastStyleUtil.showErrorTip((Activity) mMainView, "请求网络异常");
                    }
                }));

    }
    /**
     * Reads the current user id from UserStorage on every call; nothing is cached here.
     */
    public String getUid(){return mUserStorage.getUid();}
    public void getGiftData(){
        // Sends the stored uid and token; code "0" with a non-empty list goes to the view, code
        // "0" with a null or empty list shows a tip and opens BuyGiftActivity 500 ms later, and
        // any other code shows the server message.
        mSubscriptions.add(mPocketApi.getGiftData(mUserStorage.getUid(),mUserStorage.getToken()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GiftData>() {
                    @Override
                    public void call(GiftData giftData) {
                        if (giftData.getCode().equals("0")){
                            if (null != giftData.getData()
                                    && !giftData.getData().isEmpty()) {

                                mMainView.getGiftData(giftData.getData());
                            }else{
                                ToastStyleUtil.showWarmTip((Context) mMainView," 暂无个人礼物");
                                //延时跳到购买礼物页面
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        if (mMainView != null) BuyGiftActivity.startActivity((Activity) mMainView);
                                    }
                                }, 500);
                            }
                        }else{
                            ToastStyleUtil.showErrorTip((Activity) mMainView,giftData.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        ToastStyleUtil.showErrorTip((Activity) mMainView,"请求网络异常");
                    }
                }));
    }
    /**
     *房间内赠送礼物
     * receiverId 接收者id
     * giftId 礼物id
     */
    public void sendGift(String roomId,String receiverId, String giftId){
        // The only feedback is a toast: the server message in normal style for code "0" and in
        // error style otherwise; nothing is passed to the view.
        mSubscriptions.add(mPocketApi.sendGift(roomId,receiverId,giftId).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Data>() {
                    @Override
                    public void call(Data data) {
                        if (data != null) {
                            if (data.getCode().equals("0")) {
                                ToastStyleUtil.showNormalTip((Activity) mMainView, data.getMsg());
                            } else {
                                ToastStyleUtil.showErrorTip((Activity) mMainView, data.getMsg());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        ToastStyleUtil.showErrorTip((Activity) mMainView,"请求网络异常");
                    }
                }));
    }

    /**
     * 解散房间
     * @param roomId 房间id
     * @param sign 签名
     */
    public void bannedRoom(String roomId,String sign){
        // Any non-null response reaches bannedRoomSussess whatever its code, so the view has to
        // inspect the code itself; a failed request produces neither a callback nor a toast.
        mSubscriptions.add(mPocketApi.bannedRoom(roomId,sign).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Data>() {
                    @Override
                    public void call(Data data) {
                        if (data != null) {
                            mMainView.bannedRoomSussess(data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));
    }
    /**
     *举报
     * beReptId 被举报人id
     * content 举报内容
     */
    public void report(String beReptId,String content){
        // Like bannedRoom, any non-null response goes to reportSussess regardless of code, and a
        // failed request gives no feedback.
        mSubscriptions.add(mPocketApi.report(beReptId,content).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Data>() {
                    @Override
                    public void call(Data data) {
                        if (data != null) {
                            mMainView.reportSussess(data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));
    }
    @Override
    public void attachView(@NonNull RoomLiveContract.View view) {
        // The view is set before registering so that an event delivered during or right after
        // registration finds it.
        this.mMainView = view;
        mBus.register(this);
    }

    @Override
    public void detachView() {
        // Unregistering first stops the bus handlers, which use mMainView without a null check,
        // before the view is cleared; clear() cancels pending requests so their callbacks never
        // see a null view.
        mBus.unregister(this);
        mSubscriptions.clear();
        this.mMainView = null;
    }
    @Subscribe
    public void updateRoomData(EnterRoomLiveEvent liveEvent) {
        // Only the first event with non-null room data initializes the replay UI; isGainData is
        // never reset, not even by detachView, so later events reaching this presenter are
        // ignored.
        if (liveEvent.getRoomData() != null) {
            if (!isGainData) {
                mMainView.initReplayUi(liveEvent.getRoomData());
                isGainData = true;
            }
        }
    }

    /**
     * 自动离开房间
     */
    @Override
    public void autoLeaveRoom(String roomId) {

        // The code is trimmed before comparing, so " 0" counts as success; success toasts through
        // the injected mActivity and failure through the view, and a null message prints as "null"
        // because of the + "" concatenation.
        mSubscriptions.add(mPocketApi.autoLeaveRoom(roomId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Data>() {
                    @Override
                    public void call(Data data) {
                        if (data != null) {
                            if (data.getCode().trim().equals("0")) {
                                ToastStyleUtil.showNormalTip(mActivity, data.getMsg() + "");
                            } else {
                                ToastStyleUtil.showErrorTip((Activity) mMainView, data.getMsg() + "");
                            }
                        }
                        // Runs after either branch and also for a null response, so
                        // autoLeaveRoomTip must accept null.
                        mMainView.autoLeaveRoomTip(data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastStyleUtil.showErrorTip((Activity) mMainView, "请求网络异常");
                    }
                }));

    }

    @Override
    public void getMQTTConInfo() {
        // Success needs a trimmed code of "0" and a non-null payload; a response with code "0" but
        // no data falls through to the error toast showing the server message.
        mSubscriptions.add(mPocketApi.mqttConInfo().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MQTTConInfo>() {
                    @Override
                    public void call(MQTTConInfo data) {
                        if (data != null) {
                            if (data.getCode().trim().equals("0") && data!=null && data.getData()!=null) {
                                mMainView.setMQTTConInfo( data);
                            } else {
                                ToastStyleUtil.showErrorTip((Activity) mMainView, data.getMsg() + "");
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastStyleUtil.showErrorTip((Activity) mMainView, "请求网络异常");
                    }
                }));
    }

    @Override
    public String getUserName() {
        // Requires UserStorage to hold a user, since getUser() is dereferenced directly.
        return mUserStorage.getUser().getUserName();
    }

    @Subscribe
    public void receiverMQTTData(MQTTEvent mqttEvent) {
        if (mqttEvent != null) {
            // Only events with non-null data whose lower-cased subscription type contains
            // MsgReceive.RoomSendGift pass; the payload's toString() is parsed by fastjson into
            // RoomMQTTData for the marquee, and every other MQTTEvent is ignored.
            if (mqttEvent.getMqttData()!=null
                    && mqttEvent.getSubcripType().toLowerCase().indexOf(MsgReceive.RoomSendGift)!=-1
                    ) {
                RoomMQTTData roomChatData = JSON.parseObject(mqttEvent.getMqttData().toString(), RoomMQTTData.class);
                mMainView.showMsgInMarquee(roomChatData);
            }
        }
    }

}
