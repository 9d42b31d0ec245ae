package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match;

import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.bean2.MatchData;
import com.lanlevio.pocketscore.bean2.MatchDataBean;
import com.lanlevio.pocketscore.bean2.TimeData;
import com.lanlevio.pocketscore.bean2.WatchFootballInfiniteCycData;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;
import com.varunest.sparkbutton.SparkButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页赛事界面契约类
 */

public interface HomeMatchContract {

    //持有View的引用
    interface View extends BaseView {
        //初始化列表页面数据
        void initListView(List<MatchData.DataBean.OtherDataBean> otherDataBeanList);

        //初始化 popupwindow  的数据
        void initFilter(List<WatchFootballInfiniteCycData.DataBean> datas, boolean isFirstLoad, boolean isShowOnly);

        //是否显示更多数据提醒
        void setHaveMoreDataTipVisible(boolean isVisible);

        //隐藏列表界面的加载动画
        void hiddenLoadingAnim();

        //设置加载动画
        void setLoadingAnim(boolean isFristLoad);

        //获取列表界面数据
        List<MatchDataBean> getListViewDataList();
        //清除列表数据
        void clearListViewData();
        //进入该赛事直播间
        void intoRoom(String roomId, String title);
        //请求错误
        void onError();
        //取消刷新状态
        void cancleLoadingStatus();
        //隐藏正在加载状态
        void hideLoading();
        //设置重试按钮显示状态
        void setTryAgainShow(boolean isShow);
        //设置无内容状态显示
        void setNoDataShow(boolean isShow);

        /**
         * Stores the selected date key the fragment sends with every later match request.
         */
        void setHotDate(String hotDate);

        /**
         * Shows the whole-fragment progress state, separate from the list's own loading animation.
         */
        void showLoading();

    }

    //持有Presenter的引用
    interface Presenter extends BasePresenter<View> {
        //初始化日期列表数据
        @NonNull
        List<TimeData> initDateListData(ArrayList<TimeData> dateList, String hotDate);

        //获取当前日期后几天的日期字符串
        String getSpecifiedDayAfter(String specifiedDay, int afterNum);
        //获取前一天日期的字符串
        String getSpecifiedDayBefore(String specifiedDay);

        /**
         * Toggles the collect state of one match; itemPosition is the row index in the list so that
         * the row can be updated in place.
         */
        void doCollect(String matchSourceId, SparkButton sparkButton, int itemPosition);
    }

}
