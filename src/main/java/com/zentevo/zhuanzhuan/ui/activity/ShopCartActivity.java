/*
 * Shows the stored user's cart as an expandable list of up to two item groups, keeps a running
 * total of the selected items and opens a payment dialog for that total. Each resume clears the
 * state and asks the account presenter for the cart, which answers through setData. setData
 * decodes the reply, sorts the items into groups and builds the adapter. After that, the adapter
 * reports selection changes through shopCartPrice, while the select-all box and the pay button go
 * through onClick; flag and tag carry the select-all state between these two paths.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.elsemodel.ShopCartList;
import com.zentevo.zhuanzhuan.model.mine.ShopCartEntity;
import com.zentevo.zhuanzhuan.model.mine.ShopCartItemEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.ShopCartAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.dialog.PayModeDialog;
import com.zentevo.zhuanzhuan.utils.L;
import com.zentevo.zhuanzhuan.utils.Method;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShopCartActivity extends BaseActivity implements View.OnClickListener,Method.ShopCartPrice,BaseView{
    @Bind(R.id.shop_cart_list)
    ExpandableListView shopCartList;
    @Bind(R.id.all_checkBox)
    CheckBox allCheckBox;
    @Bind(R.id.bt_all_price)
    Button btAllPrice;

    private List<ShopCartList> shopCartLists = new ArrayList<>();
    private ShopCartList secondShopList;
    private ShopCartList partShopList;
    /**
     * Total of the selected items, set by selectedAll or shopCartPrice; 0 means nothing is chosen
     * and blocks payment.
     */
    private double payPrice;
    private ShopCartAdapter shopCartAdapter;
    private AccountPresenter mPresenter;

    /**
     * tag is 1 after the adapter has reported a change and 0 after the select-all box has acted;
     * flag is the state the next select-all click applies when tag is 1, or toggles from when tag
     * is 0.
     */
    private int tag = 0;
    private boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_cart_activity);
        ButterKnife.bind(this);

        setBaseBackgroundTitle(R.color.white);
        isShowMessage(true);
        setTopTitle(R.string.my_shopping_cart);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset before reloading so items from an earlier visit are not listed twice and the total
        // starts at zero.
        payPrice = 0;
        shopCartLists.clear();
        allCheckBox.setChecked(false);
        flag = false;
        tag = 0;
        initEvent();
    }

    private void initShopCart() {
        // The group arrow is hidden because all groups are expanded below, and the click handler
        // returns true, which consumes group clicks so a group can never collapse.
        shopCartList.setGroupIndicator(null);
        shopCartAdapter = new ShopCartAdapter(this,shopCartLists);
        shopCartAdapter.addListener(this);
        shopCartList.setAdapter(shopCartAdapter);
        for (int i=0;i<shopCartAdapter.getGroupCount();i++){
            shopCartList.expandGroup(i);
        }
        shopCartList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        allCheckBox.setOnClickListener(this);
        btAllPrice.setOnClickListener(this);

    }

    private void initEvent(){

        // New group containers on each load, so items from the previous response do not pile up;
        // the names set here are the group titles.
        secondShopList = new ShopCartList();
        partShopList = new ShopCartList();
        secondShopList.setRestaurantName("次新机");
        partShopList.setRestaurantName("配件");

        mPresenter = new AccountPresenterImpl(this);
        // Requests page 1 of 20 cart entries for the stored user id; the answer arrives in
        // setData.
        mPresenter.getCartList(SPUtils.newInstance(getApplicationContext()).getUserId(),1,20);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.all_checkBox:
                // Example: the adapter reports every item selected, so shopCartPrice sets flag to
                // false and tag to 1, and this click deselects everything; with tag 0, the click
                // flips flag and then applies it.
                if (tag == 0){
                    flag = !flag;
                    selectedAll(flag);
                }else {
                    selectedAll(flag);
                    tag = 0;
                }
                break;
            case R.id.bt_all_price:
                if (payPrice == 0.0){
                    if (payPrice == 0.0){
                        Toast.makeText(this,"请先选择要购买的物品",Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Passes the total, the item names gathered by the adapter and the current
                    // time formatted as yyyyMMddHHmmss, then shows the dialog anchored to the
                    // bottom with its slide style.
                    PayModeDialog payModeDialog = new PayModeDialog(this, R.style.Common_Dialog, "app_shoppingcar", payPrice, shopCartAdapter.countAllName(), Constants.getCurTime("yyyyMMddHHmmss"), true, false, false);
                    payModeDialog.getWindow().setGravity(Gravity.BOTTOM);
                    payModeDialog.getWindow().setWindowAnimations(R.style.DialogBottom);
                    payModeDialog.show();
                }
        }
    }

    /**
     * Marks every group and all of its children with the given state, redraws the list, then
     * recomputes the total from the adapter's selection.
     */
    private void selectedAll(boolean flag){
        for (int i=0;i<shopCartLists.size();i++){
            shopCartAdapter.getGroupSelected().put(i,flag);
            shopCartAdapter.initChildSelectedMap(shopCartAdapter.listIsChildSelected.get(i),i,flag);
        }
        shopCartAdapter.notifyDataSetChanged();
        payPrice = shopCartAdapter.countAllPrice();//计算价格
        btAllPrice.setText("总额："+payPrice);//付款设置价格
    }

    //全局CheckBox监听
    @Override
    public void shopCartPrice(boolean flag,double price) {
        // With no groups, the box is set to the opposite of the reported state and the total is
        // left unchanged.
        if (shopCartLists.size() == 0){
            allCheckBox.setChecked(!flag);
        }else{
            allCheckBox.setChecked(flag);
            this.flag = !flag;
            tag = 1;
            payPrice = price;
            btAllPrice.setText("结算:("+price+")");
        }
    }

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
        // The reply is Base64 text; its decoded UTF-8 bytes are the cart JSON.
        String cartListJson = null;
        if (json != null){
            try {
                byte byteDes[] = new BASE64Decoder().decodeBuffer(json);
                cartListJson = new String(byteDes,"utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            ShopCartEntity shopCartEntity = new Gson().fromJson(cartListJson,ShopCartEntity.class);
            List<ShopCartItemEntity> items = shopCartEntity.getItems();
            if (items != null){
                for (int i=0;i<items.size();i++){
                    // Type 0 items go to the first group and type 4 items to the second; items of
                    // any other type are not shown.
                    if (items.get(i).getType() == 0){
                        secondShopList.getShopCartItems().add(items.get(i));
                    }else if (items.get(i).getType() == 4){
                        partShopList.getShopCartItems().add(items.get(i));
                    }
                }
                // Adds the first group before the second and skips any group without items, so the
                // adapter never receives an empty group.
                if (secondShopList.getShopCartItems().size() != 0 && partShopList.getShopCartItems().size() != 0){
                    shopCartLists.add(secondShopList);
                    shopCartLists.add(partShopList);
                }else if (secondShopList.getShopCartItems().size() != 0 && partShopList.getShopCartItems().size() == 0){
                    shopCartLists.add(secondShopList);
                }else if (secondShopList.getShopCartItems().size() == 0 && partShopList.getShopCartItems().size() != 0){
                    shopCartLists.add(partShopList);
                }else if (secondShopList.getShopCartItems().size() == 0 && partShopList.getShopCartItems().size() == 0){
                }

                // The adapter is built only once the groups are filled, because its group count
                // decides which groups get expanded.
                initShopCart();
                L.d("aaaaaaaa",shopCartLists.size());
            }
        }
    }
}
