/*
 * Drives the favorites screen by fetching the favorites list and sending a favorite or unfavorite
 * request for one match, with each result delivered on the main thread to the attached view. Both
 * requests go into one CompositeSubscription, which detachView clears along with the view
 * reference, so request callbacks stop once the screen detaches. The result handlers cast the view
 * to BaseFragment to reach its activity, so the attached view must be a BaseFragment.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.collection;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.bean2.MemberFavoritesData;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.squareup.otto.Bus;
import com.varunest.sparkbutton.SparkButton;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@PerActivity
public class CollectionPresenter implements CollectionContract.Presenter{
    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    private Context mContext;
    private CollectionContract.View mMainView;
    /**
     * Holds every in-flight request so detachView can cancel them together.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    private PocketApi mPocketApi;

    @Inject
    public CollectionPresenter(UserStorage userStorage, UserDao userDao , Bus bus, Context context, PocketApi pocketApi) {
        mUserStorage = userStorage;
        mUserDao = userDao;
        mBus = bus;
        mContext = context;
        mPocketApi=pocketApi;
    }

    @Override
    public void attachView(@NonNull CollectionContract.View view) {
        mMainView = view;
        mBus.register(this);
    }

    @Override
    public void detachView() {
        mBus.unregister(this);
        // clear, unlike unsubscribe, leaves the composite usable, so a later attachView can add
        // new requests.
        mSubscriptions.clear();
        mMainView = null;
    }


    @Override
    public void getFavoritesList() {

        mSubscriptions.add(mPocketApi.getFavoritesList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MemberFavoritesData>(){
                    @Override
                    public void call(MemberFavoritesData data) {
                        if(data!=null) {
                            // The list is shown only when the trimmed code is "0" and the entry
                            // list is non-empty. Any other code, or an empty list, shows the empty
                            // state. A null response changes nothing, so the loading state stays.
                            if (data.getCode().trim().equals("0")&&data!=null&&data.getData()!=null&&!data.getData().isEmpty()) {
                                mMainView.hideLoading();
                                mMainView.initListviewData(data);
                            } else {
                                mMainView.onEmpty();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A timeout and any other failure show different toasts, and both then
                        // switch the fragment to its error state.
                        if (throwable instanceof SocketTimeoutException) {
                            ToastStyleUtil.showErrorTip(((BaseFragment)mMainView).getActivity(), "请求超时");
                        } else {
                            ToastStyleUtil.showErrorTip(((BaseFragment)mMainView).getActivity(), "请求网络异常");
                        }
                        ((BaseFragment)mMainView).showError(true);
                    }
                }));
    }

    @Override
    public void doCollect(String id, final SparkButton starBt, final int position) {
        // The flag sent is the opposite of the star's current state: a checked star sends "0" to
        // remove the favorite, and an unchecked one sends "1".
        mSubscriptions.add(mPocketApi.matchfavority(id, starBt.isChecked()?"0":"1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Data>(){
                    @Override
                    public void call(Data data) {
                        mMainView.hideLoading();
                        if(data.getCode().equals("0")) {
                            // Only a successful removal gets further handling; a successful add
                            // leaves the star and the row as they are.
                            if (starBt.isChecked()) {
                                ToastStyleUtil.showWarmTip(((BaseFragment) mMainView).getActivity(), "取消成功");

                                starBt.playAnimation();



                                // The star is checked on this path, so this sets it unchecked
                                // after the animation starts.
                                if(starBt.isChecked()){
                                    starBt.setChecked(false);
                                }else {
                                    starBt.setChecked(true);
                                }



                                // remove the row after the star animation has played
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The Handler was created on the main thread where this
                                        // callback runs, so the removal runs there too. The view
                                        // may have detached during the 1200 ms wait, so the row is
                                        // removed only if a view is still attached.
                                        if (mMainView != null) {
                                            mMainView.deleteListItem(position);
                                        }
                                    }
                                },1200);

                            }

                        }else {
                            // A non-zero code shows the server's message as it is.
                            ToastStyleUtil.showWarmTip(((BaseFragment)mMainView).getActivity(), data.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure also ends the loading state before the toast.
                        mMainView.hideLoading();
                        if (throwable instanceof SocketTimeoutException) {
                            ToastStyleUtil.showNormalTip(((BaseFragment)mMainView).getActivity(), "连接超时，请检查网络状态");
                        } else {
                            ToastStyleUtil.showNormalTip(((BaseFragment)mMainView).getActivity(), "请求失败");
                        }
                    }
                }));
    }

}
