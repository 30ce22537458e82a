/*
 * Shop home screen with a grid of entry areas on top and one goods list below, shown either as a
 * list or as a grid. Both adapters share salesGoodsList, so one fetch fills both views and the
 * toggle only swaps which one is visible. A fresh list loads through loadFirstPage and the next
 * page through the swipe util's onLoad. setData uses flag to tell these apart: it replaces the
 * list on 1 and appends on 2. A subclass can override initEvent or set attributes to narrow the
 * query, since every goods request sends attributes.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.MainPhoneItemEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.MainPhoneListNewEntity;
import com.zentevo.zhuanzhuan.model.sales.SalesGoodsItemNewEntity;
import com.zentevo.zhuanzhuan.model.sales.SalesGoodsListNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.MainPhoneAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.SalesAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SwipeRefreshScrollViewUtil;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 商城首页：品牌入口、排序、列表/宫格切换
 */
public class SalesActivity extends BaseActivity implements View.OnClickListener, BaseView {
    private static final String TAG = "SalesActivity";

    /**
     * Filled by loadAreas with its own adapter, separate from the goods list.
     */
    protected GridView mainPhoneGrid;
    private ListView listView;
    private GridView gridView;
    private ImageView btnToGrid;
    private RadioButton numBtn;
    private RadioButton timeBtn;
    private RadioButton priceBtn;
    private SwipeRefreshLayout swipeRefreshLayout;

    private ContentPresenter mPresenter;
    /**
     * The one list behind both listAdapter and gridAdapter. It is cleared and refilled in place
     * and never reassigned, so both adapters keep seeing the same list.
     */
    private List<SalesGoodsItemNewEntity> salesGoodsList = new ArrayList<>();
    private SalesAdapter listAdapter;
    private SalesAdapter gridAdapter;
    /**
     * true shows listView and hides gridView; the toggle button flips it.
     */
    private boolean isShow = true;
    /**
     * Set when a next-page request goes out and cleared at the start of setData. While a page is
     * pending, further onLoad calls are ignored.
     */
    private boolean isLoading = false;
    /**
     * pageNum counts from 1. totalpageNum stays 0 until the first reply, so the check 1 < 0 in
     * onLoad fails and no further page loads before that.
     */
    private int pageNum = 1;
    private int totalpageNum = 0;
    /**
     * 0 means no sort button is chosen; pull-to-refresh sets it back to 0.
     */
    private int orderType = 0;
    // flag 1: first page, replace the list; flag 2: next page, append
    private int flag = 1;
    /** JSON array of {categoryId, parameter}; "[]" lists every goods. */
    protected String attributes = "[]";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales);
        isShowMessage(true);
        setTopTitle(R.string.title_sales);
        mainPhoneGrid = (GridView) findViewById(R.id.sales_main_phone_grid);
        listView = (ListView) findViewById(R.id.sales_data_list);
        gridView = (GridView) findViewById(R.id.sales_data_grid);
        btnToGrid = (ImageView) findViewById(R.id.sales_btnToGrid);
        numBtn = (RadioButton) findViewById(R.id.sales_num);
        timeBtn = (RadioButton) findViewById(R.id.sales_time);
        priceBtn = (RadioButton) findViewById(R.id.sales_price);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.sales_swipeLayout);
        listAdapter = new SalesAdapter(this, R.layout.item_activity_sales_search_list, salesGoodsList, 1);
        gridAdapter = new SalesAdapter(this, R.layout.item_sales_product_grid, salesGoodsList, 2);
        listView.setAdapter(listAdapter);
        gridView.setAdapter(gridAdapter);
        mPresenter = new ContentPresenterImpl(this);
        setListener();
        initEvent();
    }

    /**
     * Loads the area grid and the first goods page. The two requests use different presenters, and
     * their replies may arrive in either order.
     */
    protected void initEvent() {
        loadAreas();
        loadFirstPage();
    }

    private void loadAreas() {
        // A separate presenter with its own BaseView keeps the area reply out of the activity's
        // setData, which parses only goods lists.
        ContentPresenter areaPresenter = new ContentPresenterImpl(new BaseView() {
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
                if (json != null) {
                    try {
                        byte[] decoded = new BASE64Decoder().decodeBuffer(json);
                        json = new String(decoded, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e(TAG, "saleArea=" + json);
                    MainPhoneListNewEntity areaEntity = new Gson().fromJson(json, MainPhoneListNewEntity.class);
                    // A non-zero state shows the server message, and a null result shows a generic
                    // error. Only a valid reply installs a new MainPhoneAdapter.
                    if (areaEntity.getState() != 0) {
                        Toast.makeText(SalesActivity.this, areaEntity.getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (areaEntity.getResult() == null) {
                        Toast.makeText(SalesActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                    } else {
                        List<MainPhoneItemEntity> areas = areaEntity.getResult();
                        mainPhoneGrid.setAdapter(new MainPhoneAdapter(SalesActivity.this, R.layout.item_main_phone_grid, areas));
                    }
                }
            }
        });
        areaPresenter.getSaleMainPhoneArea(13011, Constants.getVersion(this));
    }

    private void setListener() {
        findViewById(R.id.content_sales_search_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SalesActivity.this, MainSearchActivity.class);
                intent.putExtra("WhatSearch", 2);
                startActivity(intent);
            }
        });
        btnToGrid.setOnClickListener(this);
        numBtn.setOnClickListener(this);
        timeBtn.setOnClickListener(this);
        priceBtn.setOnClickListener(this);
        // The util reports onRefresh and onLoad for the scroll view. onRefresh drops the spinner
        // at once, because loadFirstPage shows its own dialog.
        new SwipeRefreshScrollViewUtil(swipeRefreshLayout, (ScrollView) findViewById(R.id.sales_scroll),
                new SwipeRefreshScrollViewUtil.OnSwipeRefreshListener() {
                    @Override
                    public void onRefresh() {
                        swipeRefreshLayout.setRefreshing(false);
                        // Refresh clears the sort choice before reloading both the areas and the
                        // first page.
                        orderType = 0;
                        initEvent();
                    }

                    @Override
                    public void onLoad() {
                        // Example: with totalpageNum 3, pages 2 and 3 are fetched one at a time,
                        // and then onLoad stops asking.
                        if (!isLoading && pageNum < totalpageNum) {
                            flag = 2;
                            pageNum += 1;
                            isLoading = true;
                            // Same arguments as loadFirstPage except the advanced pageNum; flag 2
                            // makes setData append.
                            mPresenter.getSalesGoodsFilterList(13012, 2, orderType, pageNum, attributes, Constants.getVersion(SalesActivity.this));
                        }
                    }
                });
    }

    /**
     * Resets to page 1 and replace mode before each fresh query. The dialog opened here is closed
     * by setData or showError.
     */
    protected void loadFirstPage() {
        flag = 1;
        pageNum = 1;
        Dialogs.shows(this, "请稍后...");
        mPresenter.getSalesGoodsFilterList(13012, 2, orderType, pageNum, attributes, Constants.getVersion(this));
    }

    /**
     * orderType: 1 the sales button, 2 the newest button, 3 the price button; the list/grid button
     * only swaps which view shows the one list.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sales_btnToGrid:
                // Only visibility and the icon change; no request is needed, since both views show
                // the same data.
                isShow = !isShow;
                listView.setVisibility(isShow ? View.VISIBLE : View.GONE);
                gridView.setVisibility(isShow ? View.GONE : View.VISIBLE);
                btnToGrid.setImageResource(isShow ? R.mipmap.icon_show_stragger : R.mipmap.icon_show_list);
                break;
            case R.id.sales_num:
                orderType = 1;
                loadFirstPage();
                break;
            case R.id.sales_time:
                orderType = 2;
                loadFirstPage();
                break;
            case R.id.sales_price:
                orderType = 3;
                loadFirstPage();
                break;
        }
        // Runs after every click, including the toggle, so the sort colours always match
        // orderType.
        refreshUI();
    }

    private void refreshUI() {
        // Only the button matching the current orderType is highlighted; with 0, none is.
        numBtn.setTextColor(getResources().getColor(orderType == 1 ? R.color.color_e31436 : R.color.color_999999));
        timeBtn.setTextColor(getResources().getColor(orderType == 2 ? R.color.color_e31436 : R.color.color_999999));
        priceBtn.setTextColor(getResources().getColor(orderType == 3 ? R.color.color_e31436 : R.color.color_999999));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end use the same name, paired across onResume and onPause.
        TCAgent.onPageStart(this, "商城-首页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "商城-首页");
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String error) {
        Dialogs.dismis();
        // The dialog is closed either way; the toast appears only for a non-null error.
        if (error != null) Toast.makeText(this, "加载失败,请检查你的网络!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setData(String data) {
        Dialogs.dismis();
        // Cleared before parsing, so another page can be requested even if this reply turns out
        // unusable.
        isLoading = false;
        if (data != null) {
            try {
                byte[] result = new BASE64Decoder().decodeBuffer(data);
                data = new String(result, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e(TAG, "salesList=" + data);
            SalesGoodsListNewEntity salesGoodsListEntity = new Gson().fromJson(data, SalesGoodsListNewEntity.class);
            if (salesGoodsListEntity.getState() != 0) {
                Toast.makeText(this, salesGoodsListEntity.getMessage(), Toast.LENGTH_SHORT).show();
            } else if (salesGoodsListEntity.getResult() == null) {
                Toast.makeText(this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
            } else {
                // flag 1 drops the old goods first. flag 2 keeps them, so the new page follows the
                // items already shown.
                if (1 == flag) {
                    salesGoodsList.clear();
                }
                salesGoodsList.addAll(salesGoodsListEntity.getResult());
                // The page total is read from the first item's getPageSum. An empty first page
                // leaves the previous totalpageNum in place.
                if (salesGoodsList.size() > 0) {
                    totalpageNum = salesGoodsList.get(0).getPageSum();
                }
                // Both adapters are notified because they share salesGoodsList.
                listAdapter.notifyDataSetChanged();
                gridAdapter.notifyDataSetChanged();
            }
        }
    }
}
