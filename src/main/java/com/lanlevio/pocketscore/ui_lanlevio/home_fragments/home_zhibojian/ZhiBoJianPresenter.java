/*
 * Drives the live-room list screen: it loads pages of rooms from PocketApi and hands them to the
 * view, enters a chosen room, and connects to RongCloud chat before opening a chatroom
 * conversation. attachView stores the view and registers the presenter on the Otto bus, and
 * detachView cancels pending requests and drops the view. Every request and callback casts
 * mMainView to BaseFragment to reach its Activity, so these methods must run between attachView
 * and detachView. Entering a room runs in a fixed order: check the login, call the API, navigate
 * through the view, then post the room data on the bus after a delay.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_zhibojian;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.pocketscore.AppManager;
import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.bean2.RoomData;
import com.lanlevio.pocketscore.bean2.RoomListData;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.config.MyConfig;
import com.lanlevio.pocketscore.db.User;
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
public class ZhiBoJianPresenter implements ZhiBoJianContract.Presenter {

  private Context mContext;
  private Bus mBus;
  private PocketApi mPocketApi;
  private UserStorage mUserStorage;
  private ZhiBoJianContract.View mMainView;
  /**
   * Every API request is added here so that detachView can cancel the pending ones with clear(),
   * which leaves the composite usable for later requests.
   */
  private CompositeSubscription mSubscriptions = new CompositeSubscription();
  /**
   * Static, so the flag is shared by every presenter instance; once attachView sets it to true,
   * later attachView calls skip registering on the bus.
   */
  private static boolean isRegisterBus=false;
  @Inject
  public ZhiBoJianPresenter( Context context,Bus bus, PocketApi pocketApi,
                            UserStorage userStorage) {
    this.mContext = context;
    this.mBus=bus;
    this.mPocketApi=pocketApi;
    this.mUserStorage=userStorage;
  }

  /**
   * Results arrive on the main thread; a non-empty list goes to the recycler view, while a null
   * response, null data or empty list shows the empty state.
   */
  public void getRoomListData(String length,String page){
    mSubscriptions.add(mPocketApi.getAllRoom(length, page)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<RoomListData>() {
          @Override
          public void call(RoomListData roomListData) {
            mMainView.hideLoading();

            if (roomListData != null&&roomListData.getData()!=null&&roomListData.getData().size()>0){
               mMainView.initRecylerView(roomListData.getData());
            }else {
              mMainView.showEmpty();
            }
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            mMainView.hideLoading();
            // A timeout gets a toast; any other error only hides the loading indicator.
            if (throwable instanceof SocketTimeoutException) {
              ToastStyleUtil.showNormalTip(((BaseFragment)mMainView).getActivity(),"连接超时，请检查网络状态");
            }
          }
        }));
  }

  public void  intoRoom(String roomId,String scheduleId){
    // A logged-out user gets a warning and the login screen, and no request is sent.
    if(!mUserStorage.isLogin()){
      ToastStyleUtil.showWarmTip(((BaseFragment)mMainView).getActivity(),"您还未登录，请先登录！");
      LoginActivity.startActivity(((BaseFragment)mMainView).getActivity(),"",null,null);
    }else{
      mSubscriptions.add(mPocketApi.intoRoom(roomId,scheduleId)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<RoomData>() {
            @Override
            public void call(final RoomData roomData) {
              mMainView.hideLoading();
              // Only code "0" counts as success; for any other code the loading indicator is
              // hidden and nothing else happens.
              if (roomData.getCode().equals("0")) {
                if (roomData!=null&&roomData.getData()!=null){
                  // The second argument joins title and match id with a comma, e.g. title "A" and
                  // match id "12" give "A,12".
                  mMainView.intoRoom(roomData.getData().getRoomId(),roomData.getData().getTitle()+","+roomData.getData().getMatchId());
                }
                // post the event after a short delay so the room screen can subscribe first
                new Handler().postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    mBus.post(new EnterRoomLiveEvent(roomData));
                  }
                }, 800);
              }
            }
          }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
              mMainView.hideLoading();
              if (throwable instanceof SocketTimeoutException) {
                ToastStyleUtil
                    .showNormalTip(((BaseFragment)mMainView).getActivity(),"连接超时，请检查网络状态");
              }
            }
          }));
    }
  }

  @Override public User getUser() {
    return mUserStorage.getUser();
  }


  /**
   * Must be called before any request, because every callback dereferences mMainView.
   */
  @Override
  public void attachView(@NonNull ZhiBoJianContract.View view) {
    mMainView=view;
    if(!isRegisterBus) {
      mBus.register(this);isRegisterBus=!isRegisterBus;
    }
  }

  @Override
  public void detachView() {
    // Clearing first unsubscribes in-flight requests, so their callbacks cannot reach the view
    // after it is set to null below.
    mSubscriptions.clear();
    mMainView=null;
    if(isRegisterBus) {
      mBus.unregister(this);
    }
  }

  /*
 * 连接融云
 */
  @Override
  public void initRongCloud( Conversation.ConversationType conversationType, final String roomId,final String title){

    final UserLanleVio userInfo = mUserStorage.getUserLanleVio();
    // Without a stored user, it opens the login screen and does not connect.
    if (userInfo==null){
      LoginActivity.startActivity(((BaseFragment)mMainView).getActivity(),"",null,null);
    }else {
      final MaterialDialog dialog = new MaterialDialog.Builder(((BaseFragment)mMainView).getActivity())
          .content("连接聊天室中")
          .progress(true, 0)
          .cancelable(false)
          .canceledOnTouchOutside(false)
          .build();
      // The progress dialog is shown only while the hosting activity is not finishing.
      if (!((BaseFragment)mMainView).getActivity().isFinishing()&&dialog != null && !dialog.isShowing()) {
        dialog.show();
      }
      RongIM.getInstance();
      // The message template and extension modules are set up before connect, so they are in place
      // when the conversation opens.
      RongIM.registerMessageTemplate(new MyTextMessageItemProvider());
      setCustomExtensionModule();
      // Connects with the stored RongCloud session token; each of the three callbacks dismisses
      // the progress dialog.
      RongIM.connect(userInfo.getRongSession(), new  RongIMClient.ConnectCallback(){
        @Override
        public void onTokenIncorrect(){
          Log.d("LoginActivity", "--Incorrect");
          dialog.dismiss();
          // The failure toast uses AppManager's current activity rather than the fragment's
          // activity.
          ToastStyleUtil.showErrorTip(AppManager.getAppManager().currentActivity(),"聊天室初始化失败,相应参数不正确");
        }

        @Override
        public void onSuccess(String userId){
          Log.d("LoginActivity", "--onSuccess" + userId);
          // The avatar URI is MyConfig.baseUrl plus the user's image path, passed through
          // distinctUri; the same user info is set as current and written to the cache.
          RongIM.getInstance().setCurrentUserInfo(new UserInfo(userId,userInfo.getName(), Uri.parse(MyConfig.distinctUri(MyConfig.baseUrl+userInfo.getImgUrl()))));
          RongIM.getInstance().setMessageAttachedUserInfo(true);
          RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId,userInfo.getName(), Uri.parse(MyConfig.distinctUri(MyConfig.baseUrl+userInfo.getImgUrl()))));
          dialog.dismiss();
          // Opens the chatroom using the roomId and title passed into this method.
          RongIM.getInstance().startConversation(((BaseFragment)mMainView).getActivity(), Conversation.ConversationType.CHATROOM, roomId, title);
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode){
          Log.d("LoginActivity", "--ErrorCode,errorCode:" + errorCode);
          dialog.dismiss();
          ToastStyleUtil.showErrorTip(AppManager.getAppManager().currentActivity(),"聊天室初始化失败");
        }
      });
    }
  }
  /**
   * 扩展功能自定义
   */
  private static void setCustomExtensionModule() {
    IExtensionModule defaultModule = null;
    List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
    if (moduleList != null) {
      for (IExtensionModule module : moduleList) {
        if (module instanceof DefaultExtensionModule) {
          defaultModule = module;
          break;
        }
      }
      if (defaultModule != null) {
        RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
        RongExtensionManager.getInstance().registerExtensionModule(defaultModule);
      }
    }
  }
}
