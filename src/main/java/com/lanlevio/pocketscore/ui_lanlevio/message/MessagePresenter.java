/*
 * Presenter that loads system messages from the API and routes each outcome to the attached view.
 * attachView stores the view and registers on the event bus, getSystemMsg subscribes to the API
 * call and observes the result on the main thread, and detachView undoes both. The view reference
 * is shared by every callback, so a request must only run while a view is attached.
 */
package com.lanlevio.pocketscore.ui_lanlevio.message;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.SystemMessageData;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@PerActivity
public class MessagePresenter implements MessageContract.Presenter {

    /**
     * Null before attachView and after detachView.
     */
    private MessageContract.View mMainView;
    private UserStorage mUserStorage;
    private UserDao mUserDao;
    private Bus mBus;
    private Context mContext;
    private PocketApi mPocketApi;

    @Inject
    public MessagePresenter(UserStorage userStorage, UserDao userDao, Bus bus, Context context,PocketApi pocketApi) {
        this.mUserStorage = userStorage;
        this.mUserDao = userDao;
        this.mBus = bus;
        this.mContext = context;
        this.mPocketApi = pocketApi;
    }

    /**
     * The time argument is not passed to the API call, so every call fetches the same message
     * list.
     */
    public void getSystemMsg(String time) {
        // Results are delivered on the Android main thread so the view callbacks can touch
        // widgets.
        mPocketApi.getSystemMsg()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SystemMessageData>() {
                    @Override
                    public void call(SystemMessageData messageData) {
                        // Loading ends before the outcome is chosen, so a pull refresh stops
                        // whatever the response says.
                        mMainView.hideLoading();
                        String code = messageData.getCode();
                        // For code "0" with a non-null list, the list is shown, even when it is
                        // empty. For code "0" with a null list, the empty state is shown. For any
                        // other code, such as "1", the error state is shown.
                        if (code.equals("0")) {
                            List<SystemMessageData.DataBean> data = messageData.getData();
                            if (data != null) {
                                mMainView.showMsgData(messageData.getData());
                            } else {
                                mMainView.onEmpty();
                            }

                        } else {
                            mMainView.onError();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parse failures end a pull refresh, then show the error state.
                        mMainView.hideLoading();
                        mMainView.onError();
                    }
                });
    }
    @Override
    public void attachView(@NonNull MessageContract.View view) {
        mMainView = view;
        // Registration pairs with the unregister in detachView.
        mBus.register(this);
    }

    @Override
    public void detachView() {
        // Unregistering before clearing the view stops bus events from arriving once the view
        // reference is gone.
        mBus.unregister(this);
        mMainView = null;
    }
}
