/*
 * Retrofit interface for the REST server: each method describes one HTTP call relative to the base
 * URL. Each method returns an unstarted Call, and the callers shown start it with enqueue.
 * @FormUrlEncoded POSTs send their @Field values as a form body, while GETs put @Query values in
 * the URL. Gson turns the JSON replies into the model types, and most actions share ApiResponse.
 * The activities here use getTasks with "daily" and "promo", plus getOfferwalls and getTickets.
 */
package com.zalrelin.rewards.restApi;

import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.Responsemodel.AppModel;
import com.zalrelin.rewards.Responsemodel.CoinStoreModel;
import com.zalrelin.rewards.Responsemodel.LeaderboardModel;
import com.zalrelin.rewards.Responsemodel.OfferModel;
import com.zalrelin.rewards.Responsemodel.OfferResponse;
import com.zalrelin.rewards.Responsemodel.BannerModel;
import com.zalrelin.rewards.Responsemodel.CategoryModel;
import com.zalrelin.rewards.Responsemodel.FaqModel;
import com.zalrelin.rewards.Responsemodel.GameModel;
import com.zalrelin.rewards.Responsemodel.HistoryModel;
import com.zalrelin.rewards.Responsemodel.NotificationModel;
import com.zalrelin.rewards.Responsemodel.RewardResponse;
import com.zalrelin.rewards.Responsemodel.SupportTicket;
import com.zalrelin.rewards.Responsemodel.TaskItem;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The app's REST server. "data" fields carry CommonUtils.build_normal_request or
 * build_register_request payloads; the signed-in user goes in headers (RetrofitClient).
 */
public interface ApiService {

    // account
    @FormUrlEncoded
    @POST("login")
    Call<ApiResponse> login(@Field("data") String data);

    @FormUrlEncoded
    @POST("signup")
    Call<ApiResponse> signup(@Field("data") String data);

    @GET("config")
    Call<ApiResponse> getConfig();

    @GET("user")
    Call<ApiResponse> getUser();

    /**
     * Together with verifyOtp and resetPassword, this is an email and OTP sequence; the reset call
     * repeats both email and otp alongside the new password.
     */
    @FormUrlEncoded
    @POST("password/otp")
    Call<ApiResponse> sendOtp(@Field("email") String email);

    @FormUrlEncoded
    @POST("password/verify")
    Call<ApiResponse> verifyOtp(@Field("email") String email, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("password/reset")
    Call<ApiResponse> resetPassword(@Field("email") String email, @Field("otp") String otp, @Field("password") String password);

    /** Deletes the signed-in account (request code 13). */
    @FormUrlEncoded
    @POST("account/delete")
    Call<ApiResponse> submitProfileRequest(@Field("data") String data);

    // notifications
    @GET("notifications")
    Call<List<NotificationModel>> getNotifications();

    /** Marks the notifications read (request code 11). */
    @FormUrlEncoded
    @POST("notifications/read")
    Call<ApiResponse> submit(@Field("data") String data);

    // referral
    /** Applies a referral code (request code 12). */
    @FormUrlEncoded
    @POST("refer/apply")
    Call<ApiResponse> applyReferralCode(@Field("data") String data);

    /**
     * The code and type fields go together in one form body; verifyReferOtp sends the otp and the
     * same code back.
     */
    @FormUrlEncoded
    @POST("refer/otp")
    Call<ApiResponse> sendReferOtp(@Field("code") String code, @Field("type") String type);

    @FormUrlEncoded
    @POST("refer/verify")
    Call<ApiResponse> verifyReferOtp(@Field("otp") String otp, @Field("code") String code);

    @GET("faq")
    Call<List<FaqModel>> getFaqs(@Query("type") String type);

    @GET("games")
    Call<List<GameModel.GameItemModel>> getGames();

    // home
    @GET("banners")
    Call<BannerModel> getBanners();

    @GET("banners/popup")
    Call<BannerModel> getPopupBanner();

    // tasks: data = build_normal_request(task name, item id, 0); names: daily, spin, scratch, quiz, video, article, visit
    @GET("tasks")
    Call<List<TaskItem>> getTasks(@Query("type") String type);

    /** remaining, progress "done,total" and timer of a task. */
    @FormUrlEncoded
    @POST("task/status")
    Call<ApiResponse> taskStatus(@Field("data") String data);

    /** Credits a task: balance, reward, remaining, timer / wait_time. */
    @FormUrlEncoded
    @POST("task/claim")
    Call<ApiResponse> claimTask(@Field("data") String data);

    /**
     * Form version of the daily-offer submission: link and id go in the body.
     */
    @FormUrlEncoded
    @POST("offers/daily/submit")
    Call<ApiResponse> submitDailyOffer(@Field("link") String link, @Field("id") String id);

    /**
     * Same path as submitDailyOffer, but as multipart with the image part; link and id travel in
     * the URL query rather than as parts.
     */
    @Multipart
    @POST("offers/daily/submit")
    Call<ApiResponse> submitDailyOfferWithImage(@Part MultipartBody.Part image, @Query("link") String link, @Query("id") String id);

    // rewards
    @GET("rewards/categories")
    Call<List<CategoryModel>> getCategories();

    /**
     * A null category is left out of the URL.
     */
    @GET("rewards")
    Call<RewardResponse> getRewards(@Query("category") String category);

    /**
     * detail is the user-entered payout detail sent with the chosen reward's id.
     */
    @FormUrlEncoded
    @POST("redeem")
    Call<ApiResponse> redeem(@Field("detail") String detail, @Field("reward_id") String rewardId);

    /**
     * Like getTickets, it takes no user argument; the user is identified by the headers
     * RetrofitClient adds.
     */
    @GET("history")
    Call<List<HistoryModel>> getRewardHistory();

    // promotion, support
    @FormUrlEncoded
    @POST("promo/create")
    Call<ApiResponse> createPromo(@Field("user_id") String userId, @Field("type") String type, @Field("title") String title,
                                  @Field("link") String link, @Field("image") String image, @Field("count") String count);

    /**
     * The email, subject and message are sent as form fields of a single ticket.
     */
    @FormUrlEncoded
    @POST("support/ticket")
    Call<ApiResponse> sendSupportMessage(@Field("email") String email, @Field("subject") String subject, @Field("message") String message);

    @GET("support/tickets")
    Call<List<SupportTicket>> getTickets();

    // leaderboard, coin store (H8)
    @GET("leaderboard")
    Call<LeaderboardModel> getLeaderboard();

    /**
     * The packages from here supply the package_id that buyCoins sends back.
     */
    @GET("coins/packages")
    Call<CoinStoreModel> getCoinPackages();

    /** A payment for a coin package: method "play" (verified purchase token) or "upi" (transaction reference). */
    @FormUrlEncoded
    @POST("coins/buy")
    Call<ApiResponse> buyCoins(@Field("package_id") String packageId, @Field("method") String method, @Field("reference") String reference);

    // offer walls (H8)
    @GET("offerwalls")
    Call<OfferResponse> getOfferwalls();

    /**
     * The apps offer list; Gson maps each entry to an AppModel.
     */
    @GET("offers/apps")
    Call<List<AppModel>> getApps();

    /**
     * The CPA offer list; Gson maps each entry to an OfferModel.
     */
    @GET("offers/cpa")
    Call<List<OfferModel>> getOffers();
}
