/*
 * Declares the content requests behind the sale, rent, recycle, repair and beautify screens, from
 * lists and details through order submission, cancellation, logistics updates and payment. Every
 * method returns void, so an implementation has to deliver results by some route other than the
 * return value. Many methods take an int appArea first, while some, such as getPartAll,
 * getRecycleAll and getShare, take no arguments at all. Many arguments are plain Strings, so
 * swapping two of them compiles without complaint, and callers must follow the declared order
 * exactly. Several names differ only by a suffix, such as getPartTypeList and getPartTypeList2, or
 * getRentProtocol and getRentProtocolNew, yet take different parameters, so go by the signature
 * rather than the name.
 */
package com.zentevo.zhuanzhuan.presenter;

/**
 * getSalesReturnList, getSalesSearch and getSalesSubmit name their leading int key instead of
 * appArea, but it sits in the same first position. orderId is an int in getRepairDetail,
 * getRepairReview and setRentDepositReturn but a String in most other order methods, so the same
 * id may need converting between calls.
 */
public interface ContentPresenter {
    //提交回收订单
    void CommitRecycleOrder(int appArea, String key, String orderId, String userName, String userPhone, String userAdress, int type, String desc, String imgs, String receiveMode, String customer);

    //获取文章详情
    void getArticleDetail(int appArea, String key, int id);

    //获取活动列表和客服信息
    void getArticleList(int appArea, int pageIndex, int type);

    //获取美化的填写金额
    void getBeautifyBackPrice(String type, String typeId);

    //获取美化的价格
    void getBeautifyPrice(String damage, String type, String typeId);

    //获取网页地址列表
    void getCompanyAddress(int appArea);

    /**
     * Only the app area is passed, unlike getRentGoodsFilterList and getSalesGoodsFilterList,
     * which also carry their own filter values such as mode, cost or orderId.
     */
    void getFilterList(int appArea);

    //获取专题信息，文章类
    void getFragmentSpecialInfo(int appArea, String key);

    //获取专题信息，商城列表
    void getFragmentSpecialTitle(int appArea, String type1);

    //获取首页信息
    void getFragmentSyInfo(int appArea, String key);

    //获取历史订单列表
    void getHistoryOrderList(int appArea, String key1, int page, String startTime, String endTime);

    //获取美化回收json楼层
    void getNstrumentList(int appArea, int pageIndex, int type);


    //获取列表页的筛选条件状态
    void getOrderList(int appArea, String key1, int type, String startTime, int page);

    //获取配件信息
    void getPartAll();

    //美化获取评论列表
    void getPartCommentList(String country, int type, int productId);

    //美化确认订单
    void getPartConfirmInfo(String userId, String productId, int specFirstId, String accessoryCount, int specSecondId);

    //美化获取商品配件信息
    void getPartDetail(String id);

    //美化获取用户配件信息
    void getPartDetailUser(String id, String uerId);

    //美化获取商品列表
    void getPartList(int appArea, int type, int productId, String time, float i, float i1);

    /**
     * Has the same parameter list as getRecycleTypeList and getRentTypeList: area, page index, a
     * type string, an int orderId and a String orderItem, then the floats i and i1. Because i and
     * i1 share a type, passing them in reverse order compiles without complaint, and the same
     * holds for the float pairs in getPartList and getSecondList.
     */
    void getPartTypeList(int appArea, int pageIndex, String type1, int orderId, String orderItem, float i, float i1);

    //美化获取类型列表
    void getPartTypeList2(int appArea, int type);

    //获取支付方式\租机根据现场或快递返回支付列表
    void getPayType(int appArea, String time);

    //美化获取品牌列表
    void getPhoneBrandList(int appArea, int type);

    /**
     * Takes productId as a String, while getPartCommentList, getPartList, getSecondList and
     * getSecondCommentList take productId as an int, so a caller holding one form must convert it
     * for the other.
     */
    void getProductDetailAlbums(String productId);

    //获取回收店址
    void getRecycleAdrData(int appArea);

    //美化回收店址接口
    void getRecycleAll();

    //获取回收IMEI手机品牌
    void getRecycleBrandList(int appArea, String key1);

    //获取回收IMEI手机型号
    void getRecycleBrandTypeList(int appArea, String key1, String name);

    //回收评论接口
    void getRecycleCommentList(int appArea, String productId, int pageIndex);

    //封装IMEI的订单数量
    void getRecycleCount(int appArea);

    //美化评价接口
    void getRecycleEvaluateList(int appArea, String key1);

    //回收预估价接口
    void getRecycleGenerateRecyclePrice(int appArea, String mode, String time);

    //获取回收订单详情
    void getRecycleOrderDetail(int appArea, String key1, String orderId);

    //回收搜索
    void getRecycleSearch(int appArea, String key, String time, int page);

    //回收提交订单
    void getRecycleSheet(int appArea, String key, String time, String name, String type, double now);

    //获取当月
    void getRecycleSpecialInfo(int appArea, String currentYear);

    //获取优赠商品
    void getRecycleSpecialTitle(int appArea, String coupon);

    //获取回收筛选条件列表
    void getRecycleTypeList(int appArea, int pageIndex, String type1, int orderId, String orderItem, float i, float i1);

    //租机评价获取
    void getRentComment(String s, int i, int i1);

    //租机购买并生成订单接口
    void getRentConfirmNowPay(int appArea, String mode, String time, String number, String name, int count, boolean express, String type1, String now, String month, String coupon, String type2, String coupon1);

    //租机筛选条件列表
    void getRentGoodsFilterList(int appArea, String mode, int orderId, int type);

    //租机订单详情接口
    void getRentOrderDetail(int appArea, String key1, String orderId);

    //租机商品详情
    void getRentPhoneDetail(String s);

    //租机协议界面
    void getRentProtocol(int appArea, String key, String orderId, int type);

    //租机协议界面
    void getRentProtocolNew(int appArea, String key, String nameOfId, String telOfId, String addressOfId, String idNumberOfId, String startTime, String endTime, String productId, String productSpecId, String couponId, int count);

    //租机搜索
    void getRentSearch(int appArea, String mode, String now, int startTime, int endTime);


    //租机获取最短出租时间
    void getRentTime(int appArea, String number);

    //租机商品列表
    void getRentTypeList(int appArea, int pageIndex, String type1, int orderId, String orderItem, float i, float i1);

    //维修订单详情接口
    void getRepairDetail(int appArea,int orderId);

    //维修完成接口
    void getRepairFinish(int appArea, String key, double financeMoney, String orderId, String desc);

    //美化订单列表
    void getRepairOrderList(int appArea, String key2, int type, int page, int offset);

    //维修评价接口
    void getRepairReview(int appArea, String key, int score, int orderId);

    //8 维修确认选择门店接口，查看已提交订单接口
    void getRepairSelectStoreSubmitOrder(int appArea, String key, String type, String orderId);

    //6 维修查看门店详情接口
    void getRepairStoreDetail(int appArea, String orderId);

    //7 维修获取门店列表接口
    void getRepairStoreList(int appArea, double storeLongitude, double storeLatitude, String paramString);

    //5 维修获取门店广告图的接口
    void getRepairStoreSendAds(int appArea);

    //维修提交订单接口
    void getRepairSubmitOrder(int appArea, String key3, String orderFrom, String name, String bandCode, String bandName, String orderId, double factoryPrice);

    //租机首页获取所有电器详情
    void getSaleMainPhoneArea(int appArea, String userId);//获取主页所有手机实现

    //获取售后信息
    void getSalesAdrData(int appArea);

    //购买商品详情信息获取
    void getSalesDetail(int appArea, String id);

    //确认提交换货申请
    void getSalesExChange(int appArea, String key, String orderId, String userAdress, String userName, String userPhone, String reason, String desc,String imgs, String receiveMode);

    //查询购买详情
    void getSalesExChangeList(int appArea, String key);

    //获取购买筛选条件的商品列表
    void getSalesGoodsFilterList(int appArea, int cost, int laptop, int integrated, String packingList, String mode);

    //获取购买的商品列表
    void getSalesList(int appArea, String key1);

    //获取售后订单详情
    void getSalesOrderDetail(int appArea, String key1, String orderId);

    //获取售后主页的订单列表
    void getSalesOrderList(int appArea, String key1, int status, int startTime, int endTime);

    //确认退货
    void getSalesReturn(int appArea, String key, String orderId, String userName, String userPhone, String userAdress, int orderID, String desc, String imgs, String receiveMode, String customer);

    //查看退货详情1
    void getSalesReturnList(int key, String key1);

    //商城的搜索
    void getSalesSearch(int key, int cost, int laptop, int integrated, String discrete, String packingList);

    //商城的生成订单
    void getSalesSubmit(int key, int cose, String laptop, String integrated, String discrete, Long receiverId, String couponId, String packingList, String payPwd, String remark, boolean isInsured, String channel);

    //回收评论接口
    void getSecondCommentList(String key, int userId, int productId);

    //确认订单的购买
    void getSecondConfirmInfo(String mode, String time, int isCheck, String number, int type);

    //租机根据条件获取商品
    void getSecondList(int appArea, int type, int productId, String time, float i, float i1);

    //租机首页获取分类手机详情
    void getSecondPhoneAll();

    //获取商品详情
    void getSecondPhoneDetail(String s);

    //获取用户信息界面的获取
    void getSecondPhoneDetailUser(String key, String uid);

    //根据关键字查询
    void getSecondPhoneSearchResult(String s);

    /**
     * Matches the TypeList methods above position by position: area, page index and a type string,
     * then an int sort where they have orderId, a String mode where they have orderItem, and
     * minPrice before maxPrice where they have i and i1.
     */
    void getSecondTypeList(int appArea, int pageIndex, String type2, int sort, String mode, float minPrice, float maxPrice);

    //获取特定的客服电话
    void getServiceTelType(int appArea, int s);

    //获取分享
    void getShare();

    //租机根据条件获取商品
    void getSinglePartList(String i);

    //获取版本号的接口
    void getVersion(int appArea, String version);

    //美化订单支付
    void phoneTribeAliPay(String key1);

    //手机部落微信支付
    void phoneTribeWeChatPay(String orderId, String open, int Order);

    //租机续租接口
    void setNowRent(int appArea, String key, String orderId, String count, String status);

    //美化评价接口
    void setOrderToComment(int appArea, String key, String commentText, String orderId, String orderItemId,String items);

    //美化用户取消订单
    void setRecycleCancleOrder(int appArea, String key, String updateOrderStatus, String orderId);

    //美化拒绝验机
    void setRecycleUserNo(int appArea, String key, String productPrice, String orderId);

    //美化用户让渡
    void setRecycleUserReceived(int appArea, String key, String evaluatePrice, String orderId);

    //美化用户发货
    void setRecycleUserSend(int appArea, String key, String orderId, String logisticsName, String expressNo, String logisticsExpressNumber);

    //美化用户估价
    void setRecycleUserYes(int appArea, String key, String confirmPrice, String orderId);

    //租机续租接口
    void setRentAgain(int appArea, String key, int count);

    //取消订单
    void setRentCancleOrder(int appArea, String key, String updateOrderStatus, String orderId);

    //租机退回押金
    void setRentDepositReturn(int appArea, String key, String couponId, String addressOfId, String logisticsExpressNumber, String logisticsName, String nameOfId, String telOfId, int orderId, String idNumberOfId);

    /**
     * Takes a trailing String str in addition to the area, key and order id that
     * setSalesUserReceive needs, and names the key key1, as the order-detail methods do.
     */
    void setRentSureReceived(int appArea, String key1, String orderId, String str);

    //购买订单取消
    void setSalesCancleOrder(int appArea, String key, String updateOrderStatus, String orderId);

    //更新换货的物流信息
    void setSalesExChangeUserSent(int appArea, String key, String orderId, String logisticsName, String logisticsExpressNumber);

    //退款订单
    void setSalesRefundMoney(int appArea, String key, String orderId, String nameOfId, String telOfId, int count, String addressOfId, String idNumberOfId, String paramString);

    //退货物流更新
    void setSalesReturnUserSent(int appArea, String key, String orderId, String logisticsName, String logisticsExpressNumber);

    //用户收货
    void setSalesUserReceive(int appArea, String key, String orderId);

    //信息上传
    void uploadBeauInfo(String url, String content, String params);
}
