/*
 * Shows a pull-to-refresh coupon list loaded through AccountPresenterImpl, with an empty-page
 * container when there is nothing to show. onCreateView binds the views, sets an empty adapter and
 * sends the first request. Later requests come from the list's refresh and load-more callbacks.
 * Each response reaches setData as Base64 text, is decoded to UTF-8 JSON, parsed with Gson and
 * applied according to the tag field, which records the kind of request last started.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.MyCouponItemEntity;
import com.zentevo.zhuanzhuan.model.mine.MyCouponListEntity;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.MyCouponAdapter;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.L;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;
import com.zentevo.zhuanzhuan.view.XListView;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class CouponListExpireFragment extends Fragment implements BaseView, XListView.IXListViewListener {

    private View view;
    private AccountPresenterImpl mPresenter;

    @Bind(R.id.fragment_coupon_list_used)
    XListView listView;
    @Bind(R.id.ll_null_pageing)
    LinearLayout llNullPage;

    private static final String TAG = "CouponListUnuseFragment";

    private MyCouponAdapter couponAdapter;
    private List<MyCouponItemEntity> items;


    /**
     * Load-more paging: pageNum returns to 1 on refresh and only advances while it is below
     * pageSum.
     */
    private int pageNum = 1;
    private int pageSum = 1;
    /**
     * Kind of the last request, read when its response arrives: 0 for the first load, 1 for a pull
     * refresh, 3 for load more.
     */
    private int tag = 0;
    /**
     * Set while a load-more request is pending so repeated pulls do not start another; getData
     * clears it.
     */
    private boolean isLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_coupon_list_used, container, false);
        // Views must be bound before initEvent and initListener run, because both use listView.
        ButterKnife.bind(this, view);
        initEvent();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "isRefreshOne!!5555");
    }

    private void initListener() {
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
    }

    private void initEvent() {

        mPresenter = new AccountPresenterImpl(this);
        pageNum = 1;
        Log.e(TAG, "userId=" + SPUtils.newInstance(getContext()).getUserId() + " pageNum=" + pageNum);

        items = new LinkedList<>();
        couponAdapter = new MyCouponAdapter(getContext(), R.layout.item_coupon_used, items, 1, 0);
        listView.setAdapter(couponAdapter);

        mPresenter.getMyCouponList(13031, SPUtils.newInstance(getContext()).getUserId(),0);
    }

    /**
     * Ends both the refresh and load-more indicators and stamps the list with the current time in
     * the given pattern.
     */
    private void onLoad() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(Constants.getCurTime("yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1 and marks the next response as a refresh, which replaces the whole
        // list.
        tag = 1;
        pageNum = 1;
        getListData();
    }

    @Override
    public void onLoadMore() {
        // Ignored while a page is still loading. Example: with pageNum 1 and pageSum 1, 1 < 1
        // fails, so no request is sent and the list is told loading is finished.
        if (!isLoading) {
            tag = 3;
            L.e("TOTAL", pageSum);
            if (pageNum < pageSum) {
                isLoading = true;
                pageNum++;
                getListData();
            } else {
                listView.setLoadFinish();
            }
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void setData(String json) {
        // The dialog is dismissed for every response; a null body is dropped without stopping the
        // indicators.
        Dialogs.dismis();
        if (json != null)
            getData(json, tag);
    }

    private void getData(String json, int tag) {
        // Cleared first so that an error or empty page still lets the next load-more through.
        isLoading = false;
        try {
            // If Base64 decoding throws, json keeps the raw text and Gson parses that instead.
            BASE64Decoder base64Decoder = new BASE64Decoder();
            byte[] d = base64Decoder.decodeBuffer(json);
            json = new String(d, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "json1=" + json);
        MyCouponListEntity orderEntity = new Gson().fromJson(json, MyCouponListEntity.class);
        // A non-zero state means failure: the message is shown, the indicators stop and the list
        // keeps its rows.
        if (orderEntity.getState() != 0) {
            Toast.makeText(getContext(), orderEntity.getMessage(), Toast.LENGTH_SHORT).show();
            onLoad();
        } else {

            // The empty page appears only when nothing is shown yet and this response is empty; an
            // empty response after data only stops the indicators.
            if (items.size() == 0 && orderEntity.getResult().size() <= 0) {
                listView.setVisibility(View.GONE);
                llNullPage.setVisibility(View.VISIBLE);
                onLoad();
            } else {
                listView.setVisibility(View.VISIBLE);
                llNullPage.setVisibility(View.GONE);
                if (orderEntity.getResult().size() <= 0) {
                    onLoad();
                } else if (tag == 1) {//刷新
                    // The old list is emptied and replaced by the response's list, and a new
                    // adapter is set instead of updating the old one.
                    items.clear();
                    items = orderEntity.getResult();
                    if (items != null && this != null) {
                        couponAdapter = new MyCouponAdapter(getContext(), R.layout.item_coupon_used, items, 1, 0);
                        listView.setAdapter(couponAdapter);
                        onLoad();
                    }
                } else if (tag == 0) {//第一次加载
                    items = orderEntity.getResult();
                    if (items != null && this != null) {
                        couponAdapter = new MyCouponAdapter(getContext(), R.layout.item_coupon_used, items, 1, 0);
                        listView.setAdapter(couponAdapter);
                    }
                } else if (tag == 2) {
                    items = orderEntity.getResult();
                    if (items != null && this != null) {
                        couponAdapter = new MyCouponAdapter(getContext(), R.layout.item_coupon_used, items, 1, 0);
                        listView.setAdapter(couponAdapter);
                    }
                } else if (tag == 3) {//加载更多
                    if (orderEntity.getResult() != null && this != null) {
                        // Appends the new page to the current rows and passes the whole list to
                        // the existing adapter.
                        items.addAll(orderEntity.getResult());
                        couponAdapter.swapData(items);
                        onLoad();
                    }
                } else if (tag == 4) {
                    items.clear();
                    items = orderEntity.getResult();
                    if (items != null && this != null) {
                        couponAdapter = new MyCouponAdapter(getContext(), R.layout.item_coupon_used, items, 1, 0);
                        listView.setAdapter(couponAdapter);
                        onLoad();
                    }
                }
            }


        }
    }

    /**
     * Shared by refresh and load-more; its response is routed by the tag set just before the call.
     */
    private void getListData() {
        mPresenter.getMyCouponList(11031, SPUtils.newInstance(getContext()).getUserId(),0);
    }
}
