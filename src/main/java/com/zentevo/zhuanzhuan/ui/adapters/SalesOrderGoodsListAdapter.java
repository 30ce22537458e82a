/*
 * Binds sales order items into CommonAdapter rows by loading the image through Quick and filling
 * in the name, specification, quantity and formatted price; rows get no listeners.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.order.SalesOrderItemNewEntity;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.Quick;

import java.util.List;

/**
 * 回收订单扎成商品列表适配器
 */
public class SalesOrderGoodsListAdapter extends CommonAdapter<SalesOrderItemNewEntity> {

    private static final String TAG = "SalesOrderGoodsListAdapter";
    private List<SalesOrderItemNewEntity> datas;

    public SalesOrderGoodsListAdapter(Context context, int resId, List<SalesOrderItemNewEntity> datas) {
        super(context, resId, datas);
        this.datas = datas;
    }

    @Override
    public void bindData4View(ViewHolder holder, SalesOrderItemNewEntity data, int pos) {
        //bindData
        Quick.get().load(getContext(),data.getPdImgPath(),(ImageView)holder.getView(R.id.iv_order_img));
        // If the imageload_url tag on the image view differs from this item's path, the
        // placeholder is shown instead of the previous row's picture.
        if (!holder.getView(R.id.iv_order_img).getTag(R.id.imageload_url).equals(data.getPdImgPath())){
            holder.setImageResource(R.id.iv_order_img,R.drawable.loading_icon);
        }
        // Quantity gets an "x" prefix, so a pdNum of 3 shows as "x3"; the price text comes from
        // Constants.getPrice.
        holder.setText(R.id.tv_goods_name,data.getPdName())
                .setText(R.id.tv_goods_content,data.getSpecificationItems()).
        setText(R.id.tv_goods_num,"x"+data.getPdNum()).
                setText(R.id.tv_goods_price,Constants.getPrice(data.getItemPrice()));

    }

    /**
     * Left empty, so rows are display only.
     */
    @Override
    public void bindListener4View(ViewHolder holder, final SalesOrderItemNewEntity data, final int pos) {

    }
}
