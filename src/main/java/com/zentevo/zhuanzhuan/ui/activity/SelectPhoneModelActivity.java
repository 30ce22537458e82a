/*
 * Shows the phone models of one brand, fetched through a ContentPresenter, and lets the user
 * switch between a list and a grid layout, change the sort order, or jump to search. onCreate
 * binds the views, sends the first request for page 1 with sort code 1, builds the filter
 * categories and then attaches listeners. Every reply ends in getData, whether it reaches this
 * activity as a BaseView or reaches the throwaway BaseView built on each sort tap; getData decodes
 * the reply and puts new adapters on both views. isShow records which view is visible, and three
 * boolean flags remember which direction each sort button asks for next.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.elsemodel.TypeModel;
import com.zentevo.zhuanzhuan.model.recycle.RecycleTypeItemEntity;
import com.zentevo.zhuanzhuan.model.recycle.RecycleTypeListEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.FlowListAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.RecycleAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollListView;
import com.zentevo.zhuanzhuan.ui.widgets.flow.TagFlowLayout;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class SelectPhoneModelActivity extends BaseActivity implements View.OnClickListener,BaseView,RadioGroup.OnCheckedChangeListener, PopupWindow.OnDismissListener {

    @Bind(R.id.select_phone_type_btnToGrid)
    ImageView btnToGrid;
    @Bind(R.id.ac_select_phone_type_list)
    ListView listView;
    @Bind(R.id.ac_select_phone_type_grid)
    GridView gridView;
    @Bind(R.id.recycle_group)
    RadioGroup radioGroup;
    @Bind(R.id.btn_recycle_filter)
    RadioButton btnFilter;
    @Bind(R.id.recycle_filter_anchor)
    LinearLayout anchor;
    private Context mContext;
    /**
     * Presenter for the first load, with this activity itself as its BaseView.
     */
    private ContentPresenter mPrecenter;
    /**
     * Presenter for sort requests, replaced by a new one on every sort tap.
     */
    private ContentPresenter lPresenter;
    /**
     * True while the ListView is visible and the GridView hidden; btnToGrid flips it.
     */
    private Boolean isShow = true;
    /**
     * Latest list parsed by getData; both adapters wrap this same list.
     */
    private List<RecycleTypeItemEntity> items;
    private RecycleAdapter listAdapter;
    private RecycleAdapter gridAdapter;
    private FlowListAdapter flowListAdapter;
    /**
     * Brand id read from the "BaseUrl" intent extra and sent with every request; it is null if the
     * extra is absent.
     */
    private String brandId;

    //popview的视图对象
    private View contentView;
    //popview的标签
    private NoScrollListView noScrollListView;
    /**
     * Filter categories built by initData: five entries, in the order they are added.
     */
    private LinkedList<TypeModel> typeModels;
    private TypeModel typeModel;
    private LinkedList<String> stringList;
    private TagFlowLayout tagFlow;
    private ArrayList<Set<Integer>> posSelectList;
    private Set<Integer> selectedList;
    //popuWIndwo
    private PopupWindow popupWindow;

    private String[] strs;

    //排序
    @Bind(R.id.recycle_num)
    RadioButton num;
    @Bind(R.id.recycle_price)
    RadioButton price;
    @Bind(R.id.recycle_time)
    RadioButton time;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_phone_type);
        ButterKnife.bind(this);
        mContext = this;
        setBaseBackgroundTitle(R.color.Indigo_colorPrimaryRecycle);
        isShowMessage(true);
        setBaseBack(R.mipmap.icon_back);
        setMsgImage(R.mipmap.ic_base_msg);
        setTopTitleColor(R.color.white);
        setTopTitle(R.string.title_recycleModel);

        // ButterKnife.bind must come before this block because setListener uses the bound views.
        // The first request goes out before the filter categories are built and before any
        // listener is attached.
        initEvent();
        initData();
        setListener();
    }


    //初始化
    private void initEvent(){
        posSelectList = new ArrayList<>();
        // With no intent, neither mPrecenter nor the first request is created.
        if(getIntent()!=null){
            brandId = getIntent().getStringExtra("BaseUrl");
            mPrecenter = new ContentPresenterImpl(this);
            // The paging and price fields declared lower in the class already hold their values
            // here, because Java runs all field initializers when the object is constructed,
            // before onCreate. This first load asks for page 1 of 20 with sort code 1, an empty
            // label and -1 for both price bounds.
            mPrecenter.getRecycleTypeList(pageIndex,pageSize,brandId,1,label,minPrice,maxPrice);
        }
    }

    private void setListener(){
        btnToGrid.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);

        num.setOnClickListener(this);
        price.setOnClickListener(this);
        time.setOnClickListener(this);
                // The search box is given focus up front. In touch mode, a tap on an unfocused
                // focusable view only takes focus, so this lets the first tap reach onClick and
                // open the search screen.
                edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
        edit.setOnClickListener(this);
    }

    /**
     * Paging and filter values sent with requests; the empty label and the -1 price bounds are
     * passed on as they are.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private String label = "";
    private int minPrice = -1;
    private int maxPrice = -1;

    //入网数量
    private boolean rentNum = true;
    //价格
    private boolean rentprice = true;
    //入网时间
    private boolean rentTime = true;
    /**
     * Sort code of the last sort request: 1 or 2 for the count button, 3 or 4 for price, 5 or 6
     * for time. The odd code is always the first tap on a button.
     */
    private int sort;

    @Bind(R.id.select_phone_model_search)
    EditText edit;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Opens MainSearchActivity with the "WhatSearch" extra set to 3.
            case R.id.select_phone_model_search:
                Intent toSearchIntent = new Intent(getApplicationContext(),MainSearchActivity.class);
                toSearchIntent.putExtra("WhatSearch",3);
                startActivity(toSearchIntent);
                break;
            case R.id.recycle_num:
                // Each sort button keeps its own flag, so the three alternate independently. The
                // first tap here asks for sort 1, the next for 2, then 1 again. Tapping price
                // after one tap here still starts at 3, because this button's flag does not reset
                // the others.
                if (rentNum){
                    // A new presenter and an anonymous BaseView are made on each tap. That view
                    // ignores the loading and error callbacks and hands every reply to getData.
                    lPresenter = new ContentPresenterImpl(new BaseView() {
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
                        public void setData(String message) {
                            getData(message);
                        }
                    });
                    // The page is reset to 1 because a new order starts the list over. The price
                    // bounds are sent as literal -1 values, not taken from minPrice and maxPrice.
                    pageIndex = 1;
                    sort = 1;
                    lPresenter.getRecycleTypeList(pageIndex,pageSize,brandId,sort,label,-1,-1);
                }
                else{
                    lPresenter = new ContentPresenterImpl(new BaseView() {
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
                        public void setData(String message) {
                            getData(message);
                        }
                    });
                    pageIndex = 1;
                    sort = 2;
                    lPresenter.getRecycleTypeList(pageIndex,pageSize,brandId,sort,label,-1,-1);
                }
                // The flag flips after the request is sent, so it now names the order the next tap
                // will ask for.
                rentNum = !rentNum;
                break;
            case R.id.recycle_price:
                // Same alternation as the count button, with codes 3 then 4.
                if (rentprice){
                    lPresenter = new ContentPresenterImpl(new BaseView() {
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
                        public void setData(String message) {
                            getData(message);
                        }
                    });
                    pageIndex = 1;
                    sort = 3;
                    lPresenter.getRecycleTypeList(pageIndex,pageSize,brandId,sort,label,-1,-1);
                }
                else{
                    lPresenter = new ContentPresenterImpl(new BaseView() {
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
                        public void setData(String message) {
                            getData(message);
                        }
                    });
                    pageIndex = 1;
                    sort = 4;
                    lPresenter.getRecycleTypeList(pageIndex,pageSize,brandId,sort,label,-1,-1);
                }
                rentprice = !rentprice;
                break;
            case R.id.recycle_time:
                // Same alternation again, with codes 5 then 6.
                if (rentTime) {
                    lPresenter = new ContentPresenterImpl(new BaseView() {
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
                        public void setData(String message) {
                            getData(message);
                        }
                    });
                    pageIndex = 1;
                    sort = 5;
                    lPresenter.getRecycleTypeList(pageIndex, pageSize, brandId, sort, label, -1, -1);
                }
                else{
                    lPresenter = new ContentPresenterImpl(new BaseView() {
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
                        public void setData(String message) {
                            getData(message);
                        }
                    });
                    pageIndex = 1;
                    sort = 6;
                    lPresenter.getRecycleTypeList(pageIndex, pageSize, brandId, sort, label, -1, -1);
                }
                rentTime = !rentTime;
                break;
            case R.id.select_phone_type_btnToGrid:
                // When the list is showing, it is hidden and the grid shown, and the other way
                // round. The matching adapter is set again on each switch, and the icon changes to
                // show the layout the next tap leads to.
                if(isShow){
                    listView.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                    btnToGrid.setImageResource(R.mipmap.icon_show_stragger);
                    gridView.setAdapter(gridAdapter);
                    isShow = false;
                }else{
                    gridView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    listView.setAdapter(listAdapter);
                    btnToGrid.setImageResource(R.mipmap.icon_show_list);
                    isShow = true;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding runs after super.onDestroy and nulls the ten view fields through the generated
        // binder.
        ButterKnife.unbind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        // A fixed network-failure toast is shown whatever msg contains; a null msg shows nothing.
        if(msg!=null){
            Toast.makeText(getApplicationContext(),"加载失败,请检查你的网络!",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setData(String message) {
        // Null replies are dropped here before reaching getData.
        if(message!=null){
            getData(message);
        }
    }

    /**
     * Decodes a reply and replaces both adapters. The ListView and the GridView are both given
     * the new adapters, whichever one is showing.
     */
    private void getData(String message){
        // Steps: Base64-decode the reply, read the bytes as UTF-8, parse the JSON with Gson into a
        // RecycleTypeListEntity, then take the item list nested one level down under getItems().
        RecycleTypeListEntity entity = new RecycleTypeListEntity();
        String str = null;
        try {
            byte[] buffer = new BASE64Decoder().decodeBuffer(message);
            str = new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        entity = new Gson().fromJson(str,RecycleTypeListEntity.class);
        items = entity.getItems().getItems();
        // A null list leaves the old adapters and rows on screen. Both adapters use the same row
        // layout and wrap the same items list, so the list and the grid always show the same data.
        if(items!=null){
            listAdapter = new RecycleAdapter(this, R.layout.item_recycle_type_list,items);
            gridAdapter = new RecycleAdapter(this, R.layout.item_recycle_type_list,items);
            listView.setAdapter(listAdapter);
            gridView.setAdapter(gridAdapter);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The filter button is unchecked right after it is picked, so it acts as a momentary
        // button rather than holding a checked state beside the sort buttons. Other ids are
        // ignored here, because the sort buttons are handled by onClick.
        if(checkedId == btnFilter.getId()){
            btnFilter.setChecked(false);
        }
    }
    
    /**
     * 初始化弹窗数据方法
     */
    private void initData(){
        // 弹窗左右两边的数据
        strs = new String[]{"0-499","500-999","1000-1999","2000-2999","3000-3999","4000以上"};
        // Each category is a TypeModel made of a title and its option list. A fresh LinkedList is
        // created before each category, so no two TypeModels share a list. Five categories are
        // added in order: screen size, storage (ROM), memory (RAM), network type and operating
        // system.
        typeModels = new LinkedList<>();
        stringList = new LinkedList<>();
        //屏幕尺寸
        stringList.add("3.0英寸及以下");
        stringList.add("3.1-4.5英寸");
        stringList.add("4.6-5.0英寸");
        stringList.add("5.1-5.5英寸");
        stringList.add("5.6英寸及以上");
        typeModel = new TypeModel("屏幕尺寸",stringList);
        typeModels.add(typeModel);
        //内存
        stringList = new LinkedList<>();
        stringList.add("8G及以下");
        stringList.add("16G");
        stringList.add("32G");
        stringList.add("64G");
        stringList.add("128G及以上");
        typeModel = new TypeModel("机身内存ROM",stringList);
        typeModels.add(typeModel);

        stringList = new LinkedList<>();
        stringList.add("1G及以下");
        stringList.add("2G");
        stringList.add("3G");
        stringList.add("4G");
        stringList.add("8G及以上");
        typeModel = new TypeModel("运行内存RAM",stringList);
        typeModels.add(typeModel);
        //网络类型
        stringList = new LinkedList<>();
        stringList.add("移动2G/联通2G");
        stringList.add("电信2G");
        stringList.add("移动3G");
        stringList.add("联通3G");
        stringList.add("电信3G");
        stringList.add("移动4G");
        stringList.add("联通4G");
        stringList.add("电信4G");
        stringList.add("其他");
        typeModel = new TypeModel("网络类型",stringList);
        typeModels.add(typeModel);
        //操作系统
        stringList = new LinkedList<>();
        stringList.add("安卓(Android)");
        stringList.add("苹果(IOS)");
        stringList.add("微软(WindowsPhone)");
        stringList.add("其他");
        typeModel = new TypeModel("操作系统",stringList);
        typeModels.add(typeModel);
    }


    @Override
    public void onDismiss() {

    }
}
