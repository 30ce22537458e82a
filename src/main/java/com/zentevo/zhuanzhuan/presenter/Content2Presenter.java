/*
 * Declares a second group of content requests, each returning void: activities, a search with a
 * float amount, refunds, comments, cart quantity changes and a paged store list.
 */
package com.zentevo.zhuanzhuan.presenter;

public interface Content2Presenter {
    //获取租机的服务条款的活动
    void getAllActivity(String content);

    //美化搜索列表的获取
    void getBeauSearch(String xitong, String person, String damage, String userId, float pmoney);

    //退款，仅退款接口
    void refund(String path, String id, String imgUrl, String content);

    //租机评价接口
    void addComment(String whatComment, String id, String userId, String comment);

    //回收评价接口
    void addRecycleComment(String status, String comment);

    //改变购物车接口
    void changeCartNum(String cartId, String num);

    //获取优品数据接口
    void getAppStoreList(String where, int pageIndex, int pageSize);
}
