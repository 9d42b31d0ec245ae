/*
 * Shows the live room list as one-column cards with pull-to-refresh and opens a chosen room as a
 * chat room. initUI binds the views and attaches the presenter, and initData shows progress and
 * asks for the list. The fragment implements ZhiBoJianContract.View, whose methods build the list,
 * end loading, or show the empty or error state. Each onResume asks for the list again. A card tap
 * goes to the presenter's intoRoom. The view's intoRoom then uses the RongIM connection status to
 * warn, connect first or open the conversation. onDestroyView detaches the presenter before
 * unbinding the views.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_zhibojian;

import com.lanlevio.pocketscore.config.MyConfig;
import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.RoomListData;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainComponent;
import com.lanlevio.pocketscore.util.DisplayUtil;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.util.ViewSelectorUtils;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import javax.inject.Inject;

public class ZhiBoJIanFragment extends BaseFragment implements ZhiBoJianContract.View {

    /**
     * Set by the MainComponent injection in getBundle; initUI, initData, onResume and the card
     * taps all use it.
     */
    @Inject
    ZhiBoJianPresenter mPresenter;
    @Bind(R.id.recylerview)
    RecyclerView recylerview;

    @Bind(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;
    /**
     * Replaced with a new adapter on each initRecylerView call.
     */
    CommonAdapter<RoomListData.DataBean> mAdapter;


    /**
     * Injected activity, used as the context for the layout manager, the adapter and
     * startConversation.
     */
    @Inject
    Activity mActivity;


    /**
     * Stores forumId in the fragment arguments under the key "forumId".
     */
    public static ZhiBoJIanFragment newInstance(String forumId) {
        ZhiBoJIanFragment mFragment = new ZhiBoJIanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("forumId", forumId);
        mFragment.setArguments(bundle);
        return mFragment;
    }


    @Override
    public void initInjector() {
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_zhibojian;
    }

    @Override
    public void getBundle(Bundle bundle) {
        // After this call mPresenter and mActivity are both set.
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public void initUI(View view) {
        ButterKnife.bind(this, view);
        // The presenter is attached only after binding, so the view fields are set when it is
        // attached.
        mPresenter.attachView(this);
        showContent(true);
        Resources res = getResources();

        // Four colours that the pull-to-refresh spinner cycles through.
        mSwipeRefreshWidget.setColorSchemeColors(
                res.getColor(R.color.refresh_color_1),
                res.getColor(R.color.refresh_color_2),
                res.getColor(R.color.refresh_color_3),
                res.getColor(R.color.refresh_color_4));
    }

    @Override
    public void initData() {
        showLoading();
        // The first load and every refresh pass both arguments as empty strings.
        mPresenter.getRoomListData("", "");
        mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getRoomListData("", "");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning to the screen fetches the list again.
        mPresenter.getRoomListData("", "");
    }

    /**
     * Each call builds a new adapter over the given list. The list reference is captured, so the
     * first/last checks use its size at bind time.
     */
    @Override
    public void initRecylerView(final List<RoomListData.DataBean> roomListDatas) {
        // A span count of 1 gives one card per row.
        recylerview.setLayoutManager(new GridLayoutManager(mActivity, 1));
        mAdapter = new CommonAdapter<RoomListData.DataBean>(mActivity, R.layout.mult_type6_card, roomListDatas) {

            @Override
            protected void convert(ViewHolder holder, final RoomListData.DataBean dataBean, int position) {

                holder.getView(R.id.card6RootPR)
                        .setBackground(ViewSelectorUtils.getInstance().getShapDrawable(1, 10, "#ffffff", "#ffffff"));
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                        holder.getView(R.id.card6RootPR).getLayoutParams();
                // Only the first card gets a 15dp top margin and only the last gets a 15dp bottom
                // margin. With 3 rooms, position 0 gets top 15dp, position 1 gets none and
                // position 2 gets bottom 15dp. A single-room list takes the last-item branch, so
                // its card gets the bottom margin and no top margin. Each branch sets both margins
                // because a recycled holder keeps its previous row's values.
                if (position == roomListDatas.size() - 1) {
                    layoutParams.bottomMargin = DisplayUtil.dip2px(getActivity(), 15f);
                    layoutParams.topMargin = 0;
                } else {
                    layoutParams.bottomMargin = 0;
                    if (position == 0) {
                        layoutParams.topMargin = DisplayUtil.dip2px(getActivity(), 15f);
                    } else {
                        layoutParams.topMargin = 0;
                    }
                }
                holder.getView(R.id.card6RootPR).setLayoutParams(layoutParams);
                ((View) holder.getView(R.id.topState).getParent()).setVisibility(View.VISIBLE);
                // Inside this block the image path is appended to MyConfig.baseUrl before being
                // parsed as a URI.
                if (dataBean != null) {

                    ((SimpleDraweeView) holder.getView(R.id.img6))
                            .setImageURI(Uri.parse(MyConfig.baseUrl + dataBean.getImgUrl()));

                    holder.setText(R.id.matchType6, dataBean.getMainName());
                    // Shows the month-day part, a space, then the hour-minute part.
                    holder.setText(R.id.matchTime, dataBean.getExactTimeMd() + " " + dataBean.getExactTimeHm());
                    holder.setText(R.id.matchState, dataBean.getMatchStateString());
                    holder.setText(R.id.topState, dataBean.getStateString());
                    // State "3" selects the state_2 badge background and any other state selects
                    // state_1.
                    if (dataBean.getState().equals("3")) {
                        ((View) holder.getView(R.id.topState).getParent()).setBackgroundResource(R.drawable.state_2);
                    } else {
                        ((View) holder.getView(R.id.topState).getParent()).setBackgroundResource(R.drawable.state_1);
                    }

                    // The member count sits beside an eye icon in the normal text colour.
                    holder.setText(R.id.matchBtTv, dataBean.getMemberCount());
                    ((TextView) holder.getView(R.id.matchBtTv)).setTextColor(getResources().getColor(R.color.text_normal));
                    holder.setImageResource(R.id.matchBtIcon, R.drawable.eye);

                    // Tab characters separate the team names from "vs".
                    holder.setText(R.id.matchDuiZhan, dataBean.getHomeName() + "\tvs\t" + dataBean.getAwayName());

                    ((View) holder.getView(R.id.sheng).getParent()).setVisibility(View.GONE);

                }
                holder.setOnClickListener(R.id.card6RootPR, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Passes this card's room id and match id to the presenter.
                        mPresenter.intoRoom(dataBean.getId(), dataBean.getMatchId());
                    }
                });
            }
        };
        // Attaches the adapter only while the RecyclerView field is bound.
        if (recylerview != null) {
            recylerview.setAdapter(mAdapter);
        }
    }

    @Override
    public void intoRoom(String roomId, String title) {
        // Nothing happens when title is empty.
        if (!StringUtil.isEmpty(title)) {
            RongIMClient.ConnectionStatusListener.ConnectionStatus currentConnectionStatus = RongIM
                    .getInstance().getCurrentConnectionStatus();
            // Branches on the RongIM connection status value. -1 shows the network warning and 0
            // opens the chat-room conversation directly. Values 2 through 5 hand roomId and title
            // to the presenter's initRongCloud. 1 and any other value do nothing.
            switch (currentConnectionStatus.getValue()) {
                case -1://断开
                    ToastStyleUtil.showWarmTip(getActivity(), "当前网络不通，请检查");
                    break;
                case 1:
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    // not connected yet: connect first, then enter the room
                    mPresenter.initRongCloud(Conversation.ConversationType.CHATROOM,roomId,title);
                    break;
                case 0:
                    RongIM.getInstance().startConversation(mActivity, Conversation.ConversationType.CHATROOM,
                            roomId
                            , title);
                    break;
            }
        }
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
        // Stops the pull-to-refresh spinner as well as switching to the content view, so it ends
        // both a pull refresh and the progress state shown by initData.
        mSwipeRefreshWidget.setRefreshing(false);
        showContent(true);
    }

    @Override
    public void showEmpty() {
        // The empty text is set before the empty view is shown.
        setEmptyText("暂无数据");
        showEmpty(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound here as soon as the base class has created the root view.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached before the views are unbound, so a load that finishes later does not reach them.
        mPresenter.detachView();
        ButterKnife.unbind(this);
    }
}
