/*
 * Fetches one user's betting record from the API and routes the result to the attached view.
 * attachView stores the view and registers on the event bus; getRecordData must follow it, since
 * it calls the view at once and again when the response arrives. detachView unregisters, cancels
 * pending requests held in mSubscriptions, and drops the view. A response with code "0" and
 * non-null data goes to getQuizRecord, plus onEmpty when it has no records; anything else calls
 * onError and shows an error toast.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.bettingrecord;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.QuizRecordData;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@PerActivity
public class UserBettingRecordPresenter implements UserBettingRecordContract.Presenter {

    private Context mContext;
    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    private UserBettingRecordContract.View mMainView;
    private PocketApi mPocketApi;
    /**
     * Collects every request subscription so detachView can unsubscribe them together; after clear
     * the composite still accepts new ones.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Inject
    public UserBettingRecordPresenter(UserStorage userStorage, UserDao userDao, Bus bus, Context context, PocketApi pocketApi){
        mUserStorage = userStorage;
        mUserDao = userDao;
        mBus = bus;
        mContext = context;
        mPocketApi = pocketApi;
    }

    public void getRecordData(String uid, String num){
        mMainView.showLoading();
        mMainView.hiddenTip();
        String queryUid = uid;
        // Example: the fragment passes "uid" to mean the stored user, so " uid " after trimming is
        // replaced with mUserStorage.getUid(); any other value is queried as given.
        if(uid.trim().equals("uid")){
            queryUid = mUserStorage.getUid();
        }
        mSubscriptions.add(mPocketApi.getRecordData(queryUid, num, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<QuizRecordData>() {
                    @Override
                    public void call(QuizRecordData quizRecordData) {
                        // A null response or code takes the error branch.
                        if(quizRecordData != null && "0".equals(quizRecordData.getCode()) && quizRecordData.getData() != null){
                            mMainView.hideLoading();
                            if(quizRecordData.getData().getBetRecords() == null || quizRecordData.getData().getBetRecords().isEmpty()){
                                mMainView.getQuizRecord(quizRecordData);
                                mMainView.onEmpty();
                            }else {
                                mMainView.getQuizRecord(quizRecordData);
                            }
                        }else {
                            mMainView.onError();
                            // The cast requires the attached view to be a BaseFragment; with a
                            // null response the toast gets a null message.
                            ToastStyleUtil.showErrorTip(((BaseFragment)mMainView).getActivity(),quizRecordData == null ? null : quizRecordData.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mMainView.onError();
                        ToastStyleUtil.showErrorTip(((BaseFragment)mMainView).getActivity(),"加载数据失败");
                    }
                }));
    }

    @Override
    public void attachView(@NonNull UserBettingRecordContract.View view) {
        mMainView = view;
        mBus.register(this);
    }

    @Override
    public void detachView() {
        mBus.unregister(this);
        mSubscriptions.clear();
        mMainView = null;
    }
}
