/*
 * Binds order rows for two order kinds, rent and recycle, and picks a status label and up to three
 * bottom buttons from each order's status string. Order actions go to a ContentPresenter, and its
 * replies come back Base64 encoded through setData. Before an action is sent, its click records
 * the order id, the order kind and a tag in fields. When the reply arrives, getStatusData reads
 * these to either drop that row or reload it through refreshData. Actions such as cancel or
 * confirm receipt also write two static refresh-type values. The constructors start a pay-type
 * fetch, and contactService looks up phone numbers, caching them in SPUtils, before offering a
 * call.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.PayTypeItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.PayTypeNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.SetTypeNullDataNewEntity;
import com.zentevo.zhuanzhuan.model.order.OrderDetailListNewEntity;
import com.zentevo.zhuanzhuan.model.order.OrderDetailNewEntity;
import com.zentevo.zhuanzhuan.model.order.OrderItemNewEntity;
import com.zentevo.zhuanzhuan.model.order.OrderListNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.activity.CheckLogisticsActivity;
import com.zentevo.zhuanzhuan.ui.activity.OrderDetailActivity;
import com.zentevo.zhuanzhuan.ui.activity.RentTimeSelectActivity;
import com.zentevo.zhuanzhuan.ui.activity.ReturnGoodsActivity;
import com.zentevo.zhuanzhuan.ui.activity.ToCommentNewActivity;
import com.zentevo.zhuanzhuan.ui.activity.WithoutDetail;
import com.zentevo.zhuanzhuan.ui.activity.WriteLogisticsInfoActivity;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.Quick;
import com.zentevo.zhuanzhuan.ui.dialog.BaseDialog;
import com.zentevo.zhuanzhuan.ui.dialog.PayModeDialog;
import com.zentevo.zhuanzhuan.ui.dialog.WarnDialog;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;

/**
 * @description 简单适配
 */

public class QuickOrderAdapter extends CommonAdapter<OrderListNewEntity> implements BaseView {

    /**
     * Normally this presenter reports to this adapter's setData. getPayType and refreshData each
     * point it briefly at a presenter with an anonymous view. refreshData puts a new
     * ContentPresenterImpl(this) back right after its request, and the constructors do the same
     * after getPayType returns.
     */
    private ContentPresenter mPresenter;
    private Context mContext;
    /**
     * Built on the first contactService call that finds no stored number for its type, then kept.
     * Its anonymous view receives every later phone-number reply as well.
     */
    private ContentPresenterImpl mPresenterTel = null;
    private ServiceTelNewEntity serviceTelNewEntity;
    /**
     * Filled from SPUtils or from a server reply. While the field for a type is null,
     * contactService falls back to a request.
     */
    private String companyTel=null;
    private String shunfengTel=null;
    /**
     * First entry of the pay-type reply, set asynchronously. Until it arrives, the pay button of a
     * userToPay rent order opens nothing.
     */
    private PayTypeItemNewEntity payTypeData;
    /**
     * Static, so one value is shared by every adapter instance and can be read elsewhere through
     * the static getters. Each action that writes them sets both before it leaves the list or
     * calls the server.
     */
    private static int listingRefreshType=0;
    private static int listedRefreshType=0;

    /**
     * The list handed to the constructor. getStatusData removes a row from it and refreshData
     * edits a row in place, and each then calls notifyDataSetChanged.
     */
    private List<OrderListNewEntity> datas;
    /**
     * Chooses what getStatusData does with a successful reply: 0 removes the current order's row,
     * and 1 keeps the row and reloads it. It is read when the reply arrives, not when the request
     * is sent.
     */
    private int tag;
    /**
     * Kind and id of the order whose action is pending. Only one pair is held, so a second action
     * started before the first reply overwrites them, and that reply is then applied to the newer
     * order.
     */
    private String curOrderType="";
    private String curOrderId="";
    private String TAG="";

    public interface OnClickRefreshUIListener {
        void refreshUI();
    }
    private OnClickRefreshUIListener onClickRefreshUIListener;



    /**
     * getPayType runs first because it assigns mPresenter to its own anonymous-view presenter. The
     * line after it replaces that presenter, so order actions report to this adapter. Swapping the
     * two lines would send every action reply to the pay-type handler.
     */
    public QuickOrderAdapter(Context context, int itemLayoutId, List<OrderListNewEntity> datas, OnClickRefreshUIListener onClickRefreshUIListener) {
        super(context, itemLayoutId, datas);
        this.mContext = context;
        this.datas=datas;
        getPayType();
        mPresenter = new ContentPresenterImpl(this);
        this.onClickRefreshUIListener = onClickRefreshUIListener;
    }

    /**
     * Same setup as the other constructor, but no refresh listener is stored.
     */
    public QuickOrderAdapter(Context context, int itemLayoutId, List<OrderListNewEntity> datas) {
        super(context, itemLayoutId, datas);
        this.mContext = context;
        this.datas=datas;
        getPayType();
        mPresenter = new ContentPresenterImpl(this);
    }
    /**
     * Fills one row. Views are reused, so the module case shows one layout and hides the other,
     * and each status branch sets visibility for the bottom bar and the buttons it uses. A status
     * that matches no branch sets neither label nor buttons, so the reused view keeps what it last
     * showed. Every order needs a non-null module and status and at least one item, because get(0)
     * is read with no check. Listeners capture the row's data as final, so a click acts on the
     * order bound at that moment.
     */
    @Override
    public void bindData4View(final ViewHolder holder, final OrderListNewEntity data, int pos) {

        String status = data.getOrderStatus();
        // A switch on a String throws NullPointerException for a null module. Any module other
        // than rent or recycle falls to default and leaves the row untouched.
        switch (data.getOrderModule()){
            case "rent"://租赁
                // Rent rows use id_order_linear and hide the recycle block. The recycle case does
                // the reverse.
                holder.getView(R.id.id_order_linear).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_recycle_order).setVisibility(View.GONE);
                // Tapping the row opens the detail screen with id, module and status as extras.
                // The recycle block sends the same three extras.
                holder.setLis(R.id.id_order_linear, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("OrderId",data.getOrderId());
                        intent.putExtra("OrderType",data.getOrderModule());
                        intent.putExtra("OrderStatus",data.getOrderStatus());

                        getContext().startActivity(intent);
                    }
                });

                // Both price captions are made visible again because the same layout is shared by
                // reused views.
                holder.getView(R.id.tv_order_rightP).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_order_leftP).setVisibility(View.VISIBLE);


                // The first item stands for the whole order: its image, name, spec, monthly price
                // and rent time fill the row. The count and the total come from the order itself.
                Quick.get().load(getContext(), data.getList().get(0).getPdImgPath(), (ImageView) holder.getView(R.id.order_img));
                 // If the URL tag stored on the view differs from this row's image path, the
                 // loading placeholder is shown, so a reused view does not keep the previous row's
                 // picture. The check calls equals on the stored tag, so a tag must exist under
                 // imageload_url once load returns.
                 if (!holder.getView(R.id.order_img).getTag(R.id.imageload_url).equals(data.getList().get(0).getPdImgPath())) {
                    holder.setImageResource(R.id.order_img, R.drawable.loading_icon);
                }

                holder.setText(R.id.order_code, "订单编号："+data.getOrderId())
                        .setText(R.id.tv_goods_name, data.getList().get(0).getPdName())
                        .setText(R.id.tv_goods_content, data.getList().get(0).getSpecificationItems())
                        .setText(R.id.tv_order_leftP, "租金：")
                        .setText(R.id.tv_left_price, Constants.getPrice(data.getList().get(0).getMonthPrice()))
                        .setText(R.id.tv_order_rightP, "租期：")
                        .setText(R.id.tv_right_price, data.getList().get(0).getRentTime()+"个月")
                        .setText(R.id.tv_order_total, "共"+data.getOrderNum()+"件")
                        .setText(R.id.tv_total_price, Constants.getPrice(data.getSumPrice()));


                //租赁 按状态刷新
                if (status.equals("userToPay")){
                    holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_mid).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_left).setVisibility(View.GONE);
                    holder.getView(R.id.tv_button_right).setVisibility(View.VISIBLE);
                    // Unpaid rent orders offer cancel in the middle slot and pay on the right. The
                    // left button is hidden.
                    holder.setText(R.id.tv_order_type, "待支付").setText(R.id.tv_button_right, "支付").setText(R.id.tv_button_mid, "取消订单");
                    holder.setLis(R.id.tv_button_mid, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            final WarnDialog warnDialog =new WarnDialog(getContext(), R.style.Common_Dialog,2, new BaseDialog.PriorityListener() {
                                @Override
                                public void refreshPriorityUI(Object obj) {
                                    // These fields are set inside the confirm callback, so closing
                                    // the warning dialog without confirming records and sends
                                    // nothing. With tag 0, a successful cancel removes this row.
                                    tag = 0 ;
                                    setListingRefreshType(0);
                                    setListedRefreshType(2);
                                    curOrderId = data.getOrderId();
                                    curOrderType = data.getOrderModule();
                                    Dialogs.shows(getContext(),"请稍后...");

                                    // The user id is read from SPUtils at click time. The numeric
                                    // code and the empty last argument go to the presenter
                                    // unchanged.
                                    mPresenter.setRentCancleOrder(12031,SPUtils.getInstance(getContext()).getUserId(), data.getOrderId(),"");
                                }

                            });
                            warnDialog.show();
                        }

                    }).setLis(R.id.tv_button_right, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A tap before the pay-type reply, or after a failed fetch, opens no
                            // dialog. The dialog receives the total, order id, first item name and
                            // the three pay-channel flags from payTypeData.
                            if (payTypeData != null){
                                PayModeDialog payModeDialog = new PayModeDialog(getContext(),R.style.Common_Dialog,data.getSumPrice(),data.getOrderId(), data.getList().get(0).getPdName(),payTypeData.isAliPay(),payTypeData.isWeixinPay(),payTypeData.isYinlianPay());
                                // The dialog window is anchored to the bottom of the screen and
                                // uses the DialogBottom animation.
                                payModeDialog.getWindow().setGravity(Gravity.BOTTOM);
                                payModeDialog.getWindow().setWindowAnimations(R.style.DialogBottom);
                                payModeDialog.show();
                            }

                        }
                    });
                }else if (status.equals("platformToSend")){
                    // While the platform has not shipped, the only action is the left contact
                    // button.
                    holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_mid).setVisibility(View.GONE);
                    holder.getView(R.id.tv_button_right).setVisibility(View.GONE);
                    holder.getView(R.id.tv_button_left).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_order_type, "平台待发货").setText(R.id.tv_button_left, "联系客服");
                    holder.setLis(R.id.tv_button_left, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Type 1 asks contactService for the customer service number.
                            contactService(1);//联系客服

                        }
                    });
                }else if (status.equals("userToReceive")){
                    // Left shows logistics and right confirms receipt. The middle slot is hidden.
                    holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_mid).setVisibility(View.GONE);
                    holder.getView(R.id.tv_button_left).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_right).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_order_type, "用户待收货")
                            .setText(R.id.tv_button_left, "查看物流")
                            .setText(R.id.tv_button_right, "确定收货");
                    holder.setLis(R.id.tv_button_left, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // For a rent order awaiting receipt, the logistics button only shows a
                            // toast. The platformToReceive branch opens CheckLogisticsActivity
                            // instead.
                            Toast.makeText(getContext(),"抱歉，暂不支持查询!",Toast.LENGTH_SHORT).show();

                        }
                    }).setLis(R.id.tv_button_right, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Here tag is set before the dialog opens, unlike the cancel flow,
                            // which sets it inside the callback. Either way it is 0 when the
                            // request goes out, so on success the row is removed.
                            tag = 0 ;
                            final WarnDialog warnDialog =new WarnDialog(getContext(), R.style.Common_Dialog,4, new BaseDialog.PriorityListener() {
                                @Override
                                public void refreshPriorityUI(Object obj) {
                                    setListingRefreshType(0);
                                    setListedRefreshType(2);

                                    curOrderId = data.getOrderId();
                                    curOrderType = data.getOrderModule();
                                    Dialogs.shows(getContext(),"请稍后...");
                                    mPresenter.setRentSureReceived(12031,SPUtils.getInstance(getContext()).getUserId(),data.getOrderId(),"");
                                }

                            });
                            warnDialog.show();

                        }
                    });
                }else if (status.equals("renting")){
                    // Left ends the rental and right renews it. The middle slot is hidden.
                    holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_left).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_mid).setVisibility(View.GONE);
                    holder.setText(R.id.tv_order_type, "租用中")
                            .setText(R.id.tv_button_left, "退租")
                            .setText(R.id.tv_button_right, "续租");
                    // Renewal is shown only when the first item reports isRentAgain. Otherwise the
                    // right button is hidden, even though its text was already set.
                    if (((OrderItemNewEntity)data.getList().get(0)).isRentAgain()){
                        holder.getView(R.id.tv_button_right).setVisibility(View.VISIBLE);
                    }else {
                        holder.getView(R.id.tv_button_right).setVisibility(View.GONE);
                    }
                    holder.setLis(R.id.tv_button_left, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // These buttons open another screen instead of calling the server, so
                            // tag stays as the last action left it. Only the refresh types and the
                            // current order are recorded.
                            setListingRefreshType(1);
                            setListedRefreshType(0);

                            curOrderId= data.getOrderId();
                            curOrderType = data.getOrderModule();
                            Intent moneyIntent = new Intent(getContext(), WithoutDetail.class);

                            moneyIntent.putExtra("OrderId",data.getOrderId());

                            getContext().startActivity(moneyIntent);

                        }
                    }).setLis(R.id.tv_button_right, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // The renew button records the refresh types but not curOrderId or
                            // curOrderType.
                            setListingRefreshType(1);
                            setListedRefreshType(0);

                            Intent intentSent = new Intent(getContext(), RentTimeSelectActivity.class);

                            // The rent-time screen receives whatAction 2, the order id and the
                            // first item's product id.
                            intentSent.putExtra("whatAction", 2);
                            intentSent.putExtra("OrderId",data.getOrderId());
                            intentSent.putExtra("ProductId", data.getList().get(0).getProductId());
                            getContext().startActivity(intentSent);
                        }
                    });

                }else if (status.equals("expired")){
                    // An expired rental offers only the send-back button on the right.
                    holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_left).setVisibility(View.GONE);
                    holder.getView(R.id.tv_button_mid).setVisibility(View.GONE);
                    holder.getView(R.id.tv_button_right).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_order_type, "已到期")
                            .setText(R.id.tv_button_right, "回寄");
                    holder.setLis(R.id.tv_button_right, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            setListingRefreshType(1);
                            setListedRefreshType(0);

                            curOrderId= data.getOrderId();
                            curOrderType = data.getOrderModule();
                            // Only the order id is passed to ReturnGoodsActivity.
                            Intent intentSent = new Intent(getContext(), ReturnGoodsActivity.class);
                            intentSent.putExtra("OrderId",data.getOrderId());
                            getContext().startActivity(intentSent);

                        }
                    });
                }else if (status.equals("platformToReceive")){
                    // Left opens the logistics screen and the middle button contacts service. The
                    // right slot is hidden.
                    holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_left).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_mid).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_right).setVisibility(View.GONE);
                    holder.setText(R.id.tv_order_type, "平台待收货")
                            .setText(R.id.tv_button_left, "查看物流")
                            .setText(R.id.tv_button_mid, "联系客服");
                    holder.setLis(R.id.tv_button_left, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent logisticsIntent = new Intent(getContext(), CheckLogisticsActivity.class);
                            // The order id goes under the extra key "arg".
                            logisticsIntent.putExtra("arg",data.getOrderId());
                            getContext().startActivity(logisticsIntent);

                        }
                    }).setLis(R.id.tv_button_mid, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            contactService(1);//联系客服

                        }
                    });
                }else if (status.equals("toCheck")){
                    // toCheck, manualHandling and expiredHandling look the same for rent orders:
                    // only the left contact button, with a different label each.
                    holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_left).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_mid).setVisibility(View.GONE);
                    holder.getView(R.id.tv_button_right).setVisibility(View.GONE);
                    holder.setText(R.id.tv_order_type, "待质检")
                            .setText(R.id.tv_button_left, "联系客服");
                    holder.setLis(R.id.tv_button_left, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            contactService(1);//联系客服

                        }
                    });
                }else if (status.equals("manualHandling")){
                    holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_left).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_mid).setVisibility(View.GONE);
                    holder.getView(R.id.tv_button_right).setVisibility(View.GONE);
                    holder.setText(R.id.tv_order_type, "人工处理")
                            .setText(R.id.tv_button_left, "联系客服");
                    holder.setLis(R.id.tv_button_left, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            contactService(1);//联系客服

                        }
                    });
                }else if (status.equals("expiredHandling")){
                    holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_left).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_mid).setVisibility(View.GONE);
                    holder.getView(R.id.tv_button_right).setVisibility(View.GONE);
                    holder.setText(R.id.tv_order_type, "逾期处理")
                            .setText(R.id.tv_button_left, "联系客服");
                    holder.setLis(R.id.tv_button_left, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            contactService(1);//联系客服

                        }
                    });
                }else if (status.equals("succeed")){
                    // Only orders whose first item reports isReview get the review button. Other
                    // orders hide the whole bottom bar.
                    if (((OrderItemNewEntity)data.getList().get(0)).isReview()){
                        holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_button_left).setVisibility(View.GONE);
                        holder.getView(R.id.tv_button_mid).setVisibility(View.GONE);
                        holder.getView(R.id.tv_button_right).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_button_right,"去评价");
                        holder.setLis(R.id.tv_button_right, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Review writes listing 0 and listed 1. Cancel and confirm receipt
                                // write 0 and 2, and the screen-opening actions write 1 and 0.
                                setListingRefreshType(0);
                                setListedRefreshType(1);

                                curOrderId = data.getOrderId();
                                curOrderType = data.getOrderModule();
                                Intent rateIntent = new Intent(getContext(), ToCommentNewActivity.class);

                                rateIntent.putExtra("OrderType", data.getOrderModule());
                                rateIntent.putExtra("picUrl", data.getList().get(0).getPdImgPath());
                                rateIntent.putExtra("OrderId",data.getOrderId());
                                // The review screen receives the module, the first item's image
                                // path and product id, and the order id.
                                rateIntent.putExtra("ProductId", data.getList().get(0).getProductId());

                                getContext().startActivity(rateIntent);

                            }
                        });
                    }else {
                        holder.getView(R.id.ll_botton_bottom).setVisibility(View.GONE);
                    }
                    // Set after the if, so the label appears whether or not the bar is shown.
                    holder.setText(R.id.tv_order_type, "交易成功");

                }else if (status.equals("failed")) {
                    // A closed order has no actions, so the bottom bar is hidden.
                    holder.getView(R.id.ll_botton_bottom).setVisibility(View.GONE);
                    holder.setText(R.id.tv_order_type, "交易关闭");
                }
                break;
            case "recycle"://回收

                // Recycle rows show ll_recycle_order and hide the rent block.
                holder.getView(R.id.id_order_linear).setVisibility(View.GONE);
                holder.getView(R.id.ll_recycle_order).setVisibility(View.VISIBLE);
                // Hidden for every recycle row and shown again only in toConfirm, because a reused
                // view might still display the old price.
                holder.getView(R.id.tv_recycle_price_old).setVisibility(View.GONE);
                holder.setLis(R.id.ll_recycle_order, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("OrderId",data.getOrderId());
                        intent.putExtra("OrderType",data.getOrderModule());
                        intent.putExtra("OrderStatus",data.getOrderStatus());
                        getContext().startActivity(intent);
                    }
                });

                // Recycle rows show the first item's quantity and item price. The total is the
                // order's sumPrice, which toConfirm overwrites with the new price.
                holder.setText(R.id.order_code, "订单编号："+data.getOrderId())
                        .setText(R.id.recycle_pdName, data.getList().get(0).getPdName())
                        .setText(R.id.recycle_pdNum, "×"+data.getList().get(0).getPdNum())
                        .setText(R.id.recycle_price, Constants.getPrice(data.getList().get(0).getItemPrice()))
                        .setText(R.id.tv_order_total, "共"+data.getOrderNum()+"件")
                        .setText(R.id.tv_total_price, Constants.getPrice(data.getSumPrice()));


                if (status.equals("userToSend")){
                    // A recycle order waiting for the user to send offers cancel, contact
                    // shunfengTel and confirm sending, all three visible.
                    holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_left).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_mid).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_right).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_order_type, "用户待寄件").setText(R.id.tv_button_left, "取消订单").setText(R.id.tv_button_mid, "联系顺丰").setText(R.id.tv_button_right, "确认寄件");
                    holder.setLis(R.id.tv_button_left, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            final WarnDialog warnDialog =new WarnDialog(getContext(), R.style.Common_Dialog,2, new BaseDialog.PriorityListener() {
                                @Override
                                public void refreshPriorityUI(Object obj) {

                                    // With tag 0, a confirmed cancel removes the row once the
                                    // reply reports success.
                                    tag = 0;
                                    setListingRefreshType(0);
                                    setListedRefreshType(2);
                                    Dialogs.shows(getContext(),"请稍后...");
                                    curOrderId = data.getOrderId();
                                    curOrderType = data.getOrderModule();
                                    mPresenter.setRecycleCancleOrder(11031,SPUtils.getInstance(getContext()).getUserId(), data.getOrderId(), "");

                                }

                            });
                            warnDialog.show();

                        }
                    }).setLis(R.id.tv_button_mid, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Type 2 takes the shunfengTel path in contactService instead of the
                            // customer service number.
                            contactService(2);//联系顺丰
                        }
                    }).setLis(R.id.tv_button_right, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            setListingRefreshType(1);
                            setListedRefreshType(0);

                            curOrderId = data.getOrderId();
                            curOrderType = data.getOrderModule();
                            Intent intentSent = new Intent(getContext(), WriteLogisticsInfoActivity.class);
                            // WriteLogisticsInfoActivity receives the extra tag 1 and the order
                            // id. The reply from that screen does not come through this adapter.
                            intentSent.putExtra("tag",1);
                            intentSent.putExtra("OrderId",data.getOrderId());
                            getContext().startActivity(intentSent);
                        }
                    });

                }else if (status.equals("platformToReceive")){
                    // Same buttons as the rent platformToReceive branch, with its own label.
                    holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_left).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_mid).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_right).setVisibility(View.GONE);
                    holder.setText(R.id.tv_order_type, "平台待收件")
                            .setText(R.id.tv_button_left, "查看物流")
                            .setText(R.id.tv_button_mid, "联系客服");
                    holder.setLis(R.id.tv_button_left, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent logisticsIntent = new Intent(getContext(), CheckLogisticsActivity.class);
                            logisticsIntent.putExtra("arg",data.getOrderId());
                            getContext().startActivity(logisticsIntent);
                        }
                    }).setLis(R.id.tv_button_mid, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            contactService(1);//联系客服
                        }
                    });
                }else if (status.equals("toCheck")){
                    // For recycle orders toCheck uses the middle slot, while the rent branch uses
                    // the left one.
                    holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_left).setVisibility(View.GONE);
                    holder.getView(R.id.tv_button_mid).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_right).setVisibility(View.GONE);
                    holder.setText(R.id.tv_order_type, "待质检")
                            .setText(R.id.tv_button_mid, "联系客服");
                    holder.setLis(R.id.tv_button_mid, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            contactService(1);//联系客服
                        }
                    });
                }else if (status.equals("platformToPay")){
                    // While waiting for the refund, the only action is the middle contact button.
                    holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_left).setVisibility(View.GONE);
                    holder.getView(R.id.tv_button_mid).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_right).setVisibility(View.GONE);
                    holder.setText(R.id.tv_order_type, "待返款")
                            .setText(R.id.tv_button_mid, "联系客服");
                    holder.setLis(R.id.tv_button_mid, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactService(1);//联系客服
                        }
                    });
                }else if (status.equals("succeed")){
                    if (((OrderItemNewEntity)data.getList().get(0)).isReview()){
                        holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_button_left).setVisibility(View.GONE);
                        holder.getView(R.id.tv_button_mid).setVisibility(View.GONE);
                        holder.getView(R.id.tv_button_right).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_button_right,"去评价");
                        holder.setLis(R.id.tv_button_right, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                setListingRefreshType(0);
                                setListedRefreshType(1);

                                curOrderId = data.getOrderId();
                                curOrderType = data.getOrderModule();
                                Intent rateIntent = new Intent(getContext(), ToCommentNewActivity.class);

                                rateIntent.putExtra("OrderType", data.getOrderModule());
                                rateIntent.putExtra("picUrl", data.getList().get(0).getPdImgPath());
                                rateIntent.putExtra("OrderId",data.getOrderId());
                                rateIntent.putExtra("ProductId", data.getList().get(0).getProductId());

                                getContext().startActivity(rateIntent);

                            }
                        });
                    }else {
                        holder.getView(R.id.ll_botton_bottom).setVisibility(View.GONE);
                    }
                    holder.setText(R.id.tv_order_type, "交易成功");

                }else if (status.equals("toConfirm")){

                    // Shows the old price struck through next to the new one. Both the item price
                    // and the total are replaced with the first item's new price instead of
                    // sumPrice.
                    holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_left).setVisibility(View.GONE);
                    holder.getView(R.id.tv_button_mid).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_right).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_recycle_price_old).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_order_type, "改价待确认").setText(R.id.tv_button_mid, "不同意").setText(R.id.tv_button_right, "同意")
                            .setText(R.id.tv_recycle_price_old, Constants.getPrice(data.getList().get(0).getItemPrice())).setText(R.id.recycle_price, Constants.getPrice(data.getList().get(0).getNewPrice())).setText(R.id.tv_total_price,Constants.getPrice(data.getList().get(0).getNewPrice()));

                    TextView textView = (TextView)holder.getView(R.id.tv_recycle_price_old);
                    // setFlags replaces every paint flag with strike-through plus anti-alias. The
                    // flag stays on the reused view, but other statuses keep that view hidden.
                    textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    holder.setLis(R.id.tv_button_right, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Agree and disagree send at once, with no warning dialog. With tag 1,
                            // a success shows a toast and refreshData reloads this order, so its
                            // new status and price replace the row's values.
                            tag = 1 ;
                            setListingRefreshType(1);
                            setListedRefreshType(0);
                            curOrderId = data.getOrderId();
                            curOrderType = data.getOrderModule();
                            Dialogs.shows(getContext(),"请稍后...");
                            mPresenter.setRecycleUserYes(11051,SPUtils.getInstance(getContext()).getUserId(), data.getOrderId(), "");

                        }
                    }).setLis(R.id.tv_button_mid, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tag = 1 ;
                            setListingRefreshType(1);
                            setListedRefreshType(0);
                            curOrderId = data.getOrderId();
                            curOrderType = data.getOrderModule();
                            Dialogs.shows(getContext(),"请稍后...");
                            mPresenter.setRecycleUserNo(11051,SPUtils.getInstance(getContext()).getUserId(), data.getOrderId(), "");
                        }
                    });


                }else if (status.equals("platformToSend")){
                    // While the platform has not shipped, the only action is the middle contact
                    // button.
                    holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_left).setVisibility(View.GONE);
                    holder.getView(R.id.tv_button_mid).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_right).setVisibility(View.GONE);
                    holder.setText(R.id.tv_order_type, "平台待发货")
                            .setText(R.id.tv_button_mid, "联系客服");
                    holder.setLis(R.id.tv_button_mid, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactService(1);//联系客服
                        }
                    });
                }else if (status.equals("userToReceive")){
                    holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_button_left).setVisibility(View.GONE);
                    holder.getView(R.id.tv_button_mid).setVisibility(View.GONE);
                    holder.getView(R.id.tv_button_right).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_order_type, "用户待收货")
                            .setText(R.id.tv_button_mid, "查看物流")
                            .setText(R.id.tv_button_right, "确认收货");
                    holder.setLis(R.id.tv_button_mid, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(getContext(),"抱歉，暂不支持查询!",Toast.LENGTH_SHORT).show();

                        }
                    }).setLis(R.id.tv_button_right, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            tag = 0 ;
                            // With tag 0, a confirmed receipt removes the row once the reply
                            // reports success.
                            final WarnDialog warnDialog =new WarnDialog(getContext(), R.style.Common_Dialog,4, new BaseDialog.PriorityListener() {
                                @Override
                                public void refreshPriorityUI(Object obj) {
                                    Dialogs.shows(getContext(),"请稍后...");
                                    setListingRefreshType(0);
                                    setListedRefreshType(2);
                                    curOrderId = data.getOrderId();
                                    curOrderType = data.getOrderModule();
                                    mPresenter.setRecycleUserReceived(12031,SPUtils.getInstance(getContext()).getUserId(),data.getOrderId(),"");
                                }

                            });
                            warnDialog.show();

                        }
                    });
                }
                else if (status.equals("failed")) {
                    // A closed recycle order has no actions, so the bottom bar is hidden.
                    holder.getView(R.id.ll_botton_bottom).setVisibility(View.GONE);
                    holder.setText(R.id.tv_order_type, "交易关闭");
                }

                break;
            default:
                break;
        }

    }
    /**
     * Listeners are attached inside bindData4View, so nothing happens here.
     */
    @Override
    public void bindListener4View(ViewHolder holder, OrderListNewEntity data, int pos) {

    }

    /**
     * The adapter opens and closes its own wait dialog through Dialogs, so these BaseView hooks
     * are empty. showError displays nothing.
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
     * Receives replies for requests sent while mPresenter reports to this adapter. A null reply is
     * ignored.
     */
    @Override
    public void setData(String json) {

        if (json != null) {
            getStatusData(json,tag);
        }

    }

    /**
     * Holds the last parsed action reply. Only its state and message are read.
     */
    private SetTypeNullDataNewEntity addSugStatusEntity;
    /**
     * Decodes the Base64 reply to UTF-8 text, parses it with Gson and checks state, where 0 means
     * success. If decoding throws IOException, the stack trace is printed and the undecoded string
     * is parsed instead. A non-zero state closes the wait dialog and shows the server message. A
     * success closes it and then runs the branch for tag. Any tag other than 0 or 1 does nothing
     * further.
     */
    private void getStatusData(String json, int tag) {

        try {
            byte[] d = new BASE64Decoder().decodeBuffer(json);
            json = new String(d,"utf-8");

        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e("QuickOrderAdapter","json1=" + json);
        addSugStatusEntity = new Gson().fromJson(json,SetTypeNullDataNewEntity.class);
        if (addSugStatusEntity.getState() == 0){
            Dialogs.dismis();
            switch (tag){
                case 0:

                    // Removes the row found for curOrderId. For example, with ids [A, B, C] and
                    // curOrderId B, index 1 is removed, leaving [A, C].
                    int index=getCurOrderIndex();
                    datas.remove(index);


                    // Sends a com.refresh.list broadcast so that receivers elsewhere can reload,
                    // then redraws this list.
                    mContext.sendBroadcast(new Intent("com.refresh.list"));
                    notifyDataSetChanged();

                    break;
                case 1:
                    Toast.makeText(getContext(), "已通知商家" , Toast.LENGTH_SHORT).show();
                    // Tag 1 keeps the row and fetches its fresh fields through refreshData.
                    refreshData();

                    break;
            }

        }else {
            Dialogs.dismis();
            Toast.makeText(getContext(), addSugStatusEntity.getMessage() , Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Searches datas in order for curOrderId. With no match it returns 0, so getStatusData removes
     * the first row. With an empty list, remove(0) throws IndexOutOfBoundsException.
     */
    private int getCurOrderIndex() {

        for (int i=0;i<datas.size();i++){
            if (curOrderId.equals(datas.get(i).getOrderId())){
                return i;
            }
        }
        return 0;
    }

    /**
     * Fetches the current order's detail for its kind and copies module, count, status, total and
     * the first item's price into the matching row. The flow relies on the detail request keeping
     * the anonymous view it was built with after mPresenter is replaced.
     */
    private void refreshData() {
        switch (curOrderType){
            case "recycle":

                Log.e("txj-prama","orderId="+curOrderId+"userId="+ SPUtils.getInstance(getContext()).getUserId());

                // The detail request reports to this anonymous view; mPresenter is given back to
                // the adapter after it, so later order actions report to the adapter again.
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

                        // The wait dialog opened below is closed first, even when the reply is
                        // null.
                        Dialogs.dismis();
                        if (json != null){
                            try {
                                byte[] b = new BASE64Decoder().decodeBuffer(json);
                                json = new String(b,"utf-8");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            Log.e("","orderDetail=" + json);
                            OrderDetailNewEntity orderDetailNewEntity = new Gson().fromJson(json,OrderDetailNewEntity.class);
                            // A non-zero state shows the message. An empty result, or an empty
                            // item list in the first result, changes nothing. Otherwise the first
                            // row whose id equals curOrderId receives the fresh values and the
                            // loop stops.
                            if (orderDetailNewEntity.getState() != 0){
                                Toast.makeText(getContext(),orderDetailNewEntity.getMessage(),Toast.LENGTH_SHORT).show();
                            }else if (orderDetailNewEntity.getResult().size() != 0 ){
                                OrderDetailListNewEntity orderDetailList = orderDetailNewEntity.getResult().get(0);
                                if (orderDetailList.getList().size() > 0){
                                    OrderItemNewEntity items=orderDetailList.getList().get(0);

                                    for (int i =0;i<datas.size();i++){
                                        if (curOrderId.equals(datas.get(i).getOrderId())){
                                            OrderListNewEntity tempData =datas.get(i);
                                            tempData.setOrderModule(orderDetailList.getOrderModule());
                                            tempData.setOrderNum(orderDetailList.getOrderNum());
                                            tempData.setOrderStatus(orderDetailList.getOrderStatus());
                                            tempData.setSumPrice(orderDetailList.getSumPrice());
                                            // Only the first item's itemPrice is updated, and that
                                            // is the value a recycle row reads.
                                            tempData.getList().get(0).setItemPrice(items.getItemPrice());
                                            break;
                                        }
                                    }
                                    // Redraws even when no row matched, and in that case the list
                                    // is unchanged.
                                    notifyDataSetChanged();
                                }

                            }
                        }
                    }
                });
                // The wait dialog opens before the request, and the reply handler closes it.
                Dialogs.shows(getContext(),"请稍后...");
                mPresenter.getRecycleOrderDetail(11031,SPUtils.getInstance(getContext()).getUserId(), curOrderId);
                // Restored immediately after the call returns, so the next order action reports to
                // this adapter.
                mPresenter = new ContentPresenterImpl(this);

                break;
            case "rent":

                Log.e("txj-prama","orderId="+curOrderId+"userId="+ SPUtils.getInstance(getContext()).getUserId());
                // Rent orders get the same reload through getRentOrderDetail, and their reply
                // handler does the same work as the recycle one.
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

                        Dialogs.dismis();
                        if (json != null){
                            try {
                                byte[] b = new BASE64Decoder().decodeBuffer(json);
                                json = new String(b,"utf-8");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            Log.e("","orderDetail=" + json);
                            OrderDetailNewEntity orderDetailNewEntity = new Gson().fromJson(json,OrderDetailNewEntity.class);
                            if (orderDetailNewEntity.getState() != 0){
                                Toast.makeText(getContext(),orderDetailNewEntity.getMessage(),Toast.LENGTH_SHORT).show();
                            }else if (orderDetailNewEntity.getResult().size() != 0 ){
                                OrderDetailListNewEntity orderDetailList = orderDetailNewEntity.getResult().get(0);
                                if (orderDetailList.getList().size() > 0){
                                    OrderItemNewEntity items=orderDetailList.getList().get(0);

                                    for (int i =0;i<datas.size();i++){
                                        if (curOrderId.equals(datas.get(i).getOrderId())){
                                            OrderListNewEntity tempData =datas.get(i);
                                            tempData.setOrderModule(orderDetailList.getOrderModule());
                                            tempData.setOrderNum(orderDetailList.getOrderNum());
                                            tempData.setOrderStatus(orderDetailList.getOrderStatus());
                                            tempData.setSumPrice(orderDetailList.getSumPrice());
                                            tempData.getList().get(0).setItemPrice(items.getItemPrice());
                                            break;
                                        }
                                    }
                                    notifyDataSetChanged();
                                }

                            }
                        }
                    }
                });

                Dialogs.shows(getContext(),"请稍后...");
                mPresenter.getRentOrderDetail(11031,SPUtils.getInstance(getContext()).getUserId(),curOrderId);
                mPresenter = new ContentPresenterImpl(this);
                break;
            default:
                // Any other value of curOrderType only writes a log entry and sends no request.
                Log.e("","TXJ******************** unkonw order type");
                break;
        }
    }

    /**
     * Offers a call to the customer service number for type 1, or to shunfengTel for any other
     * type. It looks in SPUtils first, then in the fields, and asks the server last. A found
     * number always goes through a WarnDialog whose confirm calls telService, so no call starts
     * without that dialog.
     */
    private void contactService(int serviceType){

        boolean isExist = false;
        // A number stored in SPUtils is copied into its field and marked found, which skips the
        // server request.
        if (1 == serviceType){
            if (!SPUtils.getInstance(getContext()).getServiceTel().equals("")){
                companyTel = SPUtils.getInstance(getContext()).getServiceTel();
                isExist = true;
            }
        }else {
            if (!SPUtils.getInstance(getContext()).getSFTel().equals("")){
                shunfengTel = SPUtils.getInstance(getContext()).getSFTel();
                isExist = true;
            }
        }

        // On first use with nothing stored, builds mPresenterTel and requests the number.
        // Otherwise the else branch runs. For types 1 and 2, the only ones passed here, the
        // matching field is non-null whenever isExist is true. So the final request in that branch
        // is reached only when mPresenterTel already exists.
        if (mPresenterTel == null && !isExist) {

            mPresenterTel = new ContentPresenterImpl(new BaseView() {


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
                            byte[] b = new BASE64Decoder().decodeBuffer(json);
                            json = new String(b, "utf-8");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Log.e("TXJ______", "json3=" + json);
                        // Replies reaching this view are decoded and parsed the same way as in
                        // getStatusData. A non-zero state shows the server message.
                        serviceTelNewEntity = new Gson().fromJson(json, ServiceTelNewEntity.class);
                        if (serviceTelNewEntity != null) {
                            if (serviceTelNewEntity.getState() != 0) {
                                Toast.makeText(getContext(), serviceTelNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {

                                // The branch follows kfType in the reply, not the serviceType that
                                // was requested. Only the first result entry is read. The number
                                // is saved to SPUtils so that later calls skip the request, and a
                                // dialog offering the call is shown.
                                if ("1".endsWith(serviceTelNewEntity.getResult().get(0).getKfType())) {

                                    companyTel = serviceTelNewEntity.getResult().get(0).getKfTel();
                                    SPUtils.getInstance(getContext()).putServiceTel(companyTel);

                                    final WarnDialog warnDialog = new WarnDialog(getContext(), R.style.Common_Dialog, 6, companyTel, new BaseDialog.PriorityListener() {
                                        @Override
                                        public void refreshPriorityUI(Object obj) {
                                            telService(companyTel);
                                        }
                                    });
                                    warnDialog.show();
                                } else if ("2".endsWith(serviceTelNewEntity.getResult().get(0).getKfType())) {
                                    shunfengTel = serviceTelNewEntity.getResult().get(0).getKfTel();
                                    SPUtils.getInstance(getContext()).putSFTel(shunfengTel);
                                    final WarnDialog warnDialog = new WarnDialog(getContext(), R.style.Common_Dialog, 6, shunfengTel, new BaseDialog.PriorityListener() {
                                        @Override
                                        public void refreshPriorityUI(Object obj) {
                                            telService(shunfengTel);
                                        }
                                    });
                                    warnDialog.show();
                                } else {
                                    // Any other kfType shows an error toast and saves nothing.
                                    Toast.makeText(getContext(), "客服电话电话错误", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    }

                }
            });
            // The reply arrives asynchronously in the view built above, which shows the dialog
            // itself.
            mPresenterTel.getServiceTelType(12051, serviceType);
        }else{
            // Reuses a number already held in the field for this type without contacting the
            // server.
            if (serviceType == 1 && companyTel != null){

                final WarnDialog warnDialog = new WarnDialog(getContext(), R.style.Common_Dialog, 6, companyTel, new BaseDialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(Object obj) {
                        telService(companyTel);
                    }
                });
                warnDialog.show();

            }else if (serviceType == 2 && shunfengTel != null){
                final WarnDialog warnDialog = new WarnDialog(getContext(), R.style.Common_Dialog, 6, shunfengTel, new BaseDialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(Object obj) {
                        telService(shunfengTel);
                    }
                });
                warnDialog.show();
            }else {

                // The presenter already exists but no number is known for this type, so it asks
                // again. The reply goes to the same anonymous view.
                mPresenterTel.getServiceTelType(12051, serviceType);
            }



        }











    }

    /**
     * Starts the call directly with the android.intent.action.CALL action and a tel: URI. Android
     * requires the CALL_PHONE permission for this action and throws SecurityException without it.
     */
    private void telService(String  getKfTel){

        Intent intent=new Intent();
        intent.setAction("android.intent.action.CALL");
        intent.setData(Uri.parse("tel:" + getKfTel));
        getContext().startActivity(intent);

    }




    /**
     * Fetches the user's pay channels once, while the adapter is being built. A non-zero state
     * shows the server message, and a non-empty result stores its first entry in payTypeData. A
     * missing or empty result shows a data error toast, and a null reply or parse is ignored. This
     * method leaves mPresenter pointing at its own presenter, and the constructor replaces it.
     */
    private void getPayType(){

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
                if (json != null){

                    try {
                        byte[] b = new BASE64Decoder().decodeBuffer(json);
                        json = new String(b,"utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    Log.e("","payType="+json);

                    PayTypeNewEntity payTypeNewEntity = new Gson().fromJson(json,PayTypeNewEntity.class);
                    if (payTypeNewEntity != null){
                        if (payTypeNewEntity.getState() != 0){
                            Toast.makeText(mContext,payTypeNewEntity.getMessage(),Toast.LENGTH_SHORT).show();
                        }else if (payTypeNewEntity.getResult() != null && payTypeNewEntity.getResult().size() > 0){
                            payTypeData = payTypeNewEntity.getResult().get(0);
                        }else {
                            Toast.makeText(mContext,"服务器返回数据异常",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        // The user id is read through mContext here, because this runs inside the constructor.
        mPresenter.getPayType(11041,SPUtils.getInstance(mContext).getUserId());
    }


    /**
     * Static accessors let code outside the adapter read and change the refresh types recorded by
     * the last action.
     */
    public static int getListingRefreshType() {
        return listingRefreshType;
    }

    public static void setListingRefreshType(int listingRefreshType) {
        QuickOrderAdapter.listingRefreshType = listingRefreshType;
    }

    public static int getListedRefreshType() {
        return listedRefreshType;
    }

    public static void setListedRefreshType(int listedRefreshType) {
        QuickOrderAdapter.listedRefreshType = listedRefreshType;
    }

    /**
     * Kind and id of the order recorded by the last action that stored them. A later action
     * overwrites both.
     */
    public String getCurOrderType() {
        return curOrderType;
    }

    public String getCurOrderId() {
        return curOrderId;
    }
}
