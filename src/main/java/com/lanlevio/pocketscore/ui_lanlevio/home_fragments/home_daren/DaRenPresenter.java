/*
 * Fetches the two lists from PocketApi and reports each result to the attached view on the main
 * thread. Each request first hides the retry tip; on success it ends loading and either delivers a
 * non-empty list or calls showEmpty, and on failure it also ends loading and calls showEmpty.
 * Requests collect in mSubscriptions so detachView can cancel them, and the view must be attached
 * before any request because requests dereference it at once.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_daren;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.RichGuestData;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@PerActivity
public class DaRenPresenter implements DaRenContract.Presenter {

    private Context mContext;
    private DaRenContract.View mMainView;
    private Bus mBus;
    private PocketApi mPocketApi;
    /**
     * Holds the in-flight requests; clear cancels them but leaves the set usable for later adds,
     * unlike unsubscribe.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private static boolean isRegisterBus = false;

    @Inject
    public DaRenPresenter(Context mContext, Bus mBus, PocketApi mPocketApi) {
        this.mContext = mContext;
        this.mBus = mBus;
        this.mPocketApi = mPocketApi;
    }


    //获取富豪数据 20

    public void getRichData(String num, String roomId) {

        mMainView.hiddenTip();

        // observeOn moves only the callbacks to the main thread; the thread the request itself
        // runs on is up to PocketApi.
        mSubscriptions.add(mPocketApi.getRichData(num, roomId)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RichGuestData>() {
            @Override
            public void call(RichGuestData richGuestData) {
                mMainView.hideLoading();
                // A null response, a null list and an empty list all count as empty: a response
                // whose data has size 0 takes the showEmpty path.
                if (richGuestData == null || richGuestData.getData() == null || richGuestData.getData().size() <= 0) {
                    mMainView.showEmpty();
                } else {
                    mMainView.getRichData(richGuestData.getData());
                }
            }
        }, new Action1<Throwable>() {
            // A failure ends the spinner and shows the retry tip, as an empty result does.
            @Override
            public void call(Throwable throwable) {
                mMainView.hideLoading();
                mMainView.showEmpty();
            }
        }));
    }

    /**
     * Same flow as getRichData, but against PocketApi.getGuestData, and a non-empty result goes to
     * the view's getGuestData.
     */
    public void getGuestData(String num, String roomId) {
        mMainView.hiddenTip();
        mSubscriptions.add(mPocketApi.getGuestData(num, roomId)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RichGuestData>() {
            @Override
            public void call(RichGuestData richGuestData) {

                mMainView.hideLoading();
                if (richGuestData == null || richGuestData.getData() == null || richGuestData.getData().size() <= 0) {
                    mMainView.showEmpty();
                } else {
                    mMainView.getGuestData(richGuestData.getData());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mMainView.hideLoading();
                mMainView.showEmpty();
            }
        }));
    }


    @Override
    public void attachView(@NonNull DaRenContract.View view) {
        mMainView = view;
        // The flag is static, so it is shared by every DaRenPresenter; only an attach made while
        // it is false registers with the bus.
        if (!isRegisterBus) {
            mBus.register(this);
            isRegisterBus = !isRegisterBus;
        }
    }

    @Override
    public void detachView() {
        // Cancels the requests still running, so no response reaches the detached view.
        mSubscriptions.clear();
        mMainView = null;
        if (isRegisterBus) {
            mBus.unregister(this);
        }
    }
}
