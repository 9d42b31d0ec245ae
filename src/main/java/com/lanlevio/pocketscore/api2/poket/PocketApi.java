/*
 * Wraps a Retrofit service in RxJava calls for the app's server, covering account, room, quiz,
 * gift, payment, favourite and match requests. The constructor builds one PocketService from the
 * injected OkHttpClient and the configured base URL, and every request method goes through it.
 * Most methods start from the map returned by RequestHelper.getHttpRequestMap(), add their own
 * form fields, pass the map to the matching PocketService method and return that Observable with
 * the call moved to the IO scheduler. Nothing is sent until a caller subscribes, and no observeOn
 * is applied, so results arrive on an IO thread unless the caller switches threads.
 */
package com.lanlevio.pocketscore.api2.poket;

import android.content.Context;

import com.lanlevio.pocketscore.bean2.AppVersionData;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.bean2.GiftData;
import com.lanlevio.pocketscore.bean2.GiftListData;
import com.lanlevio.pocketscore.bean2.HomeAdImage;
import com.lanlevio.pocketscore.bean2.HomeDataByHtml;
import com.lanlevio.pocketscore.bean2.JingCaiMatchHead;
import com.lanlevio.pocketscore.bean2.KOLJingCaiData;
import com.lanlevio.pocketscore.bean2.MQTTConInfo;
import com.lanlevio.pocketscore.bean2.MatchData;
import com.lanlevio.pocketscore.bean2.MemberFavoritesData;
import com.lanlevio.pocketscore.bean2.QuizItemData;
import com.lanlevio.pocketscore.bean2.QuizRecordData;
import com.lanlevio.pocketscore.bean2.RichGuestData;
import com.lanlevio.pocketscore.bean2.RoomData;
import com.lanlevio.pocketscore.bean2.RoomListData;
import com.lanlevio.pocketscore.bean2.ScoreYuanBaoData;
import com.lanlevio.pocketscore.bean2.SignData;
import com.lanlevio.pocketscore.bean2.SystemMessageData;
import com.lanlevio.pocketscore.bean2.UserInfo;
import com.lanlevio.pocketscore.bean2.WXPayOrderData;
import com.lanlevio.pocketscore.bean2.WatchFootballCardData;
import com.lanlevio.pocketscore.bean2.WatchFootballInfiniteCycData;
import com.lanlevio.pocketscore.bean2.ZiXunData;
import com.lanlevio.pocketscore.components.retrofit.FastJsonConverterFactory;
import com.lanlevio.pocketscore.components.retrofit.RequestHelper;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.config.MyConfig;
import com.lanlevio.pocketscore.ui_lanlevio.login.Data.LoginData;
import com.lanlevio.pocketscore.util.SecurityUtil;
import com.lanlevio.pocketscore.util.StringUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.schedulers.Schedulers;

public class PocketApi {

    private RequestHelper mRequestHelper;
    /**
     * Created once in the constructor and shared by every request method, so converter and
     * call-adapter settings apply to all calls alike.
     */
    private PocketService mPocketService;
    private UserStorage mUserStorage;
    private Context mContext;

    /**
     * Copied from MyConfig when the class is initialised; Retrofit rejects a base URL whose path
     * does not end in "/", and relative endpoint paths are resolved against it.
     */
    static final String BASE_URL = MyConfig.baseUrl;

    /**
     * Must be constructed before any request method is used, since each one dereferences
     * mPocketService. The supplied OkHttpClient carries all transport settings (timeouts,
     * interceptors) because no other client is configured here. FastJsonConverterFactory turns
     * response bodies into the bean2 types, and RxJavaCallAdapterFactory lets PocketService
     * methods return rx.Observable instead of Call.
     */
    public PocketApi(RequestHelper requestHelper, UserStorage userStorage, OkHttpClient okHttpClient, Context context) {
        this.mRequestHelper = requestHelper;
        this.mUserStorage = userStorage;
        this.mContext = context;
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(FastJsonConverterFactory.create())
                .client(okHttpClient)
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // retrofit.create builds a dynamic proxy, so a malformed annotation on a PocketService
        // method surfaces when that method is first called rather than here.
        mPocketService = retrofit.create(PocketService.class);
    }

    public Observable<HomeDataByHtml> getHomeDataBuHtml(String pathUrl) {
        // Unlike most methods, the caller-supplied pathUrl goes straight to the service and no
        // request map is built. subscribeOn(Schedulers.io()) runs the blocking HTTP call off the
        // caller's thread; throttleFirst(500 ms) passes an item and then drops any further items
        // on the same stream for 500 ms. The same pair is appended in nearly every method below.
        return mPocketService.getHomeDataBuHtml(pathUrl).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    public Observable<HomeAdImage> getAdvertis() {
        // Takes no parameters and builds no request map, so only what PocketService itself
        // declares is sent.
        return mPocketService.getAdvertis().subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取资讯列表列表
     */
    public Observable<ZiXunData> getCard1TabBt2Data(String gameScheduleId, String mainId) {
        // The map from getHttpRequestMap() is the base for each request; keys put afterwards are
        // added to it, and a key already in the base map would be overwritten by put.
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("gameScheduleId", gameScheduleId);
        map.put("mainId", mainId);
        return mPocketService.getCard1TabBt2Data(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取网红竞猜列表
     */
    public Observable<KOLJingCaiData> getCard1TabBt3Data(String scheduleId) {
        // scheduleId is the only field added to the base map.
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("scheduleId", scheduleId);
        return mPocketService.getCard1TabBt3Data(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 用户注册
     */
    public Observable<Data> register(String mobileNum, String pwd, String captcha) {
        // The captcha argument is sent under the key "verificationCode", not "captcha";
        // scoreGiving sends its code under "captcha", so the two keys are not interchangeable.
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("mobileNum", mobileNum);
        map.put("pwd", pwd);
        map.put("verificationCode", captcha);
        return mPocketService.register(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取验证码 需要apikey和sign
     */
    public Observable<Data> getCodeWithApiKey(String mobileNum, String sign) {
        // Builds the same fields as getCodeNoNeedApiKey; only the PocketService endpoint differs.
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("mobileNum", mobileNum);
        map.put("sign", sign);
        return mPocketService.getCodeWithApiKey(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取验证码 不需要apikey和sign
     */
    public Observable<Data> getCodeNoNeedApiKey(String mobileNum, String sign) {
        // Identical map to getCodeWithApiKey; the choice between the two is made by which service
        // method is called.
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("mobileNum", mobileNum);
        map.put("sign", sign);
        return mPocketService.getCodeNoNeedApiKey(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 登录。
     */
    public Observable<LoginData> login(String account, String pwd) {
        // The account argument is sent under "mobileNum", so login takes a phone number in the
        // same field register uses.
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("mobileNum", account);
        map.put("pwd", pwd);
        return mPocketService.login(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 登出。
     */
    public Observable<LoginData> logout() {
        // Sends no request map, so only what PocketService declares for logout goes out.
        return mPocketService.logout().subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取自己信息。
     *
     */
    public Observable<UserInfo> getMemberInfo(String memberId) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("memberId", memberId);
        return mPocketService.getMemberInfo(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 购买礼物
     *
     */
    public Observable<Data> buyGift(String json) {
        // The order is passed as one pre-built JSON string under "orderJson"; this method does not
        // build or check it.
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("orderJson", json);
        return mPocketService.buyGift(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 设置自己房间竞猜内容
     *
     */
    public Observable<Data> setUpMyRoom(String scheduleId, String title, String intro, String quizType, String initScore) {
        // Sends the same five keys as createRoom but calls a different endpoint and returns Data
        // rather than RoomData. No throttleFirst is applied here, so every emission of the service
        // Observable reaches the subscriber.
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("scheduleId", scheduleId);
        map.put("title", title);
        map.put("intro", intro);
        map.put("quizType", quizType);
        map.put("initScore", initScore);
        return mPocketService.setUpMyRoom(map).subscribeOn(Schedulers.io());
    }

    /**
     * 获取转盘竞猜数据
     */
    public Observable<WatchFootballInfiniteCycData> getWheelData() {
        // No parameters and no request map are used for the wheel data call.
        return mPocketService.getWheelData().subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 翻牌
     *
     */
    public Observable<WatchFootballCardData> getCardData(String matchId) {
        // The match id goes out under the key "gameMacthMainId", spelled exactly as the server
        // field; getAggregateMatchs uses the same key.
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("gameMacthMainId", matchId);
        return mPocketService.getCardData(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 房间列表
     *
     */
    public Observable<RoomListData> getroomListData(String id, String length, String page) {
        // Paging values are passed as strings; this method does not check them, so a length of
        // "20" with page "1" is sent as given. The id is sent as "gameScheduleId".
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("gameScheduleId", id);
        map.put("length", length);
        map.put("page", page);
        return mPocketService.getroomListData(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 查看更多房间
     *
     */
    public Observable<RoomListData> getAllRoom(String length, String page) {
        // Same paging fields as getroomListData but without a schedule id, so rooms are not
        // narrowed to one match here.
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("length", length);
        map.put("page", page);
        return mPocketService.getAllRoom(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取礼物列表
     */
    public Observable<GiftListData> getGiftListData() {
        // Sends only the base map with no extra fields.
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        return mPocketService.getGiftListData(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取贵宾列表
     */
    public Observable<RichGuestData> getRichData(String num, String roomId) {
        // Same keys as getGuestData; only the service endpoint differs.
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("num", num);
        map.put("roomId", roomId);
        return mPocketService.getRichData(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取房客列表
     */
    public Observable<RichGuestData> getGuestData(String num, String roomId) {
        // Builds the same num and roomId fields as getRichData.
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("num", num);
        map.put("roomId", roomId);
        return mPocketService.getGuestData(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取竞猜记录
     */
    public Observable<QuizRecordData> getRecordData(String memberId, String num, String matchId) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("memberId", memberId);
        map.put("num", num);
        // matchId is optional: when StringUtil.isEmpty reports it empty the key is left out
        // entirely rather than sent blank.
        if (!StringUtil.isEmpty(matchId)) {
            map.put("matchId", matchId);
        }
        return mPocketService.getRecordData(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * Both memberId and apiKey come from the caller and are added to the base map.
     */
    public Observable<GiftData> getGiftData(String memberId, String apiKey) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("memberId", memberId);
        map.put("apiKey", apiKey);
        return mPocketService.getGiftData(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * The recipient goes under "receiverId" and the gift under "giftId"; the room scopes the gift.
     */
    public Observable<Data> sendGift(String roomId, String receiverId, String giftId) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("roomId", roomId);
        map.put("receiverId", receiverId);
        map.put("giftId", giftId);
        return mPocketService.sendGift(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取竞猜item
     */
    public Observable<QuizItemData> getQuizItem(String memberId, String roomId, String matchId) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("memberId", memberId);
        // String.isEmpty is called directly, so a null matchId or roomId throws
        // NullPointerException before any request is built; an empty string just leaves that key
        // out. With matchId "" and roomId "42", only memberId and roomId are sent.
        if (!matchId.isEmpty()) {
            map.put("matchId", matchId);
        }
        if (!roomId.isEmpty()) {
            map.put("roomId", roomId);
        }
        // Calls the service method spelled getQuizitem, differing in case from this wrapper's
        // name.
        return mPocketService.getQuizitem(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    public Observable<Data> addBetting(String odds, String memberId, String roomId, String gameId, String gameItemId, String putScore, String apiKey) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("odds", odds);
        map.put("memberId", memberId);
        // roomId is optional; betting outside a room omits the key, while every other field is
        // always put, even when empty.
        if (!StringUtil.isEmpty(roomId)) {
            map.put("roomId", roomId);
        }
        map.put("gameId", gameId);
        map.put("gameItemId", gameItemId);
        map.put("putScore", putScore);
        map.put("apiKey", apiKey);
        return mPocketService.addBetting(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取直播url
     */
    public Observable<Data> getVideoUrl(String roomId) {
        // Only roomId is added to the base map.
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("roomId", roomId);
        return mPocketService.getVideoUrl(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    public Observable<RoomData> intoRoom(String roomId, String matchId) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("roomId", roomId);
        // The matchId argument is sent under "scheduleId", the same key createRoom uses for its
        // match.
        map.put("scheduleId", matchId);
        return mPocketService.intoRoom(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    public Observable<Data> bannedRoom(String roomId, String sign) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("roomId", roomId);
        // sign here comes from the caller; upload is the only method that computes a sign itself
        // through RequestHelper.
        map.put("sign", sign);
        return mPocketService.bannedRoom(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    public Observable<Data> autoLeaveRoom(String roomId) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("roomId", roomId);
        // Only roomId is added to the base map.
        return mPocketService.autoLeaveRoom(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    public Observable<Data> report(String beReptId, String content) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        // The reported member goes under "beReptId", spelled as the server expects.
        map.put("beReptId", beReptId);
        map.put("content", content);
        return mPocketService.report(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    public Observable<Data> kickOutRoom(String memberId, String roomId, String state) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("memberId", memberId);
        map.put("roomId", roomId);
        // state is passed through unchanged; this method does not interpret it.
        map.put("state", state);
        return mPocketService.kickOutRoom(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 用户信息修改，path 为空时不上传图片
     */
    public Observable<Data> upload(String path, String name, String intro, String sex) {
        // Fields are first collected into a string map, then each entry is re-wrapped as a
        // RequestBody because the upload endpoint is multipart.
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        // The sign is computed from the map as it stands now, before name, intro and sex are
        // added, so it covers only the base fields; moving this call below those puts would change
        // its input.
        String sign = mRequestHelper.getRequestSign(map);
        map.put("sign", sign);
        if (!StringUtil.isEmpty(name)) {
            map.put("name", name);
        }
        if (!StringUtil.isEmpty(intro)) {
            map.put("intro", intro);
        }
        if (!StringUtil.isEmpty(sex)) {
            // Any sex string containing "男" maps to "1" and anything else to "2"; for example "男性"
            // gives "1" and "女" gives "2".
            map.put("sex", sex.indexOf("男") != -1 ? "1" : "2");
        }
        Observable<Data> ob;
        // A non-empty path selects the branch that attaches the image; an empty or missing path
        // sends only the text fields.
        if (!StringUtil.isEmpty(path)) {
            Map<String, RequestBody> params = new HashMap<>();

            File file = new File(path);

            // RequestBody.create with a File does not read it here; OkHttp reads the file when the
            // body is written, so a missing file fails the request rather than this method.
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

            for (String key : map.keySet()) {
                String param = map.get(key);
                // Every text field gets content type multipart/form-data and becomes its own
                // multipart part named by its map key.
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), param);
                params.put(key, body);
            }

            // The image is sent under form field "Filedata" with the file's own name, so the
            // server sees the original filename.
            MultipartBody.Part body = MultipartBody.Part.createFormData("Filedata", file.getName(), requestFile);
            ob = mPocketService.upload(body, params).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
        } else {
            Map<String, RequestBody> params = new HashMap<>();

            for (String key : map.keySet()) {
                String param = map.get(key);
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), param);
                params.put(key, body);
            }

            // With no image, a plain part "DDDD" with value "dddd" is still passed, since the
            // service's upload method takes a MultipartBody.Part argument in both branches.
            MultipartBody.Part body = MultipartBody.Part.createFormData("DDDD", "dddd");
            ob = mPocketService.upload(body, params).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
        }
        return ob;
    }

    public Observable<Data> updatePwd(String oldPwd, String newPwd) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        // The old password is hashed with SecurityUtil.getMD5 before sending, while newPwd is put
        // exactly as passed in; callers must supply each in the form this method expects.
        map.put("OldPwd", SecurityUtil.getMD5(oldPwd));
        map.put("pwd", newPwd);
        return mPocketService.updatePwd(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    public Observable<Data> resetPwd(String mobileNum, String verificationCode, String pwd) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        // Same three fields as register; the verification code proves control of mobileNum.
        map.put("mobileNum", mobileNum);
        map.put("verificationCode", verificationCode);
        map.put("pwd", pwd);
        return mPocketService.resetPwd(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 转账
     */
    public Observable<Data> scoreGiving(String rcvrAcc, String score, String mobileNum, String captcha) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        // The captcha here goes under the key "captcha", unlike register and resetPwd which use
        // "verificationCode".
        map.put("rcvrAcc", rcvrAcc);
        map.put("score", score);
        map.put("mobileNum", mobileNum);
        map.put("captcha", captcha);
        return mPocketService.scoreGiving(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取系统消息
     */
    public Observable<SystemMessageData> getSystemMsg() {
        // Sends only the base map.
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        return mPocketService.getSystemMsg(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 意见反馈
     */
    public Observable<Data> feedback(String content) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        // The feedback text is sent as is under "content".
        map.put("content", content);
        return mPocketService.feedBack(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 充值积分菜单
     */
    public Observable<ScoreYuanBaoData> topUpMenu(String flag) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        // flag is passed through to select which top-up menu the server returns; this method does
        // not interpret it.
        map.put("flag", flag);
        return mPocketService.topUpMenu(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 购买积分
     */
    public Observable<Data> purchaseScore(String depositInfo) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        // depositInfo is sent under "deputyId", the same key unifiedOrder and createAliPayOrder
        // use, so all three take the same identifier.
        map.put("deputyId", depositInfo);
        return mPocketService.purchaseScore(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 创建房间
     */
    public Observable<RoomData> createRoom(String id, String title, String detail, String type, String score) {
        // Parameters are renamed on the wire: id becomes "scheduleId", detail "intro", type
        // "quizType" and score "initScore".
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("scheduleId", id);
        map.put("title", title);
        map.put("intro", detail);
        map.put("quizType", type);
        map.put("initScore", score);
        return mPocketService.createRoom(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 根据房间编号查询房间
     */
    public Observable<RoomData> enterByRoomId(String roomNumber) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        // The room number typed by the user is sent under "inNum".
        map.put("inNum", roomNumber);
        return mPocketService.enterByRoomId(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 用户签到
     */
    public Observable<SignData> userSign(String dayOfWeek, String path) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        // path is used twice: it chooses the endpoint passed to userSign and decides the fields.
        // Only the exact value "signIn" adds dayOfWeek; any other path sends just the base map,
        // and a null path throws NullPointerException here.
        if (path.equals("signIn")) {
            map.put("dayOfWeek", dayOfWeek);
        }
        return mPocketService.userSign(path, map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取比赛列表
     */
    public Observable<MatchData> getAggregateMatchs(String matchId, String matchDate, String length, String page) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        // The date and paging values go out as strings exactly as given, alongside the match id
        // under "gameMacthMainId".
        map.put("gameMacthMainId", matchId);
        map.put("date", matchDate);
        map.put("length", length);
        map.put("page", page);
        return mPocketService.getAggregateMatchs(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    public Observable<Data> duiBaNoLogin(){
        // Sends only the base map.
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        return mPocketService.duiBaNoLogin(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    public Observable<MQTTConInfo> mqttConInfo(){
        // Fetches the MQTT connection info using only the base map.
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        return mPocketService.mqttConInfo(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 微信授权登陆
     */
    public Observable<LoginData> doWXAuthLoin(String code, String model, String loginType) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("code", code);
        map.put("model", model);
        // loginType is sent under the generic key "type", alongside the authorisation code and
        // device model.
        map.put("type", loginType);
        return mPocketService.doWXAuthLoin(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * QQ授权登陆
     */
    public Observable<LoginData> doQQAuthLoin(String model, String type, String openId, String accessToken, String name, String sex, String imgUrl) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("model", model);
        map.put("type", type);
        map.put("openId", openId);
        map.put("accessToken", accessToken);
        map.put("name", name);
        // sex is trimmed and must equal "男" exactly to become "1"; anything else, including "男性",
        // becomes "2", which differs from upload's contains check. A null sex throws
        // NullPointerException.
        map.put("sex", sex.trim().equals("男") ? "1" : "2");
        map.put("imgUrl", imgUrl);
        // The QQ fields are passed to the same service method doWXAuthLoin uses.
        return mPocketService.doWXAuthLoin(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 创建微信支付订单
     */
    public Observable<WXPayOrderData> unifiedOrder(String depositInfo) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        // Same "deputyId" field as purchaseScore, but the response is parsed as WXPayOrderData.
        map.put("deputyId", depositInfo);
        return mPocketService.unifiedOrder(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 创建阿里支付订单
     */
    public Observable<Data> createAliPayOrder(String depositInfo) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        // Same field as unifiedOrder; the response comes back as plain Data.
        map.put("deputyId", depositInfo);
        return mPocketService.createAliPayOrder(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 比赛收藏
     */
    public Observable<Data> matchfavority(String matchId, String isFavor) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        map.put("matchId", matchId);
        // isFavor is sent under "type", so the same call both adds and removes a favourite
        // depending on that value.
        map.put("type", isFavor);
        return mPocketService.matchfavority(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取收藏列表
     */
    public Observable<MemberFavoritesData> getFavoritesList() {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        // Sends only the base map.
        return mPocketService.getFavoritesList(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 检查登录状态
     */
    public Observable<Data> checkLogin(){
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        // Sends only the base map; the returned Data carries the login state.
        return mPocketService.checkLogin(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }
    /**
     * 获取竞猜头部数据。
     */
    public Observable<JingCaiMatchHead> getJingCaiHead(String matchID, String memberId) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        // Both ids are always put, even when empty, unlike getQuizItem which omits empty ones.
        map.put("matchId", matchID);
        map.put("memberId", memberId);
        return mPocketService.getJingCaiHead(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }
    /**
     * 获取最新版本
     */
    public Observable<AppVersionData> getAppVersion() {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        // Sends only the base map.
        return mPocketService.getAppVersion(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }
    /**
     * 更改手机号
     */
    public Observable<Data> resetPhone(String mobileNum, String verificationCode) {
        Map<String, String> map = mRequestHelper.getHttpRequestMap();
        // Sends the new number with the code that proves control of it.
        map.put("mobileNum", mobileNum);
        map.put("verificationCode", verificationCode);
        return mPocketService.resetPhone(map).subscribeOn(Schedulers.io()).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

}
