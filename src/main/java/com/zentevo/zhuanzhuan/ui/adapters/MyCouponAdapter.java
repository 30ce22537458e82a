/*
 * Shows coupons with their amount, validity range and a status label, and can hand a tapped coupon
 * back to the screen that asked for one. The status is a single value for the whole adapter, set
 * in the constructor, so every row carries the same label and click behaviour. whatFrom decides
 * whether a tap on an unused coupon returns a result.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.MyCouponItemEntity;
import com.zentevo.zhuanzhuan.ui.activity.MyCouponActivity;

import java.util.List;

public class MyCouponAdapter extends CommonAdapter<MyCouponItemEntity> {

	private Context context;
	private List<MyCouponItemEntity> datas;
	private int resId, whatFrom;
	private int status;

	public MyCouponAdapter(Context context, int resId, List<MyCouponItemEntity> datas, int whatFrom, int status) {
		super(context, resId, datas);
		this.context = context;
		this.datas = datas;
		this.resId = resId;
		this.whatFrom = whatFrom;
		this.status = status;
	}

	@Override
	public void bindData4View(ViewHolder holder, MyCouponItemEntity data, int pos) {
		// The (int) cast removes any fractional part of the amount before it is shown; start and
		// end times are joined with a full-width dash.
		holder.setText(R.id.tv_coupon_price, "" + (int) data.getVoucherMoney()).setText(R.id.tv_coupon_valid_time, data.getTimeVoucherStart() + "－" + data.getTimeVoucherEnd());

		// A status other than 0, 1 or 2 leaves the detail label as it was.
		switch (status) {
		case 0:
			holder.setText(R.id.tv_coupon_detail, context.getString(R.string.expired));
			break;

		case 1:
			holder.setText(R.id.tv_coupon_detail, context.getString(R.string.no_threshold_used));
			break;

		case 2:
			holder.setText(R.id.tv_coupon_detail, context.getString(R.string.used));
			break;
		}

	}

	@Override
	public void bindListener4View(ViewHolder holder, final MyCouponItemEntity data, int pos) {
		holder.setLis(R.id.ll_coupon_item, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (status) {
				// 未使用
				case 1:
					// 回传所选优惠券金额和编号
					if (2 == whatFrom) {
						// The cast requires the adapter to have been built with a MyCouponActivity
						// as its context; the coupon's amount and id go back under "prive" and
						// "cmvid" on that activity's own intent before it finishes.
						MyCouponActivity myCouponActivity = (MyCouponActivity) context;
						Intent intent = myCouponActivity.getIntent();
						intent.putExtra("prive", data.getVoucherMoney());
						intent.putExtra("cmvid", data.getCmvId());
						myCouponActivity.setResult(Activity.RESULT_OK, intent);
						myCouponActivity.finish();
					}
					break;

				default:
					break;
				}
			}
		});
	}
}
