/*
 * Shows one of two lists in a single RecyclerView, chosen by the rich_txt and guest_txt tabs.
 * initData selects the rich tab and requests its data; tab clicks and pull-to-refresh request
 * whichever tab is selected, and the presenter answers through the View callbacks. Each answer
 * replaces the contents of mDatas and builds a fresh adapter for the current tab, whose rows open
 * FragmentsBaseActivity for the row's member. The isRich and isGuest flags hold the selected tab
 * and decide both the header layout and which request a refresh sends.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_daren;

import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.RichGuestData;
import com.lanlevio.pocketscore.config.MyConfig;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui.browser.BrowserActivity;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainComponent;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseActivity;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 达人
 */
public class DaRenFragment extends BaseFragment implements DaRenContract.View {
    @Inject
    DaRenPresenter mPresenter;

    @Inject
    Activity mActivity;
    @Bind(R.id.rich_txt)
    TextView rich_txt;
    @Bind(R.id.guest_txt)
    TextView guest_txt;
    @Bind(R.id.name_txt)
    TextView name_txt;
    @Bind(R.id.textView3)
    TextView textView3;

    @Bind(R.id.textView4)
    TextView textView4;
    @Bind(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;

    @Bind(R.id.listview)
    RecyclerView listview;

    @Bind(R.id.tryAgain)
    TextView tryAgain;

    /**
     * One adapter per tab; each is rebuilt from scratch on every delivered list rather than
     * updated.
     */
    CommonAdapter<RichGuestData.DataBean> guestAdapter;
    CommonAdapter<RichGuestData.DataBean> richAdapter;
    /**
     * Selected-tab flags, both false until initData; setSelected keeps them in step with the tabs'
     * selected state.
     */
    boolean isRich = false;
    boolean isGuest = false;

    /**
     * Backing list for whichever adapter is current; it is cleared and refilled on each delivery,
     * never reassigned.
     */
    List<RichGuestData.DataBean> mDatas = new ArrayList<>();


    /**
     * @param forumId 圈子id
     */
    public static DaRenFragment newInstance(String forumId) {

        DaRenFragment mFragment = new DaRenFragment();
        Bundle bundle = new Bundle();
        bundle.putString("forumId", forumId);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    /**
     * mPresenter and mActivity stay null until this runs, and initUI and initData both use them.
     */
    @Override
    public void initInjector() {
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_daren;
    }

    @Override
    public void getBundle(Bundle bundle) {

    }

    @Override
    public void initUI(android.view.View view) {
        ButterKnife.bind(this, view);
        // The presenter dereferences its view as soon as a request starts, so attachView must come
        // before any getRichData or getGuestData call.
        mPresenter.attachView(this);
        showContent(true);
        Resources res = getResources();
        swipeRefreshWidget.setColorSchemeColors(res.getColor(R.color.refresh_color_1),
                res.getColor(R.color.refresh_color_2),
                res.getColor(R.color.refresh_color_3),
                res.getColor(R.color.refresh_color_4));


    }


    @Override
    public void initData() {

        // Starts on the rich tab: flags and tab selection are set directly, then initView lays out
        // the matching header columns.
        isRich = true;
        isGuest = false;
        rich_txt.setSelected(true);
        guest_txt.setSelected(false);
        initView();
        addListener();

        // The first load shows the full progress state; later loads use the swipe spinner, and
        // hideLoading stops the spinner and calls showContent.
        showLoading();
        mPresenter.getRichData("20", "");
    }

    private void addListener() {
        swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Repeats the request for the selected tab; with isGuest false the rich list is
                // reloaded.
                if (isGuest) {
                    swipeRefreshWidget.setRefreshing(true);
                    mPresenter.getGuestData("20", "");
                } else {
                    swipeRefreshWidget.setRefreshing(true);
                    mPresenter.getRichData("20", "");
                }

            }
        });
    }


    /**
     * Sets the header row's column widths for the selected tab with LinearLayout weights over zero
     * widths, and leaves the texts to the branch that applies.
     */
    public void initView() {

        if (isRich) {

            // Weights 1, 0.5 and 0.5; because textView4 is set GONE below, its weight is left out,
            // so the name column gets 1 of 1.5, two thirds of the row, and textView3 one third.
            LinearLayout.LayoutParams nameTxtParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            LinearLayout.LayoutParams goldTxtParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, .5f);
            LinearLayout.LayoutParams yuanbaoTxtParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, .5f);

            nameTxtParams.gravity = android.view.Gravity.CENTER;
            name_txt.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            name_txt.setLayoutParams(nameTxtParams);

            goldTxtParams.gravity = android.view.Gravity.CENTER;
            textView3.setVisibility(View.VISIBLE);
            textView3.setGravity(Gravity.CENTER);
            textView3.setLayoutParams(goldTxtParams);
            textView3.setText("积分");

            yuanbaoTxtParams.gravity = android.view.Gravity.CENTER;
            textView4.setVisibility(View.GONE);
            textView4.setGravity(Gravity.CENTER);
            textView4.setLayoutParams(yuanbaoTxtParams);
            textView4.setText("元宝");


        } else {

            // Weights 1.5 and 0.5 give the name column three quarters of the row and textView3 one
            // quarter; textView3's visibility is not touched here, so it keeps what the rich
            // branch or the layout set.
            textView4.setVisibility(View.GONE);
            LinearLayout.LayoutParams nameTxtParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.5f);
            LinearLayout.LayoutParams hitRateTxtParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, .5f);

            nameTxtParams.gravity = android.view.Gravity.CENTER;
            name_txt.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            name_txt.setLayoutParams(nameTxtParams);

            hitRateTxtParams.gravity = android.view.Gravity.CENTER;
            textView3.setGravity(Gravity.CENTER);
            textView3.setLayoutParams(hitRateTxtParams);
            textView3.setText("命中率");

        }

        // A new LinearLayoutManager is set on every call, replacing the one from the previous tab
        // switch.
        listview.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    /**
     * Keeps the tab views' selected state and the isRich/isGuest flags in step; both callers pass
     * exactly one true.
     */
    private void setSelected(boolean selecteRich, boolean selecteGuest) {

        rich_txt.setSelected(selecteRich);
        guest_txt.setSelected(selecteGuest);

        isRich = selecteRich;
        isGuest = selecteGuest;
    }


    /**
     * Builds a new adapter over list, which is mDatas when called from getGuestData, and installs
     * it while the RecyclerView is still bound.
     */
    public void addGuestData(List<RichGuestData.DataBean> list) {


        guestAdapter = new CommonAdapter<RichGuestData.DataBean>(mActivity, R.layout.listview_ranking_guest_home, list) {
            @Override
            protected void convert(ViewHolder holder, final RichGuestData.DataBean dataBean, int position) {

                // Any exception while filling a row is printed and the row left partly filled, so
                // one bad entry does not stop the other rows from rendering.
                try {

                    SimpleDraweeView profile_image = holder.getView(R.id.profile_image);

                    // Rank is the 1-based position, so row 0 shows 1 and row 19 shows 20.
                    int rank = position + 1;

                    if (dataBean != null) {
                        holder.setText(R.id.rank_txt, "" + rank);
                        holder.setText(R.id.rank_tag_txt, dataBean.getGradeName());
                        holder.setText(R.id.name_txt, dataBean.getName());
                        holder.setText(R.id.desc_txt1, "近七天：" + StringUtil.listToString(dataBean.getRecent7()));
                        holder.setText(R.id.desc_txt2, "走势：" + dataBean.getTrend());
                        holder.setText(R.id.textView3, dataBean.getHitRate());

                        // The image URI is MyConfig.baseUrl followed by the entry's image path,
                        // passed through MyConfig.distinctUri before parsing.
                        profile_image.setImageURI(Uri.parse(MyConfig.distinctUri(MyConfig.baseUrl + dataBean.getImgUrl())));

                    }

                    // Clicking the row root opens FragmentsBaseActivity with the entry's member id
                    // and the user_center_betting_record string.
                    holder.setOnClickListener(R.id.ll_root, new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(android.view.View v) {
                            FragmentsBaseActivity.startActivity(mActivity, dataBean.getMemberId(), getResources().getString(R.string.user_center_betting_record));

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // listview is null after ButterKnife.unbind, so a delivery after the view is gone is
        // dropped rather than dereferencing null.
        if (listview != null)
            listview.setAdapter(guestAdapter);

    }

    /**
     * Same pattern as addGuestData with the listview_ranking row, which shows getTotalScore and
     * getTotalIngot instead of recent results, trend and hit rate.
     */
    public void addRichData(List<RichGuestData.DataBean> list) {

        richAdapter = new CommonAdapter<RichGuestData.DataBean>(mActivity, R.layout.listview_ranking, list) {
            @Override
            protected void convert(ViewHolder holder, final RichGuestData.DataBean dataBean, int position) {


                try {
                    SimpleDraweeView profile_image = holder.getView(R.id.profile_image);

                    int rank = position + 1;
                    // Unlike the guest row, the rank is written before the null check, so a null
                    // entry still shows its position.
                    holder.setText(R.id.rank_txt, "" + rank);
                    if (dataBean != null) {
                        holder.setText(R.id.rank_tag_txt, dataBean.getGradeName());
                        holder.setText(R.id.name_txt, dataBean.getName());
                        holder.setText(R.id.gold_txt, dataBean.getTotalScore());
                        holder.setText(R.id.yuanbao_txt, dataBean.getTotalIngot());

                        profile_image.setImageURI(Uri.parse(MyConfig.distinctUri(MyConfig.baseUrl + dataBean.getImgUrl())));

                    }

                    holder.setOnClickListener(R.id.ll_root, new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(android.view.View v) {
                            FragmentsBaseActivity.startActivity(mActivity, dataBean.getMemberId(), getResources().getString(R.string.user_center_betting_record));
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        if (listview != null)
            listview.setAdapter(richAdapter);

    }


    private void clearData() {
        if (mDatas != null) mDatas.clear();
    }

    @Override
    public void getRichData(List<RichGuestData.DataBean> richDatas) {
        // Clearing then refilling mDatas replaces the previous tab's rows; the new adapter wraps
        // mDatas, not richDatas itself.
        clearData();

        // The presenter calls this only with a non-null, non-empty list, so addAll never receives
        // null.
        mDatas.addAll(richDatas);

        addRichData(mDatas);
    }

    @Override
    public void getGuestData(List<RichGuestData.DataBean> guestDatas) {
        clearData();
        mDatas.addAll(guestDatas);
        addGuestData(mDatas);
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void onError() {

        showError(true);

    }

    /**
     * Ends both loading states: the swipe spinner from refreshes and tab clicks, and the initial
     * progress state through showContent.
     */
    @Override
    public void hideLoading() {

        swipeRefreshWidget.setRefreshing(false);
        showContent(true);
    }

    /**
     * Shows the retry tip and removes the adapter, so an empty or failed load leaves no rows from
     * the previous tab behind.
     */
    @Override
    public void showEmpty() {
        tryAgain.setVisibility(View.VISIBLE);
        if (listview != null) listview.setAdapter(null);
    }

    @Override
    public void hiddenTip() {
        // The presenter calls this at the start of every request, so a tip from showEmpty lasts
        // only until the next load.
        tryAgain.setVisibility(View.GONE);
    }


    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View rootView =
                super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached before the bound views are nulled, so no later callback reaches them.
        mPresenter.detachView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.rich_txt, R.id.guest_txt})
    public void onViewClicked(android.view.View view) {
        // A tab switch updates the selection and the header first, then starts the spinner and
        // requests the new tab; the old rows stay visible until the answer replaces them or
        // showEmpty clears them.
        switch (view.getId()) {
            case R.id.rich_txt:
                setSelected(true, false);
                initView();
                swipeRefreshWidget.setRefreshing(true);
                mPresenter.getRichData("20", "");
                break;
            case R.id.guest_txt:
                setSelected(false, true);
                initView();
                swipeRefreshWidget.setRefreshing(true);
                mPresenter.getGuestData("20", "");
                break;
            default:
                break;
        }
    }

    @Override
    public void goToExchangeBar() {
        // Opens BrowserActivity on MyConfig.baseExchangeBar from the hosting activity.
        BrowserActivity.startActivity(getActivity(), MyConfig.baseExchangeBar);

    }
}
