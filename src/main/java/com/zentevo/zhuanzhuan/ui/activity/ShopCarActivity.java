/*
 * Shows the signed-in user's cart and lets them select items, see the total, check out or delete
 * items, and change an item's product option. onCreate binds the views and sets up the title bar,
 * and initEvent then asks mPresenter for the cart list. The reply arrives in setData, which
 * Base64-decodes and parses it, stores the list, and either shows the empty page or builds the
 * adapter in initShopCart. Selection and edit state live in the list entries and in the
 * isAllSelect and isEditStatus flags, and getTotalPrice recomputes the count, price and button
 * labels from them after each change. Deletes and option updates each use their own presenter, and
 * on success they clear the list and reload it through mPresenter, which lands in setData again.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.SetTypeNullDataNewEntity;
import com.zentevo.zhuanzhuan.model.mine.ShopCarItemNewEntity;
import com.zentevo.zhuanzhuan.model.mine.ShopCarListNewEntity;
import com.zentevo.zhuanzhuan.model.sales.SalesDetailItemNewEntity;
import com.zentevo.zhuanzhuan.model.sales.SalesDetailListNewEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.ShopCarListAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.dialog.BaseDialog;
import com.zentevo.zhuanzhuan.ui.dialog.SalesDialog;
import com.zentevo.zhuanzhuan.ui.dialog.WarnDialog;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.utils.SwipeRefreshUtil;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * 购物车
 */

public class ShopCarActivity extends BaseActivity implements View.OnClickListener ,BaseView {

    /**
     * The generated binder assigns these fields directly, so they must not be private.
     */
    @Bind(R.id.shop_car_list)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.lv_shop_car_list)
    ListView lvShopCarList;
    @Bind(R.id.ll_price)
    LinearLayout llTotalPrice;
    @Bind(R.id.tv_all_select)
    TextView tvAllSelect;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.tv_pay_button)
    TextView tvPayButton;
    @Bind(R.id.ll_null_page)
    LinearLayout llNullPage;
    /**
     * The bottom bar holding all-select, the total and the pay button; setData hides it when the
     * cart is empty.
     */
    @Bind(R.id.ll_botton_bottom)
    LinearLayout llBottonBottom;

    private static final String TAG = "ShopCarActivity";
    /**
     * setAllSelectIcon is the only writer, so the flag and the icon always change together.
     */
    private boolean isAllSelect = false;
    /**
     * When true, the pay button deletes the selected entries instead of checking out; only the
     * edit button toggles it.
     */
    private boolean isEditStatus = false;
    /**
     * Replaced as a whole on each successful load and null until then, so code that walks it
     * assumes a load has happened.
     */
    private List<ShopCarItemNewEntity> shopCarListData;
    private ShopCarListAdapter shopCartAdapter;
    private SwipeRefreshUtil swipeRefreshUtil;

    /**
     * payPrice and totalNum are caches filled by getTotalPrice; totalNum counts selected entries,
     * not units.
     */
    private double payPrice = 0;
    private int totalNum = 0;
    private AccountPresenter mPresenter;
    private AccountPresenter mDelPresenter;
    private AccountPresenter mUpdatePresenter;
    private ContentPresenter mContentPresenter;
    /**
     * Index into shopCarListData of the entry whose option is being changed; it is set when the
     * row callback fires and read later in the SalesDialog callback.
     */
    private int postion = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car_list);
        // Must follow setContentView, because the binder looks the views up in that layout;
        // setRefresh, initEvent and setListener all use the bound fields.
        ButterKnife.bind(this);
        isShowMessage(false);
        setTopTitle(R.string.shop_car);
        isShowEdit(true);
        setEditText("编辑");
        setRefresh();
        initEvent();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking starts here and is paired with the end call in onPause.
        TCAgent.onPageStart(this, "购物车");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "购物车");
    }

    /**
     * 初始化购物车数据
     */
    private void initShopCart() {
        // Computes the totals for the freshly loaded list, so the labels are right before any rows
        // show.
        getTotalPrice();

        // A new adapter is built on every non-empty load and replaces the previous one on the list
        // view.
        shopCartAdapter = new ShopCarListAdapter(this, R.layout.shop_car_list_litem, shopCarListData);
        // The adapter calls this after a row's state changes, so the count, price and icon stay in
        // step.
        shopCartAdapter.setOnRefreshUIListener(new ShopCarListAdapter.OnRefreshUIListenter() {
            @Override
            public void onClick(int pos) {
                //刷新UI
                getTotalPrice();
            }
        });

        // A row's option-change request first fetches the product details and then opens
        // SalesDialog with them.
        shopCartAdapter.setOnUpdateDataListener(new ShopCarListAdapter.OnUpateDataListenter() {
            @Override
            public void onClick(int pos) {
                // A fresh presenter with its own anonymous view is made per tap, so this setData
                // handles only the detail reply and not the cart list.
                mContentPresenter = new ContentPresenterImpl(new BaseView() {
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
                        if (json != null) {
                            try {
                                // The reply is Base64 text; if decoding fails, the stack trace is
                                // printed and the undecoded string goes on to Gson.
                                byte[] decoded = new BASE64Decoder().decodeBuffer(json);
                                json = new String(decoded, "utf-8");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            Log.e(TAG, "json1=" + json);
                            SalesDetailListNewEntity salesAllDetailEntity = new Gson().fromJson(json, SalesDetailListNewEntity.class);
                            // Gson yields null for an empty body, which gets the generic
                            // data-error toast.
                            if (salesAllDetailEntity == null) {
                                Toast.makeText(ShopCarActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                            } else {
                                int state = salesAllDetailEntity.getState();
                                // Only state 0 is acted on: the first result entry feeds the
                                // dialog, and an empty result shows the server's message instead.
                                if (state == 0) {
                                    //获取数据成功
                                    if (salesAllDetailEntity.getResult() != null && salesAllDetailEntity.getResult().size() > 0) {
                                        SalesDetailItemNewEntity salesDetail = salesAllDetailEntity.getResult().get(0);
                                        if (salesDetail != null) {
                                            rentDialogShow(2, salesDetail);
                                        } else {
                                            Toast.makeText(ShopCarActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(ShopCarActivity.this, salesAllDetailEntity.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    }
                });
                Dialogs.shows(ShopCarActivity.this, "请稍后...");
                // Stored before the request so the dialog callback, which runs later, can find the
                // same entry.
                postion = pos;
                // The tapped entry's goods id selects which details are fetched.
                mContentPresenter.getSalesDetail(13021, shopCarListData.get(pos).getGoodsId());
            }
        });
        lvShopCarList.setAdapter(shopCartAdapter);
    }


    /**
     * Opens SalesDialog at the bottom of the screen for the given detail; isBuy is passed straight
     * through, and this caller passes 2. When the user picks a product option, its pdId goes into
     * an update request for the entry at postion.
     */
    private void rentDialogShow(int isBuy, final SalesDetailItemNewEntity salesDetail) {
        if (salesDetail != null) {
            SalesDialog salesDialog = new SalesDialog(this, R.style.dialog, isBuy, salesDetail, new SalesDialog.OnSelectPdIdListener() {
                @Override
                public void getPdId(int pdId) {
                    // On the update reply, any parsed body counts as done: the list is cleared and
                    // reloaded through mPresenter, whose reply then refills it in setData.
                    mUpdatePresenter = new AccountPresenterImpl(new BaseView() {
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
                            if (json != null) {
                                if (json != null) {
                                    try {
                                        byte[] decoded = new BASE64Decoder().decodeBuffer(json);
                                        json = new String(decoded, "utf-8");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                    Log.e(TAG, "updateShopCarJosn=" + json);
                                    SetTypeNullDataNewEntity setData = new Gson().fromJson(json, SetTypeNullDataNewEntity.class);
                                    if (setData == null) {
                                        Toast.makeText(ShopCarActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                                    } else {
                                        shopCarListData.clear();
                                        Dialogs.shows(ShopCarActivity.this, "请稍后...");
                                        mPresenter.getSalesShopCarList(13034, SPUtils.newInstance(ShopCarActivity.this).getUserId());
                                    }
                                }
                            }
                        }
                    });
                    Dialogs.shows(ShopCarActivity.this, "请稍后...");
                    // The payload combines the stored entry's scId, the picked pdId and the
                    // entry's current quantity.
                    mUpdatePresenter.updateSalesShopCar(13035, SPUtils.getInstance(ShopCarActivity.this).getUserId(), getScIdJson(shopCarListData.get(postion).getScId(), pdId + "", shopCarListData.get(postion).getNum()));
                }
            });

            // The gravity and animation are set on the window before show, so the dialog slides in
            // from the bottom.
            Window salesDialogWindow = salesDialog.getWindow();
            salesDialogWindow.setGravity(Gravity.BOTTOM);
            salesDialogWindow.setWindowAnimations(R.style.DialogBottom);
            salesDialog.show();
        } else {
            Toast.makeText(this, "网络异常，请检查您的网络情况", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a one-element JSON array by string concatenation, inserting the values as they are;
     * for example, scId "12", productId "5" and num 2 give [{"scId":12,"pdId":5,"pdNum":2}].
     */
    private String getScIdJson(String scId, String productId, int num) {
        String str = "[" + "{" + "\"scId\":" + scId + "," + "\"pdId\":" + productId + "," + "\"pdNum\":" + num + "}" + "]";
        Log.e(TAG, "getScIdJson=" + str);
        return str;
    }

    /**
     * 计算总价格和总数量
     */
    private void getTotalPrice() {
        // Reset before summing so repeated calls don't accumulate.
        payPrice = 0;
        totalNum = 0;
        ShopCarItemNewEntity shopData = null;
        for (int i = 0; i < shopCarListData.size(); i++) {
            shopData = shopCarListData.get(i);
            // Counts selected rows and sums price times quantity; for example, selected rows of
            // 10.0×2 and 5.5×1 give totalNum 2 and payPrice 25.5.
            if (shopData.isSelect()) {
                totalNum++;
                payPrice += shopData.getPrice() * shopData.getNum();
            }
        }
        // Keeps the all-select icon in step with the rows: it is unset when a row is deselected
        // and set when every row has been selected by hand. With an empty list, 0 equals 0, so the
        // icon becomes selected.
        if (isAllSelect) {
            if (totalNum != shopCarListData.size()) {
                setAllSelectIcon(false);
            }
        } else {
            if (totalNum == shopCarListData.size()) {
                setAllSelectIcon(true);
            }
        }
        // In edit mode only the delete count changes, because the price row is hidden then;
        // onClick refreshes the price when edit mode ends.
        if (isEditStatus) {
            tvPayButton.setText("删除" + "(" + totalNum + ")");
        } else {
            //商品的总价格
            tvTotalPrice.setText(makeString(Constants.getPrice(payPrice)));
            tvPayButton.setText("结算" + "(" + totalNum + ")");
        }
    }

    /**
     * 初始化控件并加载购物车列表
     */
    private void initEvent() {
        // Shows the zero price before the list arrives.
        tvTotalPrice.setText(makeString(Constants.getPrice(payPrice)));
        // This presenter uses the activity as its view, so cart replies reach setData below; it is
        // reused for the reloads after an update or delete.
        mPresenter = new AccountPresenterImpl(this);
        Dialogs.shows(this, "请稍后...");
        mPresenter.getSalesShopCarList(13034, SPUtils.newInstance(getApplicationContext()).getUserId());
    }

    private void setListener() {
        tvAllSelect.setOnClickListener(this);
        tvPayButton.setOnClickListener(this);
        // The edit control in the title bar, inherited from BaseActivity, shares this click
        // handler.
        baseTvEdit.setOnClickListener(this);
    }

    /**
     * 设置刷新和加载事件
     */
    private void setRefresh() {
        // Pull-to-refresh only stops the spinner and does not reload, and load-more always reports
        // that there is no more data.
        swipeRefreshUtil = new SwipeRefreshUtil(swipeRefreshLayout, lvShopCarList, new SwipeRefreshUtil.OnSwipeRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onLoad() {
                Toast.makeText(ShopCarActivity.this, "没有更多数据!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 监听器
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_edit:
                // Leaving edit mode shows the price row again and restores the price from the
                // cached payPrice. Entering edit mode hides the row with INVISIBLE, which keeps
                // its space in the bottom bar.
                if (isEditStatus) {
                    setEditText("编辑");
                    isEditStatus = false;
                    llTotalPrice.setVisibility(View.VISIBLE);
                    tvTotalPrice.setText(makeString(Constants.getPrice(payPrice)));
                    tvPayButton.setText("结算" + "(" + totalNum + ")");
                } else {
                    setEditText("完成");
                    isEditStatus = true;
                    llTotalPrice.setVisibility(View.INVISIBLE);
                    tvPayButton.setText("删除" + "(" + totalNum + ")");
                }
                // The adapter is null until the first non-empty load; the rows are redrawn after
                // each entry's edit flag is set.
                if (shopCartAdapter != null) {
                    reSetEditStatus(isEditStatus);
                    shopCartAdapter.notifyDataSetChanged();
                }
                break;

            case R.id.tv_all_select:
                // The flag is flipped first because reSetAllSelect reads the new value;
                // getTotalPrice then recomputes the totals for the rows as they now stand.
                setAllSelectIcon(!isAllSelect);
                reSetAllSelect(isAllSelect);
                getTotalPrice();
                shopCartAdapter.notifyDataSetChanged();
                break;

            case R.id.tv_pay_button:
                if (!isEditStatus) {
                    //结算操作
                    if (totalNum != 0) {
                        Intent intent = new Intent(this, SalesConfirmOrderActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("FLAG", 2);
                        bundle.putDouble("price", payPrice);
                        bundle.putSerializable("arg",(Serializable)getSelectData());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Toast.makeText(this, "请先选择要购买的物品", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //删除操作
                    if (totalNum != 0) {
                        // WarnDialog reports the user's choice as a boolean, and only true starts
                        // the delete.
                        WarnDialog warnDialog = new WarnDialog(this, R.style.Common_Dialog, 3, new BaseDialog.PriorityListener() {
                            @Override
                            public void refreshPriorityUI(Object obj) {
                                boolean isSuccess = (boolean) obj;
                                if (isSuccess) {
                                    mDelPresenter = new AccountPresenterImpl(new BaseView() {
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
                                            if (json != null) {
                                                if (json != null) {
                                                    try {
                                                        byte[] decoded = new BASE64Decoder().decodeBuffer(json);
                                                        json = new String(decoded, "utf-8");
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }

                                                    Log.e(TAG, "deleteShopCarJosn=" + json);
                                                    SetTypeNullDataNewEntity setData = new Gson().fromJson(json, SetTypeNullDataNewEntity.class);
                                                    if (setData == null) {
                                                        Toast.makeText(ShopCarActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        // On state 0 the list is cleared and reloaded; any
                                                        // other state shows the server's message.
                                                        if (setData.getState() == 0) {
                                                            shopCarListData.clear();
                                                            Dialogs.shows(ShopCarActivity.this, "请稍后...");
                                                            mPresenter.getSalesShopCarList(13034, SPUtils.newInstance(ShopCarActivity.this).getUserId());
                                                        } else {
                                                            Toast.makeText(ShopCarActivity.this, setData.getMessage(), Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    });
                                    Dialogs.shows(ShopCarActivity.this, "请稍后...");
                                    // The delete payload is the comma-separated scIds that
                                    // makeDeleteGoods builds from the selected entries.
                                    mDelPresenter.deleteSalesShopCar(13035,
                                            makeDeleteGoods(), SPUtils.getInstance(ShopCarActivity.this).getUserId());
                                }
                            }
                        });
                        warnDialog.show();

                    } else {
                        //请先选择删除的物品
                        Toast.makeText(this, "请先选择要删除的物品", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Returns the selected entries in list order, as the same entry objects.
     */
    private List<ShopCarItemNewEntity> getSelectData(){
        List<ShopCarItemNewEntity> data=new LinkedList<>();
        for (int i=0;i<shopCarListData.size();i++){
            ShopCarItemNewEntity entity=shopCarListData.get(i);
            if (entity.isSelect()){
                data.add(entity);
            }
        }
        return data;
    }

    /**
     * 生成删除的商品id的字符串
     */
    private String makeDeleteGoods() {
        // Joins the scIds of the selected entries with commas; for example, selected scIds 7 and 9
        // give "7,9". The caller reaches this only when totalNum is not zero, so the result is
        // never empty there.
        String delStr = "";
        for (int i = 0; i < shopCarListData.size(); i++) {
            if (shopCarListData.get(i).isSelect()) {
                if (delStr.equals("")) {
                    delStr = (delStr + shopCarListData.get(i).getScId());
                } else {
                    delStr = (delStr + "," + shopCarListData.get(i).getScId());
                }
            }
        }
        Log.e(TAG, "delStr=" + delStr);
        return delStr;
    }

    /**
     * 设置全选图标的状态
     *
     * @param isAllSelect
     */
    private void setAllSelectIcon(boolean isAllSelect) {
        // Stores the flag before the drawable is picked, so every caller updates state and icon
        // together.
        this.isAllSelect = isAllSelect;
        Drawable bottomDrawble;
        if (isAllSelect) {
            bottomDrawble = getResources().getDrawable(R.mipmap.shop_car_selected);
        } else {
            bottomDrawble = getResources().getDrawable(R.mipmap.shop_car_unselect);
        }
        // setCompoundDrawables draws with the bounds as given, so they must be set here or the
        // icon has zero size.
        bottomDrawble.setBounds(0, 0, bottomDrawble.getMinimumWidth(), bottomDrawble.getMinimumHeight());
        tvAllSelect.setCompoundDrawables(bottomDrawble, null, null, null);
    }

    /**
     * 重置数据的状态
     *
     * @param isAllSelect
     */
    private void reSetAllSelect(boolean isAllSelect) {
        // Writes the flag into every entry; the adapter reads these flags when it redraws.
        for (int i = 0; i < shopCarListData.size(); i++) {
            shopCarListData.get(i).setIsSelect(isAllSelect);
        }
    }

    /**
     * 重置编辑状态
     *
     * @param isEdit
     */
    private void reSetEditStatus(boolean isEdit) {
        // Each entry carries the edit flag, so the rows can switch their look after
        // notifyDataSetChanged.
        for (int i = 0; i < shopCarListData.size(); i++) {
            shopCarListData.get(i).setIsEditStatus(isEdit);
        }
    }

    /**
     * These hooks are empty; the Dialogs calls around each request show and hide the progress
     * instead.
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

    @Override
    public void setData(String json) {
        // Dismisses the progress dialog first, so it closes whatever the reply holds.
        Dialogs.dismis();
        if (json != null) {

            try {
                byte[] decoded = new BASE64Decoder().decodeBuffer(json);
                json = new String(decoded, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }

            Log.e(TAG, "ShopCarListJson=" + json);

            ShopCarListNewEntity shopCartEntity = new Gson().fromJson(json, ShopCarListNewEntity.class);
            if (shopCartEntity == null) {
                Toast.makeText(this, "服务器返回数据错误", Toast.LENGTH_SHORT).show();
            } else {
                // Assigned only on a successful state with a result, so a failed response keeps
                // the list the adapter was using.
                int state = shopCartEntity.getState();
                if (state == 0) {
                    //查询购物车成功
                    if (shopCartEntity.getResult() != null) {
                        shopCarListData = shopCartEntity.getResult();
                        setTopTitle("购物车(" + shopCarListData.size() + ")");
                        // An empty cart hides the edit control, the list and the bottom bar and
                        // shows the empty page; initShopCart is skipped, so no adapter is built.
                        if (shopCarListData.size() == 0) {
                            isShowEdit(false);
                            llNullPage.setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setVisibility(View.GONE);
                            llBottonBottom.setVisibility(View.GONE);
                        } else {
                            initShopCart();
                            isShowEdit(true);
                            llNullPage.setVisibility(View.GONE);
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                            llBottonBottom.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(this, "服务器返回数据错误", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, shopCartEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 改变结算金额的字体大小
     *
     * @param priceStr
     * @return
     */
    private SpannableString makeString(String priceStr) {
        // Enlarges the text before the first '.' to 1.3 times its size; for example, in "12.50"
        // only "12" is enlarged. The price text must contain a '.', or indexOf returns -1 and
        // setSpan rejects the range.
        SpannableString spanString = new SpannableString(priceStr);
        RelativeSizeSpan span = new RelativeSizeSpan(1.3f);
        spanString.setSpan(span, 0, priceStr.indexOf("."), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }
}
