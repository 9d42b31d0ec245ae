/*
 * Drives the home match screen: each request method calls PocketApi, moves the result to the main
 * thread and pushes it into the view as list data, tips, loading states or toasts. Every request
 * subscription goes into one container that detachView clears, so requests must be made between
 * attachView and detachView, because the view reference is null after detach. Entering a room also
 * posts an event on the Otto bus after a delay. The date helpers build a nine-day strip around the
 * server date stored in settings.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.bean2.MatchData;
import com.lanlevio.pocketscore.bean2.MatchDataBean;
import com.lanlevio.pocketscore.bean2.RoomData;
import com.lanlevio.pocketscore.bean2.TimeData;
import com.lanlevio.pocketscore.bean2.WatchFootballInfiniteCycData;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.otto.EnterRoomLiveEvent;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.util.SettingPrefUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.squareup.otto.Bus;
import com.varunest.sparkbutton.SparkButton;

import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@PerActivity
public class HomeMatchPresenter implements HomeMatchContract.Presenter {

    private final Context mContext;
    private final Bus mBus;
    private final PocketApi mPocketApi;
    private HomeMatchContract.View mHomeView;
    /**
     * Holds every request subscription so detachView can cancel them together; clear() rather than
     * unsubscribe() keeps this same container usable for requests after a later attachView.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * Static, so one flag is shared by every presenter instance in the process; attachView
     * registers with the bus only while it is false.
     */
    private static boolean isRegisterBus = false;


    @Inject
    public HomeMatchPresenter(Context mContext, Bus mBus, PocketApi mPocketApi) {
        this.mContext = mContext;

        this.mBus = mBus;

        this.mPocketApi = mPocketApi;

    }

    @Override
    public void attachView(@NonNull HomeMatchContract.View view) {
        this.mHomeView = view;

        if (!isRegisterBus) {
            mBus.register(this);
            isRegisterBus = !isRegisterBus;
        }
    }

    @Override
    public void detachView() {
        // Cancels every request below that is still running, so no callback reaches a null view.
        mSubscriptions.clear();

        this.mHomeView = null;

        if (isRegisterBus) {
            mBus.unregister(this);
        }
    }

    /**
     * Hides the retry and empty-state views before the request. It dereferences mHomeView at once,
     * so it needs an attached view.
     */
    public void getMatch(final String gameMacthMainId, String time, String length, String page) {
        mHomeView.setTryAgainShow(false);
        mHomeView.setNoDataShow(false);
        mSubscriptions.add(mPocketApi.getAggregateMatchs(gameMacthMainId, time, length, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MatchData>() {
                    @Override
                    public void call(MatchData matchData) {
                        // A non-empty otherData list updates the footer tip and fills the list; a
                        // null response, null data or empty list instead shows the empty state and
                        // clears the list.
                        if (matchData != null && matchData.getData() != null && !matchData.getData().getOtherData().isEmpty()) {

                            setFooterTipHidden(matchData);

                            mHomeView.setTryAgainShow(false);
                            mHomeView.hideLoading();
                            mHomeView.setNoDataShow(false);

                            mHomeView.initListView(matchData.getData().getOtherData());
                        } else {
                            mHomeView.setTryAgainShow(false);
                            mHomeView.setHaveMoreDataTipVisible(false);
                            mHomeView.setNoDataShow(true);
                            mHomeView.cancleLoadingStatus();
                            mHomeView.hiddenLoadingAnim();
                            mHomeView.clearListViewData();

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mHomeView.hideLoading();
                        mHomeView.setHaveMoreDataTipVisible(false);

                        // Only a socket timeout shows a toast and the retry view; any other error
                        // just hides loading and the footer tip. In both cases the list is
                        // cleared.
                        if (throwable instanceof SocketTimeoutException) {
                            // The cast requires the attached view to be a BaseFragment; any other
                            // view implementation throws ClassCastException here and at the other
                            // toast calls.
                            ToastStyleUtil.showWarmTip(((BaseFragment) mHomeView).getActivity(), "连接网络超时，请稍后再试");
                            mHomeView.setNoDataShow(false);
                            mHomeView.setTryAgainShow(true);
                            mHomeView.cancleLoadingStatus();
                            mHomeView.hiddenLoadingAnim();
                        }
                        mHomeView.clearListViewData();
                        throwable.printStackTrace();
                    }
                }));
    }

    public void intoRoom(String roomId, String scheduleId) {
        mSubscriptions.add(mPocketApi.intoRoom(roomId, scheduleId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RoomData>() {
                    @Override
                    public void call(final RoomData roomData) {
                        mHomeView.hideLoading();

                        // On code "0" the view opens the room with the room id and a second
                        // argument that joins title and match id with a comma, e.g. title "A vs B"
                        // and match id 12 give "A vs B,12"; any other code shows the server
                        // message as an error toast.
                        if (roomData.getCode().equals("0")) {

                            if(roomData!=null&&roomData.getData()!=null){
                                mHomeView.intoRoom(roomData.getData().getRoomId(), roomData.getData().getTitle() + "," + roomData.getData().getMatchId());
                            }

                            // The Handler binds to the looper of the current thread, which is the
                            // main thread because of observeOn above. The event is posted 800 ms
                            // later and is not in mSubscriptions, so detachView does not cancel
                            // it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBus.post(new EnterRoomLiveEvent(roomData));
                                }
                            }, 800);


                        } else {
                            ToastStyleUtil.showErrorTip(((BaseFragment) mHomeView).getActivity(), roomData.getMsg());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mHomeView.hideLoading();
                        // Errors other than a timeout only hide loading, with no toast.
                        if (throwable instanceof SocketTimeoutException) {
                            ToastStyleUtil.showNormalTip(((BaseFragment) mHomeView).getActivity(), "连接超时，请检查网络状态");
                        }
                    }
                }));
    }

    /**
     * Shows the more-data footer only when the list has six or more entries: 6 items show it, 5
     * hide it. The caller must pass a MatchData whose data is non-null.
     */
    void setFooterTipHidden(MatchData matchData) {

        if (matchData.getData().getOtherData().isEmpty() == false && matchData.getData().getOtherData().size() >= 6) {
            mHomeView.setHaveMoreDataTipVisible(true);
        } else {
            mHomeView.setHaveMoreDataTipVisible(false);
        }

    }

    /**
     * Passes the wheel data to the view's filter setup together with both flags unchanged; errors
     * are only logged, and the view keeps whatever it already showed.
     */
    public void getWheelData(final boolean isFirstLoad, final boolean isShowOnly) {
        mSubscriptions.add(mPocketApi.getWheelData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WatchFootballInfiniteCycData>() {
                    @Override
                    public void call(WatchFootballInfiniteCycData data) {
                        if (data != null) {

                            mHomeView.initFilter(data.getData(), isFirstLoad, isShowOnly);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * 获取指定日期的前一天
     */
    @Override
    public String getSpecifiedDayBefore(String specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
            date = new Date();
        }
        // Input that does not parse falls back to the current date, so the result is then
        // yesterday.
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // Calendar is lenient by default, so day 1 minus one becomes day 0, which rolls back to
        // the last day of the previous month, e.g. 2024-03-01 gives 2024-02-29.
        c.set(Calendar.DATE, day - 1);

        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * 获取指定日期的后 step 天
     */
    @Override
    public String getSpecifiedDayAfter(String specifiedDay, int step) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
            date = new Date();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // The same lenient rollover works forward: 2024-03-30 with step 3 is day 33, which gives
        // 2024-04-02.
        c.set(Calendar.DATE, day + step);

        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    @NonNull
    @Override
    public ArrayList<TimeData> initDateListData(ArrayList<TimeData> dateList, String hotDate) {
        ArrayList<TimeData> dateList1 = new ArrayList<>();
        // The strip is anchored on the server date from settings, not on the device clock.
        String specifiedDay = SettingPrefUtil.getServerDate(((BaseFragment) mHomeView).getActivity());

        // Builds nine entries: index 0 is the day before, index 1 is the server date with a today
        // label, and each index n from 2 to 8 is n-1 days later, so index 8 is seven days ahead.
        // Every other label is the day-of-month part after the second dash, so 2024-03-16 gets
        // "16".
        for (int dIndex = 0; dIndex < 9; dIndex++) {
            switch (dIndex) {
                case 0:
                    setListItemData(dateList1, new TimeData(getSpecifiedDayBefore(specifiedDay), getSpecifiedDayBefore(specifiedDay).split("-")[2]));
                    break;
                case 1:
                    setListItemData(dateList1, new TimeData(specifiedDay, "今日"));
                    // Also sets the server date as the view's hot date, as a side effect of
                    // building the list.
                    mHomeView.setHotDate(specifiedDay);
                    break;
                default:
                    setListItemData(dateList1, new TimeData(getSpecifiedDayAfter(specifiedDay, dIndex - 1), getSpecifiedDayAfter(specifiedDay, dIndex - 1).split("-")[2]));
                    break;
            }

        }
        return dateList1;
    }

    @Override
    public void doCollect(String matchId, final SparkButton starBt, final int position) {
        // The flag reflects the star before the request: "0" when it is checked and "1" when it is
        // not. On success the handler reads isChecked again when the response arrives to choose
        // between cancel and collect.
        mSubscriptions.add(mPocketApi.matchfavority(matchId, (starBt.isChecked()) ? "0" : "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Data>() {
                    @Override
                    public void call(Data data) {
                        mHomeView.hideLoading();
                        if (data.getCode().equals("0")) {
                            // The list is read from the view when the response arrives, and the
                            // helpers check position only against its size.
                            List<MatchDataBean> listDatas = mHomeView.getListViewDataList();
                            if (starBt.isChecked()) {
                                setCancle(listDatas, starBt, position);
                            } else {
                                setCollectSuccess(listDatas, starBt, position);
                            }
                        } else {
                            ToastStyleUtil.showWarmTip(((BaseFragment) mHomeView).getActivity(), data.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mHomeView.hideLoading();
                        if (throwable instanceof SocketTimeoutException) {
                            ToastStyleUtil.showNormalTip(((BaseFragment) mHomeView).getActivity(), "连接超时，请检查网络状态");
                        } else {
                            ToastStyleUtil.showNormalTip(((BaseFragment) mHomeView).getActivity(), "请求失败，请检查网络状态");
                        }
                    }
                }));
    }

    /**
     * Toggles the star and writes the matching isFavorites flag at position, "0" when it was
     * checked and "1" when it was not. A null list or out-of-range position skips the write, and
     * in the second branch it also leaves the star unchecked.
     */
    private void setCollectSuccess(List<MatchDataBean> listDatas, SparkButton starBt, int position) {
        ToastStyleUtil.showWarmTip(((BaseFragment) mHomeView).getActivity(), "收藏成功");
        starBt.playAnimation();
        if (starBt.isChecked()) {
            if (listDatas != null && listDatas.size() > position) {
                listDatas.get(position).getMatchContentDataBean().getMatch().setIsFavorites("0");
            }
            starBt.setChecked(false);
        } else {
            if (listDatas != null && listDatas.size() > position) {
                listDatas.get(position).getMatchContentDataBean().getMatch().setIsFavorites("1");
                starBt.setChecked(true);
            }
        }
    }

    /**
     * Works like setCollectSuccess with a different toast, except that the star's checked state is
     * flipped even when the list is null or the position is out of range.
     */
    private void setCancle(List<MatchDataBean> listDatas, SparkButton starBt, int position) {
        ToastStyleUtil.showWarmTip(((BaseFragment) mHomeView).getActivity(), "取消成功");
        starBt.playAnimation();
        if (starBt.isChecked()) {
            if (listDatas != null && listDatas.size() > position) {
                listDatas.get(position).getMatchContentDataBean().getMatch().setIsFavorites("0");
            }
            starBt.setChecked(false);
        } else {
            if (listDatas != null && listDatas.size() > position) {
                listDatas.get(position).getMatchContentDataBean().getMatch().setIsFavorites("1");
            }
            starBt.setChecked(true);
        }
    }

    private void setListItemData(List<TimeData> dateList, TimeData timeData) {
        dateList.add(timeData);
    }
}
