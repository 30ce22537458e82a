/*
 * Sends each account request over Retrofit and routes every reply to one BaseView. Each public
 * method first calls showLoading or hideLoading on the view, then builds a call on one of three
 * service proxies and enqueues it with this object as the callback, so all replies go through the
 * single onResponse and onFailure pair. A non-null body goes to setData as a raw string, and a
 * failure sends the throwable's message to showError. Calls through mServiceRent put fixed literal
 * arguments ahead of the caller's own and send the literal 2 wherever the interface offers a
 * phoneType.
 */
package com.zentevo.zhuanzhuan.presenter.impl;

import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.net.AccountManage;
import com.zentevo.zhuanzhuan.net.Content2Manage;
import com.zentevo.zhuanzhuan.net.NetClient;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.view.BaseView;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * The class is its own callback rather than creating one per request, so a reply carries nothing
 * that says which method started it; if two requests overlap, setData receives their bodies in
 * completion order, and the first reply already calls hideLoading while the other is still
 * pending.
 */
public class AccountPresenterImpl implements AccountPresenter,
        Callback<String> {
    private BaseView mView;
    /**
     * Both proxies come from the same netRent() client and the same AccountManage interface; they
     * differ only in which methods use them, with mServiceRent taking the calls that carry fixed
     * leading arguments. mCartService is used only by deleteShopCart.
     */
    private AccountManage mService, mServiceRent;
    private Content2Manage mCartService;

    /**
     * mView must not be null and must stay usable until every enqueued request has finished, since
     * each method and callback calls into it without a check.
     */
    public AccountPresenterImpl(BaseView mView) {
        this.mView = mView;
        mService = NetClient.INSTANCE.netRent().create(AccountManage.class);
        mServiceRent = NetClient.INSTANCE.netRent().create(AccountManage.class);
        mCartService = NetClient.INSTANCE.netRent().create(Content2Manage.class);
    }

    //注册
    @Override
    public void register(int appArea, String telephone, String password, String nickname, String authCode, String inviteCode) {
        mView.showLoading();
        // Constants.KDATA and the fixed twelve-digit literal fill the two slots that sendCode
        // fills from its kData argument; sendBackCode, Login, changePwd and exchangeCouponCode
        // send the same pair.
        mServiceRent.register("ESZZ", "209", 2, appArea,
                Constants.KDATA, "201604051256", telephone, password, nickname, authCode, inviteCode).enqueue(this);
    }

    @Override
    public void sendCode(int appArea, String telephone, int type, String kData) {
        mView.showLoading();
        // Here the caller's kData replaces Constants.KDATA, and Constants.getKey(kData) replaces
        // the fixed literal, so the key sent is computed from the same value that is sent beside
        // it; type follows the telephone.
        mServiceRent.sendCode("ESZZ", "209", 2, appArea,
                kData, Constants.getKey(kData), telephone, type).enqueue(this);
    }

    //重置密码获取验证码
    @Override
    public void sendBackCode(int appArea, String telephone, String authCode) {
        mView.showLoading();
        mServiceRent.sendBackCode("ESZZ", "209", 2, appArea,
                Constants.KDATA, "201604051256", telephone, authCode).enqueue(this);
    }

    //登录
    @Override
    public void Login(int appArea, String telephone, String password) {
        mView.showLoading();
        mServiceRent.login("ESZZ", "209", 2, appArea,
                Constants.KDATA, "201604051256", telephone, password).enqueue(this);
    }

    //删除收藏列表
    @Override
    public void deleteCollection(String cId, String userId, String collectionId) {
        // Begins with hideLoading rather than showLoading, as most mService calls and several
        // mServiceRent ones do, so no indicator is requested; onResponse calls hideLoading again
        // when the reply arrives.
        mView.hideLoading();
        mService.deleteCollection(cId, userId, collectionId).enqueue(this);
    }

    //关于我们
    @Override
    public void getAboutSjbl() {
        mView.hideLoading();
        mService.getAboutSjbl().enqueue(this);
    }

    //获取收藏列表
    @Override
    public void collectionList(String userId) {
        mView.hideLoading();
        mService.collectionList(userId).enqueue(this);
    }

    @Override
    public void changePwd(int appArea, String telNo, String password) {
        mView.showLoading();
        mServiceRent.changePwd("ESZZ", "209", 2, appArea,
                Constants.KDATA, "201604051256", telNo, password).enqueue(this);
    }

    //获取购物车列表
    @Override
    public void getCartList(String userId, int pageIndex, int pageSize) {
        mView.hideLoading();
        mService.getCartList(userId, pageIndex, pageSize).enqueue(this);
    }

    //删除购物车商品
    @Override
    public void deleteShopCart(String cartId, String userId, String carId) {
        mView.hideLoading();
        // cartId is not forwarded: only userId and carId reach endShopCart, and the call goes
        // through mCartService rather than either account proxy.
        mCartService.endShopCart(userId, carId).enqueue(this);
    }

    @Override
    public void getSalesShopCarList(int appArea, String memberId) {
        mView.showLoading();
        // The sales cart calls put only the literal 2 and appArea ahead of their own arguments,
        // without the fixed strings used by the login-style calls.
        mServiceRent.getSalesShopCarList(2, appArea, memberId).enqueue(this);
    }

    @Override
    public void deleteSalesShopCar(int appArea, String scIds, String memberId) {
        mView.showLoading();
        // The interface order is scIds then memberId, but the service receives memberId first and
        // scIds second.
        mServiceRent.deleteSalesShopCar(2, appArea, memberId, scIds).enqueue(this);
    }

    @Override
    public void addSalesShopCar(int appArea, String memberId, String productId, int productNum) {
        mView.showLoading();
        mServiceRent.addSalesShopCar(2, appArea, memberId, productId, productNum).enqueue(this);
    }

    @Override
    public void updateSalesShopCar(int appArea, String memberId, String saleCartArr) {
        mView.showLoading();
        mServiceRent.updateSalesShopCar(2, appArea, memberId, saleCartArr).enqueue(this);
    }

    @Override
    public void getUserInfo(String id) {
        mView.hideLoading();
        mService.getUserInfo(id).enqueue(this);
    }

    @Override
    public void getThirdLoginInfo(String openId) {
        mView.hideLoading();
        mService.getThirdLoginInfo(openId).enqueue(this);
    }

    @Override
    public void addUserSuggestion(String userId, String content, String contact) {
        mView.hideLoading();
        mService.addUserSuggestion(userId, content, contact).enqueue(this);
    }

    @Override
    public void coinIncomeList(String userId) {
        mView.hideLoading();
        mService.coinIncomeList(userId).enqueue(this);
    }

    @Override
    public void coinExpendList(String userId) {
        mView.hideLoading();
        mService.coinExpendList(userId).enqueue(this);
    }

    @Override
    public void coinSearchList(String userId) {
        mView.hideLoading();
        mService.coinSearchList(userId).enqueue(this);
    }

    @Override
    public void getMyCoin(String userId) {
        mView.hideLoading();
        mService.getMyCoin(userId).enqueue(this);
    }

    @Override
    public void getMyCountList(String userId) {
        mView.hideLoading();
        mService.getMyCountList(userId).enqueue(this);
    }

    @Override
    public void UploadImg(String userId, String image) {
        mView.showLoading();
        mService.uploadImg(userId, image).enqueue(this);
    }

    @Override
    public void setPersonInfo(String type, String userType, String userPhone, String userAdress, String userName) {
        // These parameter names differ from the interface's (id, email, nick, picUrl, userName),
        // but the five values are forwarded in the order received, so the interface's order is
        // what reaches the service.
        mView.showLoading();
        mService.setPersonInfo(type, userType, userPhone, userAdress, userName).enqueue(this);
    }

    @Override
    public void upDatePsw(int appArea, int phoneType, String telephone, String oldPassword, String newPassword, String Key) {
        mView.hideLoading();
        // appArea comes before the literal 2 here, the reverse of register and the cart calls, and
        // there is no KDATA pair; phoneType is dropped and Key goes last. upDatePersonInfo and
        // weChatThridLogin use the same layout.
        mServiceRent.upDatePsw("ESZZ", "209", appArea, 2,
                telephone, oldPassword, newPassword, Key).enqueue(this);
    }

    //更新用户信息
    @Override
    public void upDatePersonInfo(int appArea, int phoneType, String telephone, String nickname, String email, String Key) {
        mView.hideLoading();
        mServiceRent.upDatePersonInfo("ESZZ", "209", appArea, 2,
                telephone, nickname, email, Key).enqueue(this);
    }

    //微信登录
    @Override
    public void weChatThridLogin(int appArea, String code) {
        mView.hideLoading();
        mServiceRent.weChatThridLogin("ESZZ", "209", appArea,
                2, code).enqueue(this);
    }

    //删除地址
    @Override
    public void deletePlace(int phoneType, int appArea, String memberId, String memberTel, String receiverDataId) {
        mView.hideLoading();
        mServiceRent.deletePlace(2, appArea, memberId, memberTel, receiverDataId).enqueue(this);
    }

    //获取地址列表
    @Override
    public void getAddressList(int appArea, String userId, String userTel, boolean isAllData) {
        mView.hideLoading();
        mServiceRent.getAddressList(2, appArea, userId, userTel, isAllData).enqueue(this);
    }

    //获取旧版地址列表
    @Override
    public void getAddressList(String userId) {
        mView.hideLoading();
        mService.getAddressList(userId).enqueue(this);
    }

    //添加地址
    @Override
    public void getAddressAdd(int phoneType, int appArea, String memberId, String receiverName, String receiverTel, String receiverProvince, String receiverCity, String receiverCountry, String receiverAddress, String zipCode, boolean isDefault) {
        mView.hideLoading();
        mServiceRent.getAddressAdd(2, appArea, memberId, receiverName,
                receiverTel, receiverProvince, receiverCity, receiverCountry, receiverAddress, zipCode, isDefault).enqueue(this);
    }

    //更新地址
    @Override
    public void upDateAddress(int appArea, int phoneType, String receiverDataId, String receiverName, String receiverTel, String receiverProvince, String receiverCity, String receiverCounty, String receiverAddress, String zipCode, boolean isDefault) {
        mView.hideLoading();
        mServiceRent.getAddressUpdate(appArea, 2, receiverDataId, receiverName, receiverTel,
                receiverProvince, receiverCity, receiverCounty, receiverAddress, zipCode, isDefault).enqueue(this);
    }

    //设置默认地址
    @Override
    public void getAddressDefault(int phoneType, int appArea, String memberTel, String memberId, String receiverDataId) {
        mView.hideLoading();
        // memberTel goes before memberId, following the interface order, whereas deletePlace sends
        // memberId first.
        mServiceRent.getAddressDefault(2, appArea, memberTel, memberId, receiverDataId).enqueue(this);
    }

    //查看历史订单地址
    @Override
    public void getAddressDetail(String aid, String id) {
        mView.hideLoading();
        mService.getAddressDetail(aid, id).enqueue(this);
    }


    //消息中心（查看所有类型消息的最新一条)
    @Override
    public void getMessageCenter(String userId) {
        mView.hideLoading();
        mService.getMessageCenter(userId).enqueue(this);
    }


    //消息中心（查看某一类型的所有消息)
    @Override
    public void getTypeMessage(String userId, int type) {
        mView.hideLoading();
        mService.getTypeMessage(userId, type).enqueue(this);
    }

    //获取我的优惠券
    @Override
    public void getMyCouponList(int appArea, String userId, int status) {
        mView.hideLoading();
        mServiceRent.getMyCouponList("ESZZ", "209", 2, appArea, userId, status).enqueue(this);
    }

    @Override
    public void onResponse(Response<String> response, Retrofit retrofit) {
        // Retrofit calls this for any HTTP reply that arrives, including error statuses, so
        // hideLoading runs before the body check and the indicator ends even when there is no
        // body.
        mView.hideLoading();
        // A null body leads to neither setData nor showError, so for that reply the view only sees
        // the indicator end; this class does no parsing of a body it does receive.
        if (response.body() != null) {
            String requestStr = response.body();
            mView.setData(requestStr);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Runs when the request fails without a reply, for example on a network or conversion
        // error. Throwable.getMessage() may be null, and that null goes to showError unchanged.
        mView.hideLoading();
        mView.showError(t.getMessage());
    }

    //根据兑换码兑换优惠券
    @Override
    public void exchangeCouponCode(int appArea, String exchangeCode, String userId) {
        mView.showLoading();
        // Shows the indicator, as every call carrying the KDATA pair does, so it stays up until
        // onResponse or onFailure hides it.
        mServiceRent.exchangeCouponCode("ESZZ", "209", 2, appArea,
                Constants.KDATA, "201604051256", exchangeCode, userId).enqueue(this);
    }
}
