/*
 * Binds each sales order row of a list to its goods, totals and status-specific action buttons,
 * and runs the actions those buttons start. A button click records the order in curOrderId and the
 * two refresh-type fields, then opens another screen, shows a confirm dialog, or sends a request
 * through a ContentPresenterImpl. Each response arrives as Base64 text holding UTF-8 JSON; its
 * callback decodes it, parses it with Gson, and on state 0 changes the row list and calls
 * notifyDataSetChanged. Pay types are requested once per adapter, from the constructor, and
 * service phone numbers are cached in SPUtils so later taps can skip the request.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.PayTypeItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.PayTypeNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.SetTypeNullDataNewEntity;
import com.zentevo.zhuanzhuan.model.order.SalesOrderDetailListNewEntity;
import com.zentevo.zhuanzhuan.model.order.SalesOrderDetailNewEntity;
import com.zentevo.zhuanzhuan.model.order.SalesOrderItemNewEntity;
import com.zentevo.zhuanzhuan.model.order.SalesOrderListNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.activity.RefundMoneyActivity;
import com.zentevo.zhuanzhuan.ui.activity.SalesExChangeActivity;
import com.zentevo.zhuanzhuan.ui.activity.SalesOrderDetailActivity;
import com.zentevo.zhuanzhuan.ui.activity.SalesReturnActivity;
import com.zentevo.zhuanzhuan.ui.activity.ToCommentNewActivity;
import com.zentevo.zhuanzhuan.ui.dialog.BaseDialog;
import com.zentevo.zhuanzhuan.ui.dialog.PayModeDialog;
import com.zentevo.zhuanzhuan.ui.dialog.WarnDialog;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

public class SalesOrderAdapter extends CommonAdapter<SalesOrderListNewEntity> implements BaseView {
	private Context mContext;
	private static final String TAG = "SalesOrderAdapter";

	/**
	 * Last parsed phone-number response; kept only so the callback in contactService can read it.
	 */
	private ServiceTelNewEntity serviceTelNewEntity;

	/**
	 * Created on the first contactService call that finds no cached number, then reused for every
	 * later phone request.
	 */
	private ContentPresenterImpl mPresenterTel = null;
	/**
	 * Phone number for service type 1, filled from SPUtils or from the phone response and shown in
	 * the call dialog.
	 */
	private String companyTel = null;
	private String shunfengTel = null;

	private List<SalesOrderListNewEntity> datas;
	/**
	 * Last parsed response to a cancel or receive request; its state and message drive
	 * getStatusData.
	 */
	private SetTypeNullDataNewEntity addSugStatusEntity;
	private ContentPresenter mPresenter;
	/**
	 * Stays null until the pay-type response arrives with at least one result; while null, the pay
	 * button does nothing.
	 */
	private PayTypeItemNewEntity payTypeData;
	private OnClickRefreshUIListener onClickRefreshUIListener;
	//选中的item是什么类型，用以根据不同类型刷新相应的页面
	private int listingRefreshType = 0;
	private int listedRefreshType = 0;

	/**
	 * Chooses how getStatusData reacts to a successful response: 0 removes the current order from
	 * the list, 1 shows a toast and reloads that order's detail.
	 */
	private int tag;
	/**
	 * Never reassigned here; passed to the comment screen as "OrderType".
	 */
	private String curOrderType = "sales";
	/**
	 * Order id of the row whose button was tapped last; getCurOrderIndex and refreshData look the
	 * row up by it, so it must be set before their requests go out.
	 */
	private String curOrderId = "";
	/**
	 * Reassigned on every bind, so it and goodsListAdapter refer only to the row bound most
	 * recently.
	 */
	private ListView lvGoodsList;
	private SalesOrderGoodsListAdapter goodsListAdapter;

	public SalesOrderAdapter(Context context, int layoutId, List<SalesOrderListNewEntity> datas) {
		super(context, layoutId, datas);

		this.mContext = context;
		this.datas = datas;
		// getPayType assigns mPresenter to its own anonymous view and sends the request, so it
		// must run before mPresenter is replaced with one that reports to this adapter; the other
		// order would leave this adapter's presenter overwritten.
		getPayType();
		mPresenter = new ContentPresenterImpl(this);
	}

	public SalesOrderAdapter(Context context, int layoutId, List<SalesOrderListNewEntity> datas, OnClickRefreshUIListener onClickRefreshUIListener) {
		super(context, layoutId, datas);

		this.mContext = context;
		this.datas = datas;
		getPayType();
		mPresenter = new ContentPresenterImpl(this);
		this.onClickRefreshUIListener = onClickRefreshUIListener;
	}

	@Override
	public void bindData4View(ViewHolder holder, final SalesOrderListNewEntity data, int pos) {
		final String status = data.getOrderStatus();
		lvGoodsList = (ListView) holder.getView(R.id.lv_goods_list);
		// A tap on any goods line opens the detail screen for the whole order, not for the tapped
		// item.
		lvGoodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getContext(), SalesOrderDetailActivity.class);
				intent.putExtra("OrderId", data.getOrderId());
				intent.putExtra("OrderStatus", data.getOrderStatus());
				getContext().startActivity(intent);
			}
		});
		goodsListAdapter = new SalesOrderGoodsListAdapter(getContext(), R.layout.sales_order_list_item_list, data.getList());
		lvGoodsList.setAdapter(goodsListAdapter);
		// Called after setAdapter, because the height method reads the adapter from the ListView
		// and returns early when none is set.
		setListViewHeightBasedOnChildren(lvGoodsList);

		holder
				.setText(R.id.tv_order_no, "订单编号：" + data.getOrderId())
				.setText(R.id.tv_order_total, "共" + data.getOrderNum() + "件")
				.setText(R.id.tv_total_price, Constants.getPrice(data.getSumPrice()));
		// Unpaid order: mid button cancels, right button pays, left is hidden.
		if (status.equals("userToPay")) {//待支付
			holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
			holder.getView(R.id.tv_button_mid).setVisibility(View.VISIBLE);
			holder.getView(R.id.tv_button_left).setVisibility(View.GONE);
			holder.getView(R.id.tv_button_right).setVisibility(View.VISIBLE);
			holder.setText(R.id.tv_order_type, "待支付").setText(R.id.tv_button_right, "支付")
					.setText(R.id.tv_button_mid, "取消订单");

			holder
					.setLis(R.id.tv_button_mid, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							WarnDialog warnDialog = new WarnDialog(getContext(), R.style.Common_Dialog, 2, new BaseDialog.PriorityListener() {
								@Override
								public void refreshPriorityUI(Object obj) {
									tag = 0;
									listingRefreshType = 0;
									listedRefreshType = 2;
									curOrderId = data.getOrderId();
									Dialogs.shows(getContext(), "请稍后...");
									mPresenter.setSalesCancleOrder(12031, SPUtils.getInstance(getContext()).getUserId(),
											data.getOrderId(), "");
								}
							});
							warnDialog.show();
						}
					})
					.setLis(R.id.tv_button_right, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The pay dialog is offered only the pay channels the server enabled;
							// it takes the first goods item's name, so the order's goods list must
							// not be empty.
							if (payTypeData != null) {
								PayModeDialog payModeDialog = new PayModeDialog(getContext(), R.style.Common_Dialog, data.getSumPrice(),
										data.getOrderId(), data.getList().get(0).getPdName(),
										payTypeData.isAliPay(), payTypeData.isWeixinPay(), payTypeData.isYinlianPay());
								Window addrWindow = payModeDialog.getWindow();
								addrWindow.setGravity(Gravity.BOTTOM);
								addrWindow.setWindowAnimations(R.style.DialogBottom);
								payModeDialog.show();
							}
						}
					});

		} else if (status.equals("platformToSend")) {//平台待发货
			holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
			holder.getView(R.id.tv_button_mid).setVisibility(View.VISIBLE);
			holder.getView(R.id.tv_button_right).setVisibility(View.GONE);
			holder.getView(R.id.tv_button_left).setVisibility(View.VISIBLE);
			holder.setText(R.id.tv_order_type, "平台待发货")
					.setText(R.id.tv_button_left, "申请退款")
					.setText(R.id.tv_button_mid, "联系客服");
			holder
					.setLis(R.id.tv_button_left, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Sets tag to 1 before leaving for the refund screen, so a later
							// state-0 reply to this adapter's presenter shows the notice and
							// reloads this order's detail.
							tag = 1;
							listingRefreshType = 1;
							listedRefreshType = 0;
							curOrderId = data.getOrderId();
							Intent intent = new Intent(mContext, RefundMoneyActivity.class);
							Bundle bundle = new Bundle();
							// The goods list is sent as a Serializable extra, so the list's
							// runtime type and its entities must be serializable.
							bundle.putSerializable("GoodsList", (Serializable) data.getList());
							bundle.putString("OrderId", data.getOrderId());
							bundle.putDouble("price", data.getSumPrice());
							intent.putExtras(bundle);
							mContext.startActivity(intent);
						}
					})
					.setLis(R.id.tv_button_mid, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							contactService(1);
						}
					});
		} else if (status.equals("userToReceive")) {//用户待收货
			holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
			holder.getView(R.id.tv_button_mid).setVisibility(View.GONE);
			holder.getView(R.id.tv_button_left).setVisibility(View.GONE);
			holder.getView(R.id.tv_button_right).setVisibility(View.VISIBLE);
			holder.setText(R.id.tv_order_type, "用户待收货")
					.setText(R.id.tv_button_left, "查看物流")
					.setText(R.id.tv_button_right, "确定收货");
			holder
					.setLis(R.id.tv_button_left, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Toast.makeText(getContext(), "抱歉，暂不支持查询!", Toast.LENGTH_SHORT).show();
						}
					})
					.setLis(R.id.tv_button_right, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							tag = 0;
							WarnDialog warnDialog = new WarnDialog(getContext(), R.style.Common_Dialog, 4, new BaseDialog.PriorityListener() {
								@Override
								public void refreshPriorityUI(Object obj) {
									// Same refresh types as a cancel, so the caller treats a
									// confirmed receipt like a removed pending order; tag was set
									// to 0 before the dialog opened.
									listingRefreshType = 0;
									listedRefreshType = 2;
									curOrderId = data.getOrderId();
									Dialogs.shows(getContext(), "请稍后...");
									mPresenter.setSalesUserReceive(12031, SPUtils.getInstance(getContext()).getUserId(),
											data.getOrderId());
								}
							});
							warnDialog.show();
						}
					});
		} else if (status.equals("refundReviewing")) {//退款审核中
			holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
			holder.getView(R.id.tv_button_left).setVisibility(View.VISIBLE);
			holder.getView(R.id.tv_button_mid).setVisibility(View.GONE);

			holder.getView(R.id.tv_button_right).setVisibility(View.GONE);
			holder.setText(R.id.tv_order_type, "退款审核中")
					.setText(R.id.tv_button_left, "联系客服");
			holder
					.setLis(R.id.tv_button_left, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							contactService(1);
						}
					});
		} else if (status.equals("toRefund")) {
			holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
			holder.getView(R.id.tv_button_left).setVisibility(View.VISIBLE);
			holder.getView(R.id.tv_button_mid).setVisibility(View.GONE);
			holder.getView(R.id.tv_button_right).setVisibility(View.GONE);
			holder.setText(R.id.tv_order_type, "待退款")
					.setText(R.id.tv_button_left, "联系客服");
			holder
					.setLis(R.id.tv_button_left, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							contactService(1);
						}
					});
		} else if (status.equals("refunded")) {
			holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
			holder.getView(R.id.tv_button_left).setVisibility(View.VISIBLE);
			holder.getView(R.id.tv_button_mid).setVisibility(View.GONE);
			holder.getView(R.id.tv_button_right).setVisibility(View.GONE);
			holder.setText(R.id.tv_order_type, "已退款")
					.setText(R.id.tv_button_left, "联系客服");
			holder
					.setLis(R.id.tv_button_left, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							contactService(1);
						}
					});
		} else if (status.equals("succeed")) {//交易成功
			holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
			holder.getView(R.id.tv_button_left).setVisibility(View.VISIBLE);
			// After-sales is offered only when the order has neither a refund nor an exchange
			// recorded; for example, isRefundHave true hides the mid button.
			if (!data.isRefundHave() && !data.isChangeHave()) {
				holder.getView(R.id.tv_button_mid).setVisibility(View.VISIBLE);
			} else {
				holder.getView(R.id.tv_button_mid).setVisibility(View.GONE);
			}
			// The review button follows the first goods item's isReview flag alone, whatever the
			// other items hold.
			if(data.getList().get(0).isReview()){
				holder.getView(R.id.tv_button_right).setVisibility(View.VISIBLE);
			} else {
				holder.getView(R.id.tv_button_right).setVisibility(View.GONE);
			}
			holder.setText(R.id.tv_order_type, "交易成功");
			holder.setText(R.id.tv_button_right, "去评价");
			holder.setText(R.id.tv_button_left, "联系客服");
			holder.setText(R.id.tv_button_mid, "申请售后");
			holder
					.setLis(R.id.tv_button_right, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							listingRefreshType = 0;
							listedRefreshType = 1;
							curOrderId = data.getOrderId();
							Intent rateIntent = new Intent(getContext(), ToCommentNewActivity.class);
							rateIntent.putExtra("OrderType", curOrderType);
							rateIntent.putExtra("picUrl", data.getList().get(0).getPdImgPath());
							rateIntent.putExtra("OrderId", data.getOrderId());
							getContext().startActivity(rateIntent);
						}
					})
					.setLis(R.id.tv_button_left, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							contactService(1);
						}
					})

					.setLis(R.id.tv_button_mid, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							new AlertDialog.Builder(mContext)
									.setTitle("请选择")
									.setIcon(android.R.drawable.ic_dialog_info)
									.setSingleChoiceItems(new String[]{"申请换货", "申请退货"}, 0, new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											listingRefreshType = 0;
											listedRefreshType = 1;
											dialog.dismiss();
											Bundle bundle = new Bundle();
											bundle.putSerializable("GoodsList", (Serializable) data.getList());
											bundle.putString("OrderId", data.getOrderId());
											if (which == 0) {
												Intent intent = new Intent(mContext, SalesExChangeActivity.class);
												intent.putExtras(bundle);
												mContext.startActivity(intent);

											} else if (which == 1) {
												Intent intent = new Intent(mContext, SalesReturnActivity.class);
												intent.putExtras(bundle);
												mContext.startActivity(intent);
											}
										}
									})
									.setNegativeButton("取消", null)
									.show();
						}
					});
		} else if (status.equals("failed")) {
			holder.getView(R.id.ll_botton_bottom).setVisibility(View.GONE);
			holder.setText(R.id.tv_order_type, "交易关闭");
		}
	}

	@Override
	public void bindListener4View(ViewHolder holder, SalesOrderListNewEntity data, int pos) {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showError(String error) {

	}

	@Override
	public void setData(String response) {
		if (null != response) {
			getStatusData(response, tag);
		}
	}

	/**
	 * Decodes the reply, parses it as a status entity and applies the outcome picked by tag. If
	 * Base64 decoding throws, the raw text is parsed as it is.
	 */
	private void getStatusData(String response, int tag) {
		try {
			BASE64Decoder decoder = new BASE64Decoder();
			byte[] b = decoder.decodeBuffer(response);
			response = new String(b, "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
		}

		Log.e("QuickOrderAdapter", "json1=" + response);
		addSugStatusEntity = new Gson().fromJson(response, SetTypeNullDataNewEntity.class);
		//取消订单无需再掉详情接口，但是通知商家需要，提示
		if (addSugStatusEntity.getState() == 0) {
			Dialogs.dismis();
			switch (tag) {
				case 0:
					int index = getCurOrderIndex();
					datas.remove(index);
					// The "com.refresh.list" broadcast lets other registered screens reload, while
					// notifyDataSetChanged redraws this list without the removed row.
					mContext.sendBroadcast(new Intent("com.refresh.list"));
					notifyDataSetChanged();
					break;
				case 1:
					Toast.makeText(getContext(), "已通知商家", Toast.LENGTH_SHORT).show();
					refreshData();
					break;
			}
		} else {
			Dialogs.dismis();
			Toast.makeText(getContext(), addSugStatusEntity.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Linear search for the first row whose order id equals curOrderId; for ids [A, B, C] and
	 * curOrderId B it returns 1.
	 */
	private int getCurOrderIndex() {
		int index = 0;
		for (int i = 0; i < datas.size(); i++) {
			if (curOrderId.equals(datas.get(i).getOrderId())) {
				index = i;
				break;
			}
		}

		return index;
	}

	/**
	 * Requests the detail of curOrderId and patches the matching row in place instead of reloading
	 * the whole list. It replaces mPresenter with a presenter bound to its own anonymous view, and
	 * the loading dialog opened below is closed when that reply arrives.
	 */
	private void refreshData() {
		Log.e("txj-prama", "orderId=" + curOrderId + "userId=" + SPUtils.getInstance(getContext()).getUserId());
		mPresenter = new ContentPresenterImpl(new BaseView() {
			@Override
			public void showLoading() {

			}

			@Override
			public void hideLoading() {
			}

			@Override
			public void showError(String error) {
			}

			@Override
			public void setData(String response) {
				Dialogs.dismis();
				if (null != response) {
					try {
						BASE64Decoder decoder = new BASE64Decoder();
						byte[] b = decoder.decodeBuffer(response);
						response = new String(b, "utf-8");
					} catch (IOException e) {
						e.printStackTrace();
					}

					Log.e("SalesOrderAdapter", "orderDetail=" + response);
					SalesOrderDetailNewEntity orderDetailNewEntity = new Gson().fromJson(response, SalesOrderDetailNewEntity.class);
					// On state 0 only the first result and its first goods item are used; an empty
					// result or goods list leaves the row unchanged and skips the redraw.
					if (orderDetailNewEntity.getState() != 0) {
						Toast.makeText(getContext(), orderDetailNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
					} else {
						if (orderDetailNewEntity.getResult().size() != 0) {
							SalesOrderDetailListNewEntity orderDetailList = orderDetailNewEntity.getResult().get(0);
							if (orderDetailList.getList().size() > 0) {
								SalesOrderItemNewEntity items = orderDetailList.getList().get(0);
								for (int i = 0; i < datas.size(); i++) {
									if (curOrderId.equals(datas.get(i).getOrderId())) {
										SalesOrderListNewEntity tempData = datas.get(i);
										tempData.setOrderStatus(orderDetailList.getOrderStatus());//赋值订单状态，价格
										tempData.setSumPrice(orderDetailList.getSumPrice());
										// Only the first goods item's price is refreshed; other
										// items keep their old prices.
										tempData.getList().get(0).setItemPrice(items.getItemPrice());
										break;
									}
								}

								notifyDataSetChanged();
							}
						}
					}
				}
			}
		});
		Dialogs.shows(getContext(), "请稍后...");
		mPresenter.getSalesOrderDetail(11031, SPUtils.getInstance(getContext()).getUserId(), curOrderId);
	}

	/**
	 * Callback type for the optional listener passed to the second constructor.
	 */
	public interface OnClickRefreshUIListener {
		void refreshUI();
	}

	/**
	 * type="1"为使用公司客服，="2"为使用顺丰客服
	 *
	 * @param serviceType
	 */
	private void contactService(final int serviceType) {
		// isExist becomes true only when SPUtils already holds a non-empty number for the
		// requested type; that number is copied into companyTel or shunfengTel.
		boolean isExist = false;
		if (1 == serviceType) {
			if (!SPUtils.getInstance(getContext()).getServiceTel().equals("")) {
				companyTel = SPUtils.getInstance(getContext()).getServiceTel();
				isExist = true;
			}
		} else {
			if (!SPUtils.getInstance(getContext()).getSFTel().equals("")) {
				shunfengTel = SPUtils.getInstance(getContext()).getSFTel();
				isExist = true;
			}
		}
		// A request is sent the first time no cached number exists; later taps without a cached
		// number go through the else branch, which reuses mPresenterTel.
		if (mPresenterTel == null && !isExist) {
			mPresenterTel = new ContentPresenterImpl(new BaseView() {
				@Override
				public void showLoading() {
				}

				@Override
				public void hideLoading() {
				}

				@Override
				public void showError(String error) {
				}

				@Override
				public void setData(String response) {
					if (null != response) {
						try {
							BASE64Decoder decoder = new BASE64Decoder();
							byte[] b = decoder.decodeBuffer(response);
							response = new String(b, "utf-8");
						} catch (IOException e) {
							e.printStackTrace();
						}

						Log.e("TXJ______", "json3=" + response);
						serviceTelNewEntity = new Gson().fromJson(response, ServiceTelNewEntity.class);
						if (null != serviceTelNewEntity) {
							if (serviceTelNewEntity.getState() != 0) {
								Toast.makeText(getContext(), serviceTelNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
							} else {
								// The first result's kf type selects which field and which SPUtils
								// key get the number; the reply's type, not serviceType, decides
								// which one is filled and dialled.
								if ("1".endsWith(serviceTelNewEntity.getResult().get(0).getKfType())) {
									companyTel = serviceTelNewEntity.getResult().get(0).getKfTel();
									// Storing the number means the next contactService call finds
									// it in SPUtils and shows the dialog without a request.
									SPUtils.getInstance(getContext()).putServiceTel(companyTel);
									WarnDialog warnDialog = new WarnDialog(getContext(), R.style.Common_Dialog, 6, companyTel, new BaseDialog.PriorityListener() {
										@Override
										public void refreshPriorityUI(Object obj) {
											telService(companyTel);
										}
									});
									warnDialog.show();
								} else if ("2".endsWith(serviceTelNewEntity.getResult().get(0).getKfType())) {
									shunfengTel = serviceTelNewEntity.getResult().get(0).getKfTel();
									SPUtils.getInstance(getContext()).putSFTel(shunfengTel);
									WarnDialog warnDialog = new WarnDialog(getContext(), R.style.Common_Dialog, 6, shunfengTel, new BaseDialog.PriorityListener() {
										@Override
										public void refreshPriorityUI(Object obj) {
											telService(shunfengTel);
										}
									});
									warnDialog.show();
								} else {
									Toast.makeText(getContext(), "客服电话电话错误", Toast.LENGTH_SHORT).show();
								}
							}
						}
					}
				}
			});
			mPresenterTel.getServiceTelType(12051, serviceType);
		} else {
			// A known number shows the call dialog at once; otherwise the number is requested
			// again and the dialog appears from the callback.
			if (serviceType == 1 && companyTel != null) {
				WarnDialog warnDialog = new WarnDialog(getContext(), R.style.Common_Dialog, 6, companyTel, new BaseDialog.PriorityListener() {
					@Override
					public void refreshPriorityUI(Object obj) {
						telService(companyTel);
					}
				});
				warnDialog.show();
			} else if (serviceType == 2 && shunfengTel != null) {
				WarnDialog warnDialog = new WarnDialog(getContext(), R.style.Common_Dialog, 6, shunfengTel, new BaseDialog.PriorityListener() {
					@Override
					public void refreshPriorityUI(Object obj) {
						telService(shunfengTel);
					}
				});
				warnDialog.show();
			} else {
				mPresenterTel.getServiceTelType(12051, serviceType);
			}
		}
	}

	/**
	 * ACTION_CALL starts the call directly rather than opening the dialer, which on Android needs
	 * the CALL_PHONE permission.
	 */
	private void telService(String telNo) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:" + telNo));
		getContext().startActivity(intent);
	}

	/**
	 * Sizes a ListView nested in a row so it shows every goods line at full height instead of
	 * scrolling inside the row. Each item is built and measured with unspecified specs, the
	 * heights are summed, and one divider is added between each pair; for example, 3 items of 120
	 * px with a 2 px divider give 360 + 2 × 2 = 364 px.
	 */
	public void setListViewHeightBasedOnChildren(ListView listView) {
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}

		int totalHeight = 0;
		int len = listAdapter.getCount();

		for (int i = 0, len1 = len; i < len1; i++) { // listAdapter.getCount()返回数据项的数目
			// Passing null as convertView builds a fresh view for each item, so measuring never
			// reuses a view that is on screen.
			View listItem = listAdapter.getView(i, null, listView);
			listItem.measure(0, 0); // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度

		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		// listView.getDividerHeight()获取子项间分隔符占用的高度
		// params.height最后得到整个ListView完整显示需要的高度
		listView.setLayoutParams(params);
	}


	/**
	 * Sends the pay-type request once and keeps the first result in payTypeData; a non-zero state
	 * or an empty result only shows a toast and leaves payTypeData null.
	 */
	private void getPayType() {
		mPresenter = new ContentPresenterImpl(new BaseView() {
			@Override
			public void showLoading() {
			}

			@Override
			public void hideLoading() {
			}

			@Override
			public void showError(String error) {
			}

			@Override
			public void setData(String response) {
				if (null != response) {
					try {
						BASE64Decoder decoder = new BASE64Decoder();
						byte[] b = decoder.decodeBuffer(response);
						response = new String(b, "utf-8");
					} catch (IOException e) {
						e.printStackTrace();
					}

					Log.e("SalesOrderAdapter", "payType=" + response);
					PayTypeNewEntity payTypeNewEntity = new Gson().fromJson(response, PayTypeNewEntity.class);
					if (null != payTypeNewEntity) {
						if (payTypeNewEntity.getState() != 0) {
							Toast.makeText(mContext, payTypeNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
						} else {
							if (null != payTypeNewEntity.getResult() && payTypeNewEntity.getResult().size() > 0) {
								payTypeData = payTypeNewEntity.getResult().get(0);
							} else {
								Toast.makeText(mContext, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
							}
						}
					}
				}
			}
		});
		mPresenter.getPayType(11041, SPUtils.getInstance(mContext).getUserId());
	}

	/**
	 * Read by the caller after a row action to decide which list to refresh; the values are set by
	 * the button handlers, for example 0 after a cancel.
	 */
	public int getListingRefreshType() {
		return listingRefreshType;
	}

	/**
	 * Set to 2 by cancel and confirm receipt, 1 by review and after-sales, 0 by a refund request.
	 */
	public int getListedRefreshType() {
		return listedRefreshType;
	}

	/**
	 * Lets the caller reset the value, for example back to 0 once its refresh is done.
	 */
	public void setListingRefreshType(int listingRefreshType) {
		this.listingRefreshType = listingRefreshType;
	}

	public void setListedRefreshType(int listedRefreshType) {
		this.listedRefreshType = listedRefreshType;
	}

	public String getCurOrderType() {
		return curOrderType;
	}

	/**
	 * Empty until a row action runs; afterwards the id of the order last acted on.
	 */
	public String getCurOrderId() {
		return curOrderId;
	}
}
