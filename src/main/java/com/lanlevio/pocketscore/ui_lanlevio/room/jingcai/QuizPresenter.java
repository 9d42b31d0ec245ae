/*
 * Presenter for the quiz screen: each public request calls PocketApi, with the stored user id
 * where needed, hands the reply to the attached view on the main thread, and keeps its
 * subscription in one CompositeSubscription. attachView must come first, since every callback uses
 * mMainView and several cast it to Activity for toasts; it also registers the presenter on the
 * Otto bus so pushed MQTT odds reach the view. detachView unregisters, cancels the pending
 * requests and drops the view. getQuizItem reshapes the quiz entries before display with the
 * LanlevioList helper, which ignores null additions.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.jingcai;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.bean2.GameOddsInfoMQTTData;
import com.lanlevio.pocketscore.bean2.JingCaiMatchHead;
import com.lanlevio.pocketscore.bean2.MQTTConInfo;
import com.lanlevio.pocketscore.bean2.QuizItemData;
import com.lanlevio.pocketscore.bean2.QuizRecordData;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.otto.MQTTEvent;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.valradex.androidMqttLib.receive.MsgReceive;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.varunest.sparkbutton.SparkButton;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

@PerActivity
public class QuizPresenter implements QuizContract.Presenter {
    /**
     * Null until attachView and again after detachView; the callbacks below cast it to Activity,
     * so the attached view must be an Activity.
     */
    private QuizContract.View mMainView;
    /**
     * Holds every request subscription so detachView can cancel them all; clear() leaves it usable
     * for later requests after a new attach.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private PocketApi mPocketApi;
    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    private Context mContext;

    @Inject
    public QuizPresenter(PocketApi pocketApi, UserStorage userStorage, UserDao userDao, Bus bus, Context context) {
        this.mPocketApi = pocketApi;
        this.mUserStorage = userStorage;
        this.mUserDao = userDao;
        this.mBus = bus;
        this.mContext = context;
    }

    /**
     * A null body, missing data or an empty record list all end in showEmpty. An error ends the
     * loading state in showError.
     */
    public void getRecordData(String num, String matchId) {
        // Asks for the current user's bet records; num and matchId go to the API unchanged. Both
        // callbacks call hideLoding before anything else.
        mSubscriptions.add(mPocketApi.getRecordData(mUserStorage.getUid(), num, matchId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<QuizRecordData>() {
                    @Override
                    public void call(QuizRecordData quizRecordData) {
                        mMainView.hideLoding();
                        if(quizRecordData != null && quizRecordData.getData() != null && quizRecordData.getData().getBetRecords()!= null && quizRecordData.getData().getBetRecords().size() > 0){
                            mMainView.getQuizRecord(quizRecordData.getData().getBetRecords());
                        }else{
                            mMainView.showEmpty();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mMainView.hideLoding();
                        mMainView.showError();
                    }
                }));
    }

    @Override
    public void getQuizItem(String roomId, String matchId) {
        // observeOn(mainThread) comes before map, so the filtering below runs on the main thread;
        // subscribeOn(io) sets where the request itself is subscribed, and the second observeOn
        // keeps the result on the main thread.
        mSubscriptions.add(mPocketApi.getQuizItem(mUserStorage.getUid(), roomId, matchId)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<QuizItemData, QuizItemData>() {
                    @Override
                    public QuizItemData call(QuizItemData quizItemData) {
                        //1.对数据进行过滤一次。 剔除state不为1的数据
                        //2.大小球数据按小球、大球交替的顺序插入，多出的部分追加在后面
                        if (quizItemData != null && quizItemData.getData() != null && !quizItemData.getData().isEmpty()) {
                            // Walks the entry list by index while removing from it: each removal
                            // returns i-1, so after i++ the loop looks at the entry that slid into
                            // the removed slot. Null entries and entries whose type id
                            // StringUtil.isEmpty reports empty are kept unchanged.
                            for (int i = 0; i < quizItemData.getData().size(); i++) {
                                if (quizItemData.getData().get(i) != null) {
                                    QuizItemData.DataBean dataItem = quizItemData.getData().get(i);
                                    if (!StringUtil.isEmpty(dataItem.getBettingTypeId())) {
                                        List<QuizItemData.DataBean.GameItemsBean> gameItems = dataItem.getGameItems();
                                        if (gameItems != null && !gameItems.isEmpty()) {
                                            // LanlevioList drops null adds, so a missing pick from
                                            // getGameItemByLocal leaves no hole in the list.
                                            LanlevioList<QuizItemData.DataBean.GameItemsBean> tempGameItems = new LanlevioList<QuizItemData.DataBean.GameItemsBean>();
                                            // Each known type id rebuilds tempGameItems; any other
                                            // id leaves it empty, so the check after the switch
                                            // removes that entry. For example, an entry with type
                                            // id "50" and three items is dropped.
                                            switch (dataItem.getBettingTypeId()) {
                                                case "45":
                                                    //波胆
                                                    for (QuizItemData.DataBean.GameItemsBean item_CBF : gameItems) {
                                                        // Only items whose state is "1" are kept, in the
                                                        // order received.
                                                        if (item_CBF.getState().equals("1")) {
                                                            tempGameItems.add(item_CBF);
                                                        }
                                                    }
                                                    dataItem.setGameItems(tempGameItems);
                                                    break;
                                                case "47":
                                                    //大小球，小球与大球交替排列
                                                    List<QuizItemData.DataBean.GameItemsBean> smallList = getGameItemSmall_BIG_BallByLocal("1", gameItems);//1是小
                                                    List<QuizItemData.DataBean.GameItemsBean> bigList = getGameItemSmall_BIG_BallByLocal("2", gameItems);//2是大
                                                    // With neither side present the entry is removed;
                                                    // smallList is null here, so the List overload
                                                    // removes it, and continue skips the later check,
                                                    // which would otherwise remove a second entry.
                                                    if (smallList == null && bigList == null) {
                                                        //隐藏这一区域
                                                        i = removeStateNoEqual1StateList(quizItemData, i, smallList);
                                                        continue;
                                                    } else {
                                                        //小球和大球其中有数据，交替排列；没有数据的一方按空列表处理
                                                        if (smallList == null) smallList = new ArrayList<>();
                                                        if (bigList == null) bigList = new ArrayList<>();
                                                        int b_s_index = 0;
                                                        // Pairs small and big up to the shorter list, then
                                                        // appends the rest of the longer one. Example: small
                                                        // s1,s2,s3 and big b1 give s1,b1,s2,s3; small empty
                                                        // and big b1,b2 give b1,b2; equal sizes leave
                                                        // nothing to append.
                                                        if (smallList.size() > bigList.size()) {
                                                            for (b_s_index = 0; b_s_index < bigList.size(); b_s_index++) {
                                                                tempGameItems.add(smallList.get(b_s_index));
                                                                tempGameItems.add(bigList.get(b_s_index));
                                                            }

                                                            for (int backIndex = b_s_index; backIndex < smallList.size(); backIndex++) {
                                                                tempGameItems.add(smallList.get(backIndex));
                                                            }
                                                        } else {
                                                            for (b_s_index = 0; b_s_index < smallList.size(); b_s_index++) {
                                                                tempGameItems.add(smallList.get(b_s_index));
                                                                tempGameItems.add(bigList.get(b_s_index));
                                                            }
                                                            for (int backIndex = b_s_index; backIndex < bigList.size(); backIndex++) {
                                                                tempGameItems.add(bigList.get(backIndex));
                                                            }
                                                        }
                                                        dataItem.setGameItems(tempGameItems);
                                                    }
                                                    break;
                                                case "69":
                                                    //胜平负
                                                case "112":
                                                    //让球胜平负
                                                    tempGameItems.add(getGameItemByLocal("1", gameItems));
                                                    tempGameItems.add(getGameItemByLocal("0", gameItems));
                                                    tempGameItems.add(getGameItemByLocal("2", gameItems));
                                                    dataItem.setGameItems(tempGameItems);
                                                    break;
                                            }
                                            //检查一遍，如果没有state为1的数据，删除该项
                                            i = removeStateNoEqual1StateList(quizItemData, i, tempGameItems);
                                        } else {
                                            //没有游戏项，直接删除该项
                                            i = removeStateNoEqual1StateList(quizItemData, i, gameItems);
                                        }
                                    }
                                }
                            }
                        }
                        return quizItemData;
                    }

                    // Removes entry i when its list is null or empty and returns i-1, so the
                    // caller's i++ lands on the next entry. This overload is chosen when the
                    // argument's static type is LanlevioList.
                    private int removeStateNoEqual1StateList(QuizItemData quizItemData, int i, LanlevioList<QuizItemData.DataBean.GameItemsBean> tempGameItems) {
                        if (tempGameItems == null || tempGameItems.isEmpty()) {
                            //删除该项。
                            quizItemData.getData().remove(i);
                            i--;
                        }
                        return i;
                    }

                    // Same rule as the overload above; chosen when the argument's static type is
                    // List, as for smallList and the original gameItems.
                    private int removeStateNoEqual1StateList(QuizItemData quizItemData, int i, List<QuizItemData.DataBean.GameItemsBean> tempGameItems) {
                        if (tempGameItems == null || tempGameItems.isEmpty()) {
                            //删除该项。
                            quizItemData.getData().remove(i);
                            i--;
                        }
                        return i;
                    }

                    // Matches local after trimming and lowercasing both sides, and state exactly
                    // "1". It returns null rather than an empty list, which the "47" case uses to
                    // tell a missing side.
                    private List<QuizItemData.DataBean.GameItemsBean> getGameItemSmall_BIG_BallByLocal(String local, List<QuizItemData.DataBean.GameItemsBean> gameItems) {
                        List<QuizItemData.DataBean.GameItemsBean> tempList = new ArrayList<>();
                        for (QuizItemData.DataBean.GameItemsBean item : gameItems) {
                            if (item.getLocal().trim().toLowerCase().equals(local.trim().toLowerCase()) && item.getState().equals("1")) {
                                tempList.add(item);
                            }
                        }
                        if (tempList.isEmpty()) {
                            tempList = null;
                        }
                        return tempList;
                    }

                    // Returns the first item with this local and state "1", or null. Callers rely
                    // on LanlevioList to discard the null.
                    private QuizItemData.DataBean.GameItemsBean getGameItemByLocal(String local, List<QuizItemData.DataBean.GameItemsBean> gameItems) {
                        for (QuizItemData.DataBean.GameItemsBean item : gameItems) {
                            if (item.getLocal().trim().toLowerCase().equals(local.trim().toLowerCase()) && item.getState().equals("1")) {
                                return item;
                            }
                        }
                        return null;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<QuizItemData>() {
                    @Override
                    public void call(QuizItemData quizItemData) {
                        // Filtering may remove every entry, in which case the view gets showEmpty
                        // rather than an empty list.
                        mMainView.hideLoding();
                        if (quizItemData != null && quizItemData.getData() != null && !quizItemData.getData().isEmpty()) {
                            mMainView.getQuizItem(quizItemData.getData());
                        } else {
                            mMainView.showEmpty();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are logged, and the loading state ends in the error state.
                        throwable.printStackTrace();
                        mMainView.hideLoding();
                        mMainView.showError();
                    }
                }));
    }

    public void getMathcHeadInfo(String matchId) {
        // Requests the match header for matchId and the current user.
        mSubscriptions.add(mPocketApi.getJingCaiHead(matchId, mUserStorage.getUid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JingCaiMatchHead>() {
                    @Override
                    public void call(JingCaiMatchHead data) {
                        mMainView.hideLoding();
                        // The header is shown only when the reply has data and code "0"; any other
                        // non-null reply shows its msg as a warning, and a null reply only ends
                        // loading.
                        if (data != null && data.getData() != null && data.getCode().equals("0")) {
                            mMainView.initMatchHead(data);
                        } else if (data != null) {
                            ToastStyleUtil.showWarmTip((Activity) mMainView, data.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastStyleUtil.showErrorTip((Activity) mMainView, "网络请求失败，请稍后再试");
                    }
                }));
    }

    @Override
    public void doCollect(String matchId, final SparkButton starBt, final int position) {
        // The flag sent is the opposite of the button's current state: "0" when it is checked, "1"
        // when not.
        mSubscriptions.add(mPocketApi.matchfavority(matchId, starBt.isChecked() ? "0" : "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Data>() {
                    @Override
                    public void call(Data data) {
                        // On code "0" the button's state at reply time picks the toast: checked
                        // means the collect is being cancelled.
                        if (data.getCode().equals("0")) {
                            if (starBt.isChecked()) {
                                //收藏转取消
                                setCancle(starBt, position);
                            } else {
                                setCollectSuccess(starBt, position);
                            }
                        } else {
                            ToastStyleUtil.showWarmTip((Activity) mMainView, data.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A timeout gets its own message; every other failure shares one.
                        if (throwable instanceof SocketTimeoutException) {
                            ToastStyleUtil.showNormalTip((Activity) mMainView, "连接超时，请检查网络状态");
                        } else {
                            ToastStyleUtil.showNormalTip((Activity) mMainView, "请求失败，请检查网络状态");
                        }
                    }
                }));
    }

    /**
     * Differs from setCancle only in the toast text; both play the animation and flip the checked
     * state.
     */
    private void setCollectSuccess(SparkButton starBt, int position) {
        ToastStyleUtil.showWarmTip((Activity) mMainView, "收藏成功");
        //播放动画并切换选中状态
        starBt.playAnimation();
        if (starBt.isChecked()) {
            starBt.setChecked(false);
        } else {
            starBt.setChecked(true);
        }
    }

    private void setCancle(SparkButton starBt, int position) {
        ToastStyleUtil.showWarmTip((Activity) mMainView, "取消成功");
        starBt.playAnimation();
        if (starBt.isChecked()) {
            starBt.setChecked(false);
        } else {
            starBt.setChecked(true);
        }

    }

    @Override
    public void addBetting(String odds, String roomId, String gameId, String gameItemId, String putScore) {
        // Sends the bet with the stored uid and token; odds and putScore pass through as strings.
        mSubscriptions.add(mPocketApi.addBetting(odds, mUserStorage.getUid(), roomId, gameId, gameItemId, putScore, mUserStorage.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Data>() {
                    @Override
                    public void call(Data data) {
                        // Code "0" shows msg as a normal tip and any other code as an error tip,
                        // but addBettingSuccess receives the reply in both cases, so the view has
                        // to check the code itself. A null reply produces no callback.
                        if (data != null) {
                            if (data.getCode().equals("0")) {
                                //下注成功
                                ToastStyleUtil.showNormalTip((Activity) mMainView, data.getMsg());
                            } else {
                                ToastStyleUtil.showErrorTip((Activity) mMainView, data.getMsg());
                            }
                            mMainView.addBettingSuccess(data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));
    }

    @Override
    public void getMQTTConInfo() {
        mSubscriptions.add(mPocketApi.mqttConInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MQTTConInfo>() {
                    @Override
                    public void call(MQTTConInfo data) {
                        if (data != null) {
                            // The view gets the connection info only when the trimmed code is "0"
                            // and data is present.
                            if (data != null && data.getCode().trim().equals("0") && data != null && data.getData() != null) {
                                //可以获取连接地址
                                mMainView.setMQTTConInfo(data);
                            } else {
                                // The empty-string prefix turns a null msg into the text "null".
                                ToastStyleUtil.showErrorTip((Activity) mMainView, "" + data.getMsg());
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


    //MQTT订阅到数据回调，处理数据

    @Subscribe
    public void receiverMQTTData(MQTTEvent mqttEvent) {
        // Otto calls this for each MQTTEvent posted while the presenter is registered. Only events
        // whose lowercased subscription type contains MsgReceive.GameOddsInfo pass, the constant
        // itself being used as is; the payload's toString() is parsed by fastjson into
        // GameOddsInfoMQTTData.
        if (mqttEvent != null && mqttEvent.getMqttData() != null && (mqttEvent.getSubcripType().toLowerCase().indexOf(MsgReceive.GameOddsInfo) != -1)) {
            GameOddsInfoMQTTData mqttData = JSON.parseObject(mqttEvent.getMqttData().toString(), GameOddsInfoMQTTData.class);
            mMainView.showGameOddsInfoBySubcribe(mqttData);
        }
    }

    @Override
    public void attachView(@NonNull QuizContract.View view) {
        mMainView = view;
        // Registering here limits bus delivery to the attached period, matching the unregister in
        // detachView.
        mBus.register(this);
    }

    @Override
    public void detachView() {
        // Unregisters and cancels the pending requests before clearing the view, so no later bus
        // event or reply reaches a null mMainView.
        mBus.unregister(this);
        mSubscriptions.clear();
        mMainView = null;
    }

    /**
     * ArrayList that refuses nulls: a null element is not added, and a null or empty collection
     * returns false without change. addAll does not check the elements inside the collection it is
     * given.
     */
    class LanlevioList<E> extends ArrayList<E> {
        @Override
        public boolean add(E e) {
            if (e == null) {
                return false;
            }
            return super.add(e);
        }

        @Override
        public void add(int index, E element) {
            if (element == null) {
                return;
            }
            super.add(index, element);
        }

        @Override
        public boolean addAll(Collection<? extends E> c) {
            if (c == null || c.isEmpty()) {
                return false;
            }
            return super.addAll(c);
        }

        @Override
        public boolean addAll(int index, Collection<? extends E> c) {
            if (c == null || c.isEmpty()) {
                return false;
            }
            return super.addAll(index, c);
        }
    }

}
