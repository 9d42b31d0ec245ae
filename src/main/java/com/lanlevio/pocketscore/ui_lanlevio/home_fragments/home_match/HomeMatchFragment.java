/*
 * Shows the home match list for one chosen date and one chosen league, and passes user choices to
 * the injected HomeMatchPresenter, which calls back through the View methods. initData builds a
 * horizontal date strip, wires pull-to-refresh, asks the presenter for the league list and starts
 * the loading animation; taps on a date or on a league in the filter popup update hotDate or hotId
 * and reload through getMatch. The shared state is hotId, hotDate, the selected date position and
 * dataBeanlist, which the presenter can read back. ButterKnife fills the view fields before use,
 * and the presenter is detached in onDestroy.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ldoublem.loadingviewlib.LVCircularCD;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.MatchContentDataBean;
import com.lanlevio.pocketscore.bean2.MatchData;
import com.lanlevio.pocketscore.bean2.MatchDataBean;
import com.lanlevio.pocketscore.bean2.TimeData;
import com.lanlevio.pocketscore.bean2.WatchFootballInfiniteCycData;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match.adapter.MatchAdapter;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainComponent;
import com.lanlevio.pocketscore.util.ClickAnimationUtil;
import com.lanlevio.pocketscore.util.DisplayUtil;
import com.lanlevio.pocketscore.util.RotateUtils;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ViewSelectorUtils;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;
import com.tjerkw.slideexpandable.library.RefreshAndLoadMoreView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 *  首页赛事 fragment
 */

public class HomeMatchFragment extends BaseFragment implements HomeMatchContract.View {


    @Inject
    HomeMatchPresenter mPresenter;
    @Inject
    Activity mActivity;

    /**
     * Id of the league currently filtered on; empty until initFilter picks the first league or the
     * user picks one in the popup.
     */
    private String hotId = "";

    /**
     * Stores forumId under the key "forumId" in the arguments bundle, which Android keeps when it
     * recreates the fragment.
     */
    public static HomeMatchFragment newInstance(String forumId) {

        HomeMatchFragment mFragment = new HomeMatchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("forumId", forumId);//传递值
        mFragment.setArguments(bundle);
        return mFragment;
    }


    @Override
    public void initInjector() {
        // Fills mPresenter and mActivity from MainComponent; this has to happen before initUI,
        // which calls mPresenter.attachView.
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_home_match_fragment_content;
    }


    @Override
    public void getBundle(Bundle bundle) {

    }

    @Override
    public void initUI(View view) {
        ButterKnife.bind(this, view);
        // Attaching is needed before any presenter call that reports back through the View
        // methods.
        mPresenter.attachView(this);
        showContent(true);
    }

    @Override
    public void initData() {
        // Order matters: the date strip is built while hotDate is still empty, the list and
        // refresh listener are wired before match data can arrive, and only then is the league
        // list requested; the filter click listeners come last.
        setTimeSelect();
        initData_();
        mPresenter.getWheelData(true, false);//维护筛选列表数据
        setLoadingAnim(true);
        selectListClick();
    }

    @Override
    public void setHaveMoreDataTipVisible(boolean isVisible) {
        // The fields are null after ButterKnife.unbind, so a late presenter callback is ignored
        // here instead of touching a destroyed view.
        if (loadMoreList != null) {
            if (isVisible) {
                loadMoreList.setHaveMoreDataTipVisible(true);
            } else {
                loadMoreList.setHaveMoreDataTipVisible(false);
            }
        }
    }

    //设置联赛筛选 监听
    void selectListClick() {
        // Label and arrow share one action, so either of them opens the league filter.
        tv_filter.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                toggleFilter();
            }
        });
        ivFilter.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                toggleFilter();
            }
        });
    }

    private void toggleFilter() {
        // Rotates the arrow to its open state; the popup's dismiss listener in initFilter rotates
        // it back with false.
        RotateUtils.rotateArrow(ivFilter, true);
        // Passes false, true where initData passes true, false; in initFilter, isFirstLoad false
        // shows the popup and isShowOnly true leaves hotId and the list untouched.
        mPresenter.getWheelData(false, true);
    }

    @Bind(R.id.rl_filter)
    RelativeLayout rl_filter;
    @Bind(R.id.ivFilter)
    ImageView ivFilter;
    @Bind(R.id.tv_filter)
    TextView tv_filter;
    @Bind(R.id.lVCircularCD)  //加载动画的控件
            LVCircularCD lVCircularCD;

    private void setTimeSelect() {
        initRecycleView();
        slideTimeListListener();
    }

    private void slideTimeListListener() {
        rightBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickAnimationUtil.animateClickView(v, new ClickAnimationUtil.ClickAnimation() {

                    @Override
                    public void onClick(View v) {
                        // Scrolls the date strip right by a fixed step of DisplayUtil.dip2px(80)
                        // pixels per tap, without changing the selected date.
                        int dx = DisplayUtil.dip2px(getActivity(), 80);
                        recyclerviewHorizontal.smoothScrollBy(dx, 0);
                    }
                });
            }
        });
    }

    @Bind(R.id.recyclerview_horizontal)
    RecyclerView recyclerviewHorizontal;
    /**
     * Text view of the selected date, kept so its colour can be reset to grey when another date is
     * picked.
     */
    TextView lastSelectView = null;//用于记录默认选中的日期
    /**
     * Adapter position of the selected date; starts at 0 and is replaced when the item labelled 今日
     * is bound.
     */
    int lastClickPosition = 0;//记录刚开始默认选择的日期
    private ArrayList<TimeData> dateList;

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviewHorizontal.setLayoutManager(layoutManager);
        //初始化日期选择数据
        dateList = mPresenter.initDateListData(dateList, hotDate);
        recyclerviewHorizontal.setAdapter(new CommonAdapter<TimeData>(getActivity(), R.layout.item_home_match_fragment_content_time, dateList) {
            @Override
            protected void convert(ViewHolder holder, TimeData timeData, int position) {
                TextView tv = holder.getView(R.id.timeTv);
                tv.setText(timeData.getDay());
                // The item labelled "今日" becomes the initial selection; lastSelectView stays null
                // until that item is bound, and a date tap before then would throw at
                // lastSelectView. After that the picked position keeps the selection when rebound.
                if (lastSelectView == null ? timeData.getDay().equals("今日") : position == lastClickPosition) {
                    lastSelectView = tv;
                    lastClickPosition = position;
                    // White marks the selected date and grey #939491 the rest; the tap handler
                    // uses the same two colours, so a change here needs the same change there.
                    tv.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tv.setTextColor(Color.parseColor("#939491"));
                }
                // A new listener is set on every bind and captures this view and position, so a
                // recycled view reports its latest position.
                tv.setOnClickListener(new NodoubleClick(recyclerviewHorizontal, tv, position));
            }
        });
    }

    @Override
    public void setLoadingAnim(boolean isFrist) {
        if (lVCircularCD != null) {
            // Passing true (from initData) picks toolbar_color; reloads through
            // loadListDataAndShowAnim pass false and get orange.
            lVCircularCD.setViewColor(isFrist ? getResources().getColor(R.color.toolbar_color) : getResources().getColor(R.color.orange));  //颜色可自定义
            lVCircularCD.startAnim();
            lVCircularCD.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hiddenLoadingAnim() {
        if (lVCircularCD != null) {
            lVCircularCD.stopAnim();
            lVCircularCD.setVisibility(View.GONE);
        }
    }

    @Bind(R.id.tryAgain)
    TextView tryAgain;

    class NodoubleClick extends NoDoubleClickListener {
        RecyclerView rc;
        TextView tv;
        int position;

        public NodoubleClick(RecyclerView rc, TextView tv, int position) {
            this.rc = rc;
            this.tv = tv;
            this.position = position;
        }

        @Override
        public void onNoDoubleClick(View v) {
            ClickAnimationUtil.animateClickView(v, new ClickAnimationUtil.ClickAnimation() {
                @Override
                public void onClick(View v) {

                    // Tapping the date that is already selected does nothing, so no reload is
                    // sent.
                    if (lastClickPosition == position) {
                        return;
                    } else {
                        tv.setTextColor(Color.parseColor("#ffffff"));
                    }
                    // Scrolls by the tapped item's width times the number of positions moved plus
                    // DisplayUtil.dip2px(12) pixels, leftward when moving back; e.g. width 100 px
                    // from position 2 to 5 gives 300 px plus that margin to the right, and from 5
                    // to 2 the same amount negative.
                    if (lastClickPosition < position) {
                        rc.smoothScrollBy(tv.getWidth() * Math.abs(position - lastClickPosition) + DisplayUtil.dip2px(getActivity(), 12), 0);
                    } else {
                        rc.smoothScrollBy(-(tv.getWidth() * Math.abs(position - lastClickPosition) + DisplayUtil.dip2px(getActivity(), 12)), 0);
                    }
                    hotDate = dateList.get(position).getDate();  //保存当前选择日期标记，用于影响首页赛事获取列表数据的接口
                    // hotDate has to be set before this call, because loadListDataAndShowAnim
                    // sends the current hotDate together with hotId.
                    loadListDataAndShowAnim(hotId);
                    // The old selection is greyed and the new one recorded only after the request
                    // is sent; lastClickPosition then guards the next tap.
                    lastSelectView.setTextColor(Color.parseColor("#939491"));
                    lastSelectView = tv;
                    lastClickPosition = position;
                }
            });
        }
    }

    private void initData_() {
        loadMoreList.setRefreshAndLoadMoreView(refreshAndLoadMore);
        setRefreshListener();
        loadMoreList.setHaveMoreData(false);
    }

    @Override
    public void initListView(List<MatchData.DataBean.OtherDataBean> otherDataBeanList) {
        // Replaces dataBeanlist with a fresh list on each call, so getListViewDataList returns
        // only the latest result, and the list gets a new MatchAdapter built on it.
        dataBeanlist = new ArrayList<>();
        Map<String, String> titlehashMap = new HashMap<>();
        // Groups whose main title is already in titlehashMap are skipped, so a repeated title is
        // listed once.
        for (int i = 0; i < otherDataBeanList.size(); i++) {
            //避免出现：相同标题 标题内容重复罗列出来的问题
            boolean isContain = isContainThisTitle(otherDataBeanList.get(i).getMatchMainTitle(), titlehashMap);
            // For groups titled A, B, A the third group is skipped whole, even if its matches
            // differ from those of the first A group.
            if (isContain) continue;
            titlehashMap.put(otherDataBeanList.get(i).getMatchMainTitle(), "");
            List<MatchData.DataBean.OtherDataBean.MatchsBeanX> matchs = otherDataBeanList.get(i).getMatchs();
            for (int matIndex = 0; matIndex < matchs.size(); matIndex++) {
                MatchContentDataBean matchContentDataBean = new MatchContentDataBean();
                matchContentDataBean.setMatch(matchs.get(matIndex));
                // Each match becomes its own row, with null as the first argument and the match
                // wrapped in a MatchContentDataBean; a group with no matches adds no rows.
                dataBeanlist.add(new MatchDataBean(null, matchContentDataBean));
            }
        }
        loadMoreList.setAdapter(new MatchAdapter(mActivity, dataBeanlist, mPresenter));
        // hideLoading ends the refresh and load-more indicators and shows the content; the
        // circular animation has to be stopped separately.
        hideLoading();
        hiddenLoadingAnim();
    }

    List<MatchDataBean> dataBeanlist = new ArrayList<>();

    @Override
    public List<MatchDataBean> getListViewDataList() {
        return dataBeanlist;
    }

    @Override
    public void clearListViewData() {
        if(loadMoreList != null){
            // Only the adapter is removed; dataBeanlist keeps its items until the next
            // initListView, so getListViewDataList still returns them.
            loadMoreList.setAdapter(null);
        }
    }

    private boolean isContainThisTitle(String matchMainTitle, Map<String, String> titlehashMap) {
        return titlehashMap.containsKey(matchMainTitle);
    }

    @Bind(R.id.load_more_list)
    ActionSlideExpandableListView loadMoreList;
    @Bind(R.id.refresh_and_load_more)
    RefreshAndLoadMoreView refreshAndLoadMore;


    private void setRefreshListener() {
        refreshAndLoadMore.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A pull is ignored only when StringUtil.isEmpty holds for both hotId and hotDate;
                // if either is set, the request goes out with the other possibly empty.
                if (StringUtil.isEmpty(hotId) && StringUtil.isEmpty(hotDate)) return;
                // This path does not call setLoadingAnim; the swipe indicator stays on until
                // cancleLoadingStatus turns it off.
                mPresenter.getMatch(hotId, hotDate, "", "");
            }
        });
    }

    private String hotDate = "";

    @Override
    public void cancleLoadingStatus() {
        // Expects the views to be bound: refreshAndLoadMore and loadMoreList are used here without
        // a null check.
        refreshAndLoadMore.setRefreshing(false);
        loadMoreList.onLoadComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initUI.
        mPresenter.detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null, which is why several View methods check them
        // for null.
        ButterKnife.unbind(this);
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void onError() {
        showError(true);
    }

    @Override
    public void hideLoading() {
        // Stops both refresh indicators through cancleLoadingStatus before switching the page
        // state to content.
        cancleLoadingStatus();
        showContent(true);
    }

    @Bind(R.id.noData)
    ImageView noData;

    @Override
    public void initFilter(List<WatchFootballInfiniteCycData.DataBean> datas, boolean isFirstLoad, boolean isShowOnly) {
        if (!isShowOnly) {
            // Needs at least one league when isShowOnly is false: the first one becomes the filter
            // and its matches are requested with the current hotDate.
            hotId = datas.get(0).getId();
            mPresenter.getMatch(hotId, hotDate, "", "");
        }
        if (!isFirstLoad) {//点击直接弹出列表框
            // A new popup is created on each such call and stored in mPopupWindow, which the item
            // and collapse listeners dismiss.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_filter, null);
            //建立PopupWindow对象
            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            mPopupWindow.showAsDropDown(rl_filter);
            // Every dismissal, whether by an item tap, the collapse row or an outside touch, turns
            // the arrow back.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    RotateUtils.rotateArrow(ivFilter, false);
                }
            });

            ListView filterListView = (ListView) view.findViewById(R.id.listview);
            shrinkListener(view);
            filterListView.setAdapter(getDataBeanCommonAdapter(datas));
        }
    }

    @NonNull//使用filter数据源显示联赛选择列表
    com.zhy.adapter.abslistview.CommonAdapter<WatchFootballInfiniteCycData.DataBean> getDataBeanCommonAdapter(List<WatchFootballInfiniteCycData.DataBean> datas) {
        return new com.zhy.adapter.abslistview.CommonAdapter<WatchFootballInfiniteCycData.DataBean>(mActivity, R.layout.popupwindow_filter_layout_item, datas) {
            @Override
            protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, WatchFootballInfiniteCycData.DataBean item, final int position) {
                initRecycleItemData(viewHolder, item);
            }
        };
    }

    private void initRecycleItemData(com.zhy.adapter.abslistview.ViewHolder viewHolder, final WatchFootballInfiniteCycData.DataBean item) {
        StateListDrawable selectIconSelector = ViewSelectorUtils.getInstance().newSelector(mActivity,
                R.drawable.event_select_1,
                R.drawable.event_selcet_2,
                R.drawable.event_select_1,
                R.drawable.event_select_1);
        // The league equal to hotId shows event_selcet_2 directly; every other row gets the
        // selector built from event_select_1 and event_selcet_2.
        if (this.hotId.equals(item.getId())) {
            viewHolder.setImageDrawable(R.id.selectedImg, getResources().getDrawable(R.drawable.event_selcet_2));
        } else {
            viewHolder.setImageDrawable(R.id.selectedImg, selectIconSelector);
        }
        viewHolder.setText(R.id.tvLiansai, item.getMatchName());
        final ImageView view = viewHolder.getView(R.id.liansaiImg);
        shrinkExpandListItemClick(viewHolder, item);
    }


    //点击某个联赛后关闭弹窗，并重新获取列表数据
    private void shrinkExpandListItemClick(com.zhy.adapter.abslistview.ViewHolder viewHolder, final WatchFootballInfiniteCycData.DataBean item) {
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup before hotId changes and the reload starts.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                // hotId has to change before the call so that getMatch uses the new league;
                // hotDate is kept as it was.
                hotId = item.getId();
                loadListDataAndShowAnim(hotId);
            }
        });
    }


    @Bind(R.id.rightBt)
    ImageView rightBt;
    PopupWindow mPopupWindow;

    void shrinkListener(View view) {//收起列表
        RelativeLayout rl_shouqi = (RelativeLayout) view.findViewById(R.id.rl_shouqi);
        rl_shouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing())
                    mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Shared by date and league changes: starts the reload animation with false, then requests
     * matches for filterId with the current hotDate and two empty strings.
     */
    void loadListDataAndShowAnim(String filterId) {
        setLoadingAnim(false);
        mPresenter.getMatch(filterId, hotDate, "", "");
    }

    /*-----------------------对交互动态设置-----------------------------------*/
    @Override
    public void setTryAgainShow(boolean isShow) {
        if (tryAgain != null) {
            if (isShow) {//重试按钮显示
                tryAgain.setVisibility(View.VISIBLE);
            } else {//重试按钮隐藏
                tryAgain.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setNoDataShow(boolean isShow) {
        if (noData != null) {
            if (isShow) {//显示无比赛的静态图
                noData.setVisibility(View.VISIBLE);
            } else {//隐藏无比赛的静态图
                noData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setHotDate(String hotDate) {
        this.hotDate = hotDate;
    }

    @Override
    public void intoRoom(String roomId, String title) {
        // The chat room opens only when title is non-empty; otherwise the tap does nothing.
        if(!StringUtil.isEmpty(title)){
            RongIM.getInstance().startConversation(mActivity, Conversation.ConversationType.CHATROOM, roomId, title);
        }
    }
}
