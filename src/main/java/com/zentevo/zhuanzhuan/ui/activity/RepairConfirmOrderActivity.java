/*
 * Lets the user pick one phone model and one repair option from two grids, shows the price for
 * that pair, and submits a repair order with contact details and the current location. onCreate
 * asks the presenter for repair details; setData decodes the Base64 reply, parses it with Gson
 * and, on state 0, builds the two grid lists from element 0 of the result. The grid lists hold
 * copies of the result's entries. Each selection change is written back into the result's lists,
 * so rebuilding a grid to expand or collapse it keeps the selection. Submitting waits for a
 * location fix from the Baidu listener, sends the order through a second presenter, and its
 * callback opens RepairSelectStoreActivity.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.App;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.rent.RentFilterNewEntity;
import com.zentevo.zhuanzhuan.model.repair.RepairConfirmEvaluateListNewEntity;
import com.zentevo.zhuanzhuan.model.repair.RepairConfirmOrderItemNewEntity;
import com.zentevo.zhuanzhuan.model.repair.RepairConfirmOrderNewEntity;
import com.zentevo.zhuanzhuan.model.repair.RepairConfirmOrderNextEntity;
import com.zentevo.zhuanzhuan.model.repair.RepairConfirmOrderNextItemEntity;
import com.zentevo.zhuanzhuan.model.repair.RepairConfirmPhoneListNewEntity;
import com.zentevo.zhuanzhuan.model.repair.RepairConfirmRecListNewEntity;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.service.LocationService;
import com.zentevo.zhuanzhuan.ui.adapters.CommonAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.ViewHolder;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollGridView;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairConfirmOrderActivity extends BaseActivity implements View.OnClickListener, BaseView {

    private static final String TAG = RepairConfirmOrderActivity.class.getSimpleName();
    @Bind(R.id.item_repair_gridview)
    NoScrollGridView gvPhoneType;
    @Bind(R.id.repair_content_gridview)
    NoScrollGridView gvRepairContent;
    @Bind(R.id.et_break_detail)
    EditText etBreakDetail;// 故障详情
    @Bind(R.id.et_name)
    EditText etName;// 联系人姓名
    @Bind(R.id.et_tel)
    EditText etTel;// 联系人电话
    @Bind(R.id.confirm_order_total)
    TextView tvTotalPrice;//  总价格
    @Bind(R.id.content_confirm_order_makSure)
    TextView tvSure;//  确认提交

    /**
     * Both grid lists are refilled in place and never replaced after initViewData, because the
     * adapters keep these references; they may end with an extra "更多" (type 1) or "收起" (type 2)
     * toggle entry.
     */
    private List<RepairConfirmEvaluateListNewEntity> evaluateList;// 维修预估的数据显示
    private List<RepairConfirmPhoneListNewEntity> phoneList;// 维修机型列表显示
    /**
     * Static, so the value is shared by every instance of this activity. A value of 1 selects the
     * Apple title and analytics page names; any other value selects the Android ones.
     */
    private static int phoneType = 0;

    /**
     * Only element 0 of repairDetailItem is ever read. Its lists hold the full data and the
     * selection state that the grid lists are rebuilt from.
     */
    private RepairConfirmOrderNewEntity repairDetailEntity;
    private List<RepairConfirmOrderItemNewEntity> repairDetailItem;
    private ContentPresenterImpl lPresenter;
    /**
     * Set to the priceRates of the matching model/repair pair, or 0 when there is no match. It is
     * sent with the order as it stood after the last grid click.
     */
    private double repairPirce;// 维修价格
    private String recStr = "";// 维修点字符串  用于下个界面展示
    private String rpStr = "";// 机型字符串  用于下个界面展示
    /**
     * strId and rpId are "" while nothing is chosen in their grid; the submit checks test for
     * exactly that empty value.
     */
    private String strId = "";// 发送给服务器，维修点的类型字符串
    private String rpId = "";// 发送给服务器，机型编号

    /**
     * Each flag marks whether its grid currently has a selected entry, so a new pick knows it must
     * clear the old one first.
     */
    private boolean phoneSelect = false;// 机型是否有选中
    private boolean isContentSelect = false;// 维修估价是否有选择

    /**
     * Taken from the App instance, started in initBaidu and stopped in onDestroy.
     */
    private LocationService locationService;

    /**
     * ButterKnife.bind must run before initData and initListener, which use the bound fields.
     * initBaidu sets mMapView, which onResume calls right after onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_confirm_order);
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.color_FEE300);
        setBaseBack(R.mipmap.nstru_left);
        setTopTitleColor(R.color.color_3d0000);
        initData();
        initListener();
        initBaidu();

    }

    /**
     * Registers myListener before start() so that location fixes reach it. Turning on the location
     * layer lets setMyLocationData in the listener draw the position.
     */
    private  void initBaidu(){
        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        locationService = ((App)getApplication()).locationService;
        locationService.registerListener(myListener);//注册监听
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before stopping the service. Nulling mMapView afterwards makes any late
        // onReceiveLocation call return early.
        locationService.unregisterListener(myListener); //注销掉监听
        locationService.stop(); //停止定位服务
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    /**
     * A missing "arg" extra falls back to 1. The reply to getRepairDetail arrives in setData,
     * because this activity is the presenter's view.
     */
    private void initData(){
        if(getIntent() != null) {
            phoneType = getIntent().getIntExtra("arg", 1);
        }

        if(phoneType == 1){
            setTopTitle("苹果维修");
        }else {
            setTopTitle("安卓维修");
        }

        // The progress dialog is dismissed only in setData.
        Dialogs.shows(this, "请稍后...");
        lPresenter = new ContentPresenterImpl(this);
        lPresenter.getRepairDetail(12011, phoneType);

    }

    private void initListener() {
        tvSure.setOnClickListener(this);
    }

    /**
     * A list with more than 6 entries shows its first 5 plus a "更多" entry; a list with 6 or fewer
     * is copied in full with no toggle. For example, 9 models show 5 cells plus "更多", and tapping
     * it shows all 9 plus "收起", 10 cells in all. repairDetailItem must hold at least one item
     * here.
     */
    private void initViewData(){
        evaluateList = new LinkedList<>();
        phoneList = new LinkedList<>();

        if(repairDetailItem.get(0).getEvaluateList().size() > 6) {
            getEvaluateListData(false);
        }else {
            for (int i = 0; i < repairDetailItem.get(0).getEvaluateList().size(); i++) {
                RepairConfirmEvaluateListNewEntity temp = repairDetailItem.get(0).getEvaluateList().get(i);

                // Copies only the fields the grid needs. The display entry and the source entry
                // are separate objects, and setEvaluateListDataSelect keeps them in step.
                RepairConfirmEvaluateListNewEntity item = new RepairConfirmEvaluateListNewEntity();
                item.setIsSelect(temp.isSelect());
                item.setRecId(temp.getRecId());
                item.setRecName(temp.getRecName());
                item.setType(temp.getType());

                evaluateList.add(item);
            }
        }


        if(repairDetailItem.get(0).getPhoneList().size() > 6) {
            getPhoneListData(false);
        }else {
            for (int i = 0; i < repairDetailItem.get(0).getPhoneList().size(); i++) {
                RepairConfirmPhoneListNewEntity temp = repairDetailItem.get(0).getPhoneList().get(i);

                RepairConfirmPhoneListNewEntity item = new RepairConfirmPhoneListNewEntity();
                item.setIsSelect(temp.isSelect());
                item.setRpId(temp.getRpId());
                item.setBrandId(temp.getBrandId());
                item.setProductName(temp.getProductName());
                item.setType(temp.getType());

                phoneList.add(item);
            }
        }
        // Builds new adapters on the freshly filled lists; this runs again on every successful
        // setData.
        initView();
    }

    /**
     * Clears and refills the same list object, so the adapter bound to it sees the change after
     * notifyDataSetChanged. Selection survives a rebuild because each copy takes isSelect from the
     * source entry.
     */
    private void getEvaluateListData(boolean allData){
        evaluateList.clear();
        if(allData){
            for (int i = 0; i < repairDetailItem.get(0).getEvaluateList().size(); i++) {
                RepairConfirmEvaluateListNewEntity temp = repairDetailItem.get(0).getEvaluateList().get(i);

                RepairConfirmEvaluateListNewEntity item = new RepairConfirmEvaluateListNewEntity();
                item.setIsSelect(temp.isSelect());
                item.setRecId(temp.getRecId());
                item.setRecName(temp.getRecName());
                item.setType(temp.getType());

                evaluateList.add(item);
            }
            // The toggle entry has an empty recId and type 2. Its click takes the non-zero-type
            // branch, so it is never passed to setEvaluateListDataSelect.
            RepairConfirmEvaluateListNewEntity item = new RepairConfirmEvaluateListNewEntity();
            item.setIsSelect(false);
            item.setRecId("");
            item.setRecName("收起");
            item.setType(2);

            evaluateList.add(item);
        }else {
            // Needs at least 5 source entries. Callers reach this branch only when the list has
            // more than 6 entries, either from initViewData or from a "收起" entry, which exists
            // only after expanding.
            for (int i = 0; i < 5; i++) {
                RepairConfirmEvaluateListNewEntity temp = repairDetailItem.get(0).getEvaluateList().get(i);

                RepairConfirmEvaluateListNewEntity item = new RepairConfirmEvaluateListNewEntity();
                item.setIsSelect(temp.isSelect());
                item.setRecId(temp.getRecId());
                item.setRecName(temp.getRecName());
                item.setType(temp.getType());

                evaluateList.add(item);
            }
            RepairConfirmEvaluateListNewEntity item = new RepairConfirmEvaluateListNewEntity();
            item.setIsSelect(false);
            item.setRecId("");
            item.setRecName("更多");
            item.setType(1);

            evaluateList.add(item);
        }


    }

    /**
     * 获取机型
     * @param allData 是否全部显示
     */
    private void getPhoneListData(boolean allData){
        // Same in-place rebuild as getEvaluateListData, applied to models: the full list plus "收起"
        // (type 2), or the first 5 plus "更多" (type 1).
        phoneList.clear();
        if(allData){
            for (int i = 0; i < repairDetailItem.get(0).getPhoneList().size(); i++) {
                RepairConfirmPhoneListNewEntity temp = repairDetailItem.get(0).getPhoneList().get(i);

                RepairConfirmPhoneListNewEntity item = new RepairConfirmPhoneListNewEntity();
                item.setIsSelect(temp.isSelect());
                item.setRpId(temp.getRpId());
                item.setBrandId(temp.getBrandId());
                item.setProductName(temp.getProductName());
                item.setType(temp.getType());

                phoneList.add(item);
            }
            RepairConfirmPhoneListNewEntity item = new RepairConfirmPhoneListNewEntity();
            item.setIsSelect(false);
            item.setRpId("");
            item.setBrandId("");
            item.setProductName("收起");
            item.setType(2);

            phoneList.add(item);
        }else {
            // The fixed 5 matches the truncated view that initViewData chooses when there are more
            // than 6 models.
            for (int i = 0; i < 5; i++) {
                RepairConfirmPhoneListNewEntity temp = repairDetailItem.get(0).getPhoneList().get(i);

                RepairConfirmPhoneListNewEntity item = new RepairConfirmPhoneListNewEntity();
                item.setIsSelect(temp.isSelect());
                item.setRpId(temp.getRpId());
                item.setBrandId(temp.getBrandId());
                item.setProductName(temp.getProductName());
                item.setType(temp.getType());

                phoneList.add(item);
            }
            RepairConfirmPhoneListNewEntity item = new RepairConfirmPhoneListNewEntity();
            item.setIsSelect(false);
            item.setRpId("");
            item.setBrandId("");
            item.setProductName("更多");
            item.setType(1);

            phoneList.add(item);
        }


    }

    /**
     * Both grids use the same cell layout and the same rules. A selected cell is drawn in the
     * eb515d style. Type 0 hides the arrow, type 1 shows the down arrow, and other types show the
     * up arrow.
     */
    private void initView() {

        gvPhoneType.setAdapter(new CommonAdapter<RepairConfirmPhoneListNewEntity>(getApplicationContext(), R.layout.item_repair_detail_grid, phoneList) {
            @Override
            public void bindData4View(ViewHolder holder, RepairConfirmPhoneListNewEntity data, int pos) {
                holder.setText(R.id.item_repair_detail_content, data.getProductName());
                TextView contentTv = (TextView) holder.getView(R.id.item_repair_detail_content);
                LinearLayout rlItem = (LinearLayout) holder.getView(R.id.item_repair_detail_grid);
                ImageView moreIcon = (ImageView) holder.getView(R.id.iv_more_icon);
                if (data.isSelect()) {
                    rlItem.setBackgroundResource(R.drawable.shape_eb515d);
                    contentTv.setTextColor(getResources().getColor(R.color.color_eb515d));
                } else {
                    rlItem.setBackgroundResource(R.drawable.shape_e5e5e5);
                    contentTv.setTextColor(getResources().getColor(R.color.color_3d0000));
                }
                if(data.getType() == 0)
                    moreIcon.setVisibility(View.GONE);
                else if(data.getType() == 1) {
                    moreIcon.setVisibility(View.VISIBLE);
                    moreIcon.setImageResource(R.mipmap.rent_filter_down);
                }else {
                    moreIcon.setVisibility(View.VISIBLE);
                    moreIcon.setImageResource(R.mipmap.rent_filter_up);
                }
            }

            @Override
            public void bindListener4View(ViewHolder holder, final RepairConfirmPhoneListNewEntity data, int pos) {
                holder.setLis(R.id.item_repair_detail_grid, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(data.getType() == 0){
                            if (data.isSelect()) {
                                phoneSelect = false;
                                data.setIsSelect(false);
                                // Writes the change into the source list too, otherwise the next
                                // expand or collapse would restore the old state.
                                setPhoneListDataSelect(data.getRpId(), false);
                                rpId = "";
                                rpStr = "";
                            } else {
                                if (phoneSelect) {
                                    clearPhoneSelect();
                                }

                                data.setIsSelect(true);
                                setPhoneListDataSelect(data.getRpId(), true);
                                phoneSelect = true;
                                rpId = data.getRpId();
                                rpStr = data.getProductName();
                            }
                        }else if(data.getType() == 1){
                            getPhoneListData(true);
                        }else {
                            getPhoneListData(false);
                        }
                        // Runs after toggle taps as well as selections; a toggle leaves rpId and
                        // strId unchanged, so the price stays the same.
                        getRepairPrice();

                        notifyDataSetChanged();
                    }
                });

            }
        });
        gvRepairContent.setAdapter(new CommonAdapter<RepairConfirmEvaluateListNewEntity>(getApplicationContext(), R.layout.item_repair_detail_grid, evaluateList) {
            @Override
            public void bindData4View(ViewHolder holder, RepairConfirmEvaluateListNewEntity data, int pos) {
                holder.setText(R.id.item_repair_detail_content, data.getRecName());
                TextView contentTv = (TextView) holder.getView(R.id.item_repair_detail_content);
                LinearLayout rlItem = (LinearLayout) holder.getView(R.id.item_repair_detail_grid);
                ImageView moreIcon = (ImageView) holder.getView(R.id.iv_more_icon);
                if (data.isSelect()) {
                    rlItem.setBackgroundResource(R.drawable.shape_eb515d);
                    contentTv.setTextColor(getResources().getColor(R.color.color_eb515d));
                } else {
                    rlItem.setBackgroundResource(R.drawable.shape_e5e5e5);
                    contentTv.setTextColor(getResources().getColor(R.color.color_3d0000));
                }
                if(data.getType() == 0)
                    moreIcon.setVisibility(View.GONE);
                else if(data.getType() == 1) {
                    moreIcon.setVisibility(View.VISIBLE);
                    moreIcon.setImageResource(R.mipmap.rent_filter_down);
                }else {
                    moreIcon.setVisibility(View.VISIBLE);
                    moreIcon.setImageResource(R.mipmap.rent_filter_up);
                }
            }

            @Override
            public void bindListener4View(ViewHolder holder, final RepairConfirmEvaluateListNewEntity data, int pos) {
                holder.setLis(R.id.item_repair_detail_grid, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(data.getType() == 0) {
                            if (data.isSelect()) {
                                isContentSelect = false;
                                data.setIsSelect(false);
                                setEvaluateListDataSelect(data.getRecId(), false);
                                strId = "";
                                recStr = "";
                            } else {
                                if (isContentSelect) {
                                    clearEvaluateSelect();
                                }
                                isContentSelect = true;

                                data.setIsSelect(true);
                                setEvaluateListDataSelect(data.getRecId(), true);
                                strId = data.getRecId();
                                recStr = data.getRecName();
                            }
                        }else if(data.getType() == 1){
                            getEvaluateListData(true);
                        }else {
                            getEvaluateListData(false);
                        }
                        getRepairPrice();

                        notifyDataSetChanged();
                    }
                });
            }

        });
    }

    /**
     * Joins the two ids with a comma and scans rpRecList for a rpRecKey equal to that text; the
     * first match supplies the price. For example, rpId "7" and strId "3" look for "7,3". With
     * only a model chosen the key is "7,", so the price stays 0 unless the list holds that exact
     * key.
     */
    private void getRepairPrice(){
        String temp = rpId + "," + strId;
        repairPirce = 0;

        int i;
        for (i = 0; i < repairDetailItem.get(0).getRpRecList().size(); i++) {
            String str = repairDetailItem.get(0).getRpRecList().get(i).getRpRecKey();
            if(temp.equals(str)){
                repairPirce = repairDetailItem.get(0).getRpRecList().get(i).getPriceRates();
                break;
            }
        }
        if(i == repairDetailItem.get(0).getRpRecList().size())
            repairPirce = 0;

        // The price text is formatted by Constants.getPrice, and 0 is shown when there is no
        // match.
        tvTotalPrice.setText(Constants.getPrice(repairPirce));
    }
    /**
     * 设置选中的值
     */
    private void setPhoneListDataSelect(String id, boolean isSelect) {
        for (int i = 0; i < repairDetailItem.get(0).getPhoneList().size(); i++) {
            if (id.equals(repairDetailItem.get(0).getPhoneList().get(i).getRpId())) {
                repairDetailItem.get(0).getPhoneList().get(i).setIsSelect(isSelect);
                break;
            }
        }
    }

    /**
     * Same write-back as setPhoneListDataSelect, matched on recId in the evaluate list.
     */
    private void setEvaluateListDataSelect(String id, boolean isSelect) {
        for (int i = 0; i < repairDetailItem.get(0).getEvaluateList().size(); i++) {
            if (id.equals(repairDetailItem.get(0).getEvaluateList().get(i).getRecId())) {
                repairDetailItem.get(0).getEvaluateList().get(i).setIsSelect(isSelect);
                break;
            }
        }
    }
    // 清空选中项
    private void clearPhoneSelect() {
        int i;
        for (i = 0; i < phoneList.size(); i++) {
            if (phoneList.get(i).isSelect()) {
                phoneList.get(i).setIsSelect(false);
                break;
            }
        }

        for (i = 0; i < repairDetailItem.get(0).getPhoneList().size(); i++) {
            if (repairDetailItem.get(0).getPhoneList().get(i).isSelect()) {
                repairDetailItem.get(0).getPhoneList().get(i).setIsSelect(false);
                break;
            }
        }
    }

    /**
     * Same as clearPhoneSelect, applied to the evaluate lists.
     */
    private void clearEvaluateSelect() {
        int i;
        for (i = 0; i < evaluateList.size(); i++) {
            if (evaluateList.get(i).isSelect()) {
                evaluateList.get(i).setIsSelect(false);
                break;
            }
        }

        for (i = 0; i < repairDetailItem.get(0).getEvaluateList().size(); i++) {
            if (repairDetailItem.get(0).getEvaluateList().get(i).isSelect()) {
                repairDetailItem.get(0).getEvaluateList().get(i).setIsSelect(false);
                break;
            }
        }
    }

    /**
     * Checks run in a fixed order: model, repair option, name, phone, location. The first one that
     * fails shows its toast and nothing is sent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.content_confirm_order_makSure:
                if(rpId.equals("")){
                    Toast.makeText(this, "请选择需要维修的机型", Toast.LENGTH_SHORT).show();
                }else if(strId.equals("")){
                    Toast.makeText(this, "请选择维修点", Toast.LENGTH_SHORT).show();
                }else if(etName.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写联系人姓名", Toast.LENGTH_SHORT).show();
                }else if(etTel.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写联系人电话", Toast.LENGTH_SHORT).show();
                }else if(curLongitude == 0) {
                    Toast.makeText(this, "正在定位，请稍后...", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    Log.e("TXJ_________", "strId=" + strId + " rpId=" + rpId);
                    // Replaces lPresenter with one whose callback handles the order reply instead
                    // of the detail reply that this activity's own setData handles.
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
                        public void setData(String json) {
                            Dialogs.dismis();
                            if (json != null) {

                                try {
                                    // If decoding throws IOException, json keeps the raw reply
                                    // text and Gson parses that instead.
                                    BASE64Decoder decode = new BASE64Decoder();
                                    byte[] d1 = decode.decodeBuffer(json);
                                    json = new String(d1, "utf-8");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                RepairConfirmOrderNextEntity nextEntiry = new Gson().fromJson(json, RepairConfirmOrderNextEntity.class);
                                if (nextEntiry != null) {
                                    // A non-zero state shows the server's message and keeps the
                                    // user on this screen.
                                    if (nextEntiry.getState() != 0) {
                                        Toast.makeText(RepairConfirmOrderActivity.this, nextEntiry.getMessage(), Toast.LENGTH_SHORT).show();
                                    } else {
                                        List<RepairConfirmOrderNextItemEntity> nextItemEntiry = nextEntiry.getResult();
                                        // Only element 0's order id is passed on. The model name
                                        // goes under "UserPhone" and the repair choice under
                                        // "arg", along with the fault text and the last location
                                        // fix.
                                        if(nextItemEntiry != null && nextItemEntiry.size() > 0){
                                            Intent intent = new Intent(RepairConfirmOrderActivity.this, RepairSelectStoreActivity.class);
                                            intent.putExtra("OrderId", nextItemEntiry.get(0).getOrderId());
                                            intent.putExtra("UserPhone" , rpStr);
                                            intent.putExtra("arg" , recStr);
                                            intent.putExtra("arg1", etBreakDetail.getText().toString());
                                            intent.putExtra("Latitude", curLatitude);
                                            intent.putExtra("Longitude", curLongitude);
                                            intent.putExtra("city", curCity);
                                            startActivity(intent);
                                        }else {
                                            Toast.makeText(RepairConfirmOrderActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                            }
                        }
                    });
                    Dialogs.shows(this, "请稍后...");
                    // The request code is 13011. The user id is read from SPUtils, and repairPirce
                    // is whatever the last getRepairPrice call produced.
                    lPresenter.getRepairSubmitOrder(13011, rpId, strId, SPUtils.getInstance(this).getUserId(), etName.getText().toString(), etTel.getText().toString(), etBreakDetail.getText().toString(), repairPirce);
                }
                break;
        }
    }

    /**
     * Builds a JSON array with one {categoryId, parameter} object per entry, in list order. For
     * example, one entry with "3" and "a" gives [{"categoryId":"3","parameter":"a"}]. Returns null
     * only when a JSONException is thrown.
     */
    public static String changeArrayDateToJson(ArrayList<RentFilterNewEntity> dataList){
        String s = null;
        try {
            JSONArray array = new JSONArray();
            JSONObject arrayObj = new JSONObject();
            int length = dataList.size();
            for (int i = 0; i < length; ++i) {
                RentFilterNewEntity stone =  (RentFilterNewEntity) dataList.get(i);
                String id = stone.getCategoryId();
                String parameter = stone.getParameter();
                JSONObject stoneObject = new JSONObject();
                stoneObject.put("categoryId", id);
                stoneObject.put("parameter", parameter);
                array.put(stoneObject);
            }
            s = array.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * The loading and error callbacks do nothing; the progress dialog opened in initData is closed
     * only in setData.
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

    /**
     * Handles the getRepairDetail reply. It decodes Base64 into UTF-8 text, parses it, and builds
     * the grids only on state 0. A null reply just closes the dialog.
     */
    @Override
    public void setData(String json) {
        Dialogs.dismis();
        if (json != null) {

            try {
                BASE64Decoder decode = new BASE64Decoder();
                byte[] d1 = decode.decodeBuffer(json);
                json = new String(d1, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }

            repairDetailEntity = new Gson().fromJson(json, RepairConfirmOrderNewEntity.class);
            if (repairDetailEntity != null) {
                if (repairDetailEntity.getState() != 0) {
                    Toast.makeText(this, repairDetailEntity.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    repairDetailItem = repairDetailEntity.getResult();
                    initViewData();
                }
            }

        }
    }
    /**
     * The analytics page name follows phoneType and matches the name used by onPageEnd in onPause.
     */
    @Override
    protected void onResume() {
        //在activity执行onResume时必须调用mMapView. onResume ()
        mMapView.onResume();
        super.onResume();

        if(phoneType == 1){
            TCAgent.onPageStart( this, "维修-苹果维修");
        }else {
            TCAgent.onPageStart( this, "维修-安卓维修");
        }
    }

    @Override
    protected void onPause() {
        //在activity执行onPause时必须调用mMapView. onPause ()
        mMapView.onPause();
        super.onPause();

        if(phoneType == 1){
            TCAgent.onPageEnd(this, "维修-苹果维修");
        }else {
            TCAgent.onPageEnd(this, "维修-安卓维修");
        }

    }


    /**
     * 定位SDK监听函数
     */
    public MyLocationListenner myListener = new MyLocationListenner();

    /**
     * Set in initBaidu and nulled in onDestroy; the listener treats null as a signal to ignore
     * further fixes.
     */
    MapView mMapView;
    BaiduMap mBaiduMap;

    /**
     * Both stay 0 until the first fix. The submit path tests only curLongitude for this.
     */
    double curLatitude = 0;
    double curLongitude = 0;
    String curCity = "";

    /**
     * Makes only the first fix move and zoom the map, so later fixes do not pull the view away
     * from where the user has panned.
     */
    boolean isFirstLoc = true; // 是否首次定位

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        /**
         * Records the coordinates and city for the order, then updates the location marker using
         * the fix's accuracy radius. The first fix also animates the camera to zoom 18.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null)
                return;
            curLatitude = location.getLatitude();
            curLongitude = location.getLongitude();
            curCity = location.getCity();
            // A fix without a city stores "", so the "city" extra is never null once a fix has
            // arrived.
            if(curCity == null)
                curCity = "";
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);

            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
            }
        }

        /**
         * Left empty; POI results are not used on this screen.
         */
        public void onReceivePoi(BDLocation poiLocation) {
        }
    }
}
