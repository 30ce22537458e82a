/*
 * Lets the user pick one value for each specification group of a rental product, then requests a
 * rent-now quote for that combination. Each group is a ListView row holding a GridView of its
 * visible entries. Tapping an entry changes the selection flags on the entry objects, filters the
 * product variants that contain it, marks the entries of the other groups as selectable or not,
 * and rebuilds the summary joined with 、. When the summary covers every group, the matching
 * variant's price and stock replace the initial price range and total inventory. Confirming while
 * logged in sends a JSON label of the chosen entries through the presenter, Base64-decodes and
 * parses the reply, and on state 0 with isBuy equal to 1 opens the order confirmation screen.
 */
package com.zentevo.zhuanzhuan.ui.dialog;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.AddSugStatusEntity;
import com.zentevo.zhuanzhuan.model.elsemodel.RentProduct1List;
import com.zentevo.zhuanzhuan.model.elsemodel.SpecificationValuesEntity;
import com.zentevo.zhuanzhuan.model.rent.RentDetailItemNewEntity;
import com.zentevo.zhuanzhuan.model.rent.RentNowItemNewEntity;
import com.zentevo.zhuanzhuan.model.rent.RentNowNewEntity;
import com.zentevo.zhuanzhuan.model.rentbuynow.EntriesEntity;
import com.zentevo.zhuanzhuan.model.rentbuynow.SpecificationItemsEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.activity.LoginActivity;
import com.zentevo.zhuanzhuan.ui.activity.RentConfirmOrderActivity;
import com.zentevo.zhuanzhuan.ui.adapters.CommonAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.ViewHolder;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * Selection state is spread over the bisSelect and isSelectable flags on the entries, selectId and
 * okDataById, and these must be kept in step by every tap handler below.
 */
public class RentDialog extends BaseBanParentDialog implements View.OnClickListener {

    /**
     * JSON array of the chosen entries, built when confirm is pressed, sent with the request and
     * passed on as paramIdList.
     */
    private String label = "";
    /**
     * Chosen values joined by 、 in group order, shown in tvSelected and passed on as paramStr.
     */
    private String selectStr = "";
    private String goodId = "";
    private String goodsName = "";
    private RentDetailItemNewEntity rentDetailData = null;
    private ImageView btnCancel;
    private TextView btnMakeSure;
    private Context context;
    private ListView listView;
    private ListAdapter listAdapter;
    private List<SpecificationItemsEntity> getSpecificationItems;
    /**
     * Holds at most one id, that of the last tapped entry, because each tap clears the list before
     * adding to it.
     */
    private List<Integer> selectId;
    /**
     * Variants whose values include every id in selectId; when selectId is empty, every variant
     * qualifies.
     */
    private List<RentProduct1List> okDataById;
    private TextView tvSelected;
    private ImageView productIcon;
    private ContentPresenter sPresenter;
    private AccountPresenterImpl aPresenter;
    private AddSugStatusEntity addSugStatusEntity;
    private String brandId = "";
    private String pdId = "";
    private TextView sumCount;
    /**
     * Stock of the shown variant, or total inventory before a full choice; confirm is refused
     * while it is zero or less.
     */
    private int stock = 0;
    private TextView selectproductpric;
    /**
     * Becomes true only when getRentPrice sees one chosen value per group; the confirm button
     * checks it first.
     */
    private boolean isOKNext = false;
    private int tag;
    /**
     * Only the value 1 leads to the order confirmation screen after a successful reply.
     */
    private int isBuy;

    /**
     * data must be non-null, since init reads its ids, prices and thumbnail as soon as the dialog
     * is created.
     */
    public RentDialog(Context context, int tag,int themeResId, int isBuy, RentDetailItemNewEntity data) {
        super(context, themeResId);
        this.context = context;
        this.tag = tag;
        this.isBuy = isBuy;
        rentDetailData = data;
    }

    public String getLabel() {
        return label;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.rent_dialog2, null);
        setContentView(view);
        // init has to run before the listeners are attached and before initData, because it looks
        // up the views, including listView.
        init();
        btnCancel.setOnClickListener(this);
        btnMakeSure.setOnClickListener(this);
        initData();

    }

    private void init() {
        selectId = new LinkedList<>();
        okDataById = new LinkedList<>();
        selectproductpric = (TextView) findViewById(R.id.select_product_pric);

        btnCancel = (ImageView) findViewById(R.id.rent_dialog2_cancel);
        btnMakeSure = (TextView) findViewById(R.id.rent_dialog2_makeSure);
        listView = (ListView) findViewById(R.id.rent_dialog2_tag_linear);
        tvSelected = (TextView) findViewById(R.id.tv_selected);
        productIcon = (ImageView) findViewById(R.id.rent_dialog2_product_icon);
        sumCount = (TextView) findViewById(R.id.select_product_num);

        pdId = rentDetailData.getPdId();
        brandId = rentDetailData.getBrandId();//获取当前商品pdid—brandID
        reSetInitData();
        Glide.with(getContext()).load(rentDetailData.getThumbnail()).placeholder(R.drawable.loading_icon).into(productIcon);
    }

    //初始化价格区间与库存显示
    private void reSetInitData() {
        // Before a full choice the price shows as a min-max range; this is also restored when the
        // user deselects an entry.
        selectproductpric.setText(Constants.getPrice(rentDetailData.getMinInitPrice()) + "-" + Constants.getPriceNoSign(rentDetailData.getMaxInitPrice()));
        stock = rentDetailData.getInventoryNum();
        sumCount.setText("库存 " + stock + " 件");
    }

    @Override
    public void dismiss() {
        // Dialog.cancel also ends in dismiss, so every close clears the chosen flags on the entry
        // objects, which would otherwise stay set on the entities taken from rentDetailData.
        super.dismiss();
        for (int i = 0; i < getSpecificationItems.size(); i++) {
            SpecificationItemsEntity data = getSpecificationItems.get(i);
            for (int j = 0; j < data.getEntries().size(); j++) {
                data.getEntries().get(j).setBisSelect(false);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rent_dialog2_cancel:
                // Clears the choice and re-enables all entries, then falls through to cancel()
                // below, which closes the dialog.
                selectStr = "";
                selectId.clear();
                initAble();
                break;
            case R.id.rent_dialog2_makeSure:
                // These checks return early, so the dialog stays open and the user can fix the
                // choice.
                if (!isOKNext) {
                    Toast.makeText(getContext(), "请选择规格参数！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (stock <=0){
                    Toast.makeText(getContext(), "抱歉，无库存！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (SPUtils.newInstance(getContext()).getIsLogin()) {
                    sPresenter = new ContentPresenterImpl(new BaseView() {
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
                            // Hides the progress dialog shown just before the request.
                            Dialogs.dismis();
                            initAble();
                            if (json != null) {
                                try {
                                    // The reply body is Base64 text; if decoding throws, json
                                    // keeps the raw string and Gson is tried on that.
                                    byte[] d = new BASE64Decoder().decodeBuffer(json);
                                    json = new String(d, "utf-8");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                Log.e("TXJ_______", "json2=" + json);
                                RentNowNewEntity rentNowEntity = new Gson().fromJson(json, RentNowNewEntity.class);
                                // Only the first result item is used, and only when the list is
                                // non-empty.
                                if (rentNowEntity != null && rentNowEntity.getResult() != null && rentNowEntity.getResult().size() > 0) {
                                    RentNowItemNewEntity rentNowItemNewEntity = rentNowEntity.getResult().get(0);
                                    // State 0 means success; any other state shows the server's
                                    // message instead.
                                    if (rentNowEntity.getState() == 0) {
                                        if (isBuy == 1) {
                                            Intent toRentOrderIntent = new Intent(getContext(), RentConfirmOrderActivity.class);
                                            toRentOrderIntent.putExtra("goodsName", rentDetailData.getPdName());
                                            toRentOrderIntent.putExtra("rentPrice", rentNowItemNewEntity.getRentPrice());
                                            toRentOrderIntent.putExtra("yaPrice", rentNowItemNewEntity.getCashPledge());
                                            toRentOrderIntent.putExtra("GoodId", rentNowItemNewEntity.getPdId());
                                            toRentOrderIntent.putExtra("BrandId", rentNowItemNewEntity.getBrandId());
                                            // label and selectStr still hold their values from
                                            // confirm time, because dismiss only clears entry
                                            // flags, not these fields.
                                            toRentOrderIntent.putExtra("paramIdList", label);
                                            toRentOrderIntent.putExtra("safelyId", rentNowItemNewEntity.getSafelyId());
                                            toRentOrderIntent.putExtra("safelyPrice", rentNowItemNewEntity.getSafelyPrice());
                                            toRentOrderIntent.putExtra("paramStr",selectStr);
                                            toRentOrderIntent.putExtra("imagepath", rentNowItemNewEntity.getPdImgPath());
                                            getContext().startActivity(toRentOrderIntent);
                                        }

                                    } else {
                                        Toast.makeText(getContext(), rentNowEntity.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getContext(), "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                    // The label has to be built here, before cancel() at the end of onClick clears
                    // the bisSelect flags it reads. Example: chosen ids 4 and 5 give
                    // [{"id":4,"value":"金色"},{"id":5,"value":"32G"}].
                    label = changeArrayDateToJson(rentDetailData.getSpecificationItems());
                    // 根据选中的规格参数生成label，如 [{"id":4,"value":"金色"},{"id":5,"value":"32G"}]
                    Log.e("TXJ#######", "label=" + label);
                    Dialogs.shows(getContext(), "请稍后...");
                    sPresenter.setNowRent(12021, pdId, brandId, label,SPUtils.getInstance(getContext()).getUserId());

                } else {
                    // Without a login no request is sent; the login screen opens and the dialog
                    // still closes.
                    Intent toLogin = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(toLogin);
                }
                break;
        }
        // Reached by the cancel button, by confirm after the request is sent, and by the login
        // redirect; only the two failed checks above skip it.
        cancel();
    }

    public void initData() {
        // The adapter shows this list, and taps change the entry objects inside it, so the flags
        // are shared by the display and the selection logic.
        getSpecificationItems = rentDetailData.getSpecificationItems();
        listAdapter = new ListAdapter(getContext(), R.layout.item_rent_dialog2_list, getSpecificationItems);
        listView.setAdapter(listAdapter);

    }

    private boolean isExistCommonId(int id) {
        // Finds the group of id, removes the first id in selectId that belongs to that group, and
        // reports whether one was removed.
        int index = getIndexById(id);
        for (int i = 0; i < getSpecificationItems.get(index).getEntries().size(); i++) {
            EntriesEntity temp = getSpecificationItems.get(index).getEntries().get(i);
            if (selectId.contains(temp.getId())) {
                selectId.remove(Integer.valueOf(temp.getId()));
                return true;
            }
        }
        return false;
    }

    /**
     * 筛选选中规格相应的值
     */
    private void getOkDataById() {
        okDataById.clear();
        // A variant qualifies when the number of its values found in selectId equals the size of
        // selectId; afterwards the flags of every group are rechecked.
        int selectNum = selectId.size();
        int sum = 0;
        for (int i = 0; i < rentDetailData.getRentProduct1List().size(); i++) {
            RentProduct1List tempData = rentDetailData.getRentProduct1List().get(i);
            for (int j = 0; j < tempData.getSpecificationValues().size(); j++) {
                SpecificationValuesEntity temp = tempData.getSpecificationValues().get(j);
                if (selectId.contains(temp.getId())) {
                    sum++;
                }
            }
            if (sum == selectNum) {
                okDataById.add(tempData);
            }
            sum = 0;
        }
        checkIsSelectAble();
    }

    /**
     * 检测每一个规格参数值是否可点击
     */
    private void checkIsSelectAble() {
        for (int i = 0; i < getSpecificationItems.size(); i++) {
            SpecificationItemsEntity tempData = getSpecificationItems.get(i);
            for (int j = 0; j < tempData.getEntries().size(); j++) {
                EntriesEntity tempData1 = tempData.getEntries().get(j);
                if (isExist(tempData1.getId())) {
                    tempData1.setIsSelectable(true);
                } else {
                    tempData1.setIsSelectable(false);
                }
            }
        }


    }

    /**
     * Same variant filter as the method above, but the flags are rechecked for every group except
     * the one holding id. Example: selectId [4]; a variant with values 4 and 5 gives sum 1, which
     * equals 1, so it is kept; a variant with 3 and 5 gives 0 and is dropped.
     */
    private void getOkDataById(int id) {
        okDataById.clear();
        int selectNum = selectId.size();
        int sum = 0;
        for (int i = 0; i < rentDetailData.getRentProduct1List().size(); i++) {
            RentProduct1List tempData = rentDetailData.getRentProduct1List().get(i);
            for (int j = 0; j < tempData.getSpecificationValues().size(); j++) {
                SpecificationValuesEntity temp = tempData.getSpecificationValues().get(j);
                if (selectId.contains(temp.getId())) {
                    sum++;
                }
            }
            if (sum == selectNum) {
                okDataById.add(tempData);
            }
            sum = 0;
        }
        checkIsSelectAble(id);
    }

    /**
     * 检测除当前规格组外每一个规格参数值是否可点击
     */
    private void checkIsSelectAble(int id) {
        for (int i = 0; i < getSpecificationItems.size(); i++) {
            // Skipping the tapped entry's own group leaves its siblings selectable, so the user
            // can switch to another value in that group. getIndexById is recomputed on each pass.
            if (getIndexById(id) != i) {
                SpecificationItemsEntity tempData = getSpecificationItems.get(i);
                for (int j = 0; j < tempData.getEntries().size(); j++) {
                    EntriesEntity tempData1 = tempData.getEntries().get(j);
                    if (isExist(tempData1.getId())) {
                        tempData1.setIsSelectable(true);
                    } else {
                        tempData1.setIsSelectable(false);
                    }
                }
            }
        }


    }

    /**
     * Marks every entry selectable and leaves the chosen flags as they are; called on cancel and
     * when the reply arrives.
     */
    private void initAble() {
        for (int i = 0; i < getSpecificationItems.size(); i++) {
            SpecificationItemsEntity data = getSpecificationItems.get(i);
            for (int j = 0; j < data.getEntries().size(); j++) {
                data.getEntries().get(j).setIsSelectable(true);
            }
        }
    }

    /**
     * Returns the index of the group whose entries include id; when none does, 0 is returned, so
     * an unknown id is treated as the first group.
     */
    private int getIndexById(int id) {
        for (int i = 0; i < getSpecificationItems.size(); i++) {
            SpecificationItemsEntity data = getSpecificationItems.get(i);
            for (int j = 0; j < data.getEntries().size(); j++) {
                if (id == data.getEntries().get(j).getId()) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * True when any variant in okDataById has a value with this id, which decides whether the
     * entry may be picked.
     */
    private boolean isExist(int id) {
        for (int i = 0; i < okDataById.size(); i++) {
            List<SpecificationValuesEntity> tempData = okDataById.get(i).getSpecificationValues();
            for (int j = 0; j < tempData.size(); j++) {
                if (tempData.get(j).getId() == id) {
                    return true;
                }
            }
        }
        return false;

    }

    private void getRentPrice() {
        // Example: "金色、32G" splits into two strings; with two groups that counts as a full choice
        // and the variants are searched for a match.
        String[] strings = selectStr.split("、");
        if (strings.length == getSpecificationItems.size()) {
            isOKNext = true;
            for (int i = 0; i < rentDetailData.getRentProduct1List().size(); i++) {
                RentProduct1List data = rentDetailData.getRentProduct1List().get(i);
                int j = 0;
                for (; j < data.getSpecificationValues().size(); j++) {
                    // The comparison goes by position: the j-th summary value against the j-th
                    // value of the variant, so a variant's values must follow the group order.
                    if (!strings[j].equals(data.getSpecificationValues().get(j).getValue())) {
                        break;
                    }
                }
                // Every value matched, so this variant's rent price and stock replace the range.
                // When no variant matches, the previous price and stock stay while isOKNext is
                // still true.
                if (j == data.getSpecificationValues().size()) {
                    selectproductpric.setText(Constants.getPrice(rentDetailData.getRentProduct1List().get(i).getRentPrice()));
                    stock = rentDetailData.getRentProduct1List().get(i).getStock();
                    sumCount.setText("库存 " + rentDetailData.getRentProduct1List().get(i).getStock() + " 件");
                    return;
                }
            }
        } else {
            isOKNext = false;
        }
    }

    private void selectStrMake() {
        boolean isFrist = true;
        selectStr = "";
        for (int i = 0; i < getSpecificationItems.size(); i++) {
            SpecificationItemsEntity data = getSpecificationItems.get(i);
            for (int j = 0; j < data.getEntries().size(); j++) {
                // An entry must pass both checks: isSelected decides whether the grid shows it,
                // and isBisSelect marks the user's choice. The break takes only the first chosen
                // entry of each group.
                if (data.getEntries().get(j).isSelected() && data.getEntries().get(j).isBisSelect()) {
                    if (isFrist) {
                        selectStr += data.getEntries().get(j).getValue();
                    } else {
                        selectStr += "、" + data.getEntries().get(j).getValue();
                    }
                    isFrist = false;
                    break;
                }
            }
        }
        tvSelected.setText(selectStr);
        // Groups with no choice add nothing, so the summary has fewer parts than there are groups
        // until every group is chosen.
        if (!"".equals(selectStr)) {
            getRentPrice();
        } else {
            tvSelected.setText("请选择规格");
        }


    }

    /**
     * Builds a JSON array by string joining, with one object per group holding the id and value of
     * its chosen entry.
     */
    public static String changeArrayDateToJson(List<SpecificationItemsEntity> dataList) {
        String json = "[";

        for (int i = 0; i < dataList.size(); i++) {
            json += "{";
            SpecificationItemsEntity specItem = dataList.get(i);
            for (int j = 0; j < specItem.getEntries().size(); j++) {
                EntriesEntity item = specItem.getEntries().get(j);
                // A group with no chosen entry still adds an empty object {}.
                if (specItem.getEntries().get(j).isBisSelect()) {
                    json += "\"id\":" + item.getId() + ",\"value\":\"" + item.getValue() + "\"";
                }
            }
            json += "},";
        }

        // Removes the comma that follows the last object before the closing bracket is added.
        json = json.substring(0, json.length() - 1);

        json += "]";
        Log.e("txj2222", "json=" + json);
        return json;
    }


    /**
     * One row per specification group, showing the group name and a grid of its visible entries.
     */
    class ListAdapter extends CommonAdapter<SpecificationItemsEntity> {

        public ListAdapter(Context context, int resId, List<SpecificationItemsEntity> datas) {
            super(context, resId, datas);
        }

        @Override
        public void bindData4View(ViewHolder holder, SpecificationItemsEntity data, final int pos) {
            final int groupPos = pos;
            final GridView gridView = holder.getView(R.id.gv_rent_dailog);
            // A fully transparent selector hides the grid's default press highlight; the selection
            // state is drawn by the item backgrounds instead.
            gridView.setSelector(new ColorDrawable(0));
            holder.setText(R.id.rent_dialog2_name, data.getName());
            // Only entries whose isSelected is true are shown in the grid.
            List<EntriesEntity> tempData = new LinkedList<>();
            for (int i = 0; i < data.getEntries().size(); i++) {
                if (data.getEntries().get(i).isSelected()) {
                    tempData.add(data.getEntries().get(i));
                }
            }
            gridView.setAdapter(new CommonAdapter<EntriesEntity>(getContext(), R.layout.tv, tempData) {
                @Override
                public void bindData4View(ViewHolder holder, EntriesEntity data, int pos) {
                    TextView tvName = holder.getView(R.id.tv_rent_name);
                    LinearLayout linearLayout = holder.getView(R.id.item_phoneType_grid_linear);
                    holder.setText(R.id.tv_rent_name, data.getValue());
                    // Three looks: selectable and chosen uses the blue border and white text,
                    // selectable and not chosen uses the grey shape and dark text, and not
                    // selectable uses pale text.
                    if (data.isSelectable()) {
                        tvName.setClickable(true);
                        if (data.isBisSelect()) {
                            linearLayout.setBackgroundResource(R.drawable.blue_border_shape2);
                            tvName.setTextColor(getContext().getResources().getColor(R.color.white));
                        } else {
                            linearLayout.setBackgroundResource(R.drawable.shape_e5e5e5);
                            tvName.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                        }
                    } else {
                        // An entry that becomes unselectable loses its choice here, during
                        // binding, so the summary is rebuilt and the confirm flag is cleared.
                        if (data.isBisSelect()) {
                            isOKNext = false;
                            data.setBisSelect(false);
                            selectStrMake();
                        }
                        tvName.setClickable(false);
                        linearLayout.setBackgroundResource(R.drawable.shape_e5e5e5);
                        tvName.setTextColor(getContext().getResources().getColor(R.color.color_e5e5e5));
                    }

                }

                @Override
                public void bindListener4View(ViewHolder holder, final EntriesEntity data, int pos) {
                    holder.setLis(R.id.tv_rent_name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the chosen entry removes the choice; with selectId empty,
                            // getOkDataById below keeps every variant, so every entry in the other
                            // groups becomes selectable again.
                            if (data.isBisSelect()) {
                                data.setBisSelect(false);
                                selectId.clear();
                                reSetInitData();
                            } else {
                                //改变选中状态，并更新view
                                for (EntriesEntity d : getSpecificationItems.get(groupPos).getEntries()) {
                                    d.setBisSelect(false);
                                }
                                data.setBisSelect(true);
                                //检测能否选择
                                selectId.clear();
                                isExistCommonId(data.getId());
                                selectId.add(data.getId());//加入当前ID

                            }
                            // Order matters: the variants are filtered and the flags set first,
                            // then the summary and price are rebuilt, then the rows are redrawn
                            // with the new flags.
                            getOkDataById(data.getId());
                            selectStrMake();
                            listAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }

        /**
         * Nothing is bound at row level; the click listeners sit on the grid items inside
         * bindData4View.
         */
        @Override
        public void bindListener4View(ViewHolder holder, SpecificationItemsEntity data, int pos) {

        }
    }
}
