/*
 * Declares order, comment, cart and app-store endpoints as Retrofit calls that each return a
 * Call<String>, which sends nothing until it is executed or enqueued. Relative paths resolve
 * against the base URL of the Retrofit that creates the interface. The Retrofits built by
 * NetClient use StringConverterFactory, so each response arrives as a raw body string for the
 * caller to parse. Values marked @Path fill the braces in the path, @Query values are appended to
 * the URL, and @Field values form a form-encoded body.
 */
package com.zentevo.zhuanzhuan.net;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface Content2Manage {
    @FormUrlEncoded
    @POST("{whatComment}/{id}")
    Call<String> addComment(@Path("whatComment") String whatComment, @Path("id") String id , @Field("userId") String userId , @Field("comment") String comment);

    /**
     * The whole path after "app/" is caller-supplied; for example, content "abc" requests app/abc.
     */
    @GET("app/{content}")
    Call<String> getAllActivity(@Path("content") String content);

    @FormUrlEncoded
    @POST("app_recoverycomment/add")
    Call<String> addRecycleComment(@Field("userId") String userId , @Field("comment") String comment);

    @GET("app_order/yichang/{id}")
    Call<String> disagreeDiff(@Path("id") String id);

    @GET("app_order/yichang/{id}")
    Call<String> agreeDiff(@Path("id") String id);

    /**
     * The amount is sent as a float form field, so its text is whatever float-to-string conversion
     * produces.
     */
    @FormUrlEncoded
    @POST("app_comsmetology/beforconfirm")
    Call<String> getBeauSearch(@Field("xitong") String system, @Field("person") String person,
                               @Field("damage") String damage, @Field("userId") String userId, @Field("pmoney") float money);

    @GET("app_order/huicosm/{id}")
    Call<String> abnormalBeau(@Path("id") String id);

    @GET("app_order/huijiRecovery/{id}")
    Call<String> abnormalRecover(@Path("id") String id);

    @GET("app_order/huijicosm/{id}")
    Call<String> beauConfirmReceive(@Path("id") String id);

    /**
     * The id is sent twice, as a path segment and as a query named id; the caller supplies the two
     * values separately.
     */
    @GET("app_order/xuzu/{id}")
    Call<String> renewGood(@Path("id") String id , @Query("id") String orderId, @Query("count") String count);

    @GET("app_order/rsend/{id}")
    Call<String> returnGood(@Path("id") String id , @Query("logistics") String logistics, @Query("num") String num);

    @GET("app_order/fahuo/{id}")
    Call<String> sendGood(@Path("id") String id , @Query("logistics") String logistics, @Query("num") String num
            , @Query("name") String name, @Query("phone") String phone);

    @GET("app_order/shouhuo/{id}")
    Call<String> confirmReceive(@Path("id") String id);

    /**
     * The caller picks the action segment, so this method covers any app_order/X/{id} call that
     * takes imgUrl and reason.
     */
    @GET("app_order/{path}/{id}")
    Call<String> refund(@Path("path") String path, @Path("id") String id , @Query("imgUrl") String imgUrl, @Query("reason") String reason);

    @GET("app_order/tuihuo/{id}")
    Call<String> refundGood(@Path("id") String id , @Query("imgUrl") String imgUrl, @Query("reason") String reason);

    @GET("app_order/tuizu/{id} ")
    Call<String> refundRent(@Path("id") String id , @Query("imgUrl") String imgUrl, @Query("reason") String reason);

    @GET("app_order/huanhuo/{id}")
    Call<String> refundChangeGood(@Path("id") String id , @Query("imgUrl") String imgUrl, @Query("reason") String reason);

    @GET("app_order/refund/{id}")
    Call<String> refundMoney(@Path("id") String id , @Query("imgUrl") String imgUrl, @Query("reason") String reason);

    @GET("app_order/cancle/{id}")
    Call<String> cancelOrder(@Path("id") String orderId);

    /**
     * As with complete below, the path id and the query id are independent arguments.
     */
    @GET("app_order/nocomplete/{id}")
    Call<String> noComplete(@Path("id") String id,@Query("id") String orderId);

    @GET("app_order/complete/{id}")
    Call<String> complete(@Path("id") String id,@Query("id") String orderId);

    /**
     * Shares the app_order path with the search method; only the keyword query tells them apart.
     */
    @GET("app_order")
    Call<String> getOrderList(@Query("userId") String userId , @Query("pageIndex") int pageIndex , @Query("pageSize") int pageSize);

    @GET("app_order")
    Call<String> getOrderSearchList(@Query("userId") String userId , @Query("keyword") String keyword , @Query("pageIndex") int pageIndex , @Query("pageSize") int pageSize);

    @GET("app_order/{id}")
    Call<String> getOrderDetail(@Path("id") String orderId);

    /**
     * Paging is controlled by pageIndex and pageSize.
     */
    @GET("app/appStore/{section}")
    Call<String> getAppStoreList(@Path("section") String section , @Query("pageIndex" ) int pageIndex , @Query("pageSize" ) int pageSize);

    @GET("app_shoppingcar/change/{carId}")
    Call<String> changeCartNum(@Path("carId") String carId, @Query("num") String num);

    /**
     * The user id goes in the path and the cart id in the query.
     */
    @GET("app_shoppingcar/{userId}")
    Call<String> endShopCart(@Path("userId") String userId, @Query("carId") String carId);
}
