/*
 * Shows one order's details in either recycle or rent form. onCreate inflates and binds the
 * layout, then initEvent reads the OrderId, OrderStatus and OrderType extras, chooses which
 * sections are visible, turns the status string into a label, opens a loading dialog and asks the
 * presenter for the matching detail. The presenter answers through setData with a Base64 payload,
 * which is decoded, parsed with Gson and written into the views. orderModule is shared by page
 * tracking, initEvent and setData. toServiceBtn offers a call to the service number, which is read
 * from SPUtils or fetched first through a second presenter.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelNewEntity;
import com.zentevo.zhuanzhuan.model.order.OrderDetailListNewEntity;
import com.zentevo.zhuanzhuan.model.order.OrderDetailNewEntity;
import com.zentevo.zhuanzhuan.model.order.OrderItemNewEntity;
import com.zentevo.zhuanzhuan.model.rentbuynow.EntriesEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.dialog.BaseDialog;
import com.zentevo.zhuanzhuan.ui.dialog.WarnDialog;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;

/**
 * 订单详情界面
 */

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, BaseView {
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_shouhu_address)
    TextView tvRecevierAdr;
    @Bind(R.id.tv_shouhu_name)
    TextView tvRecevierName;
    @Bind(R.id.tv_shouhu_phone)
    TextView tvRecevierTel;
    @Bind(R.id.tv_jijian_address)
    TextView tvSenderAdr;
    @Bind(R.id.tv_jijian_name)
    TextView tvSenderName;
    @Bind(R.id.tv_jijian_phone)
    TextView tvSenderTel;
    @Bind(R.id.tv_goods_name)
    TextView goodName;
    @Bind(R.id.tv_goods_content)
    TextView goodContent;
    @Bind(R.id.iv_goods_image)
    ImageView goodIcon;

    @Bind(R.id.tv_goods_price)
    TextView tvRentPrice;
    @Bind(R.id.tv_left_price)
    TextView tvRentLeftPrice;
    @Bind(R.id.tv_right_price)
    TextView tvRentRightPrice;
    @Bind(R.id.tv_total_price)
    TextView tvRentTotalPrice;

    @Bind(R.id.tv_button_left)
    TextView toServiceBtn;
    @Bind(R.id.tv_order_total)
    TextView tvOrderTotalNum;
    @Bind(R.id.recycle_pdName)
    TextView tvRecycleName;
    @Bind(R.id.tv_recycle_price)
    TextView tvRecyclePrice;
    @Bind(R.id.tv_order_time)
    TextView time;
    @Bind(R.id.tv_order_id)
    TextView tvOrderId;
    @Bind(R.id.ll_company_addr)
    LinearLayout llCmpanyAddr;
    @Bind(R.id.ll_user_addr)
    LinearLayout llUserAddr;
    @Bind(R.id.ll_rent_order_detail)
    LinearLayout llRentOrderDetail;
    @Bind(R.id.ll_recycle_order)
    LinearLayout llRecycleOrderDetail;
    @Bind(R.id.ll_order_desc)
    LinearLayout llOrderDesc;
    @Bind(R.id.tv_order_desc)
    TextView tvOrderDesc;
    @Bind(R.id.rl_safePrice)
    RelativeLayout rlSafePrice;
    @Bind(R.id.tv_safePrice)
    TextView tvSafePrice;
    @Bind(R.id.tv_couponPrice)
    TextView tvCouponPrice;
    @Bind(R.id.rl_couponPrice)
    RelativeLayout RlCouponPrice;

    private String orderId;//列表传过来的订单id
    private String orderStatus;//列表传过来的订单状态
    /**
     * First result entry of the last detail response. setData stores it here and fills the views
     * from it.
     */
    private OrderDetailListNewEntity orderDetailList;

    /**
     * Parsed reply of the service number request, written by the anonymous view in onClick.
     */
    private ServiceTelNewEntity serviceTelNewEntity;

    /**
     * Created in initEvent with this activity as its view. onClick replaces it with a presenter
     * tied to an anonymous view when no service number is cached, and after that, calls on
     * mPresenter report to that anonymous view.
     */
    private ContentPresenter mPresenter;
    /**
     * initEvent handles three values: "recycle", "rent" and "goods". Page tracking and setData act
     * only on the first two.
     */
    private String orderModule;//回收 or 租赁
    /**
     * Stays 0 unless the response carries a code. tvCouponPrice still shows it with a minus sign
     * when it is 0.
     */
    private double couponPrice=0;


    /**
     * Order matters here. setContentView must run before ButterKnife.bind so the ids can be found,
     * and initEvent and initListener use the bound fields, so they must follow bind.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        setBaseBack(R.mipmap.icon_back);
        isShowBaiSeMsg(true);
        setTopTitle(R.string.OrderDetail_title);
        initEvent();
        initListener();
    }

    /**
     * Starts page tracking under a label chosen by module. The label must equal the one passed to
     * onPageEnd in onPause so the two calls pair up. For "goods", nothing is recorded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (orderModule.equals("rent")) {
            TCAgent.onPageStart(OrderDetailActivity.this, "租赁-订单详情");
        } else if (orderModule.equals("recycle")) {
            TCAgent.onPageStart(OrderDetailActivity.this, "回收-订单详情");
        }
    }

    /**
     * Ends the tracking that onResume began, using the same label for the same module.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (orderModule.equals("rent")) {
            TCAgent.onPageEnd(OrderDetailActivity.this, "租赁-订单详情");
        } else if (orderModule.equals("recycle")) {
            TCAgent.onPageEnd(OrderDetailActivity.this, "回收-订单详情");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs once from onCreate. It reads the extras, sets up the layout for the module and sends
     * the detail request. The reply arrives asynchronously in setData, which needs orderModule and
     * the bound views set here.
     */
    private void initEvent() {
        // -1 means an unknown status: the status text is left unchanged
        int recycleStatus = -1;
        int rentStatus = -1;
        // Created before any branch so both request paths and onClick can use it.
        mPresenter = new ContentPresenterImpl(this);
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("OrderId");
            orderStatus = getIntent().getStringExtra("OrderStatus");
            orderModule = getIntent().getStringExtra("OrderType");
            // The loading dialog opened here is closed either by setData when the reply arrives or
            // by the "goods" branch, which sends no request.
            Dialogs.shows(this, "正在加载...");

            // A switch on a String throws NullPointerException when the value is null, so the
            // "OrderType" extra is required. "goods" shows no layout and sends no request, so it
            // dismisses the loading dialog opened above.
            switch (orderModule) {
                // Recycle orders show both address blocks and the recycle section, and hide the
                // rent section.
                case "recycle":
                    llCmpanyAddr.setVisibility(View.VISIBLE);
                    llUserAddr.setVisibility(View.VISIBLE);
                    llRecycleOrderDetail.setVisibility(View.VISIBLE);
                    llRentOrderDetail.setVisibility(View.GONE);

                    // The status string is first mapped to an integer and then to a label, so a
                    // new status needs an entry in both switches. OrderStatus must also be
                    // non-null, since a switch on a null String throws. For example, "toCheck"
                    // gives 2 and then the label for code 2. Codes are not in source order:
                    // "failed" maps to 10 and "platformToSend" to 8.
                    switch (orderStatus) {
                        case "platformToReceive":
                            recycleStatus = 1;
                            break;
                        case "userToSend":
                            recycleStatus = 0;
                            break;
                        case "toCheck":
                            recycleStatus = 2;
                            break;
                        case "platformToPay":
                            recycleStatus = 3;
                            break;
                        case "succeed":
                            recycleStatus = 4;
                            break;
                        case "toComment":
                            recycleStatus = 5;
                            break;
                        case "completed":
                            recycleStatus = 6;
                            break;
                        case "toConfirm":
                            recycleStatus = 7;
                            break;
                        case "failed":
                            recycleStatus = 10;
                            break;
                        case "platformToSend":
                            recycleStatus = 8;
                            break;
                        case "userToReceive":
                            recycleStatus = 9;
                            break;
                    }

                    switch (recycleStatus) {
                        case 0:
                            tvOrderStatus.setText("用户待寄件");
                            break;
                        case 1:
                            tvOrderStatus.setText("平台待收件");
                            break;
                        case 2:
                            tvOrderStatus.setText("待质检");
                            break;
                        case 3:
                            tvOrderStatus.setText("待返款");
                            break;
                        case 4:
                            tvOrderStatus.setText("交易成功");
                            break;
                        case 5:
                            tvOrderStatus.setText("待评价");
                            break;
                        case 6:
                            tvOrderStatus.setText("订单完成");
                            break;
                        case 7:
                            tvOrderStatus.setText("异常待确认");
                            break;
                        case 8:
                            tvOrderStatus.setText("平台待发货");
                            break;
                        case 9:
                            tvOrderStatus.setText("用户待收货");
                            break;
                        case 10:
                            tvOrderStatus.setText("交易取消");
                            break;
                        case -1:
                            break;
                    }

                    Log.e("txj-prama", "orderId=" + orderId + "userId=" + SPUtils.getInstance(OrderDetailActivity.this).getUserId());
                    // Asks for the recycle detail using the user id held by SPUtils and the order
                    // id from the extras. The result comes back through setData.
                    mPresenter.getRecycleOrderDetail(11031, SPUtils.getInstance(OrderDetailActivity.this).getUserId(), orderId);
                    break;
                case "goods":
                    Dialogs.dismis();
                    break;
                case "rent":
                    // Rent orders show only the company address block and the rent section.
                    llCmpanyAddr.setVisibility(View.VISIBLE);
                    llUserAddr.setVisibility(View.GONE);
                    llRecycleOrderDetail.setVisibility(View.GONE);
                    llRentOrderDetail.setVisibility(View.VISIBLE);

                    // Rent statuses get their own codes, 0 to 11. Some strings, such as "toCheck",
                    // share a name with the recycle set but map to a different number here.
                    switch (orderStatus) {
                        //待支付
                        case "userToPay":
                            rentStatus = 0;
                            break;
                        //平台待发货
                        case "platformToSend":
                            rentStatus = 1;
                            break;
                        //用户待收货
                        case "userToReceive":
                            rentStatus = 2;
                            break;
                        //租用中
                        case "renting":
                            rentStatus = 3;
                            break;

                        //已到期
                        case "expired":
                            rentStatus = 4;
                            break;
                        //平台待收货
                        case "platformToReceive":
                            rentStatus = 5;
                            break;
                        //待质检
                        case "toCheck":
                            rentStatus = 6;
                            break;

                        //已退押金
                        case "depositReturned":
                            rentStatus = 7;
                            break;

                        //交易成功
                        case "succeed":
                            rentStatus = 8;
                            break;
                        //待评价
                        case "toComment":
                            rentStatus = 9;
                            break;
                        //订单完成
                        case "completed":
                            rentStatus = 10;
                            break;
                        //交易取消
                        case "failed":
                            rentStatus = 11;
                            break;

                    }

                    // Code -1 means the status string matched no case, so the label is left as the
                    // layout set it.
                    switch (rentStatus) {
                        case 0:
                            tvOrderStatus.setText("待支付");
                            break;
                        case 1:
                            tvOrderStatus.setText("平台待发货");
                            break;
                        case 2:
                            tvOrderStatus.setText("用户待收货");
                            break;
                        case 3:
                            tvOrderStatus.setText("租用中");
                            break;
                        case 4:
                            tvOrderStatus.setText("已到期");
                            break;
                        case 5:
                            tvOrderStatus.setText("平台待收货");
                            break;
                        case 6:
                            tvOrderStatus.setText("待质检");
                            break;
                        case 7:
                            tvOrderStatus.setText("已退押金");
                            break;
                        case 8:
                            tvOrderStatus.setText("交易成功");
                            break;
                        case 9:
                            tvOrderStatus.setText("待评价");
                            break;
                        case 10:
                            tvOrderStatus.setText("订单完成");
                            break;
                        case 11:
                            tvOrderStatus.setText("交易取消");
                            break;
                        case -1:
                            break;

                    }

                    Log.e("txj-prama", "orderId=" + orderId + "userId=" + SPUtils.getInstance(OrderDetailActivity.this).getUserId());
                    // Same request shape as the recycle branch, but for rent detail. Its reply
                    // also lands in setData, where orderModule picks the rent path.
                    mPresenter.getRentOrderDetail(12031, SPUtils.getInstance(OrderDetailActivity.this).getUserId(), orderId);
                    break;
            }

        }
    }


    /**
     * Only toServiceBtn gets a listener. onClick tells clicks apart by view id.
     */
    private void initListener() {
        toServiceBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_button_left:
                final String tel = SPUtils.getInstance(this).getServiceTel();

                // When a number is already cached, the confirm dialog opens at once. Otherwise the
                // number is requested first, and the dialog opens from the reply.
                if (!tel.equals("")) {
                    // Confirming the dialog calls refreshPriorityUI, which dials the cached number
                    // through telService.
                    WarnDialog warnDialog = new WarnDialog(this, R.style.Common_Dialog, 6, tel,
                            new BaseDialog.PriorityListener() {
                                @Override
                                public void refreshPriorityUI(Object obj) {
                                    telService(tel);
                                }
                            }
                    );
                    warnDialog.show();
                } else {
                    // This presenter reports to an anonymous view whose loading and error
                    // callbacks do nothing; only its setData acts on the reply.
                    mPresenter = new ContentPresenterImpl(new BaseView() {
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
                            // The reply is decoded from Base64 into UTF-8 text. If decodeBuffer
                            // throws IOException, the trace is printed and the undecoded string
                            // goes on to Gson unchanged.
                            if (json != null) {
                                try {
                                    byte[] b = new BASE64Decoder().decodeBuffer(json);
                                    json = new String(b, "utf-8");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                Log.e("TXJ______", "json3=" + json);
                                serviceTelNewEntity = new Gson().fromJson(json, ServiceTelNewEntity.class);

                                // A non-zero state shows the server message and stops. State 0
                                // goes on to read the first result entry.
                                if (serviceTelNewEntity != null) {
                                    if (serviceTelNewEntity.getState() != 0) {
                                        Toast.makeText(OrderDetailActivity.this, serviceTelNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                                    } else {
                                        // On a match, the number is stored through putServiceTel,
                                        // so the next click finds it cached and skips this
                                        // request.
                                        if ("1".endsWith(serviceTelNewEntity.getResult().get(0).getKfType())) {
                                            final String companyTel = serviceTelNewEntity.getResult().get(0).getKfTel();
                                            SPUtils.getInstance(OrderDetailActivity.this).putServiceTel(companyTel);
                                            WarnDialog warnDialog = new WarnDialog(OrderDetailActivity.this, R.style.Common_Dialog, 6, companyTel,
                                                    new BaseDialog.PriorityListener() {
                                                        @Override
                                                        public void refreshPriorityUI(Object obj) {
                                                            telService(companyTel);
                                                        }
                                                    }
                                            );
                                            warnDialog.show();
                                        } else {
                                            // Nothing is cached in this case, so the next click
                                            // sends the request again.
                                            Toast.makeText(OrderDetailActivity.this, "客服电话电话错误", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                }
                            }
                        }
                    });


                    //请求客服电话
                    mPresenter.getServiceTelType(12051, 1);

                }
                break;
            default:
                break;
        }
    }


    /**
     * 拨打电话
     *
     * @param telNo
     */
    private void telService(String telNo) {
        // ACTION_CALL places the call directly, without the dialer's confirmation, and needs the
        // CALL_PHONE permission; without it, startActivity throws SecurityException. The number is
        // sent as a tel: URI.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + telNo));
        startActivity(intent);
    }

    /**
     * Loading is shown and hidden through Dialogs in initEvent and setData, not through this
     * callback.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Handles the detail reply for both modules. The loading dialog is dismissed first, so it
     * closes whatever happens next, including a null json or a failed state.
     */
    @Override
    public void setData(String json) {
        Dialogs.dismis();
        if (json != null) {
            try {
                // Same decoding as in onClick: Base64 into UTF-8 text. On IOException, the raw
                // string is passed to Gson.
                byte[] b = new BASE64Decoder().decodeBuffer(json);
                json = new String(b, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("txj--", "json1=" + json);
            OrderDetailNewEntity orderDetailNewEntity = new Gson().fromJson(json, OrderDetailNewEntity.class);
            // Gson returns null for empty input, so an empty body ends the handling here.
            if (orderDetailNewEntity == null) {
                return;
            }
            // A non-zero state only shows the server message, and the views keep their initial
            // content.
            if (orderDetailNewEntity.getState() != 0) {
                Toast.makeText(this, orderDetailNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                // Only the first result entry is used; further entries are ignored.
                if (orderDetailNewEntity.getResult().size() != 0) {
                    orderDetailList = orderDetailNewEntity.getResult().get(0);
                    OrderItemNewEntity items = null;
                    // If the order has no items, nothing below runs, so the remark, addresses,
                    // order id and time all stay unset.
                    if (orderDetailList.getList().size() > 0) {
                        int i;
                        // Finds the first item with productType 0. For types [1, 0], the loop
                        // stops at i = 1 and uses that item.
                        for (i = 0; i < orderDetailList.getList().size(); i++) {
                            if (orderDetailList.getList().get(i).getProductType() == 0) {
                                items = orderDetailList.getList().get(i);
                                break;
                            }
                        }
                        // i equals the size only when the loop found no productType 0. For types
                        // [1], i ends at 1, and an empty OrderItemNewEntity is used so the later
                        // getters have an object to read.
                        if (i == orderDetailList.getList().size()) {
                            items = new OrderItemNewEntity();
                        }

                        // The remark row is shown only for a non-null, non-empty remark; otherwise
                        // it is hidden.
                        if (orderDetailList.getRemark() != null && !orderDetailList.getRemark().equals("")) {
                            llOrderDesc.setVisibility(View.VISIBLE);
                            tvOrderDesc.setText(orderDetailList.getRemark());
                        } else {
                            llOrderDesc.setVisibility(View.GONE);
                        }

                        switch (orderModule) {
                            case "recycle":
                                // The recycle path fills the sender block, the product name and
                                // the order's sumPrice. It does not use the rent rows.
                                tvSenderAdr.setText(orderDetailList.getSenderAddress());
                                tvSenderName.setText(orderDetailList.getSenderName());
                                tvSenderTel.setText(orderDetailList.getSenderTel());
                                tvRecycleName.setText(items.getPdName());
                                tvRecyclePrice.setText(Constants.getPrice(orderDetailList.getSumPrice()));
                                break;
                            case "rent":
                                // With two or more items, the safe price row is shown. It takes
                                // the price of the first item with productType 1; if none is
                                // found, tvSafePrice keeps its layout text.
                                if (orderDetailList.getList().size() >= 2) {
                                    rlSafePrice.setVisibility(View.VISIBLE);

                                    for (i = 0; i < orderDetailList.getList().size(); i++) {
                                        if (orderDetailList.getList().get(i).getProductType() == 1) {
                                            OrderItemNewEntity itemSafe = orderDetailList.getList().get(i);
                                            tvSafePrice.setText(Constants.getPrice(itemSafe.getItemPrice()));
                                            break;
                                        }
                                    }

                                    if (orderDetailList.isCodeHave()) {
                                        couponPrice = orderDetailList.getCodePrice();
                                        // The left price is sumPrice minus the first two item
                                        // prices, plus the code price. For example, sum 1000,
                                        // items 600 and 100, code 50 gives 1000 - 600 - 100 + 50 =
                                        // 350.
                                        tvRentLeftPrice.setText(Constants.getPrice(orderDetailList.getSumPrice()
                                                - orderDetailList.getList().get(0).getItemPrice()
                                                - orderDetailList.getList().get(1).getItemPrice()+orderDetailList.getCodePrice()));
                                    } else {
                                        // Without a code, the coupon row is hidden and no code
                                        // price is added. Sum 1000 with items 600 and 100 gives
                                        // 300.
                                        RlCouponPrice.setVisibility(View.GONE);
                                        tvRentLeftPrice.setText(Constants.getPrice(orderDetailList.getSumPrice()
                                                - orderDetailList.getList().get(0).getItemPrice()
                                                - orderDetailList.getList().get(1).getItemPrice()));
                                    }

                                } else {
                                    rlSafePrice.setVisibility(View.GONE);

                                    if (orderDetailList.isCodeHave()) {
                                        couponPrice = orderDetailList.getCodePrice();
                                        // With one item, only the first item's price is
                                        // subtracted. Sum 700, item 600, code 50 gives 700 - 600 +
                                        // 50 = 150.
                                        tvRentLeftPrice.setText(Constants.getPrice(orderDetailList.getSumPrice() - orderDetailList.getList().get(0).getItemPrice()+orderDetailList.getCodePrice()));
                                    } else {
                                        RlCouponPrice.setVisibility(View.GONE);
                                        tvRentLeftPrice.setText(Constants.getPrice(orderDetailList.getSumPrice() - orderDetailList.getList().get(0).getItemPrice()));
                                    }
                                }

                                // Loads the product image with Glide, tied to the application
                                // context rather than the activity, and shows loading_icon until
                                // the image arrives.
                                Glide.with(getApplicationContext()).load(items.getPdImgPath())
                                        .placeholder(R.drawable.loading_icon).into(goodIcon);
                                goodName.setText(items.getPdName());
                                goodContent.setText(items.getSpecificationItems());
                                // The monthly price is shown with a per-month suffix, and the rent
                                // length as a count of months.
                                tvRentPrice.setText(Constants.getPrice(items.getMonthPrice()) + "/月");
                                tvRentRightPrice.setText(items.getRentTime() + "个月");
                                tvOrderTotalNum.setText("共" + orderDetailList.getOrderNum() + "件商品");
                                tvRentTotalPrice.setText(Constants.getPrice(orderDetailList.getSumPrice()));
                                // couponPrice is the code price when one exists, otherwise its
                                // default 0, so the row always shows a negated value.
                                tvCouponPrice.setText("-"+Constants.getPrice(couponPrice));
                                break;

                        }

                        // These fields are written for both modules once the item list is
                        // non-empty.
                        tvRecevierAdr.setText(orderDetailList.getReceiverAddress());
                        tvRecevierName.setText(orderDetailList.getReceiverName());
                        tvRecevierTel.setText(orderDetailList.getReceiverTel());
                        tvOrderId.setText("订单编号 : " + orderDetailList.getOrderId());
                        time.setText("下单时间 : " + orderDetailList.getCreateDate());
                    }
                }
            }
        }
    }

    /**
     * Joins the values of data with "、" between them, with no leading separator. For example,
     * values A, B, C give "A、B、C". A null or empty list gives "".
     */
    private String getOrderContent(List<EntriesEntity> data) {
        String contentStr;
        if (data == null) return "";
        if (data.size() <= 0) return "";
        contentStr = "";
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                contentStr = contentStr + data.get(i).getValue();
            } else {
                contentStr = contentStr + "、" + data.get(i).getValue();
            }
        }
        return contentStr;
    }

}
