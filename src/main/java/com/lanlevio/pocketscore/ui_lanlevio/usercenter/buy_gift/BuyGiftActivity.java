/*
 * Shows the list of buyable gifts, lets the user pick a quantity per gift and submits the choice
 * for purchase. initUiAndListener requests the list from the injected presenter, which calls back
 * loadGiftListData to refill mGiftListDatas and install a fresh adapter. Each row's AmountView
 * reports changes to onAmountChange, which rebuilds the totals in amount and count and the order
 * in submitJsonArr. Tapping pay disables the button and passes submitJsonArr as a string to the
 * presenter's buyGift, which re-enables it on failure. Pull-to-refresh zeroes the totals and
 * reloads the list, and loading, empty and error states are shown through refreshView.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.buy_gift;

import com.lanlevio.pocketscore.config.MyConfig;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.jwenfeng.library.pulltorefresh.view.HeadRefreshView;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.GiftListData;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.buy_gift.widget.AmountView;
import com.lanlevio.pocketscore.util.ClickAnimationUtil;
import com.lanlevio.pocketscore.util.SettingPrefUtil;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ViewSelectorUtils;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BuyGiftActivity extends BaseSwipeBackActivity implements BuyGiftContract.View, AmountView.OnAmountChangeListener {
    @Bind(R.id.recylerview)
    RecyclerView recylerview;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @Bind(R.id.tip)
    TextView tip;
    @Bind(R.id.resTip)
    TextView resTip;
    @Bind(R.id.pay)
    TextView pay;
    @Inject
    BuyGiftPresenter mPresenter;
    /**
     * Replaced by a new adapter on every list load; every adapter shares mGiftListDatas as its
     * data.
     */
    private BaseRecyclerAdapter<GiftListData.DataBean> mAdapter;
    private String mGameScheduleId;
    /**
     * Both totals are shown in tip; updataTip rebuilds them from scratch and onRefresh zeroes
     * them.
     */
    int amount = 0;//元宝合计
    int count = 0;//礼物数目

    /**
     * Set in initRecylerView; updataTip uses it to find each row's view by position.
     */
    LinearLayoutManager linearLayoutManager = null;
    /**
     * Holds one {"id", "num"} object per gift row on screen, in list order, including rows whose
     * num is 0. It is replaced on every quantity change and on refresh, and sent as a string when
     * pay is tapped.
     */
    JSONArray submitJsonArr = new JSONArray();//提交给服务器选中的礼物
    /**
     * One list instance for the whole activity: loadGiftListData clears and refills it in place
     * rather than replacing it, so adapters built over it see the new items.
     */
    private List<GiftListData.DataBean> mGiftListDatas = new ArrayList<>();

    @Override
    public int initContentView() {
        return R.layout.activity_gift_list;
    }


    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, BuyGiftActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void initInjector() {
        // Fills the @Inject field mPresenter through BuyGiftComponent; initUiAndListener
        // dereferences mPresenter, so injection has to happen before it.
        DaggerBuyGiftComponent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        ButterKnife.bind(this);

        // Shows the loading state before the request; the presenter calls hideLoding when the
        // result or error arrives.
        showLoding();
        mPresenter.getGiftListData();

        goBack(this);
        setTopTitle("购买礼物");
        initRecylerView();
        addListener();

        final HeadRefreshView headRefreshView = new HeadRefreshView(this);

        refreshView.setHeaderView(headRefreshView);


        TextView headerTv = (TextView) headRefreshView.getView().findViewById(R.id.header_tv);
        headerTv.setTextColor(getResources().getColor(R.color.text_normal));
        // The presenter's callbacks all go through the attached view, so a view has to be attached
        // by the time a response is handled.
        mPresenter.attachView(this);

        // The balance is read once from stored preferences and is not updated here after a
        // purchase.
        resTip.setText("剩余元宝：" + SettingPrefUtil.getYuanBao(this) + "个");

        // Pay is enabled from the start, so tapping before any quantity change sends whatever
        // submitJsonArr holds, an empty array "[]" at first.
        setPayButtomEnable(true);
    }

    public void addListener() {
        refreshView.setCanLoadMore(false);

        refreshView.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                onRefresh();
            }

            @Override
            public void loadMore() {
                refreshView.finishLoadMore();
            }
        });
    }


    public void initRecylerView() {
        linearLayoutManager = new LinearLayoutManager(this);
        recylerview.setLayoutManager(linearLayoutManager);
        recylerview.addItemDecoration(new MyItemDecoration());
        mAdapter = getBaseRecyclerAdapter();
        mAdapter.openLoadAnimation(false);
        if (recylerview != null)
            recylerview.setAdapter(mAdapter);

    }


    @NonNull
    private BaseRecyclerAdapter<GiftListData.DataBean> getBaseRecyclerAdapter() {
        // convert runs each time a row is bound to a gift, including when a scrolled row is reused
        // and after a new adapter is installed.
        return new BaseRecyclerAdapter<GiftListData.DataBean>(this, mGiftListDatas, R.layout.item_buy_gift) {
            @Override
            protected void convert(BaseViewHolder helper, GiftListData.DataBean item) {
                Holder hd = null;
                if (hd == null) {
                    View convertView = helper.getConvertView();

                    hd = new Holder(convertView);
                }
                if (item != null) {
                    hd.giftName.setText(item.getName());
                    // The icon address is MyConfig.baseUrl followed directly by the item's url,
                    // with no separator added.
                    hd.giftIcon.setImageURI(Uri.parse(MyConfig.baseUrl + item.getUrl()));
                    hd.unitMoney.setText("¥" + item.getPrice() + "元宝");

                    hd.amountView.setGoods_storage(99);
                    // Every row's picker reports to this activity, which then recomputes over all
                    // laid-out rows rather than just the changed one.
                    hd.amountView.setOnAmountChangeListener(BuyGiftActivity.this);//点击时候进行更新信息

                    // 新绑定的条目数量从0开始计
                    int num = 0;
                    count += num;
                    // An empty price counts as 0; a non-numeric price makes Integer.parseInt throw
                    // NumberFormatException.
                    amount += num * Integer.parseInt(StringUtil.isEmpty(item.getPrice()) ? "0" : item.getPrice());

                    tip.setText(count + "个礼物，合计：" + amount + "元宝");

                }
            }
        };
    }

    @Override
    public void onAmountChange(View view, int amount) {
        updataTip();
    }

    /**
     * Recomputes the totals from each row's AmountView, looked up by list position; rows that are
     * not laid out (off screen) have no view and are skipped. Example: 2 of a gift priced 10 plus
     * 1 priced 5 gives "3个礼物，合计：25元宝". If the guard fails, the previous totals and
     * submitJsonArr are kept and only the text is rewritten.
     */
    void updataTip() {
        if (mAdapter != null && mAdapter.getItemCount() > 0
                && mGiftListDatas != null
                && !mGiftListDatas.isEmpty()
                && linearLayoutManager != null) {
            amount = 0;
            count = 0;
            submitJsonArr = new JSONArray();
            for (int i = 0; i < mGiftListDatas.size(); i++) {
                JSONObject json = new JSONObject();
                View childAt = linearLayoutManager.findViewByPosition(i);
                if (childAt == null) {
                    continue;
                }
                AmountView amountView = (AmountView) childAt.findViewById(R.id.amount_view);
                count += amountView.getAmount();
                amount += amountView.getAmount() * Integer.parseInt(StringUtil.isEmpty(mGiftListDatas.get(i).getPrice()) ? "0" : mGiftListDatas.get(i).getPrice());
                // The id is sent as a string and num as a number, e.g. id 7 with 2 chosen gives
                // {"id":"7","num":2}.
                json.put("id", "" + mGiftListDatas.get(i).getId());
                json.put("num", amountView.getAmount());
                submitJsonArr.add(json);
            }
        }
        tip.setText(count + "个礼物，合计：" + amount + "元宝");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching clears the presenter's pending requests so none calls back into this destroyed
        // activity.
        mPresenter.detachView();
    }


    @Override
    public void setPayButtomEnable(boolean isEnable) {
        // Enabled means a click listener and a pressed-state background; disabled removes the
        // listener, so taps do nothing until the presenter re-enables the button.
        if (isEnable) {
            pay.setEnabled(isEnable);
            pay.setOnClickListener(new NodoubleClick());
            pay.setBackground(
                    ViewSelectorUtils.getInstance().createColorBackgroundStateListDrawable(
                            Color.parseColor("#d70a14"), Color.parseColor("#FFF15D64"),
                            Color.parseColor("#d70a14"), Color.parseColor("#FFF15D64"))
            );
        } else {
            pay.setEnabled(isEnable);
            pay.setOnClickListener(null);
            pay.setBackgroundColor(Color.parseColor("#FFCACAC9"));

        }

    }

    @Override
    public void intoRoom(String roomId, String homeName) {
        // The chat room opens only when a display name is present; roomId itself is not checked.
        if (!StringUtil.isEmpty(homeName)) {
            RongIM.getInstance().startConversation(this, Conversation.ConversationType.CHATROOM, roomId, homeName);
        }
    }

    @Override
    public void loadGiftListData(List<GiftListData.DataBean> giftListDatas) {
        if (mGiftListDatas != null) {
            mGiftListDatas.clear();
        }
        // giftListDatas must be non-null; the presenter only calls this with a non-null list,
        // which may be empty.
        mGiftListDatas.addAll(giftListDatas);
        // A new adapter rebinds every row from the refilled list, so convert runs again for each
        // visible gift.
        mAdapter = getBaseRecyclerAdapter();
        recylerview.setAdapter(mAdapter);

    }

    @Override
    public void showLoding() {
        // refreshView states as used here: 1 loading, 0 content, 2 empty, 3 error.
        refreshView.showView(1);
    }

    @Override
    public void hideLoding() {
        refreshView.finishRefresh();
        refreshView.showView(0);
    }

    @Override
    public void showError() {
        refreshView.showView(3);

    }

    @Override
    public void showEmpty() {
        refreshView.showView(2);

    }

    @Override
    public void onRefresh() {
        // Totals and the selection are cleared before reloading so the old selection does not
        // carry over.
        amount = 0;
        count = 0;
        submitJsonArr = new JSONArray();
        // This path relies on the pull-down header for progress; hideLoding ends it when the
        // request returns.
        mPresenter.getGiftListData();

    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarColor() {
        return false;
    }

    class Holder {
        @Bind(R.id.giftIcon)
        SimpleDraweeView giftIcon;
        @Bind(R.id.giftName)
        TextView giftName;
        @Bind(R.id.unitMoney)
        TextView unitMoney;
        @Bind(R.id.amount_view)
        AmountView amountView;

        public Holder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    class MyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Leaves a 1 pixel gap below each row and none on the other sides.
            outRect.set(0, 0, 0, 1);
        }
    }


    /**
     * Plays the click animation first and only then acts; disabling pay before calling buyGift
     * removes the listener, so a second submission cannot start until the presenter re-enables the
     * button after a failure.
     */
    class NodoubleClick extends NoDoubleClickListener {
        @Override
        public void onNoDoubleClick(View v) {
            ClickAnimationUtil.animateClickView(v, new ClickAnimationUtil.ClickAnimation() {
                @Override
                public void onClick(View v) {
                    if (v == pay) {
                        pay.setBackgroundColor(Color.parseColor("#A5A5A5"));

                        setPayButtomEnable(false);
                        // Sends the array as last built by updataTip or onRefresh, not a fresh
                        // reading of the pickers.
                        mPresenter.buyGift(submitJsonArr.toString());

                    }

                }
            });

        }

    }

}
