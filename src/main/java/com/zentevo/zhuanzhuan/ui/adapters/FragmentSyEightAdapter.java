/*
 * Fills one grid cell per EightModel with its name and image resource. It makes the cell's linear
 * layout start DetailActivity when tapped. Data binding and listener binding are separate hooks
 * that the SingleEasyAdapter base calls for each item.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.elsemodel.EightModel;
import com.zentevo.zhuanzhuan.ui.activity.DetailActivity;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.SingleEasyAdapter;

import java.util.List;

public class FragmentSyEightAdapter extends SingleEasyAdapter<EightModel> {
    public FragmentSyEightAdapter(Context context, int layoutResId, List<EightModel> datas, int viewCount) {
        super(context, layoutResId, datas, viewCount);
    }

    @Override
    public void bindData4View(final com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.ViewHolder holder, EightModel eightModels, int pos) {

        holder.setText(R.id.item_show_more_dialog_grid, eightModels.getName());
        // The model supplies a resource id, not a URL, so the image comes from the app's own
        // resources.
        holder.setImg(R.id.item_fragment_sy_of_eight_plate_icon, eightModels.getResId());
    }
    @Override
    public void bindListener4View(final com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.ViewHolder holder, EightModel datas, int pos) {
        //添加监听
        holder.setOnClickListener(R.id.item_fragment_sy_of_eight_plate_linear, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every cell starts the same DetailActivity with no extras, so the tapped item is
                // not passed on.
                Intent intent = new Intent(getContext(), DetailActivity.class);
                getContext().startActivity(intent);

            }
        }, R.string.key);
    }

}
