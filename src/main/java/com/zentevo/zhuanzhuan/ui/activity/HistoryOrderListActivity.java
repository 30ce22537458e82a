/*
 * Shows the orders fetched for the user id stored in SPUtils as a paged, pull-to-refresh list.
 * onCreate binds views and opens a wait dialog; initEvent then requests page 1, and setRefresh
 * attaches the swipe handlers. Responses arrive in setData, which Base64-decodes the text, parses
 * it with Gson, appends rows to totalDataList and notifies the adapter. pageNum, totalpageNum and
 * isClearData are shared between the swipe handlers and setData. Together they decide which page
 * is asked for next and whether the held rows are replaced. refreshData reloads one recycle order
 * through a second presenter and patches its row in place.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.order.OrderDetailListNewEntity;
import com.zentevo.zhuanzhuan.model.order.OrderDetailNewEntity;
import com.zentevo.zhuanzhuan.model.order.OrderItemNewEntity;
import com.zentevo.zhuanzhuan.model.order.OrderListNewEntity;
import com.zentevo.zhuanzhuan.model.order.OrderNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.QuickOrderAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.utils.SwipeRefreshUtil;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * 历史订单列表
 *
 */
public class HistoryOrderListActivity extends BaseActivity implements BaseView, QuickOrderAdapter.OnClickRefreshUIListener {
    private static final String TAG = "HistoryOrderListActivity";
    @Bind(R.id.history_order_list)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.lv_history_order_list)
    ListView listView;
    @Bind(R.id.ll_null_page)
    LinearLayout llNullPage;
    private ContentPresenter mPresenter;
    private ContentPresenterImpl mPresenterRefresh;
    private QuickOrderAdapter quickOrderAdapter;
    /**
     * Rows of every page loaded so far, in page order. The adapter is built over this list, and
     * each change to it here is followed by notifyDataSetChanged.
     */
    private List<OrderListNewEntity> totalDataList;
    private SwipeRefreshUtil swipeRefreshUtil;
    /**
     * Page last requested, starting at 1. onLoad raises it only while it is below totalpageNum; a
     * pull refresh or refreshUI resets it to 1.
     */
    private int pageNum = 1;
    /**
     * Page count from the latest non-empty response (sumPage of its first row). It stays 1 until
     * such a response arrives, so onLoad refuses to page before that.
     */
    private int totalpageNum = 1;
    /**
     * Set by a pull refresh so the next non-empty response replaces the held rows instead of
     * appending to them. setData clears it after use; it stays set if the refreshed response is
     * empty.
     */
    private boolean isClearData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_order_list);
        ButterKnife.bind(this);
        setBaseBack(R.mipmap.icon_back);
        setTopTitle("历史订单");
        // The wait dialog opened here is closed by setData when the first page returns.
        Dialogs.shows(this, "请稍等...");
        initEvent();
        setRefresh();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Starts page tracking under this page name; onPause ends it under the same name.
        TCAgent.onPageStart(this, "历史订单");
        if (quickOrderAdapter == null) {
            Log.e(TAG, "quickOrderAdapter == null");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "历史订单");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Must run after ButterKnife.bind, since it sets the adapter on the bound listView. It creates
     * the row list and adapter before asking for page 1, so the response has somewhere to go.
     */
    private void initEvent() {
        totalDataList = new LinkedList<>();
        mPresenter = new ContentPresenterImpl(this);
        quickOrderAdapter = new QuickOrderAdapter(HistoryOrderListActivity.this, R.layout.order_list_item, totalDataList, this);
        listView.setAdapter(quickOrderAdapter);
        Log.e(TAG, "userId=" + SPUtils.getInstance(getApplicationContext()).getUserId());
        mPresenter.getHistoryOrderList(11031, SPUtils.getInstance(getApplicationContext()).getUserId(), pageNum, "", "succeed");

    }

    private void setRefresh() {
        swipeRefreshUtil = new SwipeRefreshUtil(swipeRefreshLayout, listView, new SwipeRefreshUtil.OnSwipeRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is dismissed at once. Old rows stay on screen until the response
                // arrives, because clearing is deferred to setData through isClearData.
                swipeRefreshLayout.setRefreshing(false);
                pageNum = 1;
                isClearData = true;
                mPresenter.getHistoryOrderList(11031, SPUtils.getInstance(getApplicationContext()).getUserId(),
                        pageNum, "", "succeed");
            }

            @Override
            public void onLoad() {
                // Example: with sumPage 3, two pulls request pages 2 and 3, and a third pull shows
                // the no-more-data toast.
                if (pageNum < totalpageNum) {
                    Dialogs.shows(HistoryOrderListActivity.this, "正在加载...");
                    pageNum++;
                    mPresenter.getHistoryOrderList(11031, SPUtils.getInstance(getApplicationContext()).getUserId(),
                            pageNum, "", "succeed");
                } else {
                    Toast.makeText(HistoryOrderListActivity.this, "没有更多数据!", Toast.LENGTH_SHORT).show();
                }
            }
        });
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
        // Closes the wait dialog first, on every call, including one with null json.
        Dialogs.dismis();
        if (json != null) {
            // The body is Base64 text holding UTF-8 JSON. If decoding throws, the stack trace is
            // printed and the undecoded string goes on to Gson.
            try {
                byte[] d = new BASE64Decoder().decodeBuffer(json);
                json = new String(d, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e(TAG, "json1=" + json);
            Gson gson = new Gson();
            OrderNewEntity orderEntity = gson.fromJson(json, OrderNewEntity.class);
            // A non-zero state shows the server's message and leaves the held rows as they are. A
            // null parse result, which Gson gives for empty text, changes nothing.
            if (orderEntity != null && orderEntity.getState() != 0) {
                Toast.makeText(this, orderEntity.getMessage(), Toast.LENGTH_SHORT).show();
            } else if (orderEntity != null) {
                if (orderEntity.getResult() != null && orderEntity.getResult().size() > 0) {
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    llNullPage.setVisibility(View.GONE);
                    if (isClearData) {
                        if (totalDataList != null) {
                            totalDataList.clear();
                        }
                        isClearData = false;
                    }
                    // Read from the first row of each non-empty page, so it follows the latest
                    // response.
                    totalpageNum = orderEntity.getResult().get(0).getSumPage();
                    List<OrderListNewEntity> items = orderEntity.getResult();
                    totalDataList.addAll(items);
                    // On page 1 the adapter is set again before notifying, which resets the
                    // ListView to the refreshed data.
                    if (pageNum == 1) {
                        listView.setAdapter(quickOrderAdapter);
                    }
                    quickOrderAdapter.notifyDataSetChanged();
                } else if (totalDataList.size() == 0 && (orderEntity.getResult() == null || orderEntity.getResult().size() == 0)) {
                    swipeRefreshLayout.setVisibility(View.GONE);
                    llNullPage.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(HistoryOrderListActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 列表项请求刷新时，清空数据并重新加载第一页
     */
    @Override
    public void refreshUI() {
        // Unlike a pull refresh, the rows are cleared at once, so the list is empty until page 1
        // arrives. That page is then appended to the empty list without needing isClearData.
        totalDataList.clear();
        quickOrderAdapter.notifyDataSetChanged();
        pageNum = 1;
        mPresenter.getHistoryOrderList(11031, SPUtils.getInstance(getApplicationContext()).getUserId(), pageNum, "", "succeed");
    }

    /**
     * 按订单类型重新获取单个订单详情，并更新列表中对应的订单
     *
     * @param curOrderType
     */
    private void refreshData(String curOrderType, final String curOrderId) {
        // curOrderType must be non-null, because a switch on a String throws NullPointerException
        // for null. Only "recycle" is handled; any other value only shows a toast.
        switch (curOrderType) {
            case "recycle":
                /**
                 * 刷新单个回收订单
                 */
                Log.e("txj-prama", "orderId=" + curOrderId + "userId=" + SPUtils.getInstance(this).getUserId());
                // A separate presenter with its own callback keeps this single-order response out
                // of the activity's setData, which expects a page of orders.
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
                            //解析最新的订单数据
                            Log.e(TAG, "txj----orderDetail=" + json);
                            OrderDetailNewEntity orderDetailNewEntity = new Gson().fromJson(json, OrderDetailNewEntity.class);
                            // The state check runs before the result list is read; a non-zero
                            // state only shows the server message.
                            if (orderDetailNewEntity.getState() != 0) {
                                Toast.makeText(HistoryOrderListActivity.this, orderDetailNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                if (orderDetailNewEntity.getResult().size() != 0) {
                                    OrderDetailListNewEntity orderDetailList = orderDetailNewEntity.getResult().get(0);
                                    if (orderDetailList.getList().size() > 0) {
                                        OrderItemNewEntity item = orderDetailList.getList().get(0);
                                        // Only the first row whose orderId equals curOrderId is
                                        // patched. Module, number, status and sum price come from
                                        // the detail. Item price and review flag are copied from
                                        // the detail's first item into the row's first item. When
                                        // no row matches, the list is still notified, unchanged.
                                        for (int i = 0; i < totalDataList.size(); i++) {
                                            if (curOrderId.equals(totalDataList.get(i).getOrderId())) {
                                                OrderListNewEntity tempData = totalDataList.get(i);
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
                                    }
                                }
                            }
                        }
                    }
                });
                // Closed again by the callback's setData when the detail arrives.
                Dialogs.shows(this, "请稍后...");
                mPresenterRefresh.getRecycleOrderDetail(11031, SPUtils.getInstance(this).getUserId(), curOrderId);
                break;
            default:
                Toast.makeText(HistoryOrderListActivity.this, "未知订单类型", Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
