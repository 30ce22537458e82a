/*
 * Shows a grid of EightModel entries, each with a name and an image resource, and opens
 * BeautifyLocationActivity when one is tapped. The constructor passes maxViewCount straight on to
 * SingleEasyAdapter.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.elsemodel.EightModel;
import com.zentevo.zhuanzhuan.ui.activity.BeautifyLocationActivity;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.SingleEasyAdapter;

import java.util.List;

public class BeautifyAdapter extends SingleEasyAdapter<EightModel> {


    public BeautifyAdapter(Context context, int resId, List<EightModel> datas, int maxViewCount) {
        super(context, resId, datas, maxViewCount);
    }

    @Override
    public void bindData4View(com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.ViewHolder holder, EightModel data, int pos) {
        // getResId() is passed as a resource id, so this setImg call takes no Context, unlike the
        // URL-based setImg calls in the other adapters.
        holder.setText(R.id.item_show_more_dialog_grid,data.getName())
                .setImg(R.id.item_fragment_sy_of_eight_plate_icon,data.getResId());
    }

    @Override
    public void bindListener4View(com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.ViewHolder holder, EightModel data, int pos) {
        holder.setOnClickListener(R.id.item_fragment_sy_of_eight_plate_linear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped item's data is not passed on: every cell opens the same screen with
                // no extras.
                Intent intent = new Intent(getContext(), BeautifyLocationActivity.class);
                getContext().startActivity(intent);
            }
        },R.string.key);
    }
}
