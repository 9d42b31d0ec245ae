/*
 * Drives the sign screen. It fetches the week's sign data and submits a sign for one day through
 * the API, and delivers each result to the attached view on the main thread. attachView has to
 * come before either request, since both use the view; detachView unregisters from the event bus,
 * cancels pending requests and drops the view. All requests are held in one composite subscription
 * so they can be cancelled together.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.qiandao;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.SignData;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.squareup.otto.Bus;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@PerActivity
public class QianDaoPresenter implements QianDaoContract.Presenter {
    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    private Context mContext;
    private QianDaoContract.View mMainView;
    private PocketApi mPocketApi;
    /**
     * Holds every pending request; clear empties it but keeps it usable, so the same presenter can
     * be attached again after a detach.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Inject
    public QianDaoPresenter(UserStorage mUserStorage, UserDao mUserDao, Bus mBus, Context mContext, PocketApi mPocketApi) {
        this.mUserStorage = mUserStorage;
        this.mUserDao = mUserDao;
        this.mBus = mBus;
        this.mContext = mContext;
        this.mPocketApi = mPocketApi;
    }

    @Override
    public void attachView(@NonNull QianDaoContract.View view) {
        mMainView = view;
        mBus.register(this);
    }

    @Override
    public void detachView() {
        mBus.unregister(this);
        // Unsubscribing drops any response still in flight, so neither callback reaches the view
        // after it is set to null below.
        mSubscriptions.clear();
        mMainView = null;
    }

    @Override
    public void loadSignData() {
        // The loading state is shown before the request and hidden again on both the success path
        // and the error path.
        mMainView.showLoading();
        // Loading uses the same endpoint as signing, with an empty day and a different action
        // name.
        mSubscriptions.add(mPocketApi.userSign("","getSignInView")
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Action1<SignData>() {
                     @Override
                     public void call(SignData bean) {
                         mMainView.hideLoading();
                         // A code of 0 means success; any other code shows the server's message as
                         // an error toast instead of the list.
                         if (bean.getCode().equals("0")){
                             mMainView.initRecylerView(bean);
                         }else {
                             // The cast requires the view to be a BaseFragment, whose activity
                             // hosts the toast.
                             ToastStyleUtil.showErrorTip(((BaseFragment)mMainView).getActivity(),""+bean.getMsg());
                         }
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable throwable) {
                         throwable.printStackTrace();
                         mMainView.hideLoading();
                         // A timeout gets its own message, and every other failure gets the
                         // general network message.
                         if (throwable instanceof SocketTimeoutException){
                             ToastStyleUtil.showErrorTip(((BaseFragment)mMainView).getActivity(),"请求失败, 网络超时");
                         }else {
                             ToastStyleUtil.showErrorTip(((BaseFragment)mMainView).getActivity(),"请求失败, 网络异常,请检查网络");
                         }
                     }
                 }));

    }

    @Override
    public void doSignData(String dayOfWeek) {
        // Signing sends the tapped row's day number with the action signIn; unlike loading, it
        // shows no progress state.
        mSubscriptions.add(mPocketApi.userSign(dayOfWeek,"signIn")
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Action1<SignData>() {
                      @Override
                      public void call(SignData bean) {
                          // The view calls in both callbacks rely on detachView dropping the
                          // request, since after detachView mMainView is null.
                          if (bean.getCode().equals("0")){
                              mMainView.signSuccess(bean);
                          }else {
                              mMainView.signFailure(bean);
                          }
                      }
                  }, new Action1<Throwable>() {
                      @Override
                      public void call(Throwable throwable) {
                          if (throwable instanceof SocketTimeoutException){
                              ToastStyleUtil.showErrorTip(((BaseFragment)mMainView).getActivity(),"请求失败, 网络超时");
                          }else {
                              ToastStyleUtil.showErrorTip(((BaseFragment)mMainView).getActivity(),"请求失败, 网络异常,请检查网络");
                          }
                      }
                  }));
    }
}
