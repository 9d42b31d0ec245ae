/*
 * Declares the backend calls for Retrofit, which builds the implementation; each method returns an
 * RxJava Observable that, as with Retrofit's Rx adapter, sends its request only once subscribed.
 * Most calls are form posts taking a field map, while a few are GETs or bodyless POSTs, one fills
 * a path segment and upload is multipart. Reply bodies are converted into the bean2 types named in
 * each signature, with Data serving the calls that only report an outcome. Calls that share a
 * reply type, such as the three that return RoomData, can be handled by the same code.
 */
package com.lanlevio.pocketscore.api2.poket;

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
import com.lanlevio.pocketscore.ui_lanlevio.login.Data.LoginData;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

import rx.Observable;

/**
 * The backend's calls, relative to PocketApi.BASE_URL; each call is named after its path. Form
 * fields come from RequestHelper.getHttpRequestMap(), so they carry apiKey and timestamp.
 */
public interface PocketService {

    /**
     * encoded = true leaves pathUrl unescaped, so a value such as "a/b" requests api/home/a/b
     * instead of api/home/a%2Fb; a next-page path with several segments can therefore be passed as
     * it stands.
     */
    @GET("api/home/{path}")
    Observable<HomeDataByHtml> getHomeDataBuHtml(@Path(value = "path", encoded = true) String pathUrl);

    @GET("api/getAdvertis")
    Observable<HomeAdImage> getAdvertis();

    /**
     * Sends no form map, so unlike the form calls it carries no apiKey or timestamp; the reply is
     * read as LoginData, like login's.
     */
    @POST("api/logout")
    Observable<LoginData> logout();

    @GET("api/getWheelData")
    Observable<WatchFootballInfiniteCycData> getWheelData();

    /**
     * The path value is escaped here, so a slash in it becomes %2F rather than a new segment,
     * unlike getHomeDataBuHtml. The form fields go in the body alongside it.
     */
    @FormUrlEncoded
    @POST("api/userSign/{path}")
    Observable<SignData> userSign(@Path("path") String path, @FieldMap Map<String, String> map);

    /**
     * Multipart rather than form-encoded, so the map must hold RequestBody values; each PartMap
     * key becomes a part name next to the file part. The two encodings can't be combined on one
     * method.
     */
    @Multipart
    @POST("api/upload")
    Observable<Data> upload(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("api/getCard1TabBt2Data")
    Observable<ZiXunData> getCard1TabBt2Data(@FieldMap Map<String, String> map);

    /**
     * Replies with the expert picks of KOLJingCaiData; the Bt2 call before it replies with
     * ZiXunData, so the two tabs differ only in path and reply type.
     */
    @FormUrlEncoded
    @POST("api/getCard1TabBt3Data")
    Observable<KOLJingCaiData> getCard1TabBt3Data(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/register")
    Observable<Data> register(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getCodeWithApiKey")
    Observable<Data> getCodeWithApiKey(@FieldMap Map<String, String> map);

    /**
     * Same form and Data reply as getCodeWithApiKey; only the path differs, so the caller's choice
     * decides which server route handles the request.
     */
    @FormUrlEncoded
    @POST("api/getCodeNoNeedApiKey")
    Observable<Data> getCodeNoNeedApiKey(@FieldMap Map<String, String> map);

    /**
     * login, doWXAuthLoin and logout all reply with LoginData, so one handler can read the result
     * of either login path.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<LoginData> login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getMemberInfo")
    Observable<UserInfo> getMemberInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/buyGift")
    Observable<Data> buyGift(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/setUpMyRoom")
    Observable<Data> setUpMyRoom(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getCardData")
    Observable<WatchFootballCardData> getCardData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getroomListData")
    Observable<RoomListData> getroomListData(@FieldMap Map<String, String> map);

    /**
     * Shares RoomListData with getroomListData, so both lists are read into the same bean.
     */
    @FormUrlEncoded
    @POST("api/getAllRoom")
    Observable<RoomListData> getAllRoom(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getGiftListData")
    Observable<GiftListData> getGiftListData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getRichData")
    Observable<RichGuestData> getRichData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getGuestData")
    Observable<RichGuestData> getGuestData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getRecordData")
    Observable<QuizRecordData> getRecordData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getGiftData")
    Observable<GiftData> getGiftData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/sendGift")
    Observable<Data> sendGift(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getQuizitem")
    Observable<QuizItemData> getQuizitem(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/addBetting")
    Observable<Data> addBetting(@FieldMap Map<String, String> map);

    /**
     * The answer comes back in Data.data and is read through toString(), since Data keeps it as a
     * plain Object.
     */
    @FormUrlEncoded
    @POST("api/getVideoUrl")
    Observable<Data> getVideoUrl(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/intoRoom")
    Observable<RoomData> intoRoom(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/bannedRoom")
    Observable<Data> bannedRoom(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/autoLeaveRoom")
    Observable<Data> autoLeaveRoom(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/report")
    Observable<Data> report(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/kickOutRoom")
    Observable<Data> kickOutRoom(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/updatePwd")
    Observable<Data> updatePwd(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/resetPwd")
    Observable<Data> resetPwd(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/scoreGiving")
    Observable<Data> scoreGiving(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getSystemMsg")
    Observable<SystemMessageData> getSystemMsg(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/feedBack")
    Observable<Data> feedBack(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/topUpMenu")
    Observable<ScoreYuanBaoData> topUpMenu(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/purchaseScore")
    Observable<Data> purchaseScore(@FieldMap Map<String, String> map);

    /**
     * createRoom, intoRoom and enterByRoomId all reply with RoomData, so entering a room yields
     * the same bean whichever way it was reached.
     */
    @FormUrlEncoded
    @POST("api/createRoom")
    Observable<RoomData> createRoom(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/enterByRoomId")
    Observable<RoomData> enterByRoomId(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getAggregateMatchs")
    Observable<MatchData> getAggregateMatchs(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/duiBaNoLogin")
    Observable<Data> duiBaNoLogin(@FieldMap Map<String, String> map);

    /**
     * Fetches the connection settings as MQTTConInfo; pushed updates such as GameOddsInfoMQTTData
     * arrive over MQTT, not through this interface.
     */
    @FormUrlEncoded
    @POST("api/mqttConInfo")
    Observable<MQTTConInfo> mqttConInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/doWXAuthLoin")
    Observable<LoginData> doWXAuthLoin(@FieldMap Map<String, String> map);

    /**
     * The WeChat order reply has its own bean, WXPayOrderData, while the Alipay order below
     * returns plain Data whose data is read as a string.
     */
    @FormUrlEncoded
    @POST("api/unifiedOrder")
    Observable<WXPayOrderData> unifiedOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/createAliPayOrder")
    Observable<Data> createAliPayOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/matchfavority")
    Observable<Data> matchfavority(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getFavoritesList")
    Observable<MemberFavoritesData> getFavoritesList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/checkLogin")
    Observable<Data> checkLogin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getJingCaiHead")
    Observable<JingCaiMatchHead> getJingCaiHead(@FieldMap Map<String, String> map);

    /**
     * AppVersionData holds only code and data, with no msg, so no failure text can be shown from
     * this reply.
     */
    @FormUrlEncoded
    @POST("api/getAppVersion")
    Observable<AppVersionData> getAppVersion(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/resetPhone")
    Observable<Data> resetPhone(@FieldMap Map<String, String> map);
}
