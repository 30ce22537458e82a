/*
 * Shopping cart adapter that also serves as the BaseView of an AccountPresenter it creates. Rows
 * show a thumbnail, name, price, specification, quantity and a selection icon, and edit mode swaps
 * the name for an arrow. Tapping select toggles the item's flag and calls the refresh listener.
 * Minus and plus change the count within 1 to 99, show a wait dialog, store the row in postion and
 * send an update. setData handles the reply: it closes the dialog, decodes Base64, parses it and
 * refreshes that row on success. Both listeners must be set before any tap, since they are called
 * without null checks.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.SetTypeNullDataNewEntity;
import com.zentevo.zhuanzhuan.model.mine.ShopCarItemNewEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.Quick;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;

public class ShopCarListAdapter extends CommonAdapter<ShopCarItemNewEntity> implements BaseView {
    private static final String TAG = "ShopCarListAdapter";
    /**
     * Called with the row position after a select toggle and after a successful quantity update.
     */
    private OnRefreshUIListenter onRefreshUIListener;
    public interface OnRefreshUIListenter{
        void onClick(int position);
    }

    /**
     * Called with the row position when the edit-mode arrow is tapped.
     */
    public interface OnUpateDataListenter{
        void onClick(int position);
    }

    public void setOnRefreshUIListener(OnRefreshUIListenter onRefreshUIListener ){
        this.onRefreshUIListener = onRefreshUIListener;
    }

    public void setOnUpdateDataListener(OnUpateDataListenter onUpdateDataListener ){
        this.onUpdateDataListener = onUpdateDataListener;
    }

    private OnUpateDataListenter onUpdateDataListener;
    private AccountPresenter presenter;
    private Context mContext;

    public ShopCarListAdapter(Context context, int resId, List<ShopCarItemNewEntity> datas) {
        super(context, resId, datas);
        mContext = context;
        // Passes this adapter to the presenter as its BaseView, the interface whose methods are
        // implemented below.
        presenter = new AccountPresenterImpl(this);
    }

    @Override
    public void bindData4View(ViewHolder holder, ShopCarItemNewEntity data, int pos) {
        //bindData
        Quick.get().load(getContext(),data.getThumbnail(),(ImageView)holder.getView(R.id.iv_goods_image));
        // If the imageload_url tag on the image view differs from this thumbnail URL, the
        // placeholder is shown instead of a recycled image.
        if (!holder.getView(R.id.iv_goods_image).getTag(R.id.imageload_url).equals(data.getThumbnail())){
            holder.setImageResource(R.id.iv_goods_image,R.drawable.loading_icon);
        }
        holder.setText(R.id.tv_goods_name,data.getPdName())
                .setText(R.id.tv_goods_price,Constants.getPrice(data.getPrice()))
                .setText(R.id.tv_goods_content,data.getSpecificationItems()).
                setText(R.id.tv_goods_num,data.getNum()+"");

        // The icon is chosen from isSelect on every bind, so recycled rows show the right state.
        if (data.isSelect()){
            holder.setImageResource(R.id.iv_select,R.mipmap.shop_car_selected);
        }else {
            holder.setImageResource(R.id.iv_select,R.mipmap.shop_car_unselect);
        }

        // In edit mode the name is hidden and the arrow shown; out of edit mode it is the reverse.
        if (data.isEditStatus()){
            holder.getView(R.id.tv_goods_name).setVisibility(View.GONE);
            holder.getView(R.id.iv_arrow).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.tv_goods_name).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_arrow).setVisibility(View.GONE);
        }
    }

    @Override
    public void bindListener4View(ViewHolder holder, final ShopCarItemNewEntity data, final int pos) {
        //bindlistener
        holder.setLis(R.id.iv_arrow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUpdateDataListener.onClick(pos);
            }
        });
        holder.setLis(R.id.iv_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the model flag in place, lets the listener update totals or other screen
                // state, and then redraws.
                data.setIsSelect(!data.isSelect());
                onRefreshUIListener.onClick(pos);
                notifyDataSetChanged();
            }
        });

        holder.setLis(R.id.ll_goods_sub, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lower bound: a tap at count 1 does nothing, so the count never goes below 1. The
                // model changes before the request is sent.
                if (data.getNum() > 1) {
                    data.setNum(data.getNum() - 1);
                    Dialogs.shows(mContext, "请稍后...");
                    // A single field shared by all rows, so setData reports whichever row was
                    // tapped last.
                    postion = pos;
                    presenter.updateSalesShopCar(13035, SPUtils.getInstance(mContext).getUserId(), getScIdJson(data.getScId(), data.getProductId(), data.getNum()));
                }
            }
        });
        holder.setLis(R.id.ll_goods_plus, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upper bound: a tap at count 99 does nothing.
                if (data.getNum() < 99) {
                    data.setNum(data.getNum() + 1);
                    Dialogs.shows(mContext, "请稍后...");
                    postion = pos;
                    presenter.updateSalesShopCar(13035, SPUtils.getInstance(mContext).getUserId(), getScIdJson(data.getScId(), data.getProductId(), data.getNum()));
                }
            }
        });
    }

    //修改购物车
    private String getScIdJson(String scId, String pdId, int num) {
        // Builds a one-element JSON array with the values inserted unquoted; scId "12", pdId "7"
        // and num 3 give [{"scId":12,"pdId":7,"pdNum":3}].
        String updateShopCarJosn = "[{\"scId\":" + scId + ",\"pdId\":" + pdId + ",\"pdNum\":" + num + "}]";
        Log.e(TAG, "getScIdJson=" + updateShopCarJosn);
        return updateShopCarJosn;
    }

    private int postion;

    /**
     * Left empty; the wait dialog is shown and closed directly through Dialogs instead.
     */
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
    public void setData(String json) {
        // The dialog is closed first, so it goes away even when the reply is null.
        Dialogs.dismis();
        if (json == null) {
            return;
        }
        if (json != null) {
            //将base64字符串解码为json数据
            BASE64Decoder decoder = new BASE64Decoder();
            try {
                // The reply is Base64 text decoded as UTF-8; on IOException, json keeps the raw
                // string and parsing still runs.
                json = new String(decoder.decodeBuffer(json), "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // 在这里对获取到的数据进行解析
            Log.e(TAG, "updateShopCarJosn=" + json);
            Gson gson = new Gson();
            SetTypeNullDataNewEntity result = gson.fromJson(json, SetTypeNullDataNewEntity.class);
            if (result != null) {
                // State 0 means success, so the stored row is refreshed and the list redrawn; any
                // other state shows the server's message.
                if (result.getState() == 0) {
                    onRefreshUIListener.onClick(postion);
                    notifyDataSetChanged();
                } else {
                    Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // Gson returned null, so a generic error toast is shown.
                Toast.makeText(getContext(), "服务器返回数据异常", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
