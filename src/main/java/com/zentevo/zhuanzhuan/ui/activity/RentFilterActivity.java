/*
 * Shows the rental filter screen: a list of categories, each with a grid of options the user can
 * toggle, filled from a server response and handed back to the caller as a JSON string. setData
 * decodes and parses the response, then initData turns each category into a FilterModel. The brand
 * category is backed by the static brandList and shown collapsed to six items. initView binds
 * these models to nested adapters, whose click handlers flip option and category selection flags.
 * On confirm, getData walks those flags to build the result, and the models and flags are static,
 * so a later instance reuses them unless cleanData resets them.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.FilterPraItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.FilterPraNewEntity;
import com.zentevo.zhuanzhuan.model.elsemodel.FilterItemModel;
import com.zentevo.zhuanzhuan.model.elsemodel.FilterModel;
import com.zentevo.zhuanzhuan.model.rent.RentFilterNewEntity;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.CommonAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.ViewHolder;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RentFilterActivity extends BaseActivity implements View.OnClickListener,BaseView {

    @Bind(R.id.rent_filter_cancel)TextView tvCancel;
    @Bind(R.id.rent_filter_sure)TextView tvSure;
    @Bind(R.id.ll_rent_filter)ListView listView;
    private List<FilterPraItemNewEntity> filterParItems;//解析的数据，服务器数据
    private List<FilterItemModel> filterItemModels;//构建每个集合数量的
    private FilterPraNewEntity filterParListEntity;
    private FilterModel filterModel;//显示数据的集合
    /**
     * One FilterModel per category, in server order; being static, the selections in it outlive
     * finish() and are reused when isFrist is false.
     */
    private static List<FilterModel> filterModels;
    private ContentPresenterImpl lPresenter;

    /**
     * Its items are the same objects placed in the brand row, whether collapsed or expanded, so a
     * selection made in the row shows here too.
     */
    private static List<FilterItemModel> brandList = new LinkedList<FilterItemModel>();//品牌的数据集合

    /**
     * Collects comma-joined option names while getData handles one category, and afterwards holds
     * the final JSON array.
     */
    private String strId = "";//返回的id字符串 拼接的
    /**
     * True while at least one brand is selected; it is restored onto the brand model after a
     * More/collapse rebuild and gates brands in getData.
     */
    private static boolean isSelect = false;
    /**
     * True while the brand row is collapsed to six items and its toggle reads 更多.
     */
    private static boolean isShowMore = true;
    /**
     * Stays true until the user confirms; after that, setData only rebinds the existing static
     * models instead of rebuilding them.
     */
    private static boolean isFrist = true;
    private static int brandIndex = 0;//品牌参数位置
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading dialog is dismissed in initView() on a successful response, and in
        // setData() or showError() otherwise.
        Dialogs.shows(this, "请稍后...");
        setContentView(R.layout.activity_rent_filter);
        // Binding must follow setContentView, because the binder looks up the three views in the
        // inflated layout, and initListener below relies on those fields being set.
        ButterKnife.bind(this);
        setIsShowTitle(false);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The presenter is built with this activity as its BaseView, and the outcome of the
        // request is handled in setData or showError.
        lPresenter = new ContentPresenterImpl(this);
        lPresenter.getFilterList(12011);
        initListener();
    }
    /**
     * Resets all static selection state, so that the next setData rebuilds the models from the
     * server data through initData instead of reusing old selections.
     */
    public static void cleanData(){
        if (filterModels!=null){
            filterModels.clear();
        }
        if (brandList!=null){
            brandList.clear();
        }
        isFrist = true;
        isSelect = false;
        isShowMore = true;
        brandIndex = 0;
    }
    @Override
    public void finish() {
        super.finish();
        // Swaps the default exit animation for a slide out to the bottom; it goes right after
        // super.finish(), as overridePendingTransition requires.
        overridePendingTransition(0,R.anim.push_bottom_out);
    }

    private void initListener() {
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }
    /**
     * Rebuilds filterModels from filterParItems, with every option unselected, so filterParItems
     * must already be set by setData. Example: a brand category with 15 brands refills brandList
     * with all 15, records its position in brandIndex, and is shown through getFilterModel(6) with
     * only the first 6 and the More toggle.
     */
    private void initData() {
        filterModels = new LinkedList<FilterModel>();
        for (int i = 0; i < filterParItems.size(); i++) {
            filterItemModels = new LinkedList<FilterItemModel>();

            for (int j =0 ;j<filterParItems.get(i).getParameter().length;j++){
                filterItemModels.add(new FilterItemModel(false,filterParItems.get(i).getParameter()[j]));
            }
            filterModel = new FilterModel(filterParItems.get(i).getCategoryName(),filterItemModels);
            if("品牌".equals(filterParItems.get(i).getCategoryName())){
                brandList.clear();
                for (int j =0 ;j<filterParItems.get(i).getParameter().length;j++){
                    String[] brandStr = filterParItems.get(i).getParameter();
                    FilterItemModel brandItem = new FilterItemModel(false,brandStr[j]);
                    brandList.add(brandItem);
                }
                brandIndex = i;
                filterModel = getFilterModel(6);
                filterModel.setIsShowMore(true);
            }
            // getFilterModel sets only the name, so the category id is applied here to every
            // model, the brand one included.
            filterModel.setId(filterParItems.get(i).getCategoryId());
            filterModels.add(filterModel);
        }
        initView();
    }
    /**
     * Dismisses the loading dialog and binds filterModels to the list, with each row getting its
     * own GridView adapter over that category's options. pp keeps the row position so that grid
     * clicks update the right category.
     */
    private void initView() {
        Dialogs.dismis();
        listView.setAdapter(new CommonAdapter<FilterModel>(this,R.layout.item_rent_filter_list,filterModels) {
            @Override
            public void bindData4View(ViewHolder holder, FilterModel data, final int pos) {
                final int pp = pos;
                GridView gridView = (GridView) holder.getView(R.id.item_rent_filter_list_grid);
                holder.setText(R.id.tv_filter_title,data.getTypeName());
                final TextView tvMore = holder.getView(R.id.tv_more);
                // The label comes from the shared isShowMore flag, while visibility comes from
                // each model's own flag, which this class sets only on the brand model.
                if(isShowMore){
                    tvMore.setText("更多");
                }else{
                    tvMore.setText("收起");
                }
                if(data.isShowMore()){
                    tvMore.setVisibility(View.VISIBLE);
                }else{
                    tvMore.setVisibility(View.GONE);
                }
                tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Expanding asks for Integer.MAX_VALUE brands, which getFilterModel caps
                        // at brandList.size(), and collapsing asks for 6. In both cases a fresh
                        // FilterModel replaces the entry at brandIndex, so its show-more flag, its
                        // selection (restored from isSelect) and its id must be set again before
                        // the redraw.
                        if("更多".equals(tvMore.getText().toString())){
                            filterModel = getFilterModel(Integer.MAX_VALUE);
                            tvMore.setText("收起");
                            isShowMore=false;
                            Drawable rightDrawable=getResources().getDrawable(R.mipmap.rent_filter_up);
                            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                            tvMore.setCompoundDrawables(null,null,rightDrawable,null);
                        }else{
                            filterModel = getFilterModel(6);
                            isShowMore=true;
                            tvMore.setText("更多");
                            Drawable rightDrawable=getResources().getDrawable(R.mipmap.rent_filter_down);
                            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                            tvMore.setCompoundDrawables(null,null,rightDrawable,null);
                        }
                        filterModel.setIsShowMore(true);
                        filterModel.setIsSelect(isSelect);
                        filterModel.setId(filterParItems.get(brandIndex).getCategoryId());
                        filterModels.set(brandIndex,filterModel);
                        notifyDataSetChanged();
                    }
                });
                gridView.setAdapter(new CommonAdapter<FilterItemModel>(getApplicationContext(),R.layout.item_rent_filter_list_grid,data.getTypes()) {
                    @Override
                    public void bindData4View(ViewHolder holder, FilterItemModel data, int pos) {
                        holder.setText(R.id.item_rent_filter_list_grid_title,data.getTypeName());
                        TextView contentTv = holder.getView(R.id.item_rent_filter_list_grid_title);
                        LinearLayout rlItem = holder.getView(R.id.item_rent_filter_list_grid);
                        // Selected options get the blue border with white text, and unselected
                        // ones the grey background with dark text.
                        if(data.isSelect()){
                            rlItem.setBackgroundResource(R.drawable.blue_border_shape2);
                            contentTv.setTextColor(getResources().getColor(R.color.white));
                        }else{
                            rlItem.setBackgroundResource(R.drawable.shape_e5e5e5);
                            contentTv.setTextColor(getResources().getColor(R.color.color_333333));
                        }
                    }

                    @Override
                    public void bindListener4View(ViewHolder holder, final FilterItemModel data, final int pos) {
                        holder.setLis(R.id.item_rent_filter_list_grid_title,new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                // In the brand row the grid items are the brandList objects
                                // themselves, so the second setIsSelect writes the same flag; the
                                // pos check keeps the index inside brandList.
                                if(data.isSelect()){
                                    data.setIsSelect(false);
                                    if(brandIndex == pp&&pos<brandList.size()){
                                        brandList.get(pos).setIsSelect(false);
                                    }
                                }else{
                                    data.setIsSelect(true);
                                    if(brandIndex == pp&&pos<brandList.size()){
                                        brandList.get(pos).setIsSelect(true);
                                    }
                                }
                                // A category stays selected while any of its options is. For the
                                // brand row, brandList is checked too, because brands past the
                                // first six can be selected while the row is collapsed. Example:
                                // select the 8th brand, collapse, then toggle the 1st brand on and
                                // off, and the row stays selected.
                                if(checkIsSelect(filterModels.get(pp)) || (brandIndex == pp && checkIsSelect(new FilterModel("", brandList)))){
                                    filterModels.get(pp).setIsSelect(true);
                                    if(brandIndex == pp){
                                        isSelect = true;
                                    }
                                }else{
                                    filterModels.get(pp).setIsSelect(false);
                                    if(brandIndex == pp){
                                        isSelect = false;
                                    }
                                }
                                notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
            @Override
            public void bindListener4View(ViewHolder holder, FilterModel data, int pos) {
            }
        });
    }
    //判断 子项是否有被选中，如果有，那么这个父项要一直选中不变，
    private boolean checkIsSelect(FilterModel item){
        for(int i=0;i<item.getTypes().size();i++){
            if(item.getTypes().get(i).isSelect()){
                return true;
            }
        }
        return false;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Cancel finishes without setting a result and leaves isFrist unchanged, so the next
            // instance still rebuilds from the server data.
            case R.id.rent_filter_cancel://取消
                finish();
                break;
            case R.id.rent_filter_sure://确定
                //把id拿出来
                getData();
                Log.e("TXJ_________","strId="+strId);
                // The JSON from getData is written into the intent that started this activity,
                // under "arg". Clearing isFrist makes the next instance show these same
                // selections.
                Intent intent = this.getIntent();
                intent.putExtra("arg", strId);
                this.setResult(RESULT_OK, intent);
                isFrist = false;
                finish();
                break;
        }
    }
    /**
     * Builds strId as a JSON array of {categoryId, parameter}, with parameter a comma-joined list
     * of selected names. Example: if items 0 and 2 are selected, the result is "a,c"; if only item
     * 2 is selected, it is "c", because the comma is skipped for the first selected name. An empty selection
     * gives "[]".
     */
    private void getData() {
        ArrayList<RentFilterNewEntity> requestPar = new ArrayList<>();
        if(filterModels.size()>0){
            for(int i=0;i<filterModels.size();i++){//每大项的id
                // The brand category reads the full brandList rather than its row, so selected
                // brands beyond the six visible ones are still sent.
                if(i==brandIndex){//品牌
                    for(int j=0;j<brandList.size();j++){
                        if(isSelect){//只要有一个品牌被选中就为true，一个都没有选中就啥都不传
                            FilterItemModel itemModel = brandList.get(j);//品牌部分
                            if(itemModel.isSelect()){
                                if(strId.isEmpty()){
                                    strId+=itemModel.getTypeName();
                                }else{
                                    strId += ","+itemModel.getTypeName();
                                }
                            }
                        }else{
                            // When nothing is selected, the loop stops at its first option and
                            // leaves strId empty.
                            break;
                        }
                    }
                }else{//除了品牌
                    for(int j=0;j<filterModels.get(i).getTypes().size();j++){//子项
                        if(filterModels.get(i).isSelect()){//该项有子项被选中时才拼接
                            FilterItemModel itemModel = filterModels.get(i).getTypes().get(j);
                            if(itemModel.isSelect()){
                                if(strId.isEmpty()){
                                    strId+=itemModel.getTypeName();
                                }else{
                                    strId += ","+itemModel.getTypeName();
                                }
                            }
                        }else{
                            break;
                        }

                    }
                }
                // Each selected category adds one entity with its id and names. strId is cleared
                // so that the next category starts a fresh list. Example: category "1" with
                // options x and y selected yields an entity with parameter "x,y".
                if(filterModels.get(i).isSelect()){
                    RentFilterNewEntity item = new RentFilterNewEntity();
                    item.setCategoryId(filterModels.get(i).getId());
                    item.setParameter(strId);
                    requestPar.add(item);
                    strId = "";
                }

            }
        }
        strId = changeArrayDateToJson(requestPar);
    }

    /**
     * 把数组所有元素，转换成json字符串, 以供传给服务器端
     */
    public static String changeArrayDateToJson(ArrayList<RentFilterNewEntity> dateList) {
        String jsonStr = null;
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonArray2 = new JSONObject();

            int dateListSize = dateList.size();
            for (int i = 0; i < dateListSize; ++i) {
                RentFilterNewEntity stone = dateList.get(i);
                String categoryId;
                String parameter;
                categoryId = stone.getCategoryId();
                parameter = stone.getParameter();

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("categoryId", categoryId);
                jsonObject.put("parameter", parameter);
                jsonArray.put(jsonObject);

            }
            jsonStr = jsonArray.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * True only when every option in the model is selected; an empty model gives true.
     */
    private boolean checkIsAllSelect(FilterModel filterModel) {
        List<FilterItemModel> filterItemList = filterModel.getTypes();
        int count = filterItemList.size();
        for (int i = 0; i < count; i++) {
            if (!filterItemList.get(i).isSelect()) {
                return false;
            }
        }
        return true;
    }
    /**
     * Loading is shown and hidden directly through Dialogs in onCreate and the callbacks below, so
     * these stay empty.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
    @Override
    public void showError(String msg) {
        Dialogs.dismis();
    }
    @Override
    public void setData(String json) {
        // The response is Base64 text that is decoded as UTF-8 before parsing; if decoding throws,
        // the string is parsed as received. A state of 0 is treated as success.
        if(json!=null){
            try {
                BASE64Decoder decoder = new BASE64Decoder();
                byte[] b = decoder.decodeBuffer(json);
                json = new String(b, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("TXJ_____","json1="+json);
            filterParListEntity = new Gson().fromJson(json,FilterPraNewEntity.class);
            if(filterParListEntity!=null && filterParListEntity.getState()==0) {
                filterParItems = filterParListEntity.getResult();
                // The first load builds the models. Later instances reuse the static filterModels
                // so that earlier selections reappear, while filterParItems is still refreshed for
                // the ids and names the More toggle reads.
                if (isFrist) {
                    initData();
                } else {
                    initView();
                }
            }else{
                // On failure the dialog is dismissed, and the server message is shown only if the
                // body parsed.
                Dialogs.dismis();
                if(filterParListEntity!=null){
                    Toast.makeText(this,filterParListEntity.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        }else{
            Dialogs.dismis();
        }
    }
    /**
     * Copies the first num brandList items, or all of them if there are fewer, into a new list and
     * wraps them as the brand category; the items are shared, not copied. Example: with 10 brands,
     * num 6 gives 6 items and Integer.MAX_VALUE gives all 10. It needs filterParItems and
     * brandIndex set, and overwrites the filterItemModels and filterModel fields.
     */
    public FilterModel getFilterModel(int num) {
        filterItemModels = new LinkedList<>();
        if(brandList!=null){
            if(brandList.size()>num){
                for (int i =0;i<num;i++){
                    filterItemModels.add(brandList.get(i));
                }
            }else{
                for (int i =0;i<brandList.size();i++){
                    filterItemModels.add(brandList.get(i));
                }
            }
            filterModel = new FilterModel(filterParItems.get(brandIndex).getCategoryName(),filterItemModels);
        }
        return filterModel;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reports the start of this page to TCAgent under the screen name; it is paired with
        // onPageEnd in onPause.
        TCAgent.onPageStart(this, "租赁-筛选");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "租赁-筛选");
    }
}
