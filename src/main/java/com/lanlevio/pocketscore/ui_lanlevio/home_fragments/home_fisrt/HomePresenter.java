/*
 * Drives the home screen. Each fetch method calls the pocket API, moves the result to the main
 * thread and hands it to the attached view; most error handlers only print the trace, while a few
 * show a toast. Every subscription goes into one composite so detachView can cancel them together,
 * and attachView must run before any fetch because the callbacks read the view field. Wherever an
 * Activity is needed, the view is cast to BaseFragment. Room entry checks login, asks the view to
 * open the room and then posts an event on the bus, while initRongCloud connects the chat client
 * and opens a chatroom.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_fisrt;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.pocketscore.AppManager;
import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.HomeAdImage;
import com.lanlevio.pocketscore.bean2.HomeDataByHtml;
import com.lanlevio.pocketscore.bean2.KOLJingCaiData;
import com.lanlevio.pocketscore.bean2.RoomData;
import com.lanlevio.pocketscore.bean2.ZiXunData;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.config.MyConfig;
import com.lanlevio.pocketscore.db.UserLanleVio;
import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.otto.EnterRoomLiveEvent;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui_lanlevio.login.LoginActivity;
import com.lanlevio.pocketscore.ui_lanlevio.room.roomlive.rongcloud.MyTextMessageItemProvider;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.squareup.otto.Bus;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.net.SocketTimeoutException;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@PerActivity
public class HomePresenter implements HomeContract.Presenter {

    private final Context mContext;
    private final Bus mBus;
    private final PocketApi mPocketApi;
    /**
     * clear() unsubscribes and removes the held requests but leaves the composite usable, so a
     * later attach can add new ones.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Set by attachView and nulled by detachView; every callback dereferences it without a check.
     */
    private HomeContract.View mHomeView;
    private UserStorage mUserStorage;

    @Inject
    public HomePresenter(Context context, Bus bus, PocketApi pocketApi, UserStorage userStorage) {
        this.mContext = context;
        this.mBus = bus;
        this.mPocketApi = pocketApi;
        this.mUserStorage = userStorage;
    }


    @Override
    public void attachView(@NonNull HomeContract.View view) {
        this.mHomeView = view;
        // The flag guards against registering this object on the bus twice.
        if (!isRegisterBus) {
            mBus.register(this);
            // Inside this branch the flag is false, so the toggle always sets it to true.
            isRegisterBus = !isRegisterBus;
        }
    }

    @Override
    public void detachView() {
        // Cancels every request still running, so no callback reaches the detached view.
        mSubscriptions.clear();
        mHomeView = null;
        if (isRegisterBus)
            mBus.unregister(this);
    }

    /**
     * Static, so one flag is shared by every HomePresenter instance in the process.
     */
    private static boolean isRegisterBus = false;

    /**
     * nextPagePath must be non-null because it is trimmed before use.
     */
    @Override
    public void getHomeData(boolean isRefrash, String nextPagePath) {
        // Only a refresh shows the loading view, but both refreshes and page loads clear the
        // loading status when they finish.
        if (isRefrash) {
            mHomeView.showLoading();
        }
        // Keeps only the file name after the last slash, e.g. "list/result_3.html" becomes
        // "result_3.html"; a path with no slash gives lastIndexOf -1, so substring(0) keeps it
        // whole.
        if (!"result_0.html".equals(nextPagePath.trim())) {
            nextPagePath = nextPagePath.substring(nextPagePath.lastIndexOf("/") + 1);
        }
        // Copied into a final local so the anonymous callback can read it.
        final String finalNextPagePath = nextPagePath;
        mSubscriptions.add(mPocketApi
                .getHomeDataBuHtml(nextPagePath)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HomeDataByHtml>() {
                    @Override
                    public void call(HomeDataByHtml homeDataByHtml) {
                        // An empty page counts as an error even though the request succeeded.
                        if (homeDataByHtml == null || homeDataByHtml.getData() == null || homeDataByHtml.getData().isEmpty()) {
                            mHomeView.onError();
                            mHomeView.cancleLoadingStatus();
                        } else {
                            mHomeView.hideLoading();
                            mHomeView.cancleLoadingStatus();
                            mHomeView.notifyListViewData(homeDataByHtml, "result_0.html".equals(finalNextPagePath.trim()) ? 1 : Integer.MAX_VALUE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure both loading indicators are always cleared; a timeout gets
                        // its own tip and any other error gets the general failure tip.
                        mHomeView.hideLoading();
                        mHomeView.cancleLoadingStatus();
                        if (throwable instanceof SocketTimeoutException) {
                            ToastStyleUtil.showWarmTip(((BaseFragment) mHomeView).getActivity(), "连接超时，请检查网络状态");
                        } else {
                            ToastStyleUtil.showWarmTip(((BaseFragment) mHomeView).getActivity(), "请求失败，请检查网络状态");
                        }
                        throwable.printStackTrace();
                    }
                }));
    }


    /**
     * Passes the result on only when it has data; an empty or failed result leaves the view
     * unchanged.
     */
    @Override
    public void getCard1TabBt2(String gameScheduleId, String mainId) {
        mSubscriptions.add(mPocketApi
                .getCard1TabBt2Data(gameScheduleId, mainId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ZiXunData>() {
                    @Override
                    public void call(ZiXunData ziXunData) {
                        if (ziXunData != null && ziXunData.getData() != null && !ziXunData.getData().isEmpty()) {
                            mHomeView.initCard1TabBt2(ziXunData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public void getAdImags() {
        mSubscriptions.add(mPocketApi
                .getAdvertis()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HomeAdImage>() {
                    @Override
                    public void call(HomeAdImage homeAdImage) {
                        if (homeAdImage != null && homeAdImage.getData() != null && !homeAdImage.getData().isEmpty()) {
                            if (homeAdImage.getCode().equals("0")) {
                                mHomeView.addHeaderView(homeAdImage);
                            } else {
                                // Appending an empty string turns a null message into the text
                                // "null" instead of throwing.
                                ToastStyleUtil.showErrorTip(((BaseFragment) mHomeView).getActivity(), homeAdImage.getMsg() + "");
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public void getCard1TabBt3(String gameScheduleId) {
        mSubscriptions.add(mPocketApi
                .getCard1TabBt3Data(gameScheduleId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<KOLJingCaiData>() {
                    @Override
                    public void call(KOLJingCaiData kolJingCaiData) {
                        if (kolJingCaiData == null || kolJingCaiData.getData() == null || kolJingCaiData.getData().isEmpty()) {
                            mHomeView.initCard1TabBt3(null);
                        } else {
                            mHomeView.initCard1TabBt3(kolJingCaiData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * When the user is not logged in, no request is sent: a tip is shown and the login screen is
     * opened.
     */
    @Override
    public void intoRoom(String roomId, final String matchId) {
        if (mUserStorage.isLogin()) {
            mSubscriptions.add(mPocketApi
                    .intoRoom(roomId, matchId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RoomData>() {
                        @Override
                        public void call(final RoomData roomData) {
                            mHomeView.hideLoading();
                            // For any code other than "0", the loading view is hidden and nothing
                            // else happens.
                            if (roomData.getCode().equals("0")) {
                                if (roomData != null && roomData.getData() != null) {
                                    // The view receives the room title and match id joined by a
                                    // comma, e.g. title "Final" and match id "88" give "Final,88".
                                    mHomeView.intoRoom(roomData.getData().getRoomId(), roomData.getData().getTitle() + "," + roomData.getData().getMatchId());
                                }
                                // Post the event after a delay so the room screen is ready to receive it
                                Handler handler = new Handler();
                                // The Handler is created inside a main-thread callback, so the
                                // delayed event is posted on the main looper 800 ms after the view
                                // was asked to open the room.
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        mBus.post(new EnterRoomLiveEvent(roomData));
                                    }
                                }, 800);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            mHomeView.hideLoading();
                            // Only timeouts show a tip; other failures just hide the loading view.
                            if (throwable instanceof SocketTimeoutException) {
                                ToastStyleUtil.showNormalTip(((BaseFragment) mHomeView).getActivity(), "连接超时，请检查网络状态");
                            }
                        }
                    }));
        } else {
            ToastStyleUtil.showWarmTip(((BaseFragment) mHomeView).getActivity(), "您还未登录，请先登录！");
            LoginActivity.startActivity(((BaseFragment) mHomeView).getActivity(), "", null, null);
        }
    }

    /**
     * Requires a stored user whose session token is used to connect to the chat service.
     */
    @Override
    public void initRongCloud(Conversation.ConversationType conversationType, final String roomId, final String title) {
        final UserLanleVio userInfo = mUserStorage.getUserLanleVio();
        // With no stored user, the login screen opens and no dialog or connection is started.
        if (userInfo == null) {
            LoginActivity.startActivity(((BaseFragment) mHomeView).getActivity(), "", null, null);
            return;
        }
        // An indeterminate, non-cancelable progress dialog blocks the screen until one of the
        // connect callbacks dismisses it.
        final MaterialDialog dialog = new MaterialDialog.Builder(((BaseFragment) mHomeView).getActivity()).
                content("连接聊天室中")
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false).build();
        // The dialog is shown only while the host activity is not finishing.
        if (!((BaseFragment) mHomeView).getActivity().isFinishing() && dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        RongIM.getInstance();
        // The custom text message template and the extension-module order are set up before
        // connecting.
        RongIM.registerMessageTemplate(new MyTextMessageItemProvider());
        setCustomExtensionModule();
        RongIM.connect(userInfo.getRongSession(), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.d("LoginActivity", "--Incorrect");
                dialog.dismiss();
                // Error tips use the app's current activity rather than the fragment's.
                ToastStyleUtil.showErrorTip(AppManager.getAppManager().currentActivity(), "聊天室初始化失败,相应参数不正确");
            }

            @Override
            public void onSuccess(String userid) {
                Log.d("LoginActivity", "--onSuccess" + userid);
                // The avatar URI is built from the base URL plus the user's image path and passed
                // through distinctUri. The same user info is set as the current user and written
                // to the user-info cache, and message-attached user info is switched on.
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(userid, userInfo.getName(), Uri.parse(MyConfig.distinctUri(MyConfig.baseUrl + userInfo.getImgUrl()))));
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(userid, userInfo.getName(), Uri.parse(MyConfig.distinctUri(MyConfig.baseUrl + userInfo.getImgUrl()))));
                dialog.dismiss();
                // Once connected, the chatroom conversation opens with the given room id and
                // title.
                RongIM.getInstance().startConversation(((BaseFragment) mHomeView).getActivity(), Conversation.ConversationType.CHATROOM, roomId, title);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.d("LoginActivity", "--ErrorCode,errorCode:" + errorCode);
                dialog.dismiss();
                ToastStyleUtil.showErrorTip(AppManager.getAppManager().currentActivity(), "聊天室初始化失败");
            }
        });
    }

    // Re-registers the default extension module so it ends up last in the module list
    private static void setCustomExtensionModule() {
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        // A null module list leaves everything unchanged.
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                // Unregistering and registering again moves the first DefaultExtensionModule found
                // to the end; if none is found, the list is untouched.
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(defaultModule);
            }
        }
    }
}
