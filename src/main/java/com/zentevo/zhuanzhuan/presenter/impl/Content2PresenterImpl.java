/*
 * Forwards each content request to one Content2Manage proxy and reports the outcome to the
 * BaseView given at construction. Every request method calls hideLoading and then enqueues its
 * call with this object as the shared callback, so replies cannot be told apart by the request
 * that caused them. Unlike AccountPresenterImpl, onResponse also has an error path, and a received
 * body is passed to L.d after setData.
 */
package com.zentevo.zhuanzhuan.presenter.impl;

import com.zentevo.zhuanzhuan.net.Content2Manage;
import com.zentevo.zhuanzhuan.net.NetClient;
import com.zentevo.zhuanzhuan.presenter.Content2Presenter;
import com.zentevo.zhuanzhuan.utils.L;
import com.zentevo.zhuanzhuan.view.BaseView;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class Content2PresenterImpl implements Content2Presenter,
        Callback<String> {
    private BaseView mView;
    private Content2Manage mService;

    public Content2PresenterImpl(BaseView mView) {
        this.mView = mView;
        mService = NetClient.INSTANCE.netRent().create(Content2Manage.class);
    }

    //获取租机的服务条款的活动
    @Override
    public void getAllActivity(String content) {
        mView.hideLoading();
        mService.getAllActivity(content).enqueue(this);
    }

    //美化搜索列表的获取
    @Override
    public void getBeauSearch(String xitong, String person, String damage, String userId, float pmoney) {
        mView.hideLoading();
        mService.getBeauSearch(xitong, person, damage, userId, pmoney).enqueue(this);
    }

    //退款，仅退款接口
    @Override
    public void refund(String path, String id, String imgUrl, String content) {
        mView.hideLoading();
        mService.refund(path, id, imgUrl, content).enqueue(this);
    }

    //租机评价接口
    @Override
    public void addComment(String whatComment, String id, String userId, String comment) {
        mView.hideLoading();
        mService.addComment(whatComment, id, userId, comment).enqueue(this);
    }

    //回收评价接口
    @Override
    public void addRecycleComment(String userId, String comment) {
        mView.hideLoading();
        mService.addRecycleComment(userId, comment).enqueue(this);
    }

    //改变购物车接口
    @Override
    public void changeCartNum(String cartId, String num) {
        mView.hideLoading();
        mService.changeCartNum(cartId, num).enqueue(this);
    }

    @Override
    public void onResponse(Response<String> response, Retrofit retrofit) {
        mView.hideLoading();
        // A null body, for example on an error status, is reported to the view as an error.
        if (response.body() != null) {
            String requestStr = response.body();
            mView.setData(requestStr);
            L.d("RequestStr", requestStr);
        } else {
            // The view receives response.message(), the HTTP status text, rather than anything
            // read from the error body.
            mView.showError(response.message());
        }
    }

    @Override
    public void onFailure(Throwable t) {
        mView.hideLoading();
        mView.showError(t.getMessage());
    }

    //获取优品数据接口
    @Override
    public void getAppStoreList(String type, int sort, int pageSize) {
        mView.hideLoading();
        mService.getAppStoreList(type, sort, pageSize).enqueue(this);
    }

}
