/*
 * Pairs the recharge screen with its presenter: the view receives the top-up offer list, an Alipay
 * order string or a WeChat Pay order, and the presenter starts either payment for a chosen offer's
 * deputy id.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.recharge;

import com.lanlevio.pocketscore.bean2.ScoreYuanBaoData;
import com.lanlevio.pocketscore.bean2.WXPayOrderData;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseContract;

import java.util.List;

public interface RechargeContract {

    interface View extends FragmentsBaseContract.View {
        void onRefresh();

        void scoreYuanBaoData(List<ScoreYuanBaoData.DataBean> data);

        void aliPay(String data);

        void wxPay(WXPayOrderData wxPayOrderData);
    }

    interface Presenter extends BasePresenter<View> {
        void doAliPay(String deputyId);

        void doWXPay(String deputyId);
    }
}
