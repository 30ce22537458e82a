/*
 * Shows a grid of phone brands by name and image; tapping one opens SalesMainPhoneListActivity
 * with the brand's filter attributes as JSON. bindListener4View casts the brand's attribute list
 * to ArrayList and hands it to changeArrayDateToJson. The resulting string is passed under the
 * extra key "arg".
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.MainPhoneItemEntity;
import com.zentevo.zhuanzhuan.model.rent.RentFilterNewEntity;
import com.zentevo.zhuanzhuan.ui.activity.SalesMainPhoneListActivity;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.Quick;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*销售主板展开列表的适配器*/
public class MainPhoneAdapter extends CommonAdapter<MainPhoneItemEntity> {
    private List<MainPhoneItemEntity> datas;
    private int resId;
    /**
     * Used by the click listener as the Context for building the Intent and starting the activity.
     */
    private Context context;

    public MainPhoneAdapter(Context context, int resId, List<MainPhoneItemEntity> datas) {
        super(context, resId, datas);
        this.context = context;
        this.datas = datas;
        this.resId = resId;
    }

    @Override
    public void bindData4View(ViewHolder holder, final MainPhoneItemEntity data, int pos) {
        holder.setText(R.id.tv_phone_name, data.getBrandName());
        Quick.get().load(getContext(), data.getImage(), (ImageView) holder.getView(R.id.iv_phone_iamge));
    }

    @Override
    public void bindListener4View(ViewHolder holder, final MainPhoneItemEntity data, int pos) {
        holder.setLis(R.id.main_phone_grid_linear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SalesMainPhoneListActivity.class);
                // getAttributes() must return an ArrayList; otherwise this cast throws
                // ClassCastException when the cell is tapped.
                String jsonString = changeArrayDateToJson((ArrayList<RentFilterNewEntity>) data.getAttributes());
                intent.putExtra("arg",jsonString);
                Log.e("txj____________",jsonString);
                context.startActivity(intent);
            }
        });
    }
    /**
     * Turns each entity into an object with the keys categoryId and parameter, in list order. Two
     * entities give [{"categoryId":"c1","parameter":"p1"},{"categoryId":"c2","parameter":"p2"}],
     * and an empty list gives []. A null field leaves its key out, because org.json's put removes
     * the key for a null value. The result is null if a JSONException is caught.
     */
    public static String changeArrayDateToJson(ArrayList<RentFilterNewEntity> dataList) {
        JSONObject jsonObject;
        JSONArray jsonArray;
        String jsonStr = null;
        try {
            jsonArray = new JSONArray();
            jsonObject = new JSONObject();
            for (int i = 0, size = dataList.size(); i < size; i++) {
                RentFilterNewEntity stone = dataList.get(i);
                String categoryId = stone.getCategoryId();
                String parameter = stone.getParameter();
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("categoryId",categoryId);
                jsonObject2.put("parameter",parameter);
                jsonArray.put(jsonObject2);
            }
            jsonStr = jsonArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }
}
