/*
 * Lets the user pick one value per specification group for a sales item and resolves that choice
 * to one product with its price, stock and id. The groups come from the SalesDetailItemNewEntity
 * passed in, and each list row is a grid of value entries. A click on an entry updates selectId
 * and filters the product list into okDataById. It then greys out values in other groups that no
 * remaining product offers, rebuilds the chosen-value string and, once every group has a value,
 * looks up price and stock. The confirm button then opens the order confirmation screen, reports
 * the product id to a listener, or adds the product to the cart, depending on isBuy and the login
 * flag.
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
import com.zentevo.zhuanzhuan.model.commonmodel.SetTypeNullDataNewEntity;
import com.zentevo.zhuanzhuan.model.elsemodel.SpecificationValuesEntity;
import com.zentevo.zhuanzhuan.model.rentbuynow.EntriesEntity;
import com.zentevo.zhuanzhuan.model.rentbuynow.SpecificationItemsEntity;
import com.zentevo.zhuanzhuan.model.sales.SalesDetailItemNewEntity;
import com.zentevo.zhuanzhuan.model.sales.SalesProductPriceList;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.activity.LoginActivity;
import com.zentevo.zhuanzhuan.ui.activity.SalesConfirmOrderActivity;
import com.zentevo.zhuanzhuan.ui.adapters.CommonAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.ViewHolder;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class SalesDialog extends BaseBanParentDialog implements View.OnClickListener {

    private static final String TAG = "SalesDialog";


    private TextView selectproductpric, tvSelected, btnMakeSure, sumCount;
    private ImageView productIcon,btnCancel;
    private ListView listView;
    private List<SpecificationItemsEntity> getSpecificationItems;
    private ListAdapter listAdapter;
    private String selectStr = "", goodId = "", goodsName = "";
    private Context context;
    /**
     * Ids of the currently chosen entries. After a grid click it holds at most the clicked entry's
     * id, and when it is empty every product matches in getOkDataById.
     */
    private List<Integer> selectId;
    private SalesDetailItemNewEntity salesDetailData = null;
    /**
     * Products whose specification values contain every id in selectId. It is rebuilt on each
     * click, and isExist reads it to decide which values stay selectable.
     */
    private List<SalesProductPriceList> okDataById;
    /**
     * Stock, price and product id of the matched product. Stock starts as the item's total
     * inventory and is reset to it when a choice is undone.
     */
    private int stock = 0;
    private double price = 0;
    private int productId = 0;
    /**
     * True only when selectStr has one part per specification group; the confirm button refuses to
     * proceed otherwise.
     */
    private boolean isOKNext = false;
    private OnSelectPdIdListener onSelectPdIdListener = null;
    /**
     * For a logged-in user, 1 sends the confirm button to the order confirmation screen, 2 to the
     * listener or the cart request, and any other value only closes the dialog.
     */
    private int isBuy;

    public SalesDialog(Context context, int theme, int isBuy, SalesDetailItemNewEntity salesData) {
        super(context,theme);
        this.context = context;
        this.isBuy = isBuy;
        this.salesDetailData = salesData;
    }

    /**
     * With no listener, mode 2 falls back to the cart request made in onClick.
     */
    public SalesDialog(Context context, int theme, int isBuy, SalesDetailItemNewEntity salesData, OnSelectPdIdListener onSelectPdIdListener) {
        super(context,theme);
        this.context = context;
        this.isBuy = isBuy;
        this.salesDetailData = salesData;
        this.onSelectPdIdListener = onSelectPdIdListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.rent_dialog2, null);
        setContentView(view);
        // init must run first because it assigns btnCancel, btnMakeSure and listView, which the
        // next lines and initData use.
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
        reSetInitData();
        Glide.with(getContext()).load(salesDetailData.getThumbnail())
                .placeholder(R.drawable.loading_icon)
                .into(productIcon);
    }

    /**
     * Restores the header to the item-level price range and total inventory, so the header and
     * stock check reflect the whole item until a product is matched.
     */
    private void reSetInitData() {
        selectproductpric.setText(Constants.getPrice(salesDetailData.getMinInitPrice()) + "-" + Constants.getPriceNoSign(salesDetailData.getMaxInitPrice()));
        stock = salesDetailData.getInventoryNum();
        sumCount.setText("库存 " + stock + " 件");
    }

    /**
     * The entries belong to salesDetailData, so their chosen flags are cleared after closing;
     * otherwise a dialog built later from the same data would show them highlighted.
     * Dialog.cancel() also ends up here, so every exit from onClick resets them.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        for (int i = 0; i < getSpecificationItems.size(); i++) {
            SpecificationItemsEntity data = getSpecificationItems.get(i);
            for (int j = 0; j < data.getEntries().size(); j++) {
                data.getEntries().get(j).setBisSelect(false);
            }
        }
    }

    private AccountPresenterImpl aPresenter;
    private ContentPresenter sPresenter;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears the chosen string and ids and re-enables every value before closing; dismiss
            // resets the entries' chosen flags.
            case R.id.rent_dialog2_cancel:
                selectStr = "";
                selectId.clear();
                initAble();
                break;
            case R.id.rent_dialog2_makeSure:
                // Both checks return before cancel(), so the dialog stays open after the toast.
                if (!isOKNext) {
                    Toast.makeText(getContext(), "请选择规格参数！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (stock <= 0) {
                    Toast.makeText(getContext(), "抱歉，无库存！", Toast.LENGTH_SHORT).show();
                    return;
                }

                Log.e("TXJ#######","price="+price+" productId="+productId);
                /**
                 * 判断是否登录，如果没有登录就不能跳转到留言以及确定页面了
                 */
                if (SPUtils.newInstance(getContext()).getIsLogin()) {
                    // The confirmation screen receives the flag 1, the product name, unit price,
                    // product id, the joined value string and the thumbnail path.
                    if (isBuy == 1) {
                        Intent toSalesOrderIntent = new Intent(getContext(), SalesConfirmOrderActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("FLAG", 1);
                        toSalesOrderIntent.putExtras(bundle);
                        toSalesOrderIntent.putExtra("goodsName", salesDetailData.getPdName());
                        toSalesOrderIntent.putExtra("price", price);
                        toSalesOrderIntent.putExtra("pdId", productId);
                        toSalesOrderIntent.putExtra("paramStr", selectStr);
                        toSalesOrderIntent.putExtra("imagepath", salesDetailData.getThumbnail());
                        getContext().startActivity(toSalesOrderIntent);
                    } else if (isBuy == 2) {
                        // A supplied listener takes the product id, and the cart request is
                        // skipped.
                        if(onSelectPdIdListener!=null){
                            onSelectPdIdListener.getPdId(productId);
                        }else {
                            // The callbacks ignore loading state; the progress dialog shown below
                            // is closed in both showError and setData.
                            aPresenter = new AccountPresenterImpl(new BaseView() {
                                @Override
                                public void showLoading() {

                                }

                                @Override
                                public void hideLoading() {

                                }

                                @Override
                                public void showError(String msg) {
                                    Dialogs.dismis();
                                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                                }

                                @Override
                                public void setData(String json) {
                                    Dialogs.dismis();
                                    // The response is base64-decoded into UTF-8 text before Gson
                                    // parses it; if decoding throws, the raw string is parsed
                                    // instead.
                                    if (json != null && json != null) {
                                        try {
                                            BASE64Decoder decoder = new BASE64Decoder();
                                            byte[] b = decoder.decodeBuffer(json);
                                            json = new String(b, "utf-8");
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        Log.e(TAG, "addShopCarJosn=" + json);
                                        SetTypeNullDataNewEntity setData = new Gson().fromJson(json, SetTypeNullDataNewEntity.class);
                                        if (setData != null) {
                                            // State 0 means the item was added; any other state
                                            // shows the server's message.
                                            if (setData.getState() == 0) {
                                                Toast.makeText(context, "添加成功,在购物车等亲~", Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(getContext(), setData.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(getContext(), "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                }
                            });
                            // The progress dialog is shown before the request so that showError or
                            // setData can close it.
                            Dialogs.shows(getContext(),"请稍后...");
                            aPresenter.addSalesShopCar(
                                    13034,
                                    SPUtils.getInstance(getContext()).getUserId(),
                                    productId + "",
                                    1);
                        }
                    }
                } else {
                    // When the user is not logged in, the login screen opens and the dialog still
                    // closes below.
                    Intent toLogin = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(toLogin);
                }
                break;
            default:
                break;
        }
        // Reached by every path that did not return early, including the cancel button and the
        // not-logged-in case.
        cancel();
    }

    /**
     * 数据初始化
     */
    public void initData() {
        // The adapter holds the same list object as salesDetailData, so flag changes made by the
        // click handlers appear on notifyDataSetChanged.
        getSpecificationItems = salesDetailData.getSpecificationItems();
        listAdapter = new ListAdapter(getContext(), R.layout.item_rent_dialog2_list, getSpecificationItems);
        listView.setAdapter(listAdapter);
    }

    /**
     * 判断同行是否已经存在选中项 如果有则清除
     *
     * @param id
     * @return false-不存在，true-存在
     */
    private boolean isExistCommonId(int id) {
        // Finds the row of the given id, removes from selectId the first id of that row it finds,
        // and returns true; it returns false when the row has no id in selectId.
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
     * 构造满足所有选中规格的数据
     */
    private void getOkDataById() {
        // A product is kept when the count of its values found in selectId equals selectId.size().
        // For example, selectId [7] keeps a product with values {7, 12} (count 1) and drops one
        // with {8, 12} (count 0). An empty selectId keeps every product.
        okDataById.clear();
        int selectNum = selectId.size();
        int sum = 0;
        int rentSize = salesDetailData.getSalesProductList().size();
        for (int i = 0; i < rentSize; i++) {
            SalesProductPriceList tempData = salesDetailData.getSalesProductList().get(i);
            for (int j = 0; j < tempData.getSpecificationValues().size(); j++) {
                SpecificationValuesEntity temp = tempData.getSpecificationValues().get(j);
                if (selectId.contains(temp.getId())) {
                    sum++;
                }
            }
            if (sum == selectNum) {
                okDataById.add(tempData);
            }
            // Reset per product so counts do not carry over between products.
            sum = 0;
        }
        // Unlike the id variant, this re-evaluates every row, including the one holding the
        // selection.
        checkIsSelectAble();
    }

    //根据选择状态清除
    private void checkIsSelectAble() {
        // An entry stays selectable only if some product in okDataById has a value with its id. In
        // the example above, 12 stays enabled and 8 is greyed out.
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
     * 构造满足所有选中规格的数据
     *
     * @param id
     */
    private void getOkDataById(int id) {
        // Applies the same filter as the no-argument version, then runs the check that leaves the
        // clicked row unchanged.
        okDataById.clear();
        int selectNum = selectId.size();
        int sum = 0;
        int rentSize = salesDetailData.getSalesProductList().size();
        for (int i = 0; i < rentSize; i++) {
            SalesProductPriceList tempData = salesDetailData.getSalesProductList().get(i);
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
     * 根据同类型选择找出选择状态
     *
     * @param id
     */
    private void checkIsSelectAble(int id) {
        for (int i = 0; i < getSpecificationItems.size(); i++) {
            // The clicked entry's row is skipped so its other values stay clickable and the user
            // can switch within it; only the other rows are narrowed.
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
     * 初始化可选项
     */
    private void initAble() {
        // Makes every entry selectable again and leaves the chosen flags unchanged.
        for (int i = 0; i < getSpecificationItems.size(); i++) {
            SpecificationItemsEntity data = getSpecificationItems.get(i);
            for (int j = 0; j < data.getEntries().size(); j++) {
                data.getEntries().get(j).setIsSelectable(true);
            }
        }
    }

    /**
     * 通过id获得对应的行
     *
     * @param id
     */
    private int getIndexById(int id) {
        // Returns the index of the first row containing an entry with this id, or 0 when none
        // does.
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

    private boolean isExist(int id) {
        // True when any compatible product has a value with this id; false when okDataById is
        // empty.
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

    /**
     * 匹配所选规格的价格
     */
    private void getRentPrice() {
        // Splits on the separator that selectStrMake uses, so one part per group means every group
        // has a choice. The first product whose values equal the parts position by position is
        // then taken: for parts [A, B], a product with values [A, B] matches and one with [B, A]
        // does not.
        String[] strings = selectStr.split("、");
        if (strings.length == getSpecificationItems.size()) {
            isOKNext = true;
            for (int i = 0; i < salesDetailData.getSalesProductList().size(); i++) {
                SalesProductPriceList data = salesDetailData.getSalesProductList().get(i);
                int j = 0;
                for (j = 0; j < data.getSpecificationValues().size(); j++) {
                    if (strings[j].equals(data.getSpecificationValues().get(j).getValue())) {

                    } else {
                        break;
                    }
                }
                // j reaches the value count only when no comparison broke out of the loop.
                if (j == data.getSpecificationValues().size()) {
                    price = salesDetailData.getSalesProductList().get(i).getPrice();
                    productId = salesDetailData.getSalesProductList().get(i).getProductId();
                    selectproductpric.setText(Constants.getPrice(price));
                    stock = salesDetailData.getSalesProductList().get(i).getStock();
                    sumCount.setText("库存 " + salesDetailData.getSalesProductList().get(i).getStock() + " 件");
                    return;
                }
            }
        } else {
            isOKNext = false;
            return;
        }
    }

    /**
     * 拼接选项名字符串供用户显示
     */
    private void selectStrMake() {
        // For each group, takes the first shown entry the user has chosen and joins their values
        // with the separator. For example, choices X in the first group and Y in the third give
        // "X、Y". An empty result shows the prompt and clears isOKNext; otherwise getRentPrice
        // decides whether the choice is complete.
        boolean isFrist = true;
        selectStr = "";
        for (int i = 0; i < getSpecificationItems.size(); i++) {
            SpecificationItemsEntity data = getSpecificationItems.get(i);
            for (int j = 0; j < data.getEntries().size(); j++) {
                if (data.getEntries().get(j).isSelected()) {
                    if (data.getEntries().get(j).isBisSelect()) {
                        if (isFrist) {
                            isFrist = false;
                            selectStr += data.getEntries().get(j).getValue();
                        } else {
                            selectStr += "、" + data.getEntries().get(j).getValue();
                        }
                        // Takes at most one value per group.
                        break;
                    }
                }
            }
        }
        tvSelected.setText(selectStr);
        if (!"".equals(selectStr)) {
            getRentPrice();
        } else {
            isOKNext = false;
            tvSelected.setText("请选择规格");
        }
    }


    public static String changeArrayDateToJson(List<SpecificationItemsEntity> dataList) {
        // Builds JSON array text with one object per group holding the id and value of its chosen
        // entry, or an empty object when none is chosen. The trailing comma is cut off before the
        // closing bracket. For two groups with only id 3, value X chosen in the first, the result
        // is [{"id":3,"value":"X"},{}].
        String string = "[";
        for (int i = 0; i < dataList.size(); i++) {
            string += "{";
            SpecificationItemsEntity stone = dataList.get(i);
            for (int j = 0; j < stone.getEntries().size(); j++) {
                EntriesEntity item = stone.getEntries().get(j);
                if (stone.getEntries().get(j).isBisSelect()) {
                    string += "\"id\":" + item.getId() + ",\"value\":\"" + item.getValue() + "\"";
                }
            }
            string += "},";
        }
        string = string.substring(0, string.length() - 1);
        string += "]";
        return string;
    }


    /**
     * listview的数据
     */
    class ListAdapter extends CommonAdapter<com.zentevo.zhuanzhuan.model.rentbuynow.SpecificationItemsEntity> {

        /**
         * One row per specification group, each hosting a grid of that group's shown entries; all
         * click handling sits on the grid cells.
         */
        public ListAdapter(Context context, int dataItem, List<com.zentevo.zhuanzhuan.model.rentbuynow.SpecificationItemsEntity> datas) {
            super(context, dataItem, datas);
        }

        @Override
        public void bindData4View(ViewHolder holder, final com.zentevo.zhuanzhuan.model.rentbuynow.SpecificationItemsEntity data, final int pos) {
            // row index of this spec group, used by the inner grid's click listener
            final int pp = pos;
            GridView gridView = holder.getView(R.id.gv_rent_dailog);
            // The transparent selector removes the grid's default press highlight, so only the
            // backgrounds set below show an entry's state.
            gridView.setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            holder.setText(R.id.rent_dialog2_name, data.getName());
            // Only entries whose isSelected() is true are shown in the grid.
            List<EntriesEntity> tempData = new LinkedList<com.zentevo.zhuanzhuan.model.rentbuynow.EntriesEntity>();
            for (int i = 0; i < data.getEntries().size(); i++) {
                if (data.getEntries().get(i).isSelected()) {
                    tempData.add(data.getEntries().get(i));
                }
            }
            gridView.setAdapter(new CommonAdapter<EntriesEntity>(getContext(), R.layout.tv, tempData) {
                @Override
                public void bindData4View(ViewHolder holder, final com.zentevo.zhuanzhuan.model.rentbuynow.EntriesEntity data, int pos) {
                    TextView tvName = holder.getView(R.id.tv_rent_name);
                    LinearLayout linearLayout = holder.getView(R.id.item_phoneType_grid_linear);
                    holder.setText(R.id.tv_rent_name, data.getValue());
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
                        // A chosen entry that has just become unselectable loses its choice during
                        // binding, and the chosen string and price are rebuilt.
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
                public void bindListener4View(ViewHolder holder, final com.zentevo.zhuanzhuan.model.rentbuynow.EntriesEntity data, int pos) {
                    holder.setLis(R.id.tv_rent_name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a chosen entry unchooses it and restores the item-level
                            // header. Tapping another entry replaces any choice in the same row.
                            // Either way selectId ends with at most this entry's id, so narrowing
                            // depends only on the last tapped value.
                            if (data.isBisSelect()) {
                                data.setBisSelect(false);
                                selectId.clear();
                                reSetInitData();
                            } else {
                                for (EntriesEntity d : getSpecificationItems.get(pp).getEntries()) {
                                    d.setBisSelect(false);
                                }
                                data.setBisSelect(true);
                                selectId.clear();
                                isExistCommonId(data.getId());
                                selectId.add(data.getId());
                            }
                            // Order matters: products are filtered and other rows narrowed before
                            // the string and price are rebuilt. The redraw then applies the new
                            // selectable flags and drops choices that are no longer possible.
                            getOkDataById(data.getId());
                            selectStrMake();
                            listAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }

        /**
         * Rows need no listeners because clicks are attached to each grid cell.
         */
        @Override
        public void bindListener4View(ViewHolder holder, com.zentevo.zhuanzhuan.model.rentbuynow.SpecificationItemsEntity data, int pos) {

        }
    }

    /**
     * Receives the matched product id from the confirm button in mode 2, in place of the cart
     * request.
     */
    public interface OnSelectPdIdListener {
        void getPdId(int pdId);
    }
}
