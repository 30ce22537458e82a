/*
 * Binds hot-selling phone items with a thumbnail, a name and an activity price formatted by
 * Constants.getPrice. A tap opens SelectRecyclePhoneTypeActivity for that phone, with the goods id
 * as "BaseUrl", the name as "title" and an empty "arg".
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.activity.ActivityFragmentRecycleItemEntity;
import com.zentevo.zhuanzhuan.ui.activity.SelectRecyclePhoneTypeActivity;

import java.util.List;

/**
 * 手机回收热销机型的适配器
 *
 */
public class RecycleHotPhoneAdapter extends CommonAdapter<ActivityFragmentRecycleItemEntity> {

	/**
	 * Kept alongside the base class's context; image loading and startActivity use this field,
	 * while the intent is built with getContext().
	 */
	private Context context;
    private List<ActivityFragmentRecycleItemEntity> datas;

	public RecycleHotPhoneAdapter(Context context, int layoutId, List<ActivityFragmentRecycleItemEntity> datas) {
		super(context, layoutId, datas);
		this.context = context;
        this.datas = datas;
	}

	@Override
	public void bindData4View(ViewHolder holder, ActivityFragmentRecycleItemEntity data, int pos) {
		holder.setImg(context, R.id.special_itemImage, data.getThumbnail())
				.setText(R.id.specical_itemName, data.getGoodsName())
				.setText(R.id.specical_itemPrice, Constants.getPrice(data.getActivityPrice()))

		;
	}

	@Override
	public void bindListener4View(ViewHolder holder, final ActivityFragmentRecycleItemEntity data, int pos) {
		holder.setLis(R.id.ll_sy_recycle_hot_phone, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(), SelectRecyclePhoneTypeActivity.class);
				intent.putExtra("BaseUrl", data.getGoodsId());
				intent.putExtra("title", data.getGoodsName());
				// arg is sent as an empty string rather than left out of the intent.
				intent.putExtra("arg", "");
				context.startActivity(intent);
			}
		});
	}
}
