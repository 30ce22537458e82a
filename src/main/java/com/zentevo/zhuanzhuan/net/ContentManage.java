/*
 * Declares the HTTP endpoints of a parts, second-hand, rental, recycling, repair, sales and
 * article backend as Retrofit interface methods. Each method becomes one request on a path
 * relative to the Retrofit base URL. GET methods carry their arguments in the query string or in
 * path segments, and methods marked form-encoded carry them in a form body. Every method returns
 * Call<String>, so the response body reaches the caller as a raw string and parsing happens
 * elsewhere. The interface holds no state, and each returned Call runs once through execute or
 * enqueue and must be cloned to run again.
 */
package com.zentevo.zhuanzhuan.net;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ContentManage {

    /*分类*/
    @GET("app_phoneparts")
    Call<String> getPartNormal(@Query("pageIndex") int pageNow,
                              @Query("pageSize") int pageRow,
                              @Query("sort") int sort);

    /**
     * Query parameters follow parameter order. For example, (2, 20, 1, "A", 50f, 300f) produces
     * app_phoneparts?pageIndex=2&pageSize=20&sort=1&label=A&min=50.0&max=300.0, because each float
     * is written through its string form, so 50f becomes "50.0".
     */
    @GET("app_phoneparts")
    Call<String> getPartListAll(@Query("pageIndex") int pageNow,
                               @Query("pageSize") int pageRow,
                               @Query("sort") int sort,
                               @Query("label") String label,
                               @Query("min") float firstPrice,
                               @Query("max") float lastPrice);

    /**
     * Passing a null label drops that parameter, and the request then matches what getPartNormal
     * sends with the same paging and sort.
     */
    @GET("app_phoneparts")
    Call<String> getPartLabel(@Query("pageIndex") int pageNow,
                             @Query("pageSize") int pageRow,
                             @Query("sort") int sort,
                             @Query("label") String label);

    /**
     * Query names, types and order are the same as getPartListAll, so equal arguments to either
     * method yield the same URL.
     */
    @GET("app_phoneparts")
    Call<String> getPartSelect(@Query("pageIndex") int pageNow,
                              @Query("pageSize") int pageRow,
                              @Query("sort") int sort,
                              @Query("label") String label,
                              @Query("min") float min,
                              @Query("max") float max);

    /**
     * Label is absent here, so only the price bounds narrow the list. Floats are written through
     * their string form, so 1.0E7f goes out as "1.0E7" and 0.5f as "0.5". The order of min and max
     * is not checked here.
     */
    @GET("app_phoneparts")
    Call<String> getPartMinToMax(@Query("pageIndex") int pageNow,
                                @Query("pageSize") int pageRow,
                                @Query("sort") int sort,
                                @Query("min") float min,
                                @Query("max") float max);

    /**
     * This has the same parameter list and wire names as getPartNormal, so both produce identical
     * requests for equal arguments.
     */
    @GET("app_phoneparts")
    Call<String> getPartSort(@Query("pageIndex") int pageNow,
                            @Query("pageSize") int pageRow,
                            @Query("sort") int sort);

    /**
     * Only pageIndex and pageSize are sent, so no sort parameter appears in the URL at all, not
     * even a zero.
     */
    @GET("app_phoneparts")
    Call<String> getAllPartList(@Query("pageIndex") int pageNow,
                                @Query("pageSize") int pageRow);

    /**
     * Takes no arguments and always requests the fixed relative path app/parts, which is a
     * two-segment path, unlike the underscore-joined app_phoneparts.
     */
    @GET("app/parts")
    Call<String> getPartAll();

    /**
     * Pages through app_partstype with pageIndex and pageSize only; the trailing 2 in the name
     * does not change the request.
     */
    @GET("app_partstype")
    Call<String> getPartTypeList2(@Query("pageIndex") int pageNow,
                                 @Query("pageSize") int pageRow);

    /*分类下具体*/
    @GET("app_phoneparts/type")
    Call<String> getPartTypeNormal(@Query("pageIndex") int pageNow,
                                   @Query("pageSize") int pageRow,
                                   @Query("typeId") String type,
                                   @Query("sort") int sort);

    /**
     * typeId is a String placed before sort, so (1, 10, "3", 0, "A", 0f, 99f) yields
     * app_phoneparts/type?pageIndex=1&pageSize=10&typeId=3&sort=0&label=A&min=0.0&max=99.0.
     */
    @GET("app_phoneparts/type")
    Call<String> getPartTypeListAll(@Query("pageIndex") int pageNow,
                                   @Query("pageSize") int pageRow,
                                   @Query("typeId") String type,
                                   @Query("sort") int sort,
                                   @Query("label") String label,
                                   @Query("min") float firstPrice,
                                   @Query("max") float lastPrice);

    /**
     * A null type or label is dropped from the query. If both are null, only pageIndex, pageSize
     * and sort remain on app_phoneparts/type.
     */
    @GET("app_phoneparts/type")
    Call<String> getPartTypeLabel(@Query("pageIndex") int pageNow,
                                 @Query("pageSize") int pageRow,
                                 @Query("typeId") String type,
                                 @Query("sort") int sort,
                                 @Query("label") String label);

    /**
     * The signature and wire names match getPartTypeListAll, so both produce the same URL for the
     * same arguments.
     */
    @GET("app_phoneparts/type")
    Call<String> getPartTypeSelect(@Query("pageIndex") int pageNow,
                                  @Query("pageSize") int pageRow,
                                  @Query("typeId") String type,
                                  @Query("sort") int sort,
                                  @Query("label") String label,
                                  @Query("min") float min,
                                  @Query("max") float max);

    /**
     * This adds min and max to the typed parts query without a label. Both bounds are always
     * present because they are primitives.
     */
    @GET("app_phoneparts/type")
    Call<String> getPartTypeMinToMax(@Query("pageIndex") int pageNow,
                                    @Query("pageSize") int pageRow,
                                    @Query("typeId") String type,
                                    @Query("sort") int sort,
                                    @Query("min") float min,
                                    @Query("max") float max);

    /**
     * Same parameters and order as the typed normal query above, so equal arguments give an
     * identical request.
     */
    @GET("app_phoneparts/type")
    Call<String> getPartTypeSort(@Query("pageIndex") int pageNow,
                                @Query("pageSize") int pageRow,
                                @Query("typeId") String type,
                                @Query("sort") int sort);

    /*精品2手*/
    @GET("app/index")
    Call<String> getAppIndex();

    /**
     * Paged, sorted listing on app_goods with the same query shape that getPartNormal uses for
     * app_phoneparts.
     */
    @GET("app_goods")
    Call<String> getSecondNormal(@Query("pageIndex") int pageNow,
                                @Query("pageSize") int pageRow,
                                @Query("sort") int sort);

    /**
     * This has all six filters of the app_goods listing. A null label is omitted while min and max
     * are always written, for example min=0.0&max=0.0 when both are zero.
     */
    @GET("app_goods")
    Call<String> getSecondListAll(@Query("pageIndex") int pageNow,
                                 @Query("pageSize") int pageRow,
                                 @Query("sort") int sort,
                                 @Query("label") String label,
                                 @Query("min") float firstPrice,
                                 @Query("max") float lastPrice);

    /**
     * The label filter on app_goods. A null label reduces the request to pageIndex, pageSize and
     * sort.
     */
    @GET("app_goods")
    Call<String> getSecondLabel(@Query("pageIndex") int pageNow,
                               @Query("pageSize") int pageRow,
                               @Query("sort") int sort,
                               @Query("label") String label);

    /**
     * Identical wire shape to getSecondListAll, so the two methods are interchangeable at the
     * request level.
     */
    @GET("app_goods")
    Call<String> getSecondSelect(@Query("pageIndex") int pageNow,
                                @Query("pageSize") int pageRow,
                                @Query("sort") int sort,
                                @Query("label") String label,
                                @Query("min") float min,
                                @Query("max") float max);

    /**
     * The price range on app_goods without a label. For example, (1, 10, 0, 100f, 200f) gives
     * app_goods?pageIndex=1&pageSize=10&sort=0&min=100.0&max=200.0.
     */
    @GET("app_goods")
    Call<String> getSecondMinToMax(@Query("pageIndex") int pageNow,
                                  @Query("pageSize") int pageRow,
                                  @Query("sort") int sort,
                                  @Query("min") float min,
                                  @Query("max") float max);

    /**
     * Same parameters as getSecondNormal, sent to the same path.
     */
    @GET("app_goods")
    Call<String> getSecondSort(@Query("pageIndex") int pageNow,
                              @Query("pageSize") int pageRow,
                              @Query("sort") int sort);

    /**
     * The path is the fixed app/goods, a different resource from the app_goods listing, and no
     * parameters are sent.
     */
    @GET("app/goods")
    Call<String> getSecondPhoneAll();

    /**
     * Only brandId is sent, with no paging, so the request is app_goods/brand?brandId=<id>. A null
     * id leaves the bare path.
     */
    @GET("app_goods/brand")
    Call<String> getSecondPhoneSearchResult(@Query("brandId") String brandId);

    /**
     * Paging only on app_goods, with no sort or filter parameters.
     */
    @GET("app_goods")
    Call<String> getSecondPhoneList(@Query("pageIndex") int pageNow,
                                   @Query("pageSize") int pageRow);

/*精品2手详情*/
    @GET("app_goods/{secondPhoneId}")
    Call<String> getSecondPhoneDetail(@Path("secondPhoneId") String secondPhoneId);

    /**
     * Fills the id into the path and adds userId, so ("12", "u") yields app_goods/12?userId=u.
     * With a null userId the request equals getSecondPhoneDetail's.
     */
    @GET("app_goods/{secondPhoneId}")
    Call<String> getSecondPhoneDetailUser(@Path("secondPhoneId") String secondPhoneId,
                                          @Query("userId") String userId);

    /**
     * The id is percent-encoded into the single path segment after app_photoalbum, and a null id
     * throws before the request is built.
     */
    @GET("app_photoalbum/{id}")
    Call<String> getProductDetailAlbums(@Path("id") String id);

    /**
     * The parameter named page is sent under the wire name pageIndex. The comment list is
     * addressed by the path id plus paging.
     */
    @GET("app_goods_comment/{secondPhoneId}")
    Call<String> getSecondCommentList(@Path("secondPhoneId") String secondPhoneId,
                                     @Query("pageIndex") int page,
                                     @Query("pageSize") int pageRow);

/*精品2手下具体*/
    @GET("app_goods/brand")
    Call<String> getSecondTypeNormal(@Query("pageIndex") int pageNow,
                                    @Query("pageSize") int pageRow,
                                    @Query("brandId") String brandId,
                                    @Query("sort") int sort);

    /**
     * This is the brand-scoped app_goods listing with every filter. brandId comes right after
     * paging in the query string.
     */
    @GET("app_goods/brand")
    Call<String> getSecondTypeListAll(@Query("pageIndex") int pageNow,
                                     @Query("pageSize") int pageRow,
                                     @Query("brandId") String brandId,
                                     @Query("sort") int sort,
                                     @Query("label") String label,
                                     @Query("min") float firstPrice,
                                     @Query("max") float lastPrice);

    /**
     * The Java parameter named type is sent as brandId, so callers pass a brand identifier here
     * despite the name.
     */
    @GET("app_goods/brand")
    Call<String> getSecondTypeLabel(@Query("pageIndex") int pageNow,
                                   @Query("pageSize") int pageRow,
                                   @Query("brandId") String type,
                                   @Query("sort") int sort,
                                   @Query("label") String label);

    /**
     * Same wire names and order as getSecondTypeListAll; the type argument again goes out as
     * brandId.
     */
    @GET("app_goods/brand")
    Call<String> getSecondTypeSelect(@Query("pageIndex") int pageNow,
                                    @Query("pageSize") int pageRow,
                                    @Query("brandId") String type,
                                    @Query("sort") int sort,
                                    @Query("label") String label,
                                    @Query("min") float min,
                                    @Query("max") float max);

    /**
     * Brand-scoped price range without a label. Both float bounds are always present in the query.
     */
    @GET("app_goods/brand")
    Call<String> getSecondTypeMinToMax(@Query("pageIndex") int pageNow,
                                      @Query("pageSize") int pageRow,
                                      @Query("brandId") String type,
                                      @Query("sort") int sort,
                                      @Query("min") float min,
                                      @Query("max") float max);

    /**
     * Brand-scoped sorted paging. The type argument is written as brandId, before sort.
     */
    @GET("app_goods/brand")
    Call<String> getSecondTypeSort(@Query("pageIndex") int pageNow,
                                  @Query("pageSize") int pageRow,
                                  @Query("brandId") String type,
                                  @Query("sort") int sort);

/*资讯专区*/
    @GET("app_content")
    Call<String> getArticleList(@Query("pageIndex") int pageIndex,
                               @Query("pageSize") int pageSize);

    /**
     * The article id fills the path, and page and pageRow go out as pageIndex and pageSize, for
     * example app_content_comment/5?pageIndex=1&pageSize=10.
     */
    @GET("app_content_comment/{articleId}")
    Call<String> getArticleCommentList(@Path("articleId") String articleId,
                                      @Query("pageIndex") int page,
                                      @Query("pageSize") int pageRow);

    /**
     * Sent as a GET, so the id, userId and praiseType all ride in the URL, for example
     * app_content/click/7?userId=u&praiseType=1, and no body is sent.
     */
    @GET("app_content/click/{id}")
    Call<String> setArticleClick(@Path("id") String id,
                                       @Query("userId") String userId,
                                 @Query("praiseType") int type);

    /**
     * searchWhat chooses the path segment after app_query and is percent-encoded as one segment.
     * Retrofit also encodes the keyword, so callers pass it unescaped.
     */
    @GET("app_query/{searchWhat}")
    Call<String> getSearch(@Path("searchWhat") String searchWhat,
                           @Query("keyword") String keyword);


        /*配件商城*/
    @GET("app_phoneparts/{partId}")
    Call<String> getPartDetail(@Path("partId") String partId);

    /**
     * Adds userId to the part detail path. A null userId yields the same request as getPartDetail.
     */
    @GET("app_phoneparts/{partId}")
    Call<String> getPartDetailUser(@Path("partId") String partId
    ,@Query("userId") String userId);

    /**
     * The part id in the path, with page and pageRow mapped to pageIndex and pageSize.
     */
    @GET("app_parts_comment/{partId}")
    Call<String> getPartCommentList(@Path("partId") String partId,
                                    @Query("pageIndex") int page,
                                    @Query("pageSize") int pageRow);

    /**
     * Hits the same app_phoneparts/type path as the typed listings, but sends only typeId, with no
     * paging or sort.
     */
    @GET("app_phoneparts/type")
    Call<String> getSinglePartList(@Query("typeId") String typeId);

    /**
     * whatConfirm is substituted as the first path segment. For example, ("app_goods", "g", "p",
     * 0, 1) becomes app_goods/beforconfirm?goodsId=g&propId=p&deductible=0&count=1. The value is
     * encoded as a single segment.
     */
    @GET("{whatConfirm}/beforconfirm")
    Call<String> getConfirmInfo(@Path("whatConfirm") String whatConfirm,
                                @Query("goodsId") String goodsId,
                                @Query("propId") String propId,
                                @Query("deductible") int deductible,
                                @Query("count") int count);
    /**
     * The path is fixed to app_phoneparts/beforconfirm. Unlike getConfirmInfo, it sends userId and
     * pmoney and no deductible.
     */
    @GET("app_phoneparts/beforconfirm")
    Call<String> getPartConfirmInfo(@Query("goodsId") String goodsId,
                                    @Query("propId") String propId,
                                    @Query("count") int count,
                                    @Query("userId") String userId,
                                    @Query("pmoney") int pmoney);

    /**
     * The same query set as getPartConfirmInfo, sent to app_goods/beforconfirm, in the order
     * goodsId, propId, count, userId, pmoney.
     */
    @GET("app_goods/beforconfirm")
    Call<String> getSecondConfirmInfo(@Query("goodsId") String goodsId,
                                @Query("propId") String propId,
                                @Query("count") int count,
                                @Query("userId") String userId,
                                @Query("pmoney") int pmoney);

    @GET("{whatconfirm}/beforconfirm")
    Call<String> getRecycleConfirmInfo(@Path("whatconfirm") String whatconfirm,
                                       @Query("goodsId") String goodsId,
                                       @Query("propId") String propId);

    /**
     * A form POST whose path starts with the whatConfirm segment. The double total is written
     * through its string form, so 99.9 goes out as "99.9" and 10000000.0 as "1.0E7".
     */
    @FormUrlEncoded
    @POST("{whatConfirm}/android/confirm")
    Call<String> CommitOrder(@Path("whatConfirm") String whatConfirm,
                             @Field("goodsId") String goodsId,
                             @Field("userId") String userId,
                             @Field("propId") String propId,
                             @Field("count") int count,
                             @Field("buydesc") String buydesc,
                             @Field("addressId") String addressId,
                             @Field("total") double total);

    /**
     * Same path template and first six fields as CommitOrder, but it ends with a float pmoney
     * field instead of total. For example, 5f is sent as pmoney=5.0.
     */
    @FormUrlEncoded
    @POST("{whatConfirm}/android/confirm")
    Call<String> CommitSecondAndPartOrder(@Path("whatConfirm") String whatConfirm,
                                          @Field("goodsId") String goodsId,
                                          @Field("userId") String userId,
                                          @Field("propId") String propId,
                                          @Field("count") int count,
                                          @Field("buydesc") String buydesc,
                                          @Field("addressId") String addressId,
                                          @Field("pmoney") float Pmoney);

    /**
     * The path is {whatConfirm}/confirm without the android segment used by the other confirm
     * posts. The Java parameter buwei keeps its wire name buwei.
     */
    @FormUrlEncoded
    @POST("{whatConfirm}/confirm")
    Call<String> CommitBeauOrder(@Path("whatConfirm") String whatConfirm,
                                 @Field("addressId") String addressId,
                                 @Field("buydesc") String buydesc,
                                 @Field("price") double price,
                                 @Field("buwei") String buwei,
                                 @Field("pmoney") int pmoney,
                                 @Field("userId") String userId);

    /**
     * Sends sixteen form fields in parameter order. The four int fields, phoneType, appArea and
     * payModel among them, are always present, while any null String field is omitted from the
     * body.
     */
    @FormUrlEncoded
    @POST("app_mb_recycleorder/recycleSubmitOrder")
    Call<String> CommitRecycleOrder(@Field("appId") String appId,
                                    @Field("channelId") String channelId,
                                    @Field("phoneType") int phoneType,
                                    @Field("appArea") int appArea,
                                    @Field("kData") String kData,
                                    @Field("key") String key,
                                    @Field("memberId") String memberId,
                                    @Field("orderId") String orderId,
                                    @Field("senderName") String senderName,
                                    @Field("senderTel") String senderTel,
                                    @Field("senderAddress") String senderAddress,
                                    @Field("payModel") int payModel,
                                    @Field("bankName") String bankName,
                                    @Field("payAccount") String payAccount,
                                    @Field("payName") String payName,
                                    @Field("remark") String remark);


    /**
     * A single id query on app_goodsprop/buy, for example app_goodsprop/buy?id=8.
     */
    @GET("app_goodsprop/buy")
    Call<String> getPropertyList(@Query("id") String id);

    /**
     * Sends id and property as query parameters. Retrofit percent-encodes property, so a caller
     * passing a composite value sends it as one parameter.
     */
    @GET("app_goodsprop/afterbuy")
    Call<String> findRightProperty(@Query("id") String id,
                                   @Query("property") String property);

    /**
     * The Java names name, orderId and price are sent as body, out_trade_no and total_fee.
     * total_fee is an int, so any fractional amount must be converted by the caller before the
     * call.
     */
    @FormUrlEncoded
    @POST("sjbl_WeixinPay/sendOrder")
    Call<String> phoneTribeWeChatPay(@Field("body") String name,
                                     @Field("out_trade_no") String orderId,
                                     @Field("total_fee") int price);

    /**
     * urlRequest is form-encoded as a single value, so any & or = characters inside the passed
     * string are escaped and reach the server as one field rather than several.
     */
    @FormUrlEncoded
    @POST("sjbl_AliPay/getAppSign")
    Call<String> phoneTribeAliPay(@Field("urlRequest") String request);

    /**
     * A GET with the id in the path, for example app_order/payComplete/42, with no query or body.
     */
    @GET("app_order/payComplete/{id}")
    Call<String> setOrderId(@Path("id") String id);

    /**
     * pageNow is sent as pageNum. statusType is an int here, while the history list sends an
     * orderStatus String instead.
     */
    @FormUrlEncoded
    @POST("app_mb_order/orderList")
    Call<String> getOrderList(@Field("phoneType") int phoneType,
                              @Field("appArea") int appArea,
                              @Field("kData") String kData,
                              @Field("key") String key,
                              @Field("memberId") String memberId,
                              @Field("pageNum") int pageNow,
                              @Field("orderModule") String orderModule,
                              @Field("statusType") int statusType);

    /**
     * Six fields identify the rental order: the four shared ones, then memberId and orderId in
     * that order.
     */
    @FormUrlEncoded
    @POST("app_mb_order/rentOrderDetail")
    Call<String> getRentOrderDetail(@Field("phoneType") int phoneType,
                              @Field("appArea") int appArea,
                              @Field("kData") String kData,
                              @Field("key") String key,
                              @Field("memberId") String memberId,
                              @Field("orderId") String orderId);

    /**
     * Same as getRentOrderDetail plus leading appId and channelId fields, posted to the recycle
     * detail path.
     */
    @FormUrlEncoded
    @POST("app_mb_order/recycleOrderDetail")
    Call<String> getRecycleOrderDetail(@Field("appId") String appId,
                              @Field("channelId") String channelId,
                              @Field("phoneType") int phoneType,
                              @Field("appArea") int appArea,
                              @Field("kData") String kData,
                              @Field("key") String key,
                              @Field("memberId") String memberId,
                              @Field("orderId") String orderId);

    /**
     * Mirrors getOrderList's fields except the last, which is the String orderStatus; a null
     * orderStatus is left out of the body.
     */
    @FormUrlEncoded
    @POST("app_mb_order/succeedOrderList")
    Call<String> getHistoryOrderList(@Field("phoneType") int phoneType,
                              @Field("appArea") int appArea,
                              @Field("kData") String kData,
                              @Field("key") String key,
                              @Field("memberId") String memberId,
                              @Field("pageNum") int pageNow,
                              @Field("orderModule") String orderModule,
                              @Field("orderStatus") String orderStatus);

    /*上门美化*/
    @FormUrlEncoded
    @POST("app_comsmetology/updateimgwords")
    Call<String> uploadBeauInfo(@Field("userId") String userId,
                                      @Field("words") String words,
                                      @Field("imgUrl") String imgUrl);

    /**
     * The Java names system, parts and breakage are sent as xitong, buwei and damage. The server
     * sees only these wire names.
     */
    @GET("app_comsmetology/buy")
    Call<String> getBeautifyPrice(@Query("xitong") String system,
                                  @Query("buwei") String parts,
                                  @Query("damage") String breakage);
    /**
     * Same path as getBeautifyPrice without damage. Calling getBeautifyPrice with a null breakage
     * produces this same request.
     */
    @GET("app_comsmetology/buy")
    Call<String> getBeautifyBackPrice(@Query("xitong") String system,
                                  @Query("buwei") String parts);

    /*手机品牌*/
    @GET("app_phonebrand")
    Call<String> getPhoneBrandList(@Query("pageIndex") int pageNow,
                                   @Query("pageSize") int pageRow);

    /**
     * Fixed path app/recovery with no parameters.
     */
    @GET("app/recovery")
    Call<String> getRecycleAll();

    /**
     * Paging only on app_phonerecovery.
     */
    @GET("app_phonerecovery")
    Call<String> getRecyclePhoneList(@Query("pageIndex") int pageNow,
                                @Query("pageSize") int pageRow);

    /**
     * Brand-scoped recycle listing; the type argument is sent as brandId before sort.
     */
    @GET("app_phonerecovery/brand")
    Call<String> getRecycleTypeNormal(@Query("pageIndex") int pageNow,
                                      @Query("pageSize") int pageRow,
                                      @Query("brandId") String type,
                                      @Query("sort") int sort);

    /**
     * The full filter set on app_phonerecovery/brand. A null label is dropped, while min and max
     * always appear.
     */
    @GET("app_phonerecovery/brand")
    Call<String> getRecycleTypeListAll(@Query("pageIndex") int pageNow,
                                      @Query("pageSize") int pageRow,
                                      @Query("brandId") String type,
                                      @Query("sort") int sort,
                                      @Query("label") String label,
                                      @Query("min") float firstPrice,
                                      @Query("max") float lastPrice);

    /**
     * The label filter on recycle brands. A null label gives the same request as
     * getRecycleTypeNormal.
     */
    @GET("app_phonerecovery/brand")
    Call<String> getRecycleTypeLabel(@Query("pageIndex") int pageNow,
                                    @Query("pageSize") int pageRow,
                                    @Query("brandId") String type,
                                    @Query("sort") int sort,
                                    @Query("label") String label);

    /**
     * Same wire shape as getRecycleTypeListAll.
     */
    @GET("app_phonerecovery/brand")
    Call<String> getRecycleTypeSelect(@Query("pageIndex") int pageNow,
                                     @Query("pageSize") int pageRow,
                                     @Query("brandId") String type,
                                     @Query("sort") int sort,
                                     @Query("label") String label,
                                     @Query("min") float min,
                                     @Query("max") float max);

    /**
     * Price range without a label, for example min=10.0&max=20.0 for arguments 10f and 20f.
     */
    @GET("app_phonerecovery/brand")
    Call<String> getRecycleTypeMinToMax(@Query("pageIndex") int pageNow,
                                       @Query("pageSize") int pageRow,
                                       @Query("brandId") String type,
                                       @Query("sort") int sort,
                                       @Query("min") float min,
                                       @Query("max") float max);

    /**
     * Same parameter list as getRecycleTypeNormal, producing the same request.
     */
    @GET("app_phonerecovery/brand")
    Call<String> getRecycleTypeSort(@Query("pageIndex") int pageNow,
                                   @Query("pageSize") int pageRow,
                                   @Query("brandId") String type,
                                   @Query("sort") int sort);

    /**
     * Posts the rental search as a form with version first and orderType last. pageNow goes out as
     * pageNum.
     */
    @FormUrlEncoded
    @POST("app_mb_rent/searchList")
    Call<String> getRentSearch(@Field("version") String version,
                               @Field("phoneType") int phoneType,
                               @Field("appArea") int appArea,
                               @Field("searchObject") String searchObject,
                               @Field("pageNum") int pageNow,
                               @Field("orderType") int orderType);

    /**
     * attributes is one String field; any structure inside it is the caller's encoding and is sent
     * as a single escaped value.
     */
    @FormUrlEncoded
    @POST("app_mb_rent/list")
    Call<String> getRentGoodsFilterList(@Field("phoneType") int phoneType,
                                        @Field("appArea") int appArea,
                                        @Field("attributes") String attributes,
                                        @Field("orderType") int orderType,
                                        @Field("pageNum") int pageNum);

    @FormUrlEncoded
    @POST("app_mb_attribute/list")
    Call<String> getFilterList(@Field("phoneType") int phoneType,
                               @Field("appArea") int appArea);

    /**
     * Fixed path app/rental, no parameters.
     */
    @GET("app/rental")
    Call<String> getRentAll();

    /**
     * Sorted paging on app_rentalphone.
     */
    @GET("app_rentalphone")
    Call<String> getRentPhoneListSort(@Query("pageIndex") int pageNow,
                               @Query("pageSize") int pageRow,
                               @Query("sort") int sort);

    /**
     * Paging only, so no sort parameter appears on app_rentalphone.
     */
    @GET("app_rentalphone")
    Call<String> getRentPhoneListNormal(@Query("pageIndex") int pageNow,
                                      @Query("pageSize") int pageRow);

    /**
     * The full filter set on app_rentalphone, in the order sort, label, min, max after paging.
     */
    @GET("app_rentalphone")
    Call<String> getRentPhoneListAll(@Query("pageIndex") int pageNow,
                                  @Query("pageSize") int pageRow,
                                  @Query("sort") int sort,
                                  @Query("label") String label,
                                  @Query("min") float firstPrice,
                                  @Query("max") float lastPrice);

    /**
     * Unlike the parts and goods label queries, this one sends no sort, only paging and label.
     */
    @GET("app_rentalphone")
    Call<String> getRentPhoneListLabel(@Query("pageIndex") int pageNow,
                                  @Query("pageSize") int pageRow,
                                  @Query("label") String label);

    /**
     * The label and price range without sort, for example
     * pageIndex=1&pageSize=10&label=A&min=1.0&max=2.0.
     */
    @GET("app_rentalphone")
    Call<String> getRentPhoneListSelect(@Query("pageIndex") int pageNow,
                                  @Query("pageSize") int pageRow,
                                  @Query("label") String label,
                                  @Query("min") float min,
                                  @Query("max") float max);

    /**
     * Price range without sort or label.
     */
    @GET("app_rentalphone")
    Call<String> getRentPhoneListMinToMax(@Query("pageIndex") int pageNow,
                                  @Query("pageSize") int pageRow,
                                  @Query("min") float min,
                                  @Query("max") float max);

    /**
     * The rent id in the path plus userId, for example app_rentalphone/3?userId=u.
     */
    @GET("app_rentalphone/{rentId}")
    Call<String> getRentPhoneDetailUser(@Path("rentId") String rentId
            ,@Query("userId") String userId);

    /**
     * The id in the path; page is sent as pageIndex and pageRow as pageSize.
     */
    @GET("app_rentalphone_comment/{id}")
    Call<String> getRentComment(@Path("id") String id,
                                    @Query("pageIndex") int page,
                                @Query("pageSize") int pageRow);

    /**
     * Brand-scoped rental listing; type goes out as brandId.
     */
    @GET("app_rentalphone/brand")
    Call<String> getRentTypeNormal(@Query("pageIndex") int pageNow,
                                    @Query("pageSize") int pageRow,
                                    @Query("brandId") String type,
                                    @Query("sort") int sort);

    /**
     * The full filter set on app_rentalphone/brand.
     */
    @GET("app_rentalphone/brand")
    Call<String> getRentTypeListAll(@Query("pageIndex") int pageNow,
                                     @Query("pageSize") int pageRow,
                                     @Query("brandId") String type,
                                     @Query("sort") int sort,
                                     @Query("label") String label,
                                     @Query("min") float firstPrice,
                                     @Query("max") float lastPrice);

    /**
     * This parameter is named brandId, unlike its siblings' type, but the wire name is brandId in
     * both cases.
     */
    @GET("app_rentalphone/brand")
    Call<String> getRentTypeLabel(@Query("pageIndex") int pageNow,
                                   @Query("pageSize") int pageRow,
                                   @Query("brandId") String brandId,
                                   @Query("sort") int sort,
                                   @Query("label") String label);

    /**
     * Same wire shape as getRentTypeListAll.
     */
    @GET("app_rentalphone/brand")
    Call<String> getRentTypeSelect(@Query("pageIndex") int pageNow,
                                    @Query("pageSize") int pageRow,
                                    @Query("brandId") String type,
                                    @Query("sort") int sort,
                                    @Query("label") String label,
                                    @Query("min") float min,
                                    @Query("max") float max);

    /**
     * Brand-scoped price range without a label.
     */
    @GET("app_rentalphone/brand")
    Call<String> getRentTypeMinToMax(@Query("pageIndex") int pageNow,
                                      @Query("pageSize") int pageRow,
                                      @Query("brandId") String type,
                                      @Query("sort") int sort,
                                      @Query("min") float min,
                                      @Query("max") float max);

    /**
     * Same parameters as getRentTypeNormal.
     */
    @GET("app_rentalphone/brand")
    Call<String> getRentTypeSort(@Query("pageIndex") int pageNow,
                                  @Query("pageSize") int pageRow,
                                  @Query("brandId") String type,
                                  @Query("sort") int sort);

    /**
     * brandId is placed before paging here, so the query reads brandId=…&pageIndex=…&pageSize=….
     */
    @GET("app_rentalphone/brand")
    Call<String> getRentSearchResult(@Query("brandId") String brandId,
                                     @Query("pageIndex") int pageIndex,
                                     @Query("pageSize") int pageSize);

    /*二手回收*/
    @FormUrlEncoded
    @POST("app_mb_brand/list")
    Call<String> getRecycleBrandList(@Field("version") String version,
                                       @Field("phoneType") int phoneType,
                                       @Field("appArea") int appArea);

    /**
     * The recycle model list for one brand. A null brandId leaves only version, phoneType and
     * appArea in the body.
     */
    @FormUrlEncoded
    @POST("app_mb_recycle/list")
    Call<String> getRecycleBrandTypeList(@Field("version") String version,
                                               @Field("phoneType") int phoneType,
                                               @Field("appArea") int appArea,
                                         @Field("brandId") String brandId);

    /**
     * Recycle search by searchObject, with pageNum as the only paging field and no page size sent.
     */
    @FormUrlEncoded
    @POST("app_mb_recycle/searchRecycle")
    Call<String> getRecycleSearch(@Field("version") String version,
                                  @Field("phoneType") int phoneType,
                                  @Field("appArea") int appArea,
                                  @Field("searchObject") String searchObject,
                                  @Field("pageNum") int pageNum);
//获取评估信息
    @FormUrlEncoded
    @POST("app_mb_recycle/generate_recycle_price")
    Call<String> getRecycleGenerateRecyclePrice(@Field("phoneType") int phoneType,
                                                @Field("appArea") int appArea,
                                                @Field("kData") String kData,
                                                @Field("key") String key,
                                                @Field("rpdId") String rpdId,
                                                @Field("itemIdList") String itemIdList);

    /**
     * The two-field form body, for example phoneType=1&appArea=2, posted to getRecycleCount.
     */
    @FormUrlEncoded
    @POST("app_mb_recycle/getRecycleCount")
    Call<String> getRecycleCount(@Field("phoneType") int phoneType,
                                                @Field("appArea") int appArea);

    //生成报价
    @FormUrlEncoded
    @POST("app_mb_recycleorder/recycleTempSubmit")
    Call<String> getRecycleSheet(@Field("phoneType") int phoneType,
                                           @Field("appArea") int appArea,
                                           @Field("kData") String kData,
                                           @Field("key") String key,
                                           @Field("memberId") String memberId,
                                           @Field("brandId") String brandId,
                                           @Field("rpdId") String rpdId,
                                           @Field("itemIdList") String itemIdList,
                                           @Field("appPrice") double appPrice);
    //确认已寄出
    @FormUrlEncoded
    @POST("app_mb_recycleorder/recycleSended")
    Call<String> getRecycleSureSender(@Field("phoneType") int phoneType,
                                           @Field("appArea") int appArea,
                                           @Field("kData") String kData,
                                           @Field("key") String key,
                                           @Field("courierId") String courierId,
                                           @Field("courierNum") String courierNum,
                                           @Field("orderId") String orderId);
//获取评价列表
    @FormUrlEncoded
    @POST("app_mb_review/index")
    Call<String> getRecycleCommentList(@Field("phoneType") int phoneType,
                                      @Field("appArea") int appArea,
                                          @Field("fId") String fId,
                                      @Field("pageNum") int pageNum);

    /**
     * Fetches evaluation items for one rpdId, alongside the kData and key fields.
     */
    @FormUrlEncoded
    @POST("app_mb_recycle/evaluate_list")
    Call<String> getRecycleEvaluateList(@Field("phoneType") int phoneType,
                                       @Field("appArea") int appArea,
                                       @Field("kData") String kData,
                                       @Field("key") String key,
                                         @Field("rpdId") String rpdId);

    /**
     * Posts courierId and courierNum to a single-segment path, without kData, key or an order id.
     */
    @FormUrlEncoded
    @POST("app_mb_logistics_info")
    Call<String> putLogisticsInfo(@Field("phoneType") int phoneType,
                                        @Field("appArea") int appArea,
                                        @Field("courierId") String courierId,
                                        @Field("courierNum") String courierNum);

    /**
     * Posts the app and channel identifiers with phoneType and appArea, and nothing else.
     */
    @FormUrlEncoded
    @POST("app_mb_dictionary/getCompanyAddress")
    Call<String> getCompanyAddress(@Field("appId") String appId,
                                    @Field("channelId") String channelId,
                                    @Field("phoneType") int phoneType,
                                    @Field("appArea") int appArea);

    /**
     * The field order differs from most calls here: phoneType, appId, channelId, appArea,
     * memberId.
     */
    @FormUrlEncoded
    @POST("app_mb_dictionary/getPayWay")
    Call<String> getPayType(@Field("phoneType") int phoneType,
                                   @Field("appId") String appId,
                                   @Field("channelId") String channelId,
                            @Field("appArea") int appArea,
                            @Field("memberId") String memberId);

    /**
     * Eighteen fields. The boolean rentFree is written as true or false, and the int rentTime is
     * always present. Null Strings such as remark are omitted.
     */
    @FormUrlEncoded
    @POST("app_mb_rentorder/rentSubmitOrder")
    Call<String> getRentConfirmNowPay(@Field("appId") String appId,
                                      @Field("channelId") String channelId,
                                      @Field("phoneType") int phoneType,
                                      @Field("appArea") int appArea,
                                      @Field("kData") String kData,
                                      @Field("key") String key,
                                      @Field("pdId") String pdId,
                                      @Field("brandId") String brandId,
                                      @Field("paramList") String paramList,
                                      @Field("memberId") String memberId,
                                      @Field("rentTime") int rentTime,
                                      @Field("rentFree") boolean rentFree,
                                      @Field("safelyId") String safelyId,
                                      @Field("remark") String remark,
                                      @Field("consignee") String consignee,
                                      @Field("address") String address,
                                      @Field("phone") String phone,
                                      @Field("cmvId") String cmvId);


    /**
     * Rental duration lookup keyed by productId, plus the four shared fields.
     */
    @FormUrlEncoded
    @POST("app_mb_rent/getRentTime")
    Call<String> getRentTime(@Field("phoneType") int phoneType,
                                      @Field("appArea") int appArea,
                                      @Field("kData") String kData,
                                      @Field("key") String key,
                                      @Field("productId") String productId);


    //获取租赁协议
    @FormUrlEncoded
    @POST("app_mb_dictionary/getAgreement")
    Call<String> getRentProtocol(@Field("phoneType") int phoneType,
                                      @Field("appArea") int appArea,
                                      @Field("pdId") String pdId,
                                      @Field("memberId") String memberId,
                                      @Field("protocolType") int protocolType
    );

    //获取租赁协议的完成参数
    @FormUrlEncoded
    @POST("app_mb_dictionary/getRentAgreement")
    Call<String> getRentProtocolNew(@Field("phoneType") int phoneType,
                                 @Field("appArea") int appArea,
                                 @Field("memberId") String memberId,
                                 @Field("userAddress") String userAddress,
                                 @Field("userTel") String userTel,
                                 @Field("holdPrice") String holdPrice,
                                 @Field("monthPrice") String monthPrice,
                                 @Field("safetyPrice") String safetyPrice,
                                 @Field("brandId") String brandId,
                                 @Field("pdId") String pdId,
                                 @Field("specificationValues") String specificationValues,
                                 @Field("goodsName") String goodsName,
                                    @Field("rentTime") int rentTime
    );

    //租赁
    @FormUrlEncoded
    @POST("app_mb_rent/rent")
    Call<String> setNowRent(@Field("phoneType") int phoneType,
                                 @Field("appArea") int appArea,
                                 @Field("kData") String kData,
                                 @Field("key") String key,
                                 @Field("pdId") String pdId,
                                 @Field("brandId") String brandId,
                                 @Field("paramList") String paramList,
                                 @Field("memberId") String memberId
    );

    /**
     * telType is an int and always present; only three fields are sent.
     */
    @FormUrlEncoded
    @POST("app_mb_dictionary/getPhone")
    Call<String> getServiceTelType(@Field("phoneType") int phoneType,
                            @Field("appArea") int appArea,
                            @Field("telType") int telType);

    /**
     * Sends the app and channel ids, phoneType, appArea and the caller's version String.
     */
    @FormUrlEncoded
    @POST("app_mb_dictionary/getVersion")
    Call<String> getVersion(@Field("appId") String appId,
                            @Field("channelId") String channelId,
                            @Field("phoneType") int phoneType,
                            @Field("appArea") int appArea,
                            @Field("version") String version);

    /**
     * Only appId and shareKey are posted, with no phoneType or appArea.
     */
    @FormUrlEncoded
    @POST("app_mb_dictionary/getShare")
    Call<String> getShare(@Field("appId") String appId,
                            @Field("shareKey") String shareKey);

    /**
     * The refund and return form ends with card details. cardType is an int and always present,
     * while the other card fields drop out when null.
     */
    @FormUrlEncoded
    @POST("app_mb_rentorder/depositReturn")
    Call<String> setRentDepositReturn(@Field("phoneType") int phoneType,
                                   @Field("appArea") int appArea,
                                   @Field("kData") String kData,
                                   @Field("key") String key,
                                   @Field("memberId") String memberId,
                                   @Field("orderId") String orderId,
                                   @Field("remark") String remark,
                                   @Field("trackingNo") String trackingNo,
                                   @Field("express") String express,
                                      @Field("cardId") String cardId,
                                      @Field("cardName") String cardName,
                                      @Field("cardType") int cardType,
                                      @Field("bankName") String bankName
                        );

    /**
     * Sends the order id and a new int rentTime, with no memberId.
     */
    @FormUrlEncoded
    @POST("app_mb_rentorder/rentAgain")
    Call<String> setRentAgain(@Field("phoneType") int phoneType,
                                      @Field("appArea") int appArea,
                                      @Field("kData") String kData,
                                      @Field("key") String key,
                                      @Field("orderId") String orderId,
                                      @Field("rentTime") int rentTime
    );

    /*维修列表*/
    @FormUrlEncoded
    @POST("app_mb_repair/selectBylatandlng")
    Call<String> getRepairStoreList(@Field("appArea") int appArea,
                          @Field("phoneType") int phoneType,
                          @Field("longitude") double lng,
                          @Field("latitude") double lat,
                          @Field("city") String city);
    /*维修店列表广告*/
    @FormUrlEncoded
    @POST("app_mb_repair/mailRepairList")
    Call<String> getRepairStoreSendAds(@Field("appArea") int appArea,
                              @Field("phoneType") int phoneType);
    /*维修店列表*/
    @FormUrlEncoded
    @POST("app_mb_repair/indexSellerList")
    Call<String> getNstrumentList(@Field("appArea") int appArea,
                                      @Field("phoneType") int phoneType,
                                      @Field("pageNum") int pageNum,
                                      @Field("pageSize") int pageSize);

    /*维修店详情*/
    @FormUrlEncoded
    @POST("app_mb_repair/getSellerDetail")
    Call<String> getRepairStoreDetail(@Field("appArea") int appArea,
                              @Field("phoneType") int phoneType,
                                      @Field("rsId") String rsId);

    /*维修分类下，详情*/
    @FormUrlEncoded
    @POST("app_mb_repair/repairDetail")
    Call<String> getRepairDetail(@Field("appArea") int appArea,
                               @Field("phoneType") int phoneType,
                                 @Field("repairphoneType") int repairphoneType);


    /*维修完成订单号*/
    @FormUrlEncoded
    @POST("app_mb_repair/orderCompleted")
    Call<String> getRepairFinish(@Field("appArea") int appArea,
                               @Field("phoneType") int phoneType,
                               @Field("orderId") String orderId,
                               @Field("amount") double amount,
                                 @Field("memberId") String memberId,
                                 @Field("content") String content);

    /*维修选择维修店，提交订单*/
    @FormUrlEncoded
    @POST("app_mb_repair/orderSellerSubmit")
    Call<String> getRepairSelectStoreSubmitOrder(@Field("appArea") int appArea,
                                 @Field("phoneType") int phoneType,
                                 @Field("orderId") String orderId,
                                 @Field("rsId") String rsId,
                                 @Field("sellerName") String sellerName);

    /*维修选择完成，上门维修开始提交订单*/
    @FormUrlEncoded
    @POST("app_mb_repair/orderSubmit")
    Call<String> getRepairSubmitOrder(@Field("appId") String appId,
                                    @Field("channelId") String channelId,
                                    @Field("appArea") int appArea,
                                    @Field("phoneType") int phoneType,
                                    @Field("rpId") String rpId,
                                    @Field("recId") String recId,
                                    @Field("memberId") String memberId,
                                    @Field("userName") String userName,
                                      @Field("userTel") String userTel,
                                    @Field("remark") String remark,
                                    @Field("price") double price);

    /*维修店评价列表*/
    @FormUrlEncoded
    @POST("app_mb_repair/getReview")
    Call<String> getRepairReview(@Field("phoneType") int phoneType,
                                    @Field("appArea") int appArea,
                                    @Field("rsId") String rsId,
                                   @Field("pageNum") int pageNum,
                                 @Field("pageSize") int pageSize
                                 );

    /*维修订单列表*/
    @FormUrlEncoded
    @POST("app_mb_repair/orderList")
    Call<String> getRepairOrderList(@Field("phoneType") int phoneType,
                                 @Field("appArea") int appArea,
                                 @Field("memberId") String memberId,
                                    @Field("pageNum") int pageNum,
                                    @Field("pageSize") int pageSize,
                                    @Field("statusType") int statusType

                                 );
    /*订单评价*/
    @FormUrlEncoded
    @POST("app_mb_review/review")
    Call<String> setOrderToComment(@Field("phoneType") int phoneType,
                                      @Field("appArea") int appArea,
                                      @Field("kData") String kData,
                                      @Field("key") String key,
                                      @Field("memberId") String memberId,
                                      @Field("type") String type,
                                      @Field("orderId") String orderId,
                                      @Field("pdId") String pdId,
                                      @Field("content") String content


    );

    /**
     * Posts the rental cancel with orderId and remark. A null remark is left out of the body.
     */
    @FormUrlEncoded
    @POST("app_mb_rentorder/userCancel")
    Call<String> getRentCancelOrder(@Field("phoneType") int phoneType,
                                   @Field("appArea") int appArea,
                                   @Field("kData") String kData,
                                   @Field("key") String key,
                                   @Field("memberId") String memberId,
                                   @Field("orderId") String orderId,
                                   @Field("remark") String remark

    );

    /**
     * The only recycle order action here that also sends appId and channelId before the shared
     * fields.
     */
    @FormUrlEncoded
    @POST("app_mb_recycleorder/userNo")
    Call<String> setRecycleUserNo(@Field("appId") String appId,
                                     @Field("channelId") String channelId,
                                  @Field("phoneType") int phoneType,
                                     @Field("appArea") int appArea,
                                     @Field("kData") String kData,
                                     @Field("key") String key,
                                     @Field("memberId") String memberId,
                                     @Field("orderId") String orderId,
                                  @Field("remark") String remark

    );

    /**
     * Same fields as setRecycleUserNo minus appId and channelId, posted to userYes.
     */
    @FormUrlEncoded
    @POST("app_mb_recycleorder/userYes")
    Call<String> setRecycleUserYes(@Field("phoneType") int phoneType,
                                  @Field("appArea") int appArea,
                                  @Field("kData") String kData,
                                  @Field("key") String key,
                                  @Field("memberId") String memberId,
                                  @Field("orderId") String orderId,
                                  @Field("remark") String remark

    );

    /**
     * Receipt confirmation for a rental order, including appId and channelId.
     */
    @FormUrlEncoded
    @POST("app_mb_rentorder/userReceived")
    Call<String> setRentSureReceived(@Field("appId") String appId,
                                   @Field("channelId") String channelId,
                                   @Field("phoneType") int phoneType,
                                   @Field("appArea") int appArea,
                                   @Field("kData") String kData,
                                   @Field("key") String key,
                                   @Field("memberId") String memberId,
                                   @Field("orderId") String orderId,
                                   @Field("remark") String remark

    );

    /**
     * The recycle counterpart of setRentSureReceived, without the app and channel ids.
     */
    @FormUrlEncoded
    @POST("app_mb_recycleorder/userReceived")
    Call<String> setRecycleUserReceived(@Field("phoneType") int phoneType,
                                    @Field("appArea") int appArea,
                                    @Field("kData") String kData,
                                    @Field("key") String key,
                                    @Field("memberId") String memberId,
                                    @Field("orderId") String orderId,
                                     @Field("remark") String remark

    );

    /**
     * Adds trackingNo and express after remark; either is omitted when null.
     */
    @FormUrlEncoded
    @POST("app_mb_recycleorder/userSent")
    Call<String> setRecycleUserSend(@Field("phoneType") int phoneType,
                                    @Field("appArea") int appArea,
                                    @Field("kData") String kData,
                                    @Field("key") String key,
                                    @Field("memberId") String memberId,
                                    @Field("orderId") String orderId,
                                    @Field("remark") String remark,
                                    @Field("trackingNo") String trackingNo,
                                    @Field("express") String express

    );
    /**
     * The recycle cancel form, with the same fields as setRecycleUserReceived.
     */
    @FormUrlEncoded
    @POST("app_mb_recycleorder/userCancel")
    Call<String> setRecycleCancleOrder(@Field("phoneType") int phoneType,
                                    @Field("appArea") int appArea,
                                    @Field("kData") String kData,
                                    @Field("key") String key,
                                    @Field("memberId") String memberId,
                                    @Field("orderId") String orderId,
                                       @Field("remark") String remark

    );

    /**
     * Posts phoneType and appArea first, then appId, channelId and version.
     */
    @FormUrlEncoded
    @POST("app_mb_sales/saleArea")
    Call<String> getSaleMainPhoneArea(@Field("phoneType") int phoneType,
                                      @Field("appArea") int appArea,
                                      @Field("appId") String appId,
                                      @Field("channelId") String channelId,
                                      @Field("version") String version);

    /**
     * appArea comes before phoneType in this body. attributes and version are single String
     * fields.
     */
    @FormUrlEncoded
    @POST("app_mb_sales/list")
    Call<String> getSalesGoodsFilterList(@Field("appArea") int appArea,
                            @Field("phoneType") int phoneType,
                            @Field("orderType") int orderType,
                            @Field("pageNum") int pageNum,
                            @Field("attributes") String attributes,
                                         @Field("version") String version);
    /**
     * Three fields: phoneType, appArea and goodsId.
     */
    @FormUrlEncoded
    @POST("app_mb_sales/info")
    Call<String> getSalesDetail(@Field("phoneType") int phoneType,
                                         @Field("appArea") int appArea,
                                         @Field("goodsId") String goodsId);

    /**
     * memberId is a boxed Long, so 123L is sent as 123 and a null leaves the field out. isSaleCart
     * is written as true or false.
     */
    @FormUrlEncoded
    @POST("app_mb_salesorder/submitOrder")
    Call<String> getSalesSubmit(@Field("appId") String appId,
                                @Field("channelId") String channelId,
                                @Field("phoneType") int phoneType,
                                @Field("appArea") int appArea,
                                @Field("kData") String kData,
                                @Field("key") String key,
                                @Field("pds") String pds,
                                @Field("memberId") Long memberId,
                                @Field("remark") String remark,
                                @Field("consignee") String consignee,
                                @Field("address") String address,
                                @Field("phone") String phone,
                                @Field("isSaleCart") boolean isSaleCart,
                                @Field("cmvId") String cmvId
    );

    /**
     * Sales cancel with orderId and remark, after the shared kData and key.
     */
    @FormUrlEncoded
    @POST("app_mb_salesorder/userCancel")
    Call<String> setSalesCancelOrder(@Field("phoneType") int phoneType,
                                     @Field("appArea") int appArea,
                                     @Field("kData") String kData,
                                     @Field("key") String key,
                                     @Field("memberId") String memberId,
                                     @Field("orderId") String orderId,
                                     @Field("remark") String remark
    );

    /**
     * Unlike the other order actions, this sends no remark, ending at orderId.
     */
    @FormUrlEncoded
    @POST("app_mb_salesorder/userReceived")
    Call<String> setSalesUserReceive(@Field("phoneType") int phoneType,
                                     @Field("appArea") int appArea,
                                     @Field("kData") String kData,
                                     @Field("key") String key,
                                     @Field("memberId") String memberId,
                                     @Field("orderId") String orderId
    );

    /**
     * pageNum and pageSize are both sent, then the int statusType.
     */
    @FormUrlEncoded
    @POST("app_mb_salesorder/saleOrderList")
    Call<String> getSalesOrderList(@Field("phoneType") int phoneType,
                                @Field("appArea") int appArea,
                                @Field("kData") String kData,
                                @Field("key") String key,
                                @Field("memberId") String memberId,
                                @Field("pageNum") int pageNum,
                                @Field("pageSize") int pageSize,
                                   @Field("statusType") int statusType
    );

    /**
     * Sales order detail keyed by memberId and orderId.
     */
    @FormUrlEncoded
    @POST("app_mb_salesorder/saleOrderDetail")
    Call<String> getSalesOrderDetail(@Field("phoneType") int phoneType,
                                   @Field("appArea") int appArea,
                                   @Field("kData") String kData,
                                   @Field("key") String key,
                                   @Field("memberId") String memberId,
                                   @Field("orderId") String orderId
    );

    /**
     * orderItemIdArr and returnImages are each one String field, so any list must be joined by the
     * caller. payMethod is an int and always present.
     */
    @FormUrlEncoded
    @POST("app_mb_salesorder/returnApply")
    Call<String> getSalesReturn(@Field("phoneType") int phoneType,
                                     @Field("appArea") int appArea,
                                     @Field("kData") String kData,
                                     @Field("key") String key,
                                     @Field("memberId") String memberId,
                                     @Field("orderId") String orderId,
                                     @Field("orderItemIdArr") String orderItemIdArr,
                                     @Field("remark") String remark,
                                     @Field("refundReasonId") String refundReasonId,
                                     @Field("payMethod") int payMethod,
                                     @Field("payBank") String payBank,
                                     @Field("payCardId") String payCardId,
                                     @Field("payCardName") String payCardName,
                                     @Field("returnImages") String returnImages
    );

    /**
     * The exchange request carries the shipping address fields and changeImages as plain Strings.
     */
    @FormUrlEncoded
    @POST("app_mb_salesorder/exchangeApply")
    Call<String> getSalesExChange(@Field("phoneType") int phoneType,
                                @Field("appArea") int appArea,
                                @Field("kData") String kData,
                                @Field("key") String key,
                                @Field("memberId") String memberId,
                                @Field("orderId") String orderId,
                                @Field("orderItemIdArr") String orderItemIdArr,
                                @Field("remark") String remark,
                                @Field("changeReasonId") String changeReasonId,
                                @Field("address") String address,
                                @Field("consignee") String consignee,
                                @Field("phone") String phone,
                                @Field("changeImages") String changeImages
    );

    /**
     * Refund without an item list: the whole orderId is sent with the reason and payout fields.
     */
    @FormUrlEncoded
    @POST("app_mb_salesorder/refundApply")
    Call<String> setSalesRefundMoney(@Field("phoneType") int phoneType,
                                  @Field("appArea") int appArea,
                                  @Field("kData") String kData,
                                  @Field("key") String key,
                                  @Field("memberId") String memberId,
                                  @Field("orderId") String orderId,
                                  @Field("remark") String remark,
                                  @Field("refundReasonId") String refundReasonId,
                                  @Field("payMethod") int payMethod,
                                  @Field("payBank") String payBank,
                                  @Field("payCardId") String payCardId,
                                  @Field("payCardName") String payCardName

    );

    /**
     * No memberId or orderId; the return is identified by sorIdList alongside trackingNo and
     * express.
     */
    @FormUrlEncoded
    @POST("app_mb_salesorder/returnUserSent")
    Call<String> setSalesReturnUserSent(@Field("phoneType") int phoneType,
                                     @Field("appArea") int appArea,
                                     @Field("kData") String kData,
                                     @Field("key") String key,
                                     @Field("sorIdList") String sorIdList,
                                     @Field("remark") String remark,
                                     @Field("trackingNo") String trackingNo,
                                     @Field("express") String express

    );

    /**
     * The parameter named sorIdList is sent under the wire name socId.
     */
    @FormUrlEncoded
    @POST("app_mb_salesorder/exchangeUserSent")
    Call<String> setSalesExChangeUserSent(@Field("phoneType") int phoneType,
                                       @Field("appArea") int appArea,
                                       @Field("kData") String kData,
                                       @Field("key") String key,
                                       @Field("socId") String sorIdList,
                                       @Field("remark") String remark,
                                       @Field("trackingNo") String trackingNo,
                                       @Field("express") String express

    );

    /**
     * Lists refunds for one orderId.
     */
    @FormUrlEncoded
    @POST("app_mb_salesorder/refundList")
    Call<String> getSalesReturnList(@Field("phoneType") int phoneType,
                                 @Field("appArea") int appArea,
                                 @Field("kData") String kData,
                                 @Field("key") String key,
                                 @Field("orderId") String orderId
);

    /**
     * Lists exchanges for one orderId, with the same fields as getSalesReturnList.
     */
    @FormUrlEncoded
    @POST("app_mb_salesorder/exchangeList")
    Call<String> getSalesExChangeList(@Field("phoneType") int phoneType,
                                    @Field("appArea") int appArea,
                                    @Field("kData") String kData,
                                    @Field("key") String key,
                                    @Field("orderId") String orderId
    );

    /**
     * The only field is pdId, so this form carries none of the shared phoneType or appArea fields.
     */
    @FormUrlEncoded
    @POST("app_mb_rent/info")
    Call<String> getRentPhoneDetail(@Field("pdId") String pdId);

    @FormUrlEncoded
    @POST("app_mb_sales/attributeList")
    Call<String> getSalesList(@Field("phoneType") int phoneType,
                                 @Field("appArea") int appArea,
                              @Field("version") String version);

    /**
     * This overloads getArticleList. Java picks by argument count, so two ints call the GET on
     * app_content and four ints call this POST.
     */
    @FormUrlEncoded
    @POST("app_mb_content/list")
    Call<String> getArticleList(@Field("phoneType") int phoneType,
                              @Field("appArea") int appArea,
                              @Field("pageIndex") int pageIndex,
                                @Field("pageSize") int pageSize
    );

    /**
     * Posts the article id with an int praiseType, which is always present.
     */
    @FormUrlEncoded
    @POST("app_mb_content/getContent")
    Call<String> getArticleDetail(@Field("phoneType") int phoneType,
                              @Field("appArea") int appArea,
                              @Field("id") String id,
                                  @Field("praiseType") int praiseType
    );

    /**
     * The first argument fills the path and the second is sent as the field id. For example, ("5",
     * "9", "u", "hi") posts id=9&userId=u&comment=hi to app_content_comment/5.
     */
    @FormUrlEncoded
    @POST("app_content_comment/{arid}")
    Call<String> ArticleComment(@Path("arid") String id,
                                @Field("id") String arid,
                                @Field("userId") String userId,
                                @Field("comment") String comment);

    /*首页首页通知*/
    @FormUrlEncoded
    @POST("app_mb_ad/getAd")
    Call<String> getRecycleAdrData(@Field("phoneType") int phoneType,
                                @Field("appArea") int appArea);
    /**
     * Posts the same path and fields as getRecycleAdrData, so both produce identical requests.
     */
    @FormUrlEncoded
    @POST("app_mb_ad/getAd")
    Call<String> getSalesAdrData(@Field("phoneType") int phoneType,
                                   @Field("appArea") int appArea);

    /*首页首页*/
    @FormUrlEncoded
    @POST("app_mb_homePage/list")
    Call<String> getFragmentSyInfo(@Field("appArea") int appArea,
                                @Field("phoneType") int phoneType,
                                @Field("version") String version,
                                @Field("appId") String appId);
    /*首页二手特卖*/
    @FormUrlEncoded
    @POST("app_mb_homePage/sales")
    Call<String> getFragmentSpecialInfo(@Field("appArea") int appArea,
                                @Field("phoneType") int phoneType,
                                @Field("version") String version,
                                @Field("appId") String appId);

    /*首页二手特卖粗标题*/
    @FormUrlEncoded
    @POST("app_mb_homePage/title")
    Call<String> getFragmentSpecialTitle(@Field("appArea") int appArea,
                                            @Field("phoneType") int phoneType,
                                            @Field("version") String version,
                                            @Field("appId") String appId);
    /*首页二手回收*/
    @FormUrlEncoded
    @POST("app_mb_homePage/recycle")
    Call<String> getRecycleSpecialInfo(@Field("appArea") int appArea,
                                        @Field("phoneType") int phoneType,
                                        @Field("version") String version,
                                        @Field("appId") String appId);

    /*首页二手回收粗标题*/
    @FormUrlEncoded
    @POST("app_mb_homePage/recycleTitle")
    Call<String> getRecycleSpecialTitle(@Field("appArea") int appArea,
                                         @Field("phoneType") int phoneType,
                                         @Field("version") String version,
                                         @Field("appId") String appId);

    /**
     * pageIndex is sent as pageNum, and version is the last field of the sales search form.
     */
    @FormUrlEncoded
    @POST("app_mb_sales/searchList")
    Call<String> getSalesSearch(@Field("appArea") int appArea,
                             @Field("phoneType") int phoneType,
                             @Field("pageNum") int pageIndex,
                             @Field("orderType") int orderType,
                             @Field("searchObject") String searchObject,
                                @Field("version") String version
    );
}
