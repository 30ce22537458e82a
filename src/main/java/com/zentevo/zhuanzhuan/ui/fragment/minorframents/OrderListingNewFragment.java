/*
 * Shows one paged order list chosen by flag: recycle orders (1) and rent orders (2) through
 * QuickOrderAdapter, sales orders (3) through SalesOrderAdapter and repair orders (4) through
 * RepairOrderAdapter, in an XListView with pull-to-refresh and load-more. initEvent sends the
 * first request. onRefresh, onLoadMore and refreshUI set tag and pageNum, then call getOrderData.
 * The fragment is the BaseView handed to its presenter, and results come back through setData or
 * showError. setData routes by flag to getData, getSalesData or getRepairData; each Base64-decodes
 * the body, parses it with Gson and replaces or appends to its list according to the tag it reads
 * when the response arrives. onResume asks the current adapter for its listing refresh type, then
 * either patches one row through refreshData, which uses its own presenter, or reloads page one.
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
 * Acts as the BaseView of mPresenter, the XListView's pull and load-more listener, and the target
 * of QuickOrderAdapter's refresh callback, so all three drive the same tag, pageNum and list
 * fields.
 */
public class OrderListingNewFragment extends Fragment implements BaseView, XListView.IXListViewListener, QuickOrderAdapter.OnClickRefreshUIListener{

    private static final String TAG = "OrderListingNewFragment";
    private ContentPresenter mPresenter;
    private QuickOrderAdapter quickOrderAdapter;
    /**
     * Rows for flags 1 and 2. Each full reload reassigns this to the response's list, load-more
     * appends to it, and refreshData patches entries in place.
     */
    private List<OrderListNewEntity> items;
    private SalesOrderAdapter salesOrderAdapter;
    /**
     * Rows for flag 3. Replaced, appended to and patched the same way as items.
     */
    private List<SalesOrderListNewEntity> salesOrderList;
    private RepairOrderAdapter repairOrderAdapter;
    /**
     * Rows for flag 4. Replaced and appended to the same way as items.
     */
    private List<RepairOrderItemEntity> repairOrderList;
    private View view;
    /**
     * pageNum is the last page requested. pageSum, the next field, is the page count from the
     * latest non-empty response. onLoadMore asks for another page only while pageNum < pageSum.
     */
    private int pageNum=1;
    private int pageSum=1;
    // 0/2: initial load, 1: pull refresh, 3: load more, 4: refresh requested by adapter
    private int tag=0;
    /**
     * Set when a load-more request goes out and cleared by the data handlers and showError, so a
     * second next-page request cannot start while one is pending.
     */
    private boolean isLoading=false;
    @Bind(R.id.fragment_order_listing)
    XListView listView;
    @Bind(R.id.ll_null_pageing)
    LinearLayout llNullPage;
    /**
     * Selects the list shown: 1 recycle, 2 rent, 3 sales, 4 repair orders, as the request calls in
     * initEvent and getOrderData show. It is read back from the arguments in onCreateView.
     */
    private int flag ;
    /**
     * Presenter for the single-order detail requests in refreshData. It is replaced on each call,
     * and its results go to an anonymous view, never to this fragment's setData.
     */
    private ContentPresenter mPresenterRefresh ;

    /**
     * Takes flag through the constructor and keeps it in the arguments, so a fragment recreated by
     * the system through the no-argument path gets it back.
     */
    public OrderListingNewFragment(int flag) {

        this.flag = flag;
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        setArguments(args);
    }

    public OrderListingNewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null, which holds when the int constructor was used. A Bundle
        // without the key yields 0, which matches no case in initEvent, so no adapter is set and
        // nothing is requested.
        flag = getArguments().getInt("flag");
        view=inflater.inflate(R.layout.fragment_order_listing, container, false);
        // Binding must come before initEvent and initListener, because both use listView.
        ButterKnife.bind(this, view);
        initEvent();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.e("OrderListingNewFragment", "isRefreshOne!!5555");

        // flag selects which adapter is consulted. If that adapter has not been created yet, only
        // a log line is written.
        switch (flag) {
            case 1:
                if (quickOrderAdapter != null) {
                    // getListingRefreshType is called on the class, so one value serves both the
                    // recycle and rent fragments. 1 patches the adapter's current order through
                    // refreshData, 2 reloads page one, and any other value, such as the 0 that
                    // refreshData's handler sets after a patch, does nothing.
                    switch (QuickOrderAdapter.getListingRefreshType()) {
                        case 1:
                            Log.e("OrderListingNewFragment", "isRefreshOne!!");
                            refreshData(quickOrderAdapter.getCurOrderType(), quickOrderAdapter.getCurOrderId());
                            break;
                        case 2:
                            Log.e("OrderListingNewFragment", "isRefreshList!!");
                            // tag 1 makes getData treat the reply as a pull refresh: clear and
                            // replace the list, build a new adapter and call onLoad.
                            tag = 1;
                            pageNum = 1;
                            mPresenter.getOrderList(13031, SPUtils.newInstance(getContext()).getUserId(), pageNum, "recycle", 0);
                            break;
                    }
                } else {
                    Log.e("OrderListingNewFragment", "quickOrderAdapter == null");
                }
                break;
            case 2:
                if (quickOrderAdapter != null) {
                    switch (QuickOrderAdapter.getListingRefreshType()) {
                        case 1:
                            Log.e("OrderListingNewFragment", "isRefreshOne!!");
                            refreshData(quickOrderAdapter.getCurOrderType(), quickOrderAdapter.getCurOrderId());
                            break;
                        case 2:
                            Log.e("OrderListingNewFragment", "isRefreshList!!");
                            tag = 1;
                            pageNum = 1;
                            mPresenter.getOrderList(13031, SPUtils.newInstance(getContext()).getUserId(), pageNum, "rent", 0);
                            break;
                    }
                } else {
                    Log.e("OrderListingNewFragment", "quickOrderAdapter == null");
                }
                break;
            case 3:
                if (salesOrderAdapter != null) {
                    // The sales branch reads the refresh type from salesOrderAdapter; the sales
                    // detail handler in refreshData resets it to 0 after a patch.
                    switch (salesOrderAdapter.getListingRefreshType()) {
                        case 1:
                            Log.e("OrderListingNewFragment", "isRefreshOne!!");
                            refreshData(salesOrderAdapter.getCurOrderType(), salesOrderAdapter.getCurOrderId());
                            break;
                        case 2:
                            Log.e("OrderListingNewFragment", "isRefreshList!!");
                            tag = 1;
                            pageNum = 1;
                            mPresenter.getSalesOrderList(13031, SPUtils.newInstance(getContext()).getUserId(), pageNum, 20, 0);
                            break;
                    }
                } else {
                    Log.e("OrderListingNewFragment", "salesOrderAdapter == null");
                }
                break;
            case 4:
                if (repairOrderAdapter != null) {
                    switch (repairOrderAdapter.getListingRefreshType()) {
                        case 1:
                            Log.e("OrderListingNewFragment", "isRefreshOne!!");
                            refreshData(repairOrderAdapter.getCurOrderType(), repairOrderAdapter.getCurOrderId());
                            break;
                        case 2:
                            Log.e("OrderListingNewFragment", "isRefreshList!!");
                            tag = 1;
                            pageNum = 1;
                            mPresenter.getRepairOrderList(13031, SPUtils.newInstance(getContext()).getUserId(), pageNum, 20, 0);
                            break;
                    }
                } else {
                    Log.e("OrderListingNewFragment", "repairOrderAdapter == null");
                }
                break;
        }
    }

    private void initListener() {
        // Turns on the load-more footer and sends pull and load-more gestures to onRefresh and
        // onLoadMore.
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
    }

    private void initEvent() {
        mPresenter=new ContentPresenterImpl(this);
        // The progress dialog stays up until setData or showError dismisses it.
        Dialogs.shows(getContext(), "请稍后...");
        // pageNum restarts at 1 each time the view is created. tag is not reset here, so the first
        // response is handled with whatever tag holds, which is 0 on a new instance.
        pageNum=1;
        Log.e(TAG, "userId="+SPUtils.newInstance(getContext()).getUserId()+" pageNum="+pageNum);
        switch (flag){
            case 1:
                items=new LinkedList<>();
                // The adapter starts on an empty list so the list view has one before any data
                // arrives. getData later replaces it with a new adapter built on the response's
                // list.
                quickOrderAdapter =new QuickOrderAdapter(getContext(),R.layout.order_list_item, items);
                listView.setAdapter(quickOrderAdapter);
                // The reply reaches setData, which dispatches on flag and tag.
                mPresenter.getOrderList(13031,SPUtils.newInstance(getContext()).getUserId(),pageNum,"recycle",0);
                break;
            case 2:
                items=new LinkedList<>();
                quickOrderAdapter =new QuickOrderAdapter(getContext(),R.layout.order_list_item, items);
                listView.setAdapter(quickOrderAdapter);
                mPresenter.getOrderList(13031,SPUtils.newInstance(getContext()).getUserId(),pageNum,"rent",0);
                break;
            case 3:
                salesOrderList=new LinkedList<>();
                salesOrderAdapter=new SalesOrderAdapter(getContext(),R.layout.sales_order_list_item, salesOrderList);
                listView.setAdapter(salesOrderAdapter);
                mPresenter.getSalesOrderList(13031,SPUtils.newInstance(getContext()).getUserId(),pageNum,20,0);
                break;
            case 4:
                repairOrderList=new LinkedList<>();
                repairOrderAdapter=new RepairOrderAdapter(getContext(),R.layout.item_repair_order_list, repairOrderList);
                listView.setAdapter(repairOrderAdapter);
                mPresenter.getRepairOrderList(13031,SPUtils.newInstance(getContext()).getUserId(),pageNum,20,0);
                break;
        }

    }

    /**
     * Re-fetches one order and patches its row in place instead of reloading the list, so loaded
     * pages and pageNum stay as they are.
     */
    private void refreshData(String curOrderType, final String curOrderId) {



        // curOrderType comes from the adapter. A null value throws from the string switch, and a
        // value not listed here only logs.
        switch (curOrderType) {
            case "recycle":
                Log.e("txj-prama", "orderId=" + curOrderId + "userId=" + SPUtils.getInstance(getContext()).getUserId());
                // A separate ContentPresenterImpl with an anonymous BaseView receives the detail,
                // so the reply skips this fragment's setData and its tag-based list handling.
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
                        // A null reply only dismisses the dialog.
                        if (json != null) {
                            try {
                                BASE64Decoder decoder = new BASE64Decoder();
                                byte[] b = decoder.decodeBuffer(json);
                                json = new String(b, "utf-8");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            Log.e("OrderListingNewFragment", "RecycleOrderDetail=" + json);
                            final OrderDetailNewEntity orderDetailNewEntity = new Gson().fromJson(json, OrderDetailNewEntity.class);
                            // A non-zero state counts as failure: its message is shown in a toast
                            // and no row changes.
                            if (orderDetailNewEntity.getState() != 0) {
                                Toast.makeText(getContext(), orderDetailNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                // An empty result or an empty item list leaves the rows and the
                                // shared refresh type unchanged.
                                if (orderDetailNewEntity.getResult().size() != 0) {
                                    final OrderDetailListNewEntity orderDetailList = orderDetailNewEntity.getResult().get(0);
                                    if (orderDetailList.getList().size() > 0) {
                                        final OrderItemNewEntity item = orderDetailList.getList().get(0);
                                        // Linear search by order id. The first match is patched
                                        // and the loop stops. If no row matches, no row changes,
                                        // but the adapter is still notified and the refresh type
                                        // is still reset.
                                        for (int i = 0; i < items.size(); i++) {
                                            if (curOrderId.equals(items.get(i).getOrderId())) {
                                                OrderListNewEntity tempData = items.get(i);
                                                tempData.setOrderModule(orderDetailList.getOrderModule());
                                                tempData.setOrderNum(orderDetailList.getOrderNum());
                                                tempData.setOrderStatus(orderDetailList.getOrderStatus());
                                                tempData.setSumPrice(orderDetailList.getSumPrice());
                                                // Only the detail's first item is copied, into the
                                                // first entry of the row's own list; that list must
                                                // be non-empty or get(0) throws.
                                                tempData.getList().get(0).setItemPrice(item.getItemPrice());
                                                tempData.getList().get(0).setIsReview(item.isReview());
                                                break;
                                            }
                                        }
                                        quickOrderAdapter.notifyDataSetChanged();
                                        // Resetting the shared refresh type keeps the next
                                        // onResume from fetching the same order again.
                                        QuickOrderAdapter.setListingRefreshType(0);

                                    }
                                }
                            }
                        }
                    }
                });
                // Shown before the request; the handler's setData dismisses it when the detail
                // arrives.
                Dialogs.shows(getContext(), "请稍后...");
                mPresenterRefresh.getRecycleOrderDetail(11031, SPUtils.getInstance(getContext()).getUserId(), curOrderId);
                break;
            case "rent":

                Log.e("txj-prama", "orderId=" + curOrderId + "userId=" + SPUtils.getInstance(getContext()).getUserId());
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
                                BASE64Decoder decoder = new BASE64Decoder();
                                byte[] b = decoder.decodeBuffer(json);
                                json = new String(b, "utf-8");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            Log.e("OrderListingNewFragment", "RentOrderDetail=" + json);
                            final OrderDetailNewEntity orderDetailNewEntity = new Gson().fromJson(json, OrderDetailNewEntity.class);
                            if (orderDetailNewEntity.getState() != 0) {
                                Toast.makeText(getContext(), orderDetailNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                if (orderDetailNewEntity.getResult().size() != 0) {
                                    final OrderDetailListNewEntity orderDetailList = orderDetailNewEntity.getResult().get(0);
                                    if (orderDetailList.getList().size() > 0) {
                                        final OrderItemNewEntity item = orderDetailList.getList().get(0);
                                        for (int i = 0; i < items.size(); i++) {
                                            if (curOrderId.equals(items.get(i).getOrderId())) {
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
                                        QuickOrderAdapter.setListingRefreshType(0);

                                    }
                                }
                            }
                        }
                    }
                });
                Dialogs.shows(getContext(), "请稍后...");
                mPresenterRefresh.getRentOrderDetail(11031, SPUtils.getInstance(getContext()).getUserId(), curOrderId);

                break;
            case "sales":

                Log.e("txj-prama", "orderId=" + curOrderId + "userId=" + SPUtils.getInstance(getContext()).getUserId());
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
                                BASE64Decoder decoder = new BASE64Decoder();
                                byte[] b = decoder.decodeBuffer(json);
                                json = new String(b, "utf-8");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            Log.e("OrderListingNewFragment", "SalesOrderDetail=" + json);
                            final SalesOrderDetailNewEntity orderDetailNewEntity = new Gson().fromJson(json, SalesOrderDetailNewEntity.class);
                            if (orderDetailNewEntity.getState() != 0) {
                                Toast.makeText(getContext(), orderDetailNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                if (orderDetailNewEntity.getResult().size() != 0) {
                                    final SalesOrderDetailListNewEntity orderDetailList = orderDetailNewEntity.getResult().get(0);
                                    if (orderDetailList.getList().size() > 0) {

                                        for (int i = 0; i < salesOrderList.size(); i++) {
                                            if (curOrderId.equals(salesOrderList.get(i).getOrderId())) {
                                                SalesOrderListNewEntity tempData = salesOrderList.get(i);
                                                tempData.setOrderStatus(orderDetailList.getOrderStatus());
                                                tempData.setSumPrice(orderDetailList.getSumPrice());
                                                // Unlike the recycle and rent branches, the sales
                                                // row takes the detail's whole item list instead of
                                                // having fields copied into its first item.
                                                tempData.setList(orderDetailList.getList());
                                                break;
                                            }
                                        }
                                        salesOrderAdapter.notifyDataSetChanged();
                                        salesOrderAdapter.setListingRefreshType(0);

                                    }
                                }
                            }
                        }
                    }
                });
                Dialogs.shows(getContext(), "请稍后...");
                mPresenterRefresh.getSalesOrderDetail(11031, SPUtils.getInstance(getContext()).getUserId(), curOrderId);
                break;
            case "repair":

                Log.e("txj-prama", "orderId=" + curOrderId + "userId=" + SPUtils.getInstance(getContext()).getUserId());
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
                Dialogs.shows(getContext(), "请稍后...");
                break;
            default:
                Log.e(TAG, "TXJ******************** unkonw order type");
        }

    }

    /**
     * Ends both the pull-refresh and load-more indicators, whichever is active, and sets the
     * header's time text from Constants.getCurTime with the given pattern.
     */
    private void onLoad() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(Constants.getCurTime("yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Pull-to-refresh: restarts at page one with tag 1 so the reply replaces the whole list.
     */
    @Override
    public void onRefresh() {
        tag=1;
        pageNum=1;
        getOrderData();
    }

    @Override
    public void onLoadMore() {
        if(!isLoading) {
            tag =3;
            L.e("TOTAL", pageSum);
            // Worked case: with pageNum 2 and pageSum 3 this requests page 3; on the next call, 3
            // < 3 is false and the list is marked finished. pageNum is raised before the request
            // is sent.
            if (pageNum < pageSum) {
                isLoading=true;
                ++pageNum;
                getOrderData();
            } else {
                // No more pages exist, so the footer is marked finished and no request is sent.
                // tag is still left at 3.
                listView.setLoadFinish();
            }

        }
    }

    @Override
    public void refreshUI() {
        // Callback of QuickOrderAdapter.OnClickRefreshUIListener. It reloads page one with tag 4,
        // which getData handles like a pull refresh.
        tag=4;
        pageNum=1;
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
        // Errors from mPresenter end every pending state: the dialog is dismissed, load-more is
        // allowed again and the pull indicators stop. The list, pageNum and tag stay as they were.
        Dialogs.dismis();
        isLoading = false;
        onLoad();
    }

    @Override
    public void setData(String json) {
        Dialogs.dismis();
        if (json != null) {
            // tag is read here, when the response arrives, so it reflects the last request sent.
            // Flags 1 and 2 share getData and the items list, and a flag outside 1 to 4 only
            // dismisses the dialog.
            switch (flag) {
                case 1:
                    getData(json,tag);
                    break;
                case 2:
                    getData(json,tag);
                    break;
                case 3:
                    getSalesData(json,tag);
                    break;
                case 4:
                    getRepairData(json,tag);
                    break;
            }
        }
    }

    /**
     * Handles one sales page for salesOrderList. isLoading is cleared first, so load-more can run
     * again whatever the outcome. The body is Base64-decoded to UTF-8 JSON; if decoding throws,
     * the raw string is parsed instead.
     */
    private void getSalesData(String json,int tag) {
        isLoading=false;
        try {
            BASE64Decoder decoder = new BASE64Decoder();
            byte[] b = decoder.decodeBuffer(json);
            json = new String(b, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "json1=" + json);
        SalesOrderNewEntity salesOrderEntity = new Gson().fromJson(json, SalesOrderNewEntity.class);
        if (salesOrderEntity.getState() != 0) {
            Toast.makeText(getContext(), salesOrderEntity.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            // The empty page shows only when nothing is loaded yet and the reply is empty. An
            // empty later page, such as page 3 after pages 1 and 2, keeps the rows visible and
            // just stops the indicators, and so does an empty pull refresh over existing rows.
            if((salesOrderList.size()==0)&&(salesOrderEntity.getResult().size()<=0)){
                listView.setVisibility(View.GONE);
                llNullPage.setVisibility(View.VISIBLE);
                onLoad();
            }else{
                listView.setVisibility(View.VISIBLE);
                llNullPage.setVisibility(View.GONE);
                if(salesOrderEntity.getResult().size()<=0){
                    onLoad();
                }else {
                    // The page count is taken from the first entry of each non-empty page and
                    // bounds onLoadMore.
                    pageSum = salesOrderEntity.getResult().get(0).getSumPage();
                    // Pull refresh: the old list is cleared, then replaced by the reply's list
                    // inside a new adapter, and onLoad ends the pull indicator.
                    if (tag == 1) {
                        salesOrderList.clear();
                        salesOrderList = salesOrderEntity.getResult();
                        if (salesOrderList != null) {
                            salesOrderAdapter = new SalesOrderAdapter(getContext(), R.layout.sales_order_list_item, salesOrderList);
                            listView.setAdapter(salesOrderAdapter);
                            onLoad();
                        }
                    } else if (tag == 0) {
                        // Initial load: the same replacement as tag 1 but without onLoad, since
                        // initEvent starts no pull or load-more indicator.
                        salesOrderList = salesOrderEntity.getResult();
                        if (salesOrderList != null) {
                            salesOrderAdapter = new SalesOrderAdapter(getContext(), R.layout.sales_order_list_item, salesOrderList);
                            listView.setAdapter(salesOrderAdapter);
                        }
                    } else if (tag == 2) {
                        salesOrderList = salesOrderEntity.getResult();
                        if (salesOrderList != null) {
                            salesOrderAdapter = new SalesOrderAdapter(getContext(), R.layout.sales_order_list_item, salesOrderList);
                            listView.setAdapter(salesOrderAdapter);
                        }
                    } else if (tag == 3) {
                        if (salesOrderEntity.getResult() != null) {
                            // Load more appends the page to the current list and passes it to the
                            // existing adapter through swapData instead of building a new adapter.
                            salesOrderList.addAll(salesOrderEntity.getResult());
                            salesOrderAdapter.swapData(salesOrderList);
                            onLoad();
                        }
                    } else if(tag==4){
                        // A refresh requested through refreshUI: handled like tag 1.
                        salesOrderList.clear();
                        salesOrderList = salesOrderEntity.getResult();
                        if(salesOrderList!=null&&this!=null){
                            salesOrderAdapter = new SalesOrderAdapter(getContext(), R.layout.sales_order_list_item, salesOrderList);
                            listView.setAdapter(salesOrderAdapter);
                            onLoad();
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as getSalesData, applied to repairOrderList and RepairOrderAdapter.
     */
    private void getRepairData(String json,int tag) {
        isLoading=false;
        try {
            BASE64Decoder decoder = new BASE64Decoder();
            byte[] b = decoder.decodeBuffer(json);
            json = new String(b, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "RePairJson=" + json);
        RepairOrderEntity repairOrderEntity = new Gson().fromJson(json, RepairOrderEntity.class);
        if (repairOrderEntity.getState() != 0) {
            Toast.makeText(getContext(), repairOrderEntity.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            if((repairOrderList.size()==0)&&(repairOrderEntity.getResult().size()<=0)){
                listView.setVisibility(View.GONE);
                llNullPage.setVisibility(View.VISIBLE);
                onLoad();
            }else{
                listView.setVisibility(View.VISIBLE);
                llNullPage.setVisibility(View.GONE);
                if(repairOrderEntity.getResult().size()<=0){
                    onLoad();
                }else {
                    // The repair reply carries the page count in getPageSum, not getSumPage as on
                    // the other lists.
                    pageSum = repairOrderEntity.getResult().get(0).getPageSum();
                    if (tag == 1) {
                        repairOrderList.clear();
                        repairOrderList = repairOrderEntity.getResult();
                        if (repairOrderList != null) {
                            repairOrderAdapter = new RepairOrderAdapter(getContext(), R.layout.item_repair_order_list, repairOrderList);
                            listView.setAdapter(repairOrderAdapter);
                            onLoad();
                        }
                    } else if (tag == 0) {
                        repairOrderList = repairOrderEntity.getResult();
                        if (repairOrderList != null) {
                            repairOrderAdapter = new RepairOrderAdapter(getContext(), R.layout.item_repair_order_list, repairOrderList);
                            listView.setAdapter(repairOrderAdapter);
                        }
                    } else if (tag == 2) {
                        repairOrderList = repairOrderEntity.getResult();
                        if (repairOrderList != null) {
                            repairOrderAdapter = new RepairOrderAdapter(getContext(), R.layout.item_repair_order_list, repairOrderList);
                            listView.setAdapter(repairOrderAdapter);
                        }
                    } else if (tag == 3) {
                        if (repairOrderEntity.getResult() != null) {
                            // Next repair page appended; the existing adapter receives the grown
                            // list through swapData.
                            repairOrderList.addAll(repairOrderEntity.getResult());
                            repairOrderAdapter.swapData(repairOrderList);
                            onLoad();
                        }
                    } else if(tag==4){
                        repairOrderList.clear();
                        repairOrderList = repairOrderEntity.getResult();
                        if(repairOrderList!=null&&this!=null){
                            repairOrderAdapter = new RepairOrderAdapter(getContext(), R.layout.item_repair_order_list, repairOrderList);
                            listView.setAdapter(repairOrderAdapter);
                            onLoad();
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles one recycle or rent page for items, which flags 1 and 2 share. It follows the same
     * decoding, empty-page, page-count and tag rules as getSalesData.
     */
    private void getData(String json,int tag) {
        isLoading=false;
        try {
            BASE64Decoder decoder = new BASE64Decoder();
            byte[] b = decoder.decodeBuffer(json);
            json = new String(b, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "json1=" + json);
        OrderNewEntity orderEntity = new Gson().fromJson(json, OrderNewEntity.class);
        if (orderEntity.getState() != 0) {
            Toast.makeText(getContext(), orderEntity.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            // The empty page shows only when no rows are loaded and the reply has none.
            if((items.size()==0)&&(orderEntity.getResult().size()<=0)){
                listView.setVisibility(View.GONE);
                llNullPage.setVisibility(View.VISIBLE);
                onLoad();
            }else{
                listView.setVisibility(View.VISIBLE);
                llNullPage.setVisibility(View.GONE);
                if(orderEntity.getResult().size()<=0){
                    onLoad();
                }else {
                    pageSum = orderEntity.getResult().get(0).getSumPage();
                    if (tag == 1) {
                        items.clear();
                        items = orderEntity.getResult();
                        if (items != null&&this!=null) {
                            // This four-argument constructor also gives the adapter this fragment
                            // as its OnClickRefreshUIListener, which the three-argument one in
                            // initEvent does not receive.
                            quickOrderAdapter = new QuickOrderAdapter(getContext(), R.layout.order_list_item, items,this);
                            listView.setAdapter(quickOrderAdapter);
                            onLoad();
                        }
                    } else if (tag == 0) {
                        items = orderEntity.getResult();
                        if (items != null&&this!=null) {
                            quickOrderAdapter = new QuickOrderAdapter(getContext(), R.layout.order_list_item, items,this);
                            listView.setAdapter(quickOrderAdapter);
                        }
                    } else if (tag == 2) {
                        items = orderEntity.getResult();
                        if (items != null&&this!=null) {
                            quickOrderAdapter = new QuickOrderAdapter(getContext(), R.layout.order_list_item, items,this);
                            listView.setAdapter(quickOrderAdapter);
                        }
                    } else if (tag == 3) {
                        if (orderEntity.getResult() != null&&this!=null) {
                            // Load more appends to items and refreshes the existing adapter
                            // through swapData.
                            items.addAll(orderEntity.getResult());
                            quickOrderAdapter.swapData(items);
                            onLoad();
                        }
                    } else if(tag==4){
                        items.clear();
                        items = orderEntity.getResult();
                        if(items!=null&&this!=null){
                            quickOrderAdapter = new QuickOrderAdapter(getContext(), R.layout.order_list_item, items,this);
                            listView.setAdapter(quickOrderAdapter);
                            onLoad();
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the list request for the current flag and pageNum. Callers set tag and pageNum first,
     * because the response handlers read both. Flags 1 and 2 pass the order kind as a string,
     * while 3 and 4 use separate presenter methods; any other flag sends nothing.
     */
    private void getOrderData(){
        switch (flag){
            case 1:
                mPresenter.getOrderList(11031,SPUtils.newInstance(getContext()).getUserId(),pageNum,"recycle",0);
                break;
            case 2:
                mPresenter.getOrderList(11031,SPUtils.newInstance(getContext()).getUserId(),pageNum,"rent",0);
                break;
            case 3:
                mPresenter.getSalesOrderList(13031,SPUtils.newInstance(getContext()).getUserId(),pageNum,20,0);
                break;
            case 4:
                mPresenter.getRepairOrderList(13031,SPUtils.newInstance(getContext()).getUserId(),pageNum,20,0);
                break;
        }

    }
}
