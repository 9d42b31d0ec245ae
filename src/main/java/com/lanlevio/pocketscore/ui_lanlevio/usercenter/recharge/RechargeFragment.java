/*
 * Shows a list of top-up offers in two modes, yuanbao and score, and starts a purchase or a
 * payment for the tapped offer. The tab clicks and pull-to-refresh call the presenter's
 * getScoreYuanBaoData with "2" for yuanbao or "1" for score, and the presenter answers through
 * scoreYuanBaoData, which rebuilds the list adapter. In score mode a tap asks for confirmation and
 * calls purchaseScore; in yuanbao mode it opens a pay sheet whose Alipay or WeChat choice makes
 * the presenter fetch an order, which returns through aliPay or wxPay. isScore and isYuanBao hold
 * the mode and are read by onRefresh and by the adapter.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.recharge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.PayResult;
import com.alipay.sdk.app.PayTask;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.GiftData;
import com.lanlevio.pocketscore.bean2.ScoreYuanBaoData;
import com.lanlevio.pocketscore.bean2.WXPayOrderData;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseComponent;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RechargeFragment extends BaseFragment implements RechargeContract.View {

    @Bind(R.id.recyclerView)
    RecyclerView    recyclerView;
    @Bind(R.id.iv_yuanbao)
    ImageView       ivYuanbao;
    @Bind(R.id.yuanbao)
    RelativeLayout  yuanbao;
    @Bind(R.id.iv_score)
    ImageView       ivScore;
    @Bind(R.id.tv_yuanbao)
    TextView        tvYuanbao;
    @Bind(R.id.tv_score)
    TextView        tvScore;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    /**
     * Attached to this fragment in initUI and detached in onDestroy; its replies come back through
     * the RechargeContract.View methods below.
     */
    @Inject
    RechargePresenter mPresenter;

    @Inject
    Activity  mActivity;
    @Inject
    IWXAPI    wxApi;
    /**
     * Static, so it is shared by every instance of the fragment; initRechargeData resets it to 0
     * on each list load.
     */
    private static int paySelectWhich = 0;

    private List<GiftData.DataBean> mGiftDatas = new ArrayList<>();
    /**
     * The two mode flags are always set opposite to each other by onViewClicked; they start in
     * yuanbao mode to match initYuanbao and the first load with "2" in initData.
     */
    private boolean isScore    = false;
    private boolean isYuanBao  = true;

    /**
     * Packs the uid into the fragment arguments under the key "uid".
     */
    public static RechargeFragment newInstance(String uid) {
        RechargeFragment mFragment = new RechargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void initInjector() {
        // Fills mPresenter, mActivity and wxApi from the component; initUI and initData both
        // dereference mPresenter, so this must have run before them.
        getComponent(FragmentsBaseComponent.class).inject(this);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_recharge;
    }

    @Override
    public void getBundle(Bundle bundle) {
    }

    @Override
    public void initUI(android.view.View view) {
        // Binds the @Bind fields before initData reaches them through initYuanbao and addListener.
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        showProgress(true);
        showContent(true);
        initYuanbao();
        // The first load uses the yuanbao flag "2", matching isYuanBao's initial value of true.
        mPresenter.getScoreYuanBaoData("2");
        addListener();
    }
    /**
     * Marks the yuanbao tab as active: its icon is selected and its text white, while the score
     * icon is unselected and its text grey; initScore is the mirror image.
     */
    private void initYuanbao() {
        ivYuanbao.setSelected(true);
        ivScore.setSelected(false);
        tvYuanbao.setTextColor(Color.parseColor("#ffffff"));
        tvScore.setTextColor(Color.parseColor("#888888"));

    }
    private void initScore() {
        ivYuanbao.setSelected(false);
        ivScore.setSelected(true);
        tvScore.setTextColor(Color.parseColor("#ffffff"));
        tvYuanbao.setTextColor(Color.parseColor("#888888"));
    }

    private void addListener() {
        // Load-more is switched off; a pull ends the refresh spinner at once and then reloads the
        // current mode through onRefresh, so the new list arrives after the spinner has closed.
        refreshView.setCanLoadMore(false);
        refreshView.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                refreshView.finishRefresh();
                onRefresh();
            }

            @Override
            public void loadMore() {
                refreshView.finishLoadMore();
            }
        });
    }

    /**
     * A new layout manager and adapter are built on every load instead of updating the old
     * adapter, so the whole list is replaced each time the presenter delivers data.
     */
    private void initRechargeData(List<ScoreYuanBaoData.DataBean> data) {
        paySelectWhich = 0;
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        CommonAdapter<ScoreYuanBaoData.DataBean> adapter = new CommonAdapter<ScoreYuanBaoData.DataBean>(mActivity,
                R.layout.listview_recharge, data) {
            @Override
            protected void convert(ViewHolder holder, final ScoreYuanBaoData.DataBean item, final int position) {
                if (item != null) {
                    // tv_score shows the offer's target text and tv_price its top-up quantity
                    // text.
                    holder.setText(R.id.tv_score, item.getTgtStr());
                    holder.setText(R.id.tv_price, item.getTopUpQtyStr());
                    if(isScore){
                        holder.getView(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Score mode: the dialog names the top-up quantity and the target
                                // total; only the positive button buys, by showing progress and
                                // sending the offer's deputy id to purchaseScore, whose reply
                                // calls hideLoading.
                                new MaterialDialog.Builder(mActivity)
                                        .title("提示")
                                        .content("是否用"+ item.getTopUpQty() + "兑换"+item.getTgtTotQty()+"?")
                                        .positiveText("确定")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    showProgress(true);
                                                    mPresenter.purchaseScore(item.getDeputyId());
                                            }
                                        })
                                        .negativeText("取消")
                                        .show();
                            }
                        });
                    }else {
                        // Yuanbao mode does not buy directly; the tap opens the pay sheet for this
                        // offer.
                        holder.getView(R.id.rl_root).setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                showPayWindows(item);
                            }
                        });
                    }
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void showPayWindows(final ScoreYuanBaoData.DataBean item) {
        android.view.View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popupwindow_pay, null);
        final RelativeLayout alipayPr = (RelativeLayout) view.findViewById(R.id.aliPay);
        final RelativeLayout wxpayPr = (RelativeLayout) view.findViewById(R.id.wxPay);
        final TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        final LinearLayout llRoot = (LinearLayout) view.findViewById(R.id.ll_root);
        // Full-size popup; ll_root fills it as a backdrop, so a tap outside the inner buttons
        // reaches ll_root's listener and dismisses the sheet.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));// 支持返回键
        popupWindow.setOutsideTouchable(true);// 点击外部消失
        android.view.View parent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_recharge, null);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        alipayPr.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Each payment choice sends the offer's deputy id to the presenter and closes the
                // sheet at once; the order reply later arrives in aliPay or wxPay.
                mPresenter.doAliPay(item.getDeputyId());
                popupWindow.dismiss();
            }
        });
        wxpayPr.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mPresenter.doWXPay(item.getDeputyId());
                popupWindow.dismiss();
            }
        });
        llRoot.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                popupWindow.dismiss();
            }
        });
        btnCancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * SDK_PAY_FLAG tags messages that carry an Alipay result map from the worker thread in aliPay;
     * the handler is bound to the looper of the thread that constructs the fragment and turns the
     * status into a toast.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // Any status other than 9000, including a missing one, since TextUtils.equals
                    // accepts null, shows the failure toast.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastStyleUtil.showWarmTip(getActivity(),"支付成功");
                    } else {
                        ToastStyleUtil.showWarmTip(getActivity(),"支付失败");
                    }
                    break;
            }
        }
    };

    @Override
    public void aliPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and returns its
        // result map to mHandler as an SDK_PAY_FLAG message; the true argument asks the SDK to
        // show its own loading screen.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void scoreYuanBaoData(List<ScoreYuanBaoData.DataBean> data) {
        initRechargeData(data);
    }

    @Override
    public void wxPay(WXPayOrderData wxPayOrderData) {
        // Without the WeChat app nothing is sent and a toast says so; otherwise the server's order
        // fields are copied one to one into a PayReq and sent through wxApi.
        if (!wxApi.isWXAppInstalled()) {
            ToastStyleUtil.showWarmTip(getActivity(),"您还未安装微信客户端");
        } else {
            //app注册id
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            final PayReq payReq = new PayReq();
            //公众账号id
            payReq.appId = wxPayOrderData.getData().getAppId();
            //商户号
            payReq.partnerId = wxPayOrderData.getData().getPartnerId();
            //预支付订单
            payReq.prepayId = wxPayOrderData.getData().getPrepayId();
            payReq.packageValue = wxPayOrderData.getData().getPack();
            //随机串
            payReq.nonceStr = wxPayOrderData.getData().getNonceStr();
            //时间戳
            payReq.timeStamp = wxPayOrderData.getData().getTimestamp();
            //签名
            payReq.sign = wxPayOrderData.getData().getSign();
            //发起请求
            wxApi.sendReq(payReq);
        }
    }

    /**
     * The loading, error and empty callbacks map onto BaseFragment's state switches; onEmpty sets
     * its text before it shows the empty state.
     */
    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        showContent(true);
    }

    @Override
    public void onError() {
        showError(true);
    }

    @Override
    public void onEmpty() {
        setEmptyText("暂无数据");
        showEmpty(true);
    }

    /**
     * Reloads whichever mode is active, using the same flags as the tab clicks: "2" for yuanbao
     * and "1" for score.
     */
    @Override
    public void onRefresh() {
        if(isYuanBao)
        {
            mPresenter.getScoreYuanBaoData("2");
        }else {
            mPresenter.getScoreYuanBaoData("1");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching unregisters the presenter from the bus and clears its view reference.
        mPresenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the view is destroyed, while the presenter stays
        // attached until onDestroy.
        ButterKnife.unbind(this);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the root view, and the @Bind fields are then bound to it.
        android.view.View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * Switching tab updates the highlight, flips the two mode flags, shows progress and reloads;
     * the flags change before the reply comes back, so convert reads the new mode when the new
     * rows are bound.
     */
    @OnClick({R.id.score, R.id.yuanbao})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.score:
                initScore();
                isYuanBao = false;
                isScore = true;
                showProgress(true);
                mPresenter.getScoreYuanBaoData("1");
                break;
            case R.id.yuanbao:
                initYuanbao();
                isYuanBao = true;
                isScore = false;
                showProgress(true);
                mPresenter.getScoreYuanBaoData("2");
                break;
        }
    }

}
