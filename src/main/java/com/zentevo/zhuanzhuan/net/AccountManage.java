package com.zentevo.zhuanzhuan.net;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

// 个人账号信息相关接口
public interface AccountManage {
    // 个人
    // 个人信息
    @GET("app_user/{id}")
    Call<String> getUserInfo(@Path("id") String userId);

    // 个人信息接口
    @FormUrlEncoded
    @POST("app_user/{id}")
    Call<String> setPersonInfo(@Path("id") String id, @Field("email") String email, @Field("nick") String nick, @Field("picUrl") String imgUrl, @Field("userName") String name);

    // 个人信息接口
    @FormUrlEncoded
    @POST("app_mb_member/modifyInfo")
    Call<String> upDatePersonInfo(@Field("appId") String appId, @Field("channelId") String channelId, @Field("appArea") int appArea, @Field("phoneType") int phoneType, @Field("telephone") String telephone, @Field("nickname") String nickname, @Field("email") String email, @Field("key") String key);

    // 第三方登录信息获取
    @GET("app_user/sanlogin")
    Call<String> getThirdLoginInfo(@Query("openId") String openId);

    // 设置性别
    @FormUrlEncoded
    @POST("jkqService/index.php/user/setSex")
    Call<String> setSex(@Field("content") String content);

    // 修改收款账号
    @FormUrlEncoded
    @POST("jkqService/index.php/user/setTradeAccount")
    Call<String> setTradeAccount(@Field("content") String content);

    // 修改个人登陆密码
    @FormUrlEncoded
    @POST("app_user/changepass/{id}")
    Call<String> updatePsw(@Path("id") String userId, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    // 点击发送验证码按钮发送验证码
    @GET("app_user/retrieve/change")
    Call<String> authCodeRetrive(@Query("telephone") String phone, @Query("authCode") String authCode);

    // 忘记密码-发送手机号和验证码
    @FormUrlEncoded
    @POST("app_mb_member/modifyPasswordCheckCode")
    Call<String> sendBackCode(@Field("appId") String appId, @Field("channelId") String channelId, @Field("phoneType") int phoneType, @Field("appArea") int appArea, @Field("kData") String kData, @Field("key") String key, @Field("telephone") String phone, @Field("authCode") String authCode);

    // 忘记密码-修改密码并发送手机号
    @FormUrlEncoded
    @POST("app_mb_member/modifyPasswordByCode")
    Call<String> changePwd(@Field("appId") String appId, @Field("channelId") String channelId, @Field("phoneType") int phoneType, @Field("appArea") int appArea, @Field("kData") String kData, @Field("key") String key, @Field("telephone") String phone, @Field("newPassword") String password);

    // 修改密码-验证修改密码接口
    @FormUrlEncoded
    @POST("app_mb_member/modifyPasswordByOld")
    Call<String> upDatePsw(@Field("appId") String appId, @Field("channelId") String channelId, @Field("appArea") int appArea, @Field("phoneType") int phoneType, @Field("telephone") String phone, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword, @Field("key") String key);

    // 收货地址
    // 删除收货地址
    @GET("app_address/delete/{id}")
    Call<String> deleteLocation(@Path("id") String id, @Query("id") String addressId, @Query("userId") String userId);

    // 获取收货地址列表
    @GET("app_address")
    Call<String> getAddressList(@Query("userId") String userId);

    // 获取地址详情
    @GET("app_address/change/{id}")
    Call<String> getAddressDetail(@Path("id") String id, @Query("id") String addressId);

    // 修改收货地址
    @FormUrlEncoded
    @POST("app_address/change")
    Call<String> updateAddress(@Field("userId") String userId, @Field("name") String name, @Field("province") String province, @Field("city") String city, @Field("county") String county, @Field("location") String location, @Field("phone") String phone, @Field("status") String status, @Field("postcode") String postcode, @Field("id") String id);

    // 添加新地址
    @FormUrlEncoded
    @POST("app_address/add")
    Call<String> addAddress(@Field("userId") String userId, @Field("name") String name, @Field("province") String province, @Field("city") String city, @Field("county") String county, @Field("location") String location, @Field("phone") String phone, @Field("status") String status, @Field("postcode") String postcode);

    // 收藏夹
    // 获取收藏夹列表
    @GET("app_collection")
    Call<String> collectionList(@Query("userId") String userId);

    // 将商品添加到收藏
    @FormUrlEncoded
    @POST("app_collection/add")
    Call<String> addCollection(@Field("userId") String userId, @Field("goodsId") String goodsId, @Field("type") int type);

    // 删除收藏列表
    @GET("app_collection/{id}")
    Call<String> deleteCollection(@Path("id") String id, @Query("userId") String userId, @Query("id") String collectionId);

    // 根据商品ID删除收藏
    @GET("app_collection/goods/{id}")
    Call<String> deleteCollectionByGoodsId(@Path("id") String id, @Query("userId") String userId, @Query("id") String goodsId);

    // 删除地址
    @FormUrlEncoded
    @POST("app_mb_receiver/delete")
    Call<String> deletePlace(@Field("phoneType") int phoneType, @Field("appArea") int appArea, @Field("memberId") String memberId, @Field("memberTel") String memberTel, @Field("receiverDataId") String receiverDataId);

    // 我的钱包、金币
    // 获得我的金币数
    @GET("app_phonemoney/get")
    Call<String> getMyCoin(@Query("userId") String userId);

    // 获取我的金币支出记录列表
    @GET("app_phonemoney/expenditure")
    Call<String> coinExpendList(@Query("userId") String userId);

    // 获取金币收入记录列表
    @GET("app_phonemoney/incomedesc")
    Call<String> coinIncomeList(@Query("userId") String userId);

    // 我的钱包 金币 搜索
    @GET("app_phonemoney/beforrecharge")
    Call<String> coinSearchList(@Query("userId") String userId);

    // 消息
    // 获得消息中心的摘要信息
    @GET("app_inform/abs")
    Call<String> getMessageCenter(@Query("userId") String userId);

    // 根据不同类型查看消息列表
    @GET("app_inform/nin")
    Call<String> getTypeMessage(@Query("userId") String userId, @Query("type") int type);

    // 银行卡列表
    @GET("app_bank/list")
    Call<String> getBankList();

    // 发送验证码
    @FormUrlEncoded
    @POST("app_mb_member/sendCode")
    Call<String> sendCode(@Field("appId") String appId, @Field("channelId") String channelId, @Field("phoneType") int phoneType, @Field("appArea") int appArea, @Field("kData") String kData, @Field("key") String key, @Field("telephone") String phone, @Field("type") int type);

    // 微信第三方登录
    @FormUrlEncoded
    @POST("app_mb_member/weixinThirdPartLogin")
    Call<String> weChatThridLogin(@Field("appId") String appId, @Field("channelId") String channelId, @Field("appArea") int appArea, @Field("phoneType") int phoneType, @Field("code") String code);

    // 登录
    @FormUrlEncoded
    @POST("app_mb_member/login")
    Call<String> login(@Field("appId") String appId, @Field("channelId") String channelId, @Field("phoneType") int phoneType, @Field("appArea") int appArea, @Field("kData") String kData, @Field("key") String key, @Field("telephone") String phone, @Field("password") String psw);

    // 注册
    @FormUrlEncoded
    @POST("app_mb_member/register")
    Call<String> register(@Field("appId") String appId, @Field("channelId") String channelId, @Field("phoneType") int phoneType, @Field("appArea") int appArea, @Field("kData") String kData, @Field("key") String key, @Field("telephone") String phone, @Field("password") String psw, @Field("nickname") String nickName, @Field("authCode") String authCode, @Field("inviteCode") String inviteCode);

    // 添加收货地址
    @FormUrlEncoded
    @POST("app_mb_receiver/add")
    Call<String> getAddressAdd(@Field("phoneType") int phoneType, @Field("appArea") int appArea, @Field("memberId") String memberId, @Field("receiverName") String receiverName, @Field("receiverTel") String receiverTel, @Field("receiverProvince") String receiverProvince, @Field("receiverCity") String receiverCity, @Field("receiverCounty") String receiverCounty, @Field("receiverAddress") String receiverAddress, @Field("zipCode") String zipCode, @Field("isDefault") boolean isDefault);

    // 修改收货地址
    @FormUrlEncoded
    @POST("app_mb_receiver/update")
    Call<String> getAddressUpdate(@Field("appArea") int appArea, @Field("phoneType") int phoneType, @Field("receiverDataId") String receiverDataId, @Field("receiverName") String receiverName, @Field("receiverTel") String receiverTel, @Field("receiverProvince") String receiverProvince, @Field("receiverCity") String receiverCity, @Field("receiverCounty") String receiverCounty, @Field("receiverAddress") String receiverAddress, @Field("zipCode") String zipCode, @Field("isDefault") boolean isDefault);

    // 修改收货地址
    @FormUrlEncoded
    @POST("app_mb_receiver/update")
    Call<String> UpDateAddress(@Field("appArea") int appArea, @Field("phoneType") int phoneType, @Field("receiverDataId") String receiverDataId, @Field("receiverName") String receiverName, @Field("receiverTel") String receiverTel, @Field("receiverProvince") String receiverProvince, @Field("receiverCity") String receiverCity, @Field("receiverCounty") String receiverCounty, @Field("receiverAddress") String receiverAddress, @Field("zipCode") String zipCode, @Field("isDefault") boolean isDefault);

    // 选择默认收货地址
    @FormUrlEncoded
    @POST("app_mb_receiver/setDefault")
    Call<String> getAddressDefault(@Field("phoneType") int phoneType, @Field("appArea") int appArea, @Field("memberTel") String memberTel, @Field("memberId") String memberid, @Field("receiverDataId") String receiverDataId);

    // 获取收货地址列表
    @FormUrlEncoded
    @POST("app_mb_receiver/list")
    Call<String> getAddressList(@Field("phoneType") int phoneType, @Field("appArea") int appArea, @Field("memberId") String memberId, @Field("userTel") String userTel, @Field("allData") boolean isAllData);

    // 获取关于信息
    @GET("app_cotroct/trible")
    Call<String> getAboutSjbl();

    // 获取购物车列表
    @GET("app_shoppingcar")
    Call<String> getCartList(@Query("userId") String userId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    // 我的购物车
    // 获取我的购物车列表
    @FormUrlEncoded
    @POST("app_mb_saleCart/saleCartList")
    Call<String> getSalesShopCarList(@Field("phoneType") int phoneType, @Field("appArea") int appArea, @Field("memberId") String memberId);

    // 添加到购物车
    @FormUrlEncoded
    @POST("app_mb_saleCart/addSaleCart")
    Call<String> addSalesShopCar(@Field("phoneType") int phoneType, @Field("appArea") int appArea, @Field("memberId") String memberId, @Field("productId") String productId, @Field("productNum") int productNum);

    // 更新我的购物车
    @FormUrlEncoded
    @POST("app_mb_saleCart/updateSaleCart")
    Call<String> updateSalesShopCar(@Field("phoneType") int phoneType, @Field("appArea") int appArea, @Field("memberId") String memberId, @Field("saleCartArr") String saleCartArr);

    // 删除我的购物车
    @FormUrlEncoded
    @POST("app_mb_saleCart/deleteSaleCart")
    Call<String> deleteSalesShopCar(@Field("phoneType") int phoneType, @Field("appArea") int appArea, @Field("memberId") String memberId, @Field("scIds") String scIds);

    // 获取我的优惠券
    @FormUrlEncoded
    @POST("app_mb_ticket/myTickets")
    Call<String> getMyCouponList(@Field("appId") String appId, @Field("channelId") String channelId, @Field("phoneType") int phoneType, @Field("appArea") int appArea, @Field("memberId") String memberId, @Field("status") int status);

    // 兑换优惠券
    @FormUrlEncoded
    @POST("app_mb_ticket/exchangeTicket")
    Call<String> exchangeCouponCode(@Field("appId") String appId, @Field("channelId") String channelId, @Field("phoneType") int phoneType, @Field("appArea") int appArea, @Field("kData") String kData,
                                    @Field("key") String key, @Field("exchangeCode") String code, @Field("memberId") String memberId);

    // 提交建议
    @GET("app_suggestion/add")
    Call<String> addUserSuggestion(@Query("id") String id, @Query("content") String content, @Query("contact") String contact);

    // user图片上传
    @FormUrlEncoded
    @POST("app_phup/upload")
    Call<String> uploadImg(@Field("userId") String userId, @Field("image") String image);

    // 个人我的收支
    @GET("app_mycount/list")
    Call<String> getMyCountList(@Query("userId") String userId);
}
