/*
 * A support Fragment that shows one of four paged order lists, chosen by flag: flags 1 and 2 use
 * getOrderList with "recycle" or "rent", 3 uses the sales list and 4 the repair list. onCreateView
 * binds the views, and initEvent builds a presenter, an empty backing list, an adapter and the
 * page 1 request. The presenter answers through setData, which passes the Base64 JSON to the
 * parser for the current flag. That parser replaces or extends the list according to tag, so every
 * caller must set tag and pageNum before it sends a request. Pull, load-more, adapter callbacks,
 * onResume checks and a "com.refresh.list" broadcast all feed back into this flow, and refreshData
 * patches single rows through a separate presenter.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.zentevo.zhuanzhuan.model.order.OrderDetailListNewEntity;
import com.zentevo.zhuanzhuan.model.order.OrderDetailNewEntity;
import com.zentevo.zhuanzhuan.model.order.OrderItemNewEntity;
import com.zentevo.zhuanzhuan.model.order.OrderListNewEntity;
import com.zentevo.zhuanzhuan.model.order.OrderNewEntity;
import com.zentevo.zhuanzhuan.model.order.RepairOrderEntity;
import com.zentevo.zhuanzhuan.model.order.RepairOrderItemEntity;
import com.zentevo.zhuanzhuan.model.order.SalesOrderDetailListNewEntity;
import com.zentevo.zhuanzhuan.model.order.SalesOrderDetailNewEntity;
import com.zentevo.zhuanzhuan.model.order.SalesOrderListNewEntity;
import com.zentevo.zhuanzhuan.model.order.SalesOrderNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.receicer.PayResultReceiver;
import com.zentevo.zhuanzhuan.ui.adapters.QuickOrderAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.RepairOrderAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.SalesOrderAdapter;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.L;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;
import com.zentevo.zhuanzhuan.view.XListView;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * 订单新列表界面
 * 包含几个状态，订单状态
 * 回收订单列表
 * 租用订单列表
 * 销售订单列表
 * 维修订单列表
 */
public class OrderListedNewFragment extends Fragment implements BaseView, XListView.IXListViewListener ,QuickOrderAdapter.OnClickRefreshUIListener {

    /**
     * Log tag used by the diagnostic lines in this class.
     */
    private static final String TAG = "OrderListedNewFragment";

    /**
     * Chooses the list, the presenter call and the response parser for this instance. Only the
     * one-argument constructor sets it, and it is kept across recreation through
     * onSaveInstanceState. With 0, no switch in this class takes any branch.
     */
    private int flag;
    private View view;
    @Bind(R.id.fragment_order_listed)
    XListView listView;
    @Bind(R.id.ll_null_pageed)
    LinearLayout llNullPage;

    /**
     * Presenter whose callbacks reach this fragment's BaseView methods, mainly setData. initEvent
     * replaces it each time the list is rebuilt from scratch.
     */
    private ContentPresenter mPresenter;
    /**
     * Second presenter used only for single-order detail requests. Its anonymous view patches one
     * row and never reaches this fragment's setData, so tag and pageNum are untouched.
     */
    private ContentPresenter mPresenterRefresh;
    /**
     * Page number sent with the next request, starting at 1. Every full reload resets it to 1, and
     * only onLoadMore advances it.
     */
    private int pageNum = 1;
    /**
     * Page count taken from the first result entry of the last non-empty response. onLoadMore
     * compares pageNum against it, so pageNum 3 with pageSum 3 ends paging.
     */
    private int pageSum = 1;
    /**
     * It is written just before a request and read when the response reaches setData. Values 0, 1,
     * 2 and 4 make the parsers replace the list and adapter, while 3 makes them append to the
     * current list.
     */
    private int tag = 0; //初始－－0 下拉刷新－－1 上拉加载－－3 点击按钮刷新UI－－4
    /**
     * Backing list for flags 1 and 2, held by quickOrderAdapter. A full reload replaces the field
     * with the response's list, and load-more appends to it. refreshData searches it by order id.
     */
    private List<OrderListNewEntity> items;
    /**
     * Backing list for flag 3, handled the same way as items.
     */
    private List<SalesOrderListNewEntity> salesOrderList;
    /**
     * Adapter for flag 4. onResume reads its refresh type, current order type and order id.
     */
    private RepairOrderAdapter repairOrderAdapter;
    /**
     * Adapter for flag 3. onResume reads its refresh type, current order type and order id.
     */
    private SalesOrderAdapter salesOrderAdapter;
    /**
     * Backing list for flag 4, handled the same way as items.
     */
    private List<RepairOrderItemEntity> repairOrderList;
    /**
     * Adapter for flags 1 and 2. onResume reads the last order type and id it recorded and passes
     * them to refreshData.
     */
    private QuickOrderAdapter quickOrderAdapter;
    /**
     * Blocks a second load-more until a response is parsed. It is cleared in the get*Data
     * methods and in showError.
     */
    private boolean isLoading = false;

    /**
     * Registered in onCreateView and unregistered in onDestroyView. Each time the view is created,
     * one registration is paired with one removal.
     */
    private PayResultReceiver payResultReceiver;

    /**
     * 构造函数
     * @param type 标志位，标志XX订单列表（1～4）
     */
    public  OrderListedNewFragment(int type){
        // The value should be 1 to 4. Any other value leaves the screen with no adapter and no
        // request.
        this.flag = type;
    }

    /**
     * Lets the framework recreate the fragment. flag then stays 0 until onCreateView reads it back
     * from the saved bundle.
     */
    public OrderListedNewFragment(){
    }

    @Override
    public void onResume() {
        // On every return to the screen, asks the active adapter how the list should be brought up
        // to date. Type 1 reloads only the order the adapter last recorded, through refreshData.
        // Type 2 reloads page 1 with tag 1, so the response replaces the whole list. Any other
        // value leaves the list as it is.
        super.onResume();
        Log.e(TAG,"OrderListedNewFragment Resume！！！");
        switch (flag){
            case 1://回收订单列表界面
                //控制刷新 1－－刷新单项 2－－刷新列表
                if(quickOrderAdapter != null){
                    // For flags 1 and 2 the refresh type comes from a static accessor on
                    // QuickOrderAdapter. Flags 3 and 4 ask their own adapter instance.
                    if(QuickOrderAdapter.getListedRefreshType() ==  1){
                        Log.e(TAG,"isRefreshOne!!");
                        refreshData(quickOrderAdapter.getCurOrderType(),quickOrderAdapter.getCurOrderId());
                    }else if(QuickOrderAdapter.getListedRefreshType() ==  2){
                        Log.e(TAG,"isRefreshList!!");
                        // tag and pageNum must be set before the call because setData reads them
                        // when the answer arrives. Tag 1 makes getData swap in a fresh adapter and
                        // stop the spinners.
                        tag = 1;
                         pageNum = 1;
                        mPresenter.getOrderList(13031, SPUtils.newInstance(getContext()).getUserId(), pageNum, "recycle",1);
                    }
                }else{
                    Log.e(TAG,"quickOrderAdapter == null");
                }
                break;
            case 2://租用订单列表界面
                //控制刷新
                if(quickOrderAdapter != null){
                    if(QuickOrderAdapter.getListedRefreshType() ==  1){
                        Log.e(TAG,"isRefreshOne!!");
                        refreshData(quickOrderAdapter.getCurOrderType(),quickOrderAdapter.getCurOrderId());
                    }else if(QuickOrderAdapter.getListedRefreshType() ==  2){
                        Log.e(TAG,"isRefreshList!!");
                        tag = 1;
                        pageNum = 1;
                        mPresenter.getOrderList(13031, SPUtils.newInstance(getContext()).getUserId(), pageNum, "rent",1);
                    }
                }else{
                    Log.e(TAG,"quickOrderAdapter == null");
                }
                break;
            case 3://售出订单列表界面
                //控制刷新
                if(salesOrderAdapter != null){
                    if(salesOrderAdapter.getListedRefreshType() ==  1){
                        Log.e(TAG,"isRefreshOne!!");
                        refreshData(salesOrderAdapter.getCurOrderType(),salesOrderAdapter.getCurOrderId());
                    }else if(salesOrderAdapter.getListedRefreshType() ==  2){
                        Log.e(TAG,"isRefreshList!!");
                        // Same reload as the recycle branch, but the response goes to
                        // getSalesData.
                        tag = 1;
                        pageNum = 1;
                        mPresenter.getSalesOrderList(13031, SPUtils.newInstance(getContext()).getUserId(), pageNum, 20, 1);
                    }
                }else{
                    Log.e(TAG,"salesOrderAdapter == null");
                }
                break;
            case 4://维修订单列表界面
                //控制刷新
                if(repairOrderAdapter != null){
                    if(repairOrderAdapter.getListedRefreshType() ==  1){
                        Log.e(TAG,"isRefreshOne!!");
                        refreshData(repairOrderAdapter.getCurOrderType(),repairOrderAdapter.getCurOrderId());
                    }else if(repairOrderAdapter.getListedRefreshType() ==  2){
                        Log.e(TAG,"isRefreshList!!");
                        // Same reload as the recycle branch, but the response goes to
                        // getRepairData.
                        tag = 1;
                        pageNum = 1;
                        mPresenter.getRepairOrderList(13031, SPUtils.newInstance(getContext()).getUserId(), pageNum, 20, 1);
                    }
                }else{
                    Log.e(TAG,"repairOrderAdapter == null");
                }
                break;
        }
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        // Turns on pull-up loading and sends the list's onRefresh and onLoadMore to this fragment.
        // It needs listView to be bound first.
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order_listed, container, false);
        // Restores flag when the framework recreated the fragment through the no-argument
        // constructor. Without this, the switches would see 0.
        if (savedInstanceState != null) {
            flag = savedInstanceState.getInt("flag", flag);
        }
        // Binding has to come before initEvent and initListener, because both use listView.
        ButterKnife.bind(this, view);
        initEvent();
        initListener();

        //添加广播

        payResultReceiver = new PayResultReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                initEvent();

            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.refresh.list");
        // The receiver is registered against the host context, so it keeps firing until
        // onDestroyView removes it.
        getContext().registerReceiver(payResultReceiver , filter);

       return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves flag so the restored fragment shows the same list.
        outState.putInt("flag", flag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so broadcasts stop reaching a fragment
        // whose view is gone.
        getContext().unregisterReceiver(payResultReceiver);
    }

    /**
     * 初始化数据
     */
    private void initEvent() {
        // Creates a new presenter, sets pageNum to 1, builds an empty list and adapter for the
        // current flag, and then sends the first page request. tag is not set here, so the
        // response is handled under whatever tag held last, which is 0 on first start.
        mPresenter = new ContentPresenterImpl(this);
        pageNum = 1;
        Log.e(TAG, "userId=" + SPUtils.newInstance(getContext()).getUserId()
                + " pageNum=" + pageNum);

        switch (flag) {
            case 1://回收订单页面
                items = new LinkedList<>();
                // This adapter is built without the fragment as listener, unlike the ones getData
                // creates later.
                quickOrderAdapter = new QuickOrderAdapter(getContext(), R.layout.order_list_item, items);
                listView.setAdapter(quickOrderAdapter);
                // The final argument 1 is passed unchanged into every list request in this class.
                mPresenter.getOrderList(13031, SPUtils.newInstance(getContext()).getUserId(), pageNum, "recycle" ,1);
                break;
            case 2://租用订单页面
                items = new LinkedList<>();
                quickOrderAdapter = new QuickOrderAdapter(getContext(), R.layout.order_list_item, items);
                listView.setAdapter(quickOrderAdapter);
                mPresenter.getOrderList(13031, SPUtils.newInstance(getContext()).getUserId(), pageNum, "rent" ,1);
                break;
            case 3://售出订单
                salesOrderList = new LinkedList<>();
                salesOrderAdapter = new SalesOrderAdapter(getContext(), R.layout.sales_order_list_item, salesOrderList);
                listView.setAdapter(salesOrderAdapter);
                // Sales and repair requests also send a page size of 20 before the trailing 1.
                mPresenter.getSalesOrderList(13031, SPUtils.newInstance(getContext()).getUserId(), pageNum, 20, 1);
                break;
            case 4://维修订单
                repairOrderList = new LinkedList<>();
                repairOrderAdapter = new RepairOrderAdapter(getContext(), R.layout.item_repair_order_list, repairOrderList);
                listView.setAdapter(repairOrderAdapter);
                mPresenter.getRepairOrderList(13031,SPUtils.newInstance(getContext()).getUserId(), pageNum, 20,1);
                break;
        }
    }



    /**
     * 刷新界面单项的操作
     * @param curOrderType
     */
    private void refreshData(String curOrderType, final String curOrderId) {
        // Fetches one order's detail and patches the matching row in place instead of reloading
        // the list. curOrderType selects the detail request and parser, and curOrderId is compared
        // with each row's order id. A progress dialog is shown before the request, and the
        // callback closes it first.
        switch (curOrderType){
            case "recycle"://回收
                Log.e("txj-prama","orderId=" + curOrderId + "userId=" + SPUtils.getInstance(getContext()).getUserId());
                // This view's showLoading, hideLoading and showError do nothing, so only a
                // successful response changes the list.
                mPresenterRefresh = new ContentPresenterImpl(new BaseView() {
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
                        Dialogs.dismis();
                        if (json != null) {
                            try {
                                // Responses are Base64 text holding UTF-8 JSON. If decoding
                                // throws, the undecoded string is passed to Gson as it is.
                                byte[] b = new BASE64Decoder().decodeBuffer(json);
                                json = new String(b, "utf-8");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            Log.e(TAG, "txj----orderDetail=" + json);
                            OrderDetailNewEntity orderDetailNewEntity = new Gson().fromJson(json, OrderDetailNewEntity.class);
                            // A nonzero state means the server rejected the request, and its
                            // message is shown as a toast.
                            if (orderDetailNewEntity.getState() != 0) {
                                Toast.makeText(getContext(), orderDetailNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                //更新单个item
                                if(orderDetailNewEntity.getResult().size() == 0){
                                    return;
                                }
                                OrderDetailListNewEntity orderDetailList = orderDetailNewEntity.getResult().get(0);
                                if(orderDetailList.getList().size() > 0){
                                    OrderItemNewEntity item = orderDetailList.getList().get(0);
                                    // A linear scan finds the first row whose order id equals
                                    // curOrderId. That row gets the header fields plus the first
                                    // line item's price and review flag. For example, a match at
                                    // position 4 is updated and the loop stops there.
                                    for (int i = 0; i < items.size(); i++) {
                                        if(curOrderId.equals(items.get(i).getOrderId())){
                                            OrderListNewEntity tempData = items.get(i);
                                            tempData.setOrderModule(orderDetailList.getOrderModule());
                                            tempData.setOrderNum(orderDetailList.getOrderNum());
                                            tempData.setOrderStatus(orderDetailList.getOrderStatus());
                                            tempData.setSumPrice(orderDetailList.getSumPrice());
                                            tempData.getList().get(0).setItemPrice(item.getItemPrice());
                                            tempData.getList().get(0).setIsReview(item.isReview());
                                            break;
                                        }
                                    }
                                    // Redraws the list after the in-place change. If no row
                                    // matched, the redraw shows the same data.
                                    quickOrderAdapter.notifyDataSetChanged();
                                    // Setting the type to 0 makes later onResume calls skip
                                    // refreshing until the adapter sets a type again.
                                    QuickOrderAdapter.setListedRefreshType(0);
                                }else{
                                    return;
                                }
                            }
                        }
                    }
                });
                Dialogs.shows(getContext(),"\u8bf7\u7a0d\u540e...");
                // The request goes through mPresenterRefresh, so its answer reaches only the
                // anonymous view above.
                mPresenterRefresh.getRecycleOrderDetail(11031, SPUtils.getInstance(getContext()).getUserId(), curOrderId);
                break;
            case "rent"://租用
                Log.e("txj-prama","orderId=" + curOrderId + "userId=" + SPUtils.getInstance(getContext()).getUserId());
                // Same patching as the recycle branch, using the rent detail request.
                mPresenterRefresh = new ContentPresenterImpl(new BaseView() {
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
                        Dialogs.dismis();
                        if (json != null) {
                            try {
                                byte[] b = new BASE64Decoder().decodeBuffer(json);
                                json = new String(b, "utf-8");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            Log.e(TAG, "orderDetail=" + json);
                            OrderDetailNewEntity orderDetailNewEntity = new Gson().fromJson(json, OrderDetailNewEntity.class);
                            if (orderDetailNewEntity.getState() != 0) {
                                Toast.makeText(getContext(), orderDetailNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                //更新单个item
                                if(orderDetailNewEntity.getResult().size() == 0){
                                    return;
                                }
                                OrderDetailListNewEntity orderDetailList = orderDetailNewEntity.getResult().get(0);
                                if(orderDetailList.getList().size() > 0){
                                    OrderItemNewEntity item = orderDetailList.getList().get(0);
                                    // Like the recycle branch, it copies only the first line
                                    // item's price and review flag into the matching row.
                                    for (int i = 0; i < items.size(); i++) {
                                        if(curOrderId.equals(items.get(i).getOrderId())){
                                            OrderListNewEntity tempData = items.get(i);
                                            tempData.setOrderModule(orderDetailList.getOrderModule());
                                            tempData.setOrderNum(orderDetailList.getOrderNum());
                                            tempData.setOrderStatus(orderDetailList.getOrderStatus());
                                            tempData.setSumPrice(orderDetailList.getSumPrice());
                                            tempData.getList().get(0).setItemPrice(item.getItemPrice());
                                            tempData.getList().get(0).setIsReview(item.isReview());
                                            break;
                                        }
                                    }
                                    quickOrderAdapter.notifyDataSetChanged();
                                    QuickOrderAdapter.setListedRefreshType(0);
                                }else{
                                    return;
                                }
                            }
                        }
                    }
                });
                Dialogs.shows(getContext(),"\u8bf7\u7a0d\u540e...");
                mPresenterRefresh.getRentOrderDetail(11031, SPUtils.getInstance(getContext()).getUserId(), curOrderId);
                break;
            case "sales"://销售
                Log.e("txj-prama","orderId=" + curOrderId + "userId=" + SPUtils.getInstance(getContext()).getUserId());
                // Sales detail parsing uses its own entity types and patches salesOrderList
                // instead of items.
                mPresenterRefresh = new ContentPresenterImpl(new BaseView() {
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
                        Dialogs.dismis();
                        if (json != null) {
                            try {
                                byte[] b = new BASE64Decoder().decodeBuffer(json);
                                json = new String(b, "utf-8");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            Log.e(TAG, "orderDetail=" + json);
                            SalesOrderDetailNewEntity orderDetailNewEntity = new Gson().fromJson(json, SalesOrderDetailNewEntity.class);
                            if (orderDetailNewEntity.getState() != 0) {
                                Toast.makeText(getContext(), orderDetailNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                //更新单个item
                                if(orderDetailNewEntity.getResult().size() == 0){
                                    return;
                                }
                                SalesOrderDetailListNewEntity orderDetailList = orderDetailNewEntity.getResult().get(0);
                                if(orderDetailList.getList().size() > 0){
                                    // Unlike the quick-order branches, it replaces the matching
                                    // row's whole item list with the detail's list.
                                    for (int i = 0; i < salesOrderList.size(); i++) {
                                        if(curOrderId.equals(salesOrderList.get(i).getOrderId())){
                                            SalesOrderListNewEntity tempData = salesOrderList.get(i);
                                            tempData.setOrderStatus(orderDetailList.getOrderStatus());
                                            tempData.setSumPrice(orderDetailList.getSumPrice());
                                            tempData.setList(orderDetailList.getList());
                                            break;
                                        }
                                    }
                                    salesOrderAdapter.notifyDataSetChanged();
                                    // Clears the sales adapter's instance refresh type, so
                                    // onResume stops refreshing this row.
                                    salesOrderAdapter.setListedRefreshType(0);
                                }else{
                                    return;
                                }
                            }
                        }
                    }
                });
                Dialogs.shows(getContext(),"\u8bf7\u7a0d\u540e...");
                mPresenterRefresh.getSalesOrderDetail(11031, SPUtils.getInstance(getContext()).getUserId(), curOrderId);
                break;
            case "repair"://维修
                Log.e("txj-prama","orderId=" + curOrderId + "userId=" + SPUtils.getInstance(getContext()).getUserId());
                // This view only closes the progress dialog when an answer arrives.
                mPresenterRefresh = new ContentPresenterImpl(new BaseView() {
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
                        Dialogs.dismis();
                    }
                });
                Dialogs.shows(getContext(),"\u8bf7\u7a0d\u540e...");
                break;
            default:
                // An unrecognized order type only logs and sends no request.
                Log.e(TAG,"TXJ******************** unkonw order type");
                break;
        }
    }

    private void onLoad() {
        // Stops both the pull-down and pull-up spinners and stamps the header with the current
        // time. Every path that ends a gesture has to reach this, or the spinner stays visible.
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(Constants.getCurTime("yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public void onRefresh() {
        // Pull-down restarts from page 1 with tag 1, so the response replaces the list and ends
        // the spinner.
        tag = 1;
        pageNum = 1;
        getOrderData();
    }

    @Override
    public void onLoadMore() {
        // isLoading drops repeated load-more triggers while a page is in flight. With pageNum 2
        // and pageSum 5, it requests page 3. With pageNum 5 and pageSum 5, it marks the list
        // finished and sends nothing.
        if(!isLoading){
            tag = 3;
            L.e("TOTAL", pageSum);
            if (pageNum < pageSum) {
                // It is set before the request and cleared by the parsers or showError. This keeps
                // pageNum from being advanced twice for one page.
                isLoading = true;
                pageNum += 1;
                getOrderData();
            } else {
                listView.setLoadFinish();
            }
        }
    }

    @Override
    public void refreshUI() {
        // QuickOrderAdapter calls this when a row action needs the list rebuilt. Tag 4 reloads
        // page 1, replaces the adapter and ends the spinners.
        tag = 4;
        pageNum = 1;
        getOrderData();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        // Releases the load-more guard and stops the spinners after a failed request, so the user
        // can pull again.
        isLoading = false;
        onLoad();
    }

    @Override
    public void setData(String json) {
        // Every response from mPresenter arrives here. It closes any progress dialog and hands a
        // non-null payload to the parser for the current flag, together with the tag set when the
        // request was made.
        Dialogs.dismis();
        if (json != null) {
            switch (flag) {
                case 1:
                    getData(json, tag);
                    break;
                case 2:
                    getData(json, tag);
                    break;
                case 3:
                    getSalesData(json, tag);
                    break;
                case 4:
                    getRepairData(json, tag);
                    break;
            }
        }
    }

    private void getSalesData(String json, int tag) {
        // The guard is released before decoding, so another load-more is allowed once a response
        // has arrived, whatever it contains.
        isLoading = false;
        try {
            byte[] d = new BASE64Decoder().decodeBuffer(json);
            json = new String(d, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "json1=" + json);
        final SalesOrderNewEntity salesOrderEntity = new Gson().fromJson(json, SalesOrderNewEntity.class);
        if (salesOrderEntity.getState() != 0) {
            Toast.makeText(getContext(), salesOrderEntity.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
           // The list stays visible when it already holds rows or the response brings some. An
           // empty first page with no existing rows shows the empty-page layout instead.
           if(salesOrderList.size() != 0 || salesOrderEntity.getResult().size() > 0){
                listView.setVisibility(View.VISIBLE);
                llNullPage.setVisibility(View.GONE);
                if(salesOrderEntity.getResult().size() > 0){
                    // The page count is read from the first result entry. An empty result with
                    // rows already shown, such as load-more past the end, keeps the current rows
                    // and only stops the spinners.
                    pageSum = salesOrderEntity.getResult().get(0).getSumPage();
                }else{
                    //不加载数据 直接onLoad
                    onLoad();
                    return;
                }
                // Tags 1 and 4 swap in the response list with a new adapter and stop the spinners.
                // Tags 0 and 2 swap the list and adapter without calling onLoad.
                if (tag == 1) {//下拉刷新
                    salesOrderList.clear();
                    salesOrderList = salesOrderEntity.getResult();
                    if (salesOrderList != null) {
                        salesOrderAdapter = new SalesOrderAdapter(getContext(), R.layout.sales_order_list_item, salesOrderList);
                        listView.setAdapter(salesOrderAdapter);
                        onLoad();
                    } else {
                        return;
                    }
                } else if (tag == 0) {//加载
                    salesOrderList = salesOrderEntity.getResult();
                    if (this != null && salesOrderList != null) {
                        salesOrderAdapter = new SalesOrderAdapter(getContext(), R.layout.sales_order_list_item, salesOrderList);
                        listView.setAdapter(salesOrderAdapter);
                    } else {
                        return;
                    }
                } else if (tag == 2) {//状态改变
                    salesOrderList = salesOrderEntity.getResult();
                    if (this != null && salesOrderList != null) {
                        salesOrderAdapter = new SalesOrderAdapter(getContext(), R.layout.sales_order_list_item, salesOrderList);
                        listView.setAdapter(salesOrderAdapter);
                    } else {
                        return;
                    }
                } else if (tag == 3) {//上拉加载
                    // In append mode, the new page is added to the existing list and passed to
                    // swapData, keeping the same adapter instance. For example, 20 rows plus a
                    // 20-row page gives 40.
                    if (salesOrderEntity.getResult() != null) {
                        salesOrderList.addAll(salesOrderEntity.getResult());
                        salesOrderAdapter.swapData(salesOrderList);
                        onLoad();
                    } else {
                        return;
                    }
                }else if(tag == 4){
                    salesOrderList.clear();
                    salesOrderList = salesOrderEntity.getResult();
                    if (salesOrderList != null && this != null) {
                        salesOrderAdapter = new SalesOrderAdapter(getContext(), R.layout.sales_order_list_item, salesOrderList);
                        listView.setAdapter(salesOrderAdapter);
                        onLoad();
                    } else {
                        return;
                    }
                }
            }else{
               // No rows at all: hide the list, show the empty page and stop any spinner.
               listView.setVisibility(View.GONE);
               llNullPage.setVisibility(View.VISIBLE);
               onLoad();
                return;
            }

        }
    }

    private void getRepairData(String json, int tag) {
        // Same flow as getSalesData, but for repair orders, reading the page count through
        // getPageSum.
        isLoading = false;
        try {
            byte[] d = new BASE64Decoder().decodeBuffer(json);
            json = new String(d, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "RepairJson=" + json);
        final RepairOrderEntity repairOrderEntity = new Gson().fromJson(json, RepairOrderEntity.class);
        if (repairOrderEntity.getState() != 0) {
            Toast.makeText(getContext(), repairOrderEntity.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            // Visibility rule as in getSalesData: the empty page appears only when there are no
            // rows before or after this response.
            if(repairOrderList.size() != 0 || repairOrderEntity.getResult().size() > 0){
                listView.setVisibility(View.VISIBLE);
                llNullPage.setVisibility(View.GONE);
                if(repairOrderEntity.getResult().size() > 0){
                    pageSum = repairOrderEntity.getResult().get(0).getPageSum();
                }else{
                    //不加载数据 直接onLoad
                    onLoad();
                    return;
                }
                if (tag == 1) {
                    repairOrderList.clear();
                    repairOrderList = repairOrderEntity.getResult();
                    if (repairOrderList != null) {
                        repairOrderAdapter = new RepairOrderAdapter(getContext(), R.layout.item_repair_order_list, repairOrderList);
                        listView.setAdapter(repairOrderAdapter);
                        onLoad();
                    } else {
                        return;
                    }
                }else if (tag == 0) {
                    repairOrderList = repairOrderEntity.getResult();
                    if (this != null && repairOrderList != null) {
                        repairOrderAdapter = new RepairOrderAdapter(getContext(), R.layout.item_repair_order_list, repairOrderList);
                        listView.setAdapter(repairOrderAdapter);
                    } else {
                        return;
                    }
                }else if (tag == 2) {
                    repairOrderList = repairOrderEntity.getResult();
                    if (this != null && repairOrderList != null) {
                        repairOrderAdapter = new RepairOrderAdapter(getContext(), R.layout.item_repair_order_list, repairOrderList);
                        listView.setAdapter(repairOrderAdapter);
                    } else {
                        return;
                    }
                }else if (tag == 3) {
                    // Appends the repair page to repairOrderList and pushes it through swapData,
                    // then ends the load-more spinner.
                    if (repairOrderEntity.getResult() != null) {
                        repairOrderList.addAll(repairOrderEntity.getResult());
                        repairOrderAdapter.swapData(repairOrderList);
                        onLoad();
                    } else {
                        return;
                    }
                }else if(tag == 4){
                    repairOrderList.clear();
                    repairOrderList = repairOrderEntity.getResult();
                    if (repairOrderList != null && this != null) {
                        repairOrderAdapter = new RepairOrderAdapter(getContext(), R.layout.item_repair_order_list, repairOrderList);
                        listView.setAdapter(repairOrderAdapter);
                        onLoad();
                    } else {
                        return;
                    }
                }
            }else{
               listView.setVisibility(View.GONE);
               llNullPage.setVisibility(View.VISIBLE);
               onLoad();
                return;
            }
        }
    }

    private void getData(String json, int tag) {
        // Parses responses for flags 1 and 2. Adapters created here receive this fragment as their
        // listener, so a row action can call refreshUI.
        isLoading = false;
        try {
            byte[] d = new BASE64Decoder().decodeBuffer(json);
            json = new String(d, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "json1=" + json);
        final OrderNewEntity orderEntity = new Gson().fromJson(json, OrderNewEntity.class);
        if (orderEntity.getState() != 0) {
            Toast.makeText(getContext(), orderEntity.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            // Visibility rule as in getSalesData: the empty page appears only when there are no
            // rows before or after this response.
            if(items.size() != 0 || orderEntity.getResult().size() > 0){
                listView.setVisibility(View.VISIBLE);
                llNullPage.setVisibility(View.GONE);
                if(orderEntity.getResult().size() > 0){
                    pageSum = orderEntity.getResult().get(0).getSumPage();
                }else{
                    //不加载数据 直接onLoad
                    onLoad();
                    return;
                }
                if (tag == 1) {//下拉刷新
                    items.clear();
                    items = orderEntity.getResult();
                    if (items != null && this != null) {
                        // Passing this registers the fragment's refreshUI callback with the new
                        // adapter.
                        quickOrderAdapter = new QuickOrderAdapter(getContext(), R.layout.order_list_item, items,this);
                        listView.setAdapter(quickOrderAdapter);
                        onLoad();
                    } else {
                        return;
                    }
                } else if (tag == 0) {//加载
                    items = orderEntity.getResult();
                    if (items != null && this != null) {
                        quickOrderAdapter = new QuickOrderAdapter(getContext(), R.layout.order_list_item, items,this);
                        listView.setAdapter(quickOrderAdapter);
                    } else {
                        return;
                    }
                } else if (tag == 2) {//状态改变
                    items = orderEntity.getResult();
                    if (items != null && this != null) {
                        quickOrderAdapter = new QuickOrderAdapter(getContext(), R.layout.order_list_item, items,this);
                        listView.setAdapter(quickOrderAdapter);
                    } else {
                        return;
                    }
                } else if (tag == 3) {//上拉加载
                    if (orderEntity.getResult() != null && this != null) {
                        // Appends the new page to items and hands the combined list to swapData,
                        // keeping the current adapter.
                        items.addAll(orderEntity.getResult());
                        quickOrderAdapter.swapData(items);
                        onLoad();
                    } else {
                        return;
                    }
                } else if (tag == 4) {//刷新更新单个UI
                    // Tag 4 comes from refreshUI and handles the response like a pull-down
                    // refresh.
                    items.clear();
                    items = orderEntity.getResult();
                    if (items != null && this != null) {
                        quickOrderAdapter = new QuickOrderAdapter(getContext(), R.layout.order_list_item, items,this);
                        listView.setAdapter(quickOrderAdapter);
                        onLoad();
                    } else {
                        return;
                    }
                }
            }else{
               listView.setVisibility(View.GONE);
               llNullPage.setVisibility(View.VISIBLE);
               onLoad();
                return;
            }
        }
    }

    /**
     * 获取列表数据
     */
    private void getOrderData() {
        // Sends the list request for the current flag and pageNum. Every caller sets tag just
        // before this, because setData relies on it when the answer comes back.
        switch (flag) {
            case 1:
                mPresenter.getOrderList(11031, SPUtils.newInstance(getContext()).getUserId(), pageNum, "recycle" ,1);
                break;
            case 2:
                mPresenter.getOrderList(11031, SPUtils.newInstance(getContext()).getUserId(), pageNum, "rent" ,1);
                break;
            case 3://售出订单
                mPresenter.getSalesOrderList(13031, SPUtils.newInstance(getContext()).getUserId(), pageNum, 20,1);
                break;
            case 4://维修订单
                mPresenter.getRepairOrderList(14031, SPUtils.newInstance(getContext()).getUserId(), pageNum, 20,1);
                break;
        }
    }

}
