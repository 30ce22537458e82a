/*
 * Declares the account operations a view can request: registration, login and verification codes,
 * passwords and profile, favourites, two kinds of cart, coins, addresses, messages, coupons and
 * feedback. Every method returns void, so no result comes back through the call;
 * AccountPresenterImpl instead starts a request for each one and hands the reply to the view given
 * to its constructor. Parameters are positional, so an implementation may rename them, but callers
 * must keep the order declared here.
 */
package com.zentevo.zhuanzhuan.presenter;

public interface AccountPresenter {
    void register(int appArea, String telephone, String password, String nickname, String authCode, String inviteCode);

    void sendCode(int appArea, String telephone, int type, String kDATA);

    void sendBackCode(int appArea, String telephone, String authCode);

    /**
     * Login and UploadImg keep a capital first letter, and an override must match that spelling
     * exactly.
     */
    void Login(int appArea, String telephone, String password);

    void deleteCollection(String cId, String userId, String collectionId);

    void getAboutSjbl();

    void collectionList(String userId);

    void changePwd(int appArea, String telNo, String password);

    void getCartList(String userId, int pageIndex, int pageSize);

    void deleteShopCart(String cartId, String userId, String carId);

    void getSalesShopCarList(int appArea, String memberId);

    void deleteSalesShopCar(int appArea, String scIds, String memberId);

    void addSalesShopCar(int appArea, String memberId, String productId,int productNum);

    void updateSalesShopCar(int appArea, String memberId,String saleCartArr);

    void coinExpendList(String userId);

    void coinIncomeList(String userId);

    void coinSearchList(String userId);

    void getMyCoin(String userId);

    void getMyCountList(String userId);

    void UploadImg(String userId, String image);

    /**
     * AccountPresenterImpl renames all five parameters, so only the order declared here decides
     * which value lands where.
     */
    void setPersonInfo(String id, String email, String nick, String picUrl, String userName);

    /**
     * phoneType is accepted here and by upDatePersonInfo, deletePlace, getAddressAdd,
     * upDateAddress and getAddressDefault, but AccountPresenterImpl sends the literal 2 in its
     * place every time.
     */
    void upDatePsw(int appArea, int phoneType, String telephone, String oldPassword, String newPassword,String Key);

    void upDatePersonInfo(int appArea, int phoneType, String telephone, String nickname, String email,String Key);

    void weChatThridLogin(int appArea, String code);

    void deletePlace(int phoneType, int appArea, String memberId, String memberTel, String receiverDataId);

    /**
     * Overloaded with the next method: this form sends area, telephone and isAllData through
     * mServiceRent, while the one-argument form sends only the user id through mService.
     */
    void getAddressList(int appArea, String userId, String userTel, boolean isAllData);

    void getAddressList(String userId);

    void getAddressAdd(int phoneType, int appArea, String memberId, String receiverName, String receiverTel, String receiverProvince, String receiverCity, String receiverCountry, String receiverAddress, String zipCode, boolean isDefault);

    void upDateAddress(int appArea, int phoneType, String receiverDataId, String receiverName, String receiverTel, String receiverProvince, String receiverCity, String receiverCounty, String receiverAddress, String zipCode, boolean isDefault);

    void getAddressDefault(int phoneType, int appArea, String memberTel,String memberId,String receiverDataId);

    //查看历史订单地址
    void getAddressDetail(String aid, String id);

    //消息中心（查看所有类型消息的最新一条)
    void getMessageCenter(String userId);

    void getTypeMessage(String userId, int type);

    void getMyCouponList(int appArea, String userId, int status);

    //根据兑换码兑换优惠券
    void exchangeCouponCode(int appArea, String exchangeCode, String userId);

    void addUserSuggestion(String userId, String content, String contact);

    void getThirdLoginInfo(String openId);

    void getUserInfo(String id);
}
