/*
 * Runs the recharge screen's server calls and hands each reply to the attached view on the Android
 * main thread. getScoreYuanBaoData loads the offer list for a flag, and purchaseScore buys an
 * offer directly. doAliPay and doWXPay fetch payment orders that the view passes on to the payment
 * SDKs. Every reply handler reads mMainView, so attachView must run before any request; attachView
 * also registers with the bus, and detachView unregisters and clears the view.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.recharge;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.bean2.ScoreYuanBaoData;
import com.lanlevio.pocketscore.bean2.WXPayOrderData;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.otto.AccountChangeLanlevioEvent;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@PerActivity
public class RechargePresenter implements RechargeContract.Presenter {

    private UserDao              mUserDao;
    private Bus                  mBus;
    private Context              mContext;
    private UserStorage          mUserStorage;
    private PocketApi mPocketApi;
    /**
     * Set by attachView and cleared by detachView.
     */
    private RechargeContract.View mMainView;
    @Inject
    public RechargePresenter(UserStorage userStorage, UserDao userDao, Bus bus, Context context, PocketApi pocketApi) {
        mUserStorage = userStorage;
        mUserDao = userDao;
        mBus = bus;
        mContext = context;
        mPocketApi = pocketApi;
    }

    /**
     * Code "0" with a non-null list goes to scoreYuanBaoData, and an empty but non-null list takes
     * that path too; code "0" with a null list goes to onEmpty; any other code calls onError.
     * hideLoading runs first on every reply, but a request error calls only onError.
     */
    public void getScoreYuanBaoData(String flag){
        // observeOn moves only the callbacks to the main thread; the thread the request itself
        // runs on is left to the observable from topUpMenu.
        mPocketApi.topUpMenu(flag).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Action1<ScoreYuanBaoData>() {
                    @Override
                    public void call(ScoreYuanBaoData scoreYuanBaoData) {
                        mMainView.hideLoading();
                        if(scoreYuanBaoData.getCode().equals("0")){
                            if(scoreYuanBaoData.getData() != null) {
                                mMainView.scoreYuanBaoData(scoreYuanBaoData.getData());
                            }else{
                                mMainView.onEmpty();
                            }
                        }else{
                            mMainView.onError();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mMainView.onError();
                    }
                });
    }

    /**
     * On success, AccountChangeLanlevioEvent is posted so that other subscribers can refresh the
     * account balance.
     */
    public void purchaseScore(String deputyId){
        // The server's msg is shown either way, as a normal toast on code "0" and as a warning
        // otherwise; a request error only hides loading and shows no message.
        mPocketApi.purchaseScore(deputyId).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Action1<Data>() {
                    @Override
                    public void call(Data data) {
                        mMainView.hideLoading();
                        if(data.getCode().equals("0")){
                            mBus.post(new AccountChangeLanlevioEvent());
                            ToastStyleUtil.showNormalTip(((BaseFragment)mMainView).getActivity(), data.getMsg());
                        }
                        else{
                            ToastStyleUtil.showWarmTip(((BaseFragment)mMainView).getActivity(), data.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mMainView.hideLoading();
                    }
                });
    }

    @Override
    public void attachView(@NonNull RechargeContract.View view) {
        mMainView = view;
        mBus.register(this);
    }

    @Override
    public void detachView() {
        mBus.unregister(this);
        mMainView = null;
    }

    @Override
    public void doWXPay(String deputyId) {
        // A reply goes to wxPay only when its trimmed code is "0" and it carries data; otherwise
        // its msg is shown as an error toast, and a null reply is dropped silently. A request
        // error shows a fixed network-error toast.
        mPocketApi.unifiedOrder(deputyId).observeOn(AndroidSchedulers.mainThread(
        )).subscribe(new Action1<WXPayOrderData>() {
            @Override
            public void call(WXPayOrderData wxPayOrderData) {
                if (wxPayOrderData != null){
                    // Because of trim, a code such as " 0 " also counts as success.
                    if ((wxPayOrderData.getCode().trim()).equals("0") && wxPayOrderData != null && wxPayOrderData.getData() != null) {
                        mMainView.wxPay(wxPayOrderData);
                    } else {
                        //请求失败
                            ToastStyleUtil.showErrorTip(((BaseFragment) mMainView).getActivity(), "" + wxPayOrderData.getMsg());
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastStyleUtil.showErrorTip( ((BaseFragment) mMainView).getActivity(),"请求网络异常");
            }
        });
    }

    @Override
    public void doAliPay(String deputyId) {
        // Same checks as doWXPay; on success the data's toString() becomes the order string that
        // aliPay hands to the Alipay SDK.
        mPocketApi.createAliPayOrder(deputyId).observeOn(AndroidSchedulers.mainThread(
        )).subscribe(new Action1<Data>() {
            @Override
            public void call(Data data) {
                if (data != null){
                    if ((data.getCode().trim()).equals("0") && data != null && data.getData() != null) {
                        mMainView.aliPay(data.getData().toString());
                    } else {
                        //请求失败
                        ToastStyleUtil.showErrorTip(((BaseFragment) mMainView).getActivity(), "" + data.getMsg());
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastStyleUtil.showErrorTip( ((BaseFragment) mMainView).getActivity(),"请求网络异常");
            }
        });
    }

}
