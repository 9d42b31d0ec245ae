/*
 * Shows a list of gifts in a four-column pull-to-refresh grid and opens the purchase screen from a
 * button. Injection supplies the host activity and the presenter. initUI binds the views, attaches
 * the presenter and wires the refresh and button listeners, so it has to run before initData,
 * because the presenter's response handlers call the attached view. The presenter answers through
 * the View callbacks: getGiftData copies the items into mGiftDatas and rebuilds the grid, and the
 * other callbacks switch what the refresh layout displays. onDestroyView unbinds the views and
 * detaches the presenter.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.usergift;

import com.lanlevio.pocketscore.config.MyConfig;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.GiftData;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseComponent;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.buy_gift.BuyGiftActivity;
import com.lanlevio.pocketscore.util.ClickAnimationUtil;
import com.lanlevio.pocketscore.util.ViewSelectorUtils;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 用户礼物Fragment
 */

public class UserGiftFragment extends BaseFragment implements UserGiftContract.View {


    /**
     * Backing list handed to the adapter; each response clears and refills it instead of replacing
     * it.
     */
    private List<GiftData.DataBean> mGiftDatas = new ArrayList<>();

    @Bind(R.id.recylerview)
    RecyclerView recylerview;
    @Bind(R.id.buy_btn)
    Button buy_btn;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;

    @Inject
    Activity mActivity;
    @Inject
    UserGiftPresenter mPresenter;

    /**
     * Builds the fragment with the given uid stored in its arguments under the key "uid".
     */
    public static UserGiftFragment newInstance(String uid) {
        UserGiftFragment mFragment = new UserGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void initInjector() {
        getComponent(FragmentsBaseComponent.class).inject(this);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_user_gift;
    }

    @Override
    public void getBundle(Bundle bundle) {

    }

    @Override
    public void initUI(View view) {
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        buy_btn.setBackground(ViewSelectorUtils.getInstance().getShapDrawable(1, 5, "#ef635d", "#ef635d"));
        // Attached here so the presenter has a view to call back before initData or a pull to
        // refresh issues the first request.
        mPresenter.attachView(this);

        // With loading more turned off, loadMore below only has to close the indicator it opened.
        refreshView.setCanLoadMore(false);
        //刷新监听器
        refreshView.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                onRefresh();
            }

            @Override
            public void loadMore() {
                //不设置获取更多事件
                refreshView.finishLoadMore();
            }
        });

        buyGift();

    }

    /**
     *  购买礼物
     */
    void buyGift(){
        buy_btn.setOnClickListener(new NodoubleClick());
    }

    /**
     * Runs the click animation on the pressed button and starts BuyGiftActivity from the host
     * activity once the animation's callback fires.
     */
    class NodoubleClick extends NoDoubleClickListener {

        @Override
        public void onNoDoubleClick(View v) {
            ClickAnimationUtil.animateClickView(v, new ClickAnimationUtil.ClickAnimation() {
                @Override
                public void onClick(View v) {
                    BuyGiftActivity.startActivity(getActivity());
                }
            });
        }
    }

    @Override
    public void initData() {
        // The layout is put into its loading display before the first request and stays there
        // until the presenter reports data, empty or error.
        showContent(true);
        showLoading();
        mPresenter.getGiftData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests again on every resume, so coming back from the purchase screen reloads the gift
        // list.
        mPresenter.getGiftData();
    }

    @Override
    public void showLoading() {
        refreshView.showView(1);
    }

    @Override
    public void hideLoading() {
        refreshView.finishRefresh();
        refreshView.showView(0);
    }

    @Override
    public void onError() {
        refreshView.showView(3);
    }

    @Override
    public void onEmpty() {
        refreshView.showView(2);
    }

    @Override
    public void onRefresh() {
        mPresenter.getGiftData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Replaces the layout manager and adapter on every call. With 4 columns, 10 gifts fill rows of
     * 4, 4 and 2, and a cell whose item is null is left unfilled.
     */
    private void initRecylerView( List<GiftData.DataBean> giftData) {
        recylerview.setLayoutManager(new GridLayoutManager(mActivity, 4));
        CommonAdapter<GiftData.DataBean> adapter = new CommonAdapter<GiftData.DataBean>(mActivity, R.layout.listview_user_gift, giftData) {
            @Override
            protected void convert(ViewHolder holder, GiftData.DataBean item, int position) {
                SimpleDraweeView profile_image = holder.getView(R.id.profile_image);
                if (item != null) {
                    profile_image.setImageURI(Uri.parse(MyConfig.baseUrl + item.getUrl()));
                    holder.setText(R.id.giftTxt, item.getName());
                    // 礼物数量为0时不显示数量
                    if(!item.getGiftNum().equals("0")){
                        holder.setVisible(R.id.giftCount,true);
                        holder.setText(R.id.giftCount, item.getGiftNum());
                    }else{
                        holder.setVisible(R.id.giftCount,false);
                    }
                }
            }
        };

        recylerview.setAdapter(adapter);
    }

    @Override
    public void getGiftData(List<GiftData.DataBean> giftData) {
        // The list is cleared and refilled in place, so a response of 3 items after one of 10
        // leaves exactly 3.
        if (mGiftDatas != null) {
            mGiftDatas.clear();
        }
        mGiftDatas.addAll(giftData);
        initRecylerView(mGiftDatas);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater,container,savedInstanceState);
        // Binds the view fields to the root the base class built before returning it.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Detached with the views it was attached with in initUI, so no response reaches the
        // unbound refresh layout.
        mPresenter.detachView();
    }

}
