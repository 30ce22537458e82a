/*
 * Backs an expandable shopping-cart list in which each group is one restaurant and each child is
 * one of its items, and keeps per-position selection and edit flags in maps parallel to that list.
 * getGroupView and getChildView bind rows and tag each clickable view with its position. onClick
 * reads those tags to toggle selection or edit mode, change a quantity or delete an item, then
 * redraws and reports the all-selected state and selected total through the listener given to
 * addListener. Quantity changes go to the server through Content2PresenterImpl and deletions
 * through AccountPresenterImpl, and both replies arrive as Base64-encoded JSON. Whenever the list
 * structure changes, initDate rebuilds the maps so their keys match the current positions.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.AddSugStatusEntity;
import com.zentevo.zhuanzhuan.model.elsemodel.ShopCartList;
import com.zentevo.zhuanzhuan.model.mine.ShopCartItemEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.Content2Presenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.presenter.impl.Content2PresenterImpl;
import com.zentevo.zhuanzhuan.ui.dialog.BaseDialog;
import com.zentevo.zhuanzhuan.ui.dialog.WarnDialog;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.Method;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 购物车适配器
 */
public class ShopCartAdapter extends BaseExpandableListAdapter implements View.OnClickListener, BaseView {
    /**
     * Used for inflating rows, loading images with Glide, showing toasts and dialogs, and reading
     * the user id through SPUtils.
     */
    private Context context;
    /**
     * The caller's list object itself, not a copy, so deletions and quantity changes made here are
     * visible to the caller; group index is the restaurant, child index is the item.
     */
    private List<ShopCartList> shopCartLists;

    /**
     * 定义接口,外部类通过接口回调获取数据*/
    private Method.ShopCartPrice shopCartPriceInterface;

    /**
     * Handles deletions; the adapter is passed as its view, so deletion replies come back through
     * this class's setData.
     */
    private AccountPresenter mPresenter;
    /**
     * Replaced by a new instance on every quantity change in upGoodsCounts.
     */
    private Content2Presenter c2Presenter;
    /**
     * 定义三个Map分别用来存储商家店铺和商品的boolean状态*/
    private HashMap<Integer,Boolean> isGroupSelected;//判断商家是否被选
    /**
     * True for a group makes its children show the plus and minus controls instead of the item
     * details, and its header shows the finish label.
     */
    private HashMap<Integer,Boolean> isGroupEditMap;//判断商家是否编辑
    /**
     * 存储商品的选中状态的集合*/
    public List<HashMap<Integer, Boolean>> listIsChildSelected=new ArrayList<>();
    /**
     * Scratch reference that points at one of the maps inside listIsChildSelected, so mutating or
     * clearing it changes that group's child flags directly.
     */
    private HashMap<Integer, Boolean> isChildSelectedMap;
    /**
     * 定义一个集合用来存储某一商品的选择集合*/
    private ArrayList<Integer> positionArray;

    /**
     * 定义购物车商品信息实体类及集合
     */
    private ShopCartItemEntity commodityInfo;
    /**
     * Scratch reference that the totalling methods reassign to the current group's item list.
     */
    private List<ShopCartItemEntity> commodityInfos = new ArrayList<>();

    //购物车id
    private String shoppingCartId = "";

    //具体商品件数
    private int goodsNum;

    /**
     * Holds the last status parsed from either server reply.
     */
    private AddSugStatusEntity addSugStatusEntity;

    /**
     *构造函数
     * context :上下文
     * shopCartLists:数据集合
     */
    public ShopCartAdapter(Context context, List<ShopCartList> shopCartLists) {
        // Only the reference is stored, so later changes to the list must be followed by initDate
        // or the position maps will not line up.
        this.context = context;
        this.shopCartLists = shopCartLists;

        // Passing this adapter as the view routes deletion replies to setData below.
        mPresenter = new AccountPresenterImpl(this);

        isGroupSelected = new HashMap<>();
        isGroupEditMap = new HashMap<>();

        // With an empty list the maps stay empty, and the binding code skips its state lookups
        // through its size checks.
        if (shopCartLists.size() != 0 && shopCartLists != null) {
            initDate();
        }
    }

    /**
     * 初始化不同分组的商品 选中状态和编辑状态
     */
    private void initDate() {
        // Adds one entry per group to both maps and appends one child map per group, so
        // listIsChildSelected index i always belongs to group i; callers must clear the maps and
        // list first or entries pile up. Example: groups of 3 and 1 items give isGroupSelected
        // {0:false, 1:false} and child maps [{0,1,2:false}, {0:false}].
        for (int i = 0; i < shopCartLists.size(); i++) {
            isGroupSelected.put(i, false); //分组数据是否选中
            isGroupEditMap.put(i, false); //分组的是否编辑

            //初始化分组子项item数据  商品的选中状态初始化
            isChildSelectedMap = new HashMap<>();
            //默认都不选中  分组对应商品状态
            initChildSelectedMap(isChildSelectedMap, i, isGroupSelected.get(i));
            //所有商品的状态
            listIsChildSelected.add(isChildSelectedMap);
        }
    }

    /**
     * 初始化某组里商品的属性数据
     * isChildSelectedMap:商品属性的hashMap
     * groupPos:某组的位置
     * flag:某组的对应的选择状态
     */
    public void initChildSelectedMap(HashMap<Integer, Boolean> isChildSelectedMap, int groupPos, boolean flag) {
        //查询每个商家下面的商品数量，添加处理
        for (int i = 0; i < shopCartLists.get(groupPos).getShopCartItems().size(); i++) {
            //默认都不选中  分组对应商品状态
            isChildSelectedMap.put(i, flag);
        }
    }

    /**
     * 获取每家商品的点击状态
     */
    public HashMap<Integer, Boolean> getGroupSelected() {
        // Returns the live map that onClick changes, so a caller sees every later toggle.
        return isGroupSelected;
    }


    /**
     * 计算总的价格
     */
    public double countAllPrice() {
        // Walks every group and adds price times count for each selected item; for example,
        // selected items at 12.5 x 2 and 3.0 x 1 give 28.0. Each child index needs an entry in its
        // group's map, which initDate and initChildSelectedMap supply.
        double allPrice = 0;
        int groupPos;
        int childPos;
        for (int i = 0; i < shopCartLists.size(); i++) {
            groupPos = i;
            isChildSelectedMap = listIsChildSelected.get(groupPos);
            commodityInfos = shopCartLists.get(groupPos).getShopCartItems();
            for (int j = 0; j < commodityInfos.size(); j++) {
                childPos = j;
                commodityInfo = commodityInfos.get(childPos);
                if (isChildSelectedMap.get(childPos)) {
                    double price = commodityInfo.getPrice();
                    int number = commodityInfo.getCommodityNum();
                    price = price * number;  //单价 * 数量
                    allPrice = allPrice + price;
                }
            }
        }
        return allPrice;
    }


    /**
     * 计算商品的id
     */
    public String countAllId() {

        // Joins the ids of the selected items, each followed by a comma, so two picks give "a,b,"
        // and no pick gives an empty string.
        String ids = "";
        int groupPos;
        int childPos;
        for (int i = 0; i < shopCartLists.size(); i++) {
            groupPos = i;
            isChildSelectedMap = listIsChildSelected.get(groupPos);
            commodityInfos = shopCartLists.get(groupPos).getShopCartItems();
            for (int j = 0; j < commodityInfos.size(); j++) {
                childPos = j;
                commodityInfo = commodityInfos.get(childPos);
                if (isChildSelectedMap.get(childPos)) {
                    String id = commodityInfo.getId();
                    ids = ids + id + ",";
                }
            }
        }
        return ids;
    }

    /**
     * 计算商品的名称信息
     */
    public String countAllName() {

        // Builds the same comma-terminated string as countAllId, but from item names.
        String nameString = "";
        int groupPos;
        int childPos;
        for (int i = 0; i < shopCartLists.size(); i++) {
            groupPos = i;
            isChildSelectedMap = listIsChildSelected.get(groupPos);
            commodityInfos = shopCartLists.get(groupPos).getShopCartItems();
            for (int j = 0; j < commodityInfos.size(); j++) {
                childPos = j;
                commodityInfo = commodityInfos.get(childPos);
                if (isChildSelectedMap.get(childPos)) {
                    String name = commodityInfo.getName();
                    nameString = nameString + name + ",";
                }
            }
        }
        return nameString;
    }

    /*******************************************BaseExpandableListAdapter重写方法*************************************************/
    /**
     * 返回分组的个数
     */
    @Override
    public int getGroupCount() {
        // A null list reads as zero groups; the other overrides assume a non-null list.
        return shopCartLists == null ? 0 : shopCartLists.size();
    }

    /**
     * 返回每个组别下子项item的个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count comes straight from the item list, so it drops as soon as
        // shoppingCartDelete removes an item.
        return shopCartLists.get(groupPosition).getShopCartItems().size();
    }

    /**
     * 获取分组对应数据
     * groupPosition:指定第几组
     */
    @Override
    public Object getGroup(int groupPosition) {
        return shopCartLists.get(groupPosition);
    }

    /**
     * 指定某一组的对应数据
     * groupPosition：指定组的位置
     * childPosition:子项的位置
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return shopCartLists.get(groupPosition).getShopCartItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, and they shift when an item or group is deleted.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only unique within one group, since every group's children start at 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // False because the ids above are positions that move after deletions.
        return false;
    }

    /**
     * 取得用于显示给定分组的视图 设置选中自定义数据类型 1 选择商家 2 编辑的商家
     * groupPosition:分组的位置
     * isExpanded：该组是否展开
     * convertView 重用已有的视图对象
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        /**先进行判断，如果convertView为空就得到实例，并进行赋值,不为空直接复用convertView*/
        GroupHolder groupHolder;
        // Inflates the header and caches its views in a GroupHolder on first use; recycled views
        // reuse the cached holder from their tag.
        if (convertView == null) {
            //1.1
            convertView = LayoutInflater.from(context).inflate(R.layout.shop_cart_list_group_item, null);
            //1.2
            groupHolder = new GroupHolder();
            //1.3
            groupHolder.cbGroupTitle = (CheckBox) convertView.findViewById(R.id.cb_group_title);
            //3.2
            groupHolder.tvGroupTitle = (TextView) convertView.findViewById(R.id.tv_group_title);

            // Divider drawn above each header.
            groupHolder.view01 = convertView.findViewById(R.id.view01);
            //编辑
            groupHolder.tvEdit = (TextView) convertView.findViewById(R.id.tv_edit);
            //4.标记赋值，复用convertView控件，不进行实例化操作
            convertView.setTag(groupHolder);
        } else {
            //6.1复用
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // The first group has nothing above it, so its divider is hidden.
        if (groupPosition == 0) {
            groupHolder.view01.setVisibility(View.GONE);
        }

        //7.2用于设置商家名字
        groupHolder.tvGroupTitle.setText(shopCartLists.get(groupPosition).getRestaurantName());

        // Skipped when initDate never ran because the list was empty at construction.
        if (isGroupSelected.size() == 0 || isGroupSelected == null) {
            //不做处理数据
        } else {
            //7.3 商家的点击状态设置
            groupHolder.cbGroupTitle.setChecked(isGroupSelected.get(groupPosition));
            if (isGroupSelected.get(groupPosition)) {
                groupHolder.cbGroupTitle.setChecked(true);
            } else {
                groupHolder.cbGroupTitle.setChecked(false);
            }
        }

        //7.4把groupPosition设置给控件当做标记，用于后面进行辨识
        groupHolder.cbGroupTitle.setTag(groupPosition);
        //7.5给每个模块group标签控件添加点击事件
        groupHolder.cbGroupTitle.setOnClickListener(this);


        //7.6获得商品对应的选中状态
        isChildSelectedMap = listIsChildSelected.get(groupPosition);

        //7.6 加载控件点击事件
        groupHolder.tvEdit.setOnClickListener(this);

        // Same empty-map guard as above, this time for the edit flags.
        if (isGroupEditMap == null || isGroupEditMap.size() == 0) {
            //不设置数据
        } else {
            //7.6 获得商家商品中编辑状态值
            if (isGroupEditMap.get(groupPosition)) {
                // Fixed label shown while the group is in edit mode.
                groupHolder.tvEdit.setText("\u5b8c\u6210");
            } else {
                // Fixed label shown while the group is not in edit mode.
                groupHolder.tvEdit.setText("\u7f16\u8f91");
            }
        }

        //7.7 在编辑和不编辑中切换标签
        groupHolder.tvEdit.setTag(groupPosition);
        //7.9 点击的时候点击事件
        groupHolder.tvEdit.setOnClickListener(this);

        // The group position stored in the tags above is what onClick uses to find which group was
        // tapped.
        return convertView;
    }

    /**
     * 获取显示指定组中的指定子项的数据
     * groupPosition:父项的位置
     * childPosition:子项的位置
     * isLastChild:是否是最后的item
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        //先进行性判断，如果convertView为空就得到实例，并进行赋值,不为空直接复用convertView
        ChildHolder childHolder;
        // Same holder pattern as the header, caching every child control in a ChildHolder.
        if (convertView == null) {
            //1.1
            convertView = LayoutInflater.from(context).inflate(R.layout.shop_cart_list_child_item, null);
            //1.2
            childHolder = new ChildHolder();
            //1.3
            childHolder.cbChild = (CheckBox) convertView.findViewById(R.id.cb_child);
            //4.1
            childHolder.goodsImg = (ImageView) convertView.findViewById(R.id.img_child);
            //4.2的到的标题
            childHolder.goodsTitle = (TextView) convertView.findViewById(R.id.tv_goods_title);
            childHolder.goodsNote = (TextView) convertView.findViewById(R.id.tv_goods_note);
            childHolder.goodsPrice = (TextView) convertView.findViewById(R.id.tv_goods_price);

            // 当此item是选择商品的时候显示，默认没有选择商品
            childHolder.llGoodsContent = (LinearLayout) convertView.findViewById(R.id.ll_goods_content);

            //当此item是编辑商品的时候显示，默认没有编辑商品
            childHolder.rlGoodsNum = (RelativeLayout) convertView.findViewById(R.id.rl_goods_num);

            // 减去
            childHolder.imgLess = (ImageView) convertView.findViewById(R.id.goods_less_img);
            // 加
            childHolder.imgAdd = (ImageView) convertView.findViewById(R.id.goods_add_img);
            // 编辑状态
            childHolder.tvGoodsNum = (TextView) convertView.findViewById(R.id.tv_goods_number);
            // 选择状态
            childHolder.tvGoodsXNum = (TextView) convertView.findViewById(R.id.tv_goods_num);
            //4.4 删除此商品
            childHolder.btGoodsDelete = (Button) convertView.findViewById(R.id.bt_goods_delete);
            //4.5标记赋值，复用convertView控件，不进行实例化操作
            convertView.setTag(childHolder);
        } else {
            //1.5复用
            childHolder = (ChildHolder) convertView.getTag();
        }

        //5.1获得该商品的信息
        ShopCartItemEntity commodityInfo = (ShopCartItemEntity) getChild(groupPosition, childPosition);
        //购物车商品名称
        childHolder.goodsTitle.setText(commodityInfo.getName());
        //购物车商品属性
        childHolder.goodsNote.setText(commodityInfo.getProperty());
        //购物车商品价格
        childHolder.goodsPrice.setText("\uffe5"+ commodityInfo.getPrice());

        //购物车商品图片
        Glide.with(context)
                .load(commodityInfo.getImgUrl())
                .into(childHolder.goodsImg);

        //5.2商品具体数量
        goodsNum = commodityInfo.getCommodityNum();
        //选择状态具体数量
        childHolder.tvGoodsXNum.setText("x" + goodsNum);
        //编辑状态具体数量
        childHolder.tvGoodsNum.setText("" + goodsNum);

        // Edit mode swaps which block is visible: the plus and minus row replaces the item details
        // for every child of that group.
        if (isGroupEditMap == null || isGroupEditMap.size() == 0) {


        } else {
            if (isGroupEditMap.get(groupPosition)) {
                //编辑状态加减显示
                childHolder.rlGoodsNum.setVisibility(View.VISIBLE);
                //选择商品状态隐藏
                childHolder.llGoodsContent.setVisibility(View.GONE);
            } else {
                //非编辑状态加减隐藏
                childHolder.rlGoodsNum.setVisibility(View.GONE);
                //商品选择状态显示
                childHolder.llGoodsContent.setVisibility(View.VISIBLE);
            }
        }

        // A new list for each bind, so every row's views carry their own [group, child] pair; one
        // shared list would leave all rows tagged with the last bound position.
        positionArray = new ArrayList<>();
        positionArray.add(groupPosition);
        positionArray.add(childPosition);

        /**
         * 标记阶段*/
        //5.4加标记
        childHolder.imgLess.setTag(positionArray);  //编辑时减
        childHolder.imgAdd.setTag(positionArray);  //编辑时加
        //5.5加编辑加减号监听事件 主要用于商品数量添减
        childHolder.imgLess.setOnClickListener(this);  //编辑是“-”
        childHolder.imgAdd.setOnClickListener(this);  //编辑时“+"



        //6.进行商品数据设置
        if (listIsChildSelected == null || listIsChildSelected.size() == 0) {

        } else {
            // Unboxing the stored flag needs an entry for this child, which initDate supplies for
            // every child present at the last rebuild.
            childHolder.cbChild.setChecked(listIsChildSelected.get(groupPosition).get(childPosition));

        }

        /**
         * 标记阶段*/
        //7.1子项item选择监听标记赋值标签
        childHolder.cbChild.setTag(positionArray);
        //7.2加子项item的点击事件
        childHolder.cbChild.setOnClickListener(this);


        /**
         * 标记阶段*/
        //8.1加删除商品的标记
        childHolder.btGoodsDelete.setTag(positionArray);
        //8.2设置删除此商品的监听事件
        childHolder.btGoodsDelete.setOnClickListener(this);


        // Every view of this row that onClick handles now has its position tag and click listener.
        return convertView;
    }

    /**
     * 子项是否可选
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false means the list never selects rows itself; all interaction goes through
        // the click listeners on the checkbox and buttons.
        return false;
    }

    /**
     * 按钮设置监听事件
     */
    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view; every case except the edit label reads the
        // position the bind step stored in that view's tag.
        switch (v.getId()) {
            //9.1,每个商家的编辑的监听事件
            case R.id.tv_edit:
                // The edit label's tag is the group position as an Integer.
                int edGroupPos = (int) v.getTag();
                //编辑某一个商家下面的所有商品的状态
                if (isGroupEditMap.get(edGroupPos)) {
                    isGroupEditMap.put(edGroupPos, false);
                } else {
                    isGroupEditMap.put(edGroupPos, true);
                }
                // A full redraw is needed so both the header label and every child of that group
                // switch layout.
                notifyDataSetChanged();
                break;
            //9.1某一个商家下面的子项item，某一个商品是否被选中
            case R.id.cb_child:
                // Index 0 is the group and index 1 is the child, as packed in getChildView.
                positionArray = (ArrayList<Integer>) v.getTag();
                int groupPostion = positionArray.get(0);
                int childPostion = positionArray.get(1);

                isChildSelectedMap = listIsChildSelected.get(groupPostion);

                //数据处理，界面重绘时使用
                if (isChildSelectedMap.get(childPostion)) {
                    isChildSelectedMap.put(childPostion, false);
                } else {
                    isChildSelectedMap.put(childPostion, true);
                }

                //商家的数据：如果某个商家下面的子项都被选中，则父组的数据状态应该是全部选中
                boolean flag = isAllGoodsSelected(isChildSelectedMap, groupPostion);
                // The group checkbox is true only when every child in it is selected, so unticking
                // one child also unticks its group.
                isGroupSelected.put(groupPostion, flag);
                //刷新数据
                notifyDataSetChanged();

                /**调用接口里面的方法处理，第一个参数是是否选中商家，第二个参数是总价的数量*/
                shopCartPriceInterface.shopCartPrice(isAllSelected(isGroupSelected), countAllPrice());
                // The listener is called without a null check, so addListener must run before the
                // first click.
                break;
            //9.2具体加减号x 商品数量，编辑的加减操作
            //9.2.1“-”
            case R.id.goods_less_img:
                // The current count is copied into the shared goodsNum field because checkAddOrSub
                // reads and updates that field rather than taking the count as an argument.
                positionArray = (ArrayList<Integer>) v.getTag();
                int groupPositionSub = positionArray.get(0);
                int childPositionSub = positionArray.get(1);
                //商品具体数量
                goodsNum = shopCartLists.get(groupPositionSub).getShopCartItems().get(childPositionSub).getCommodityNum();
                // 0 是减
                checkAddOrSub(0, groupPositionSub, childPositionSub);
                /**
                 * 刷新数据
                 * 请注意，notifyDataSetChanged方法仅仅在checkAddOrSub方法里面更新了
                 * */
                shopCartPriceInterface.shopCartPrice(isAllSelected(isGroupSelected), countAllPrice());
                // Price is reported after the count was written to the model, so the total already
                // uses the new quantity.
                break;
            //9.2.2 "+"
            case R.id.goods_add_img:
                // Same flow as the minus case, with tag 1 telling checkAddOrSub to add.
                positionArray = (ArrayList<Integer>) v.getTag();
                int groupPositionAdd = positionArray.get(0);
                int childPositionAdd = positionArray.get(1);
                //商品具体数量
                goodsNum = shopCartLists.get(groupPositionAdd).getShopCartItems().get(childPositionAdd).getCommodityNum();
                // 1 是加
                checkAddOrSub(1, groupPositionAdd, childPositionAdd);
                /**
                 * 刷新数据
                 * 请注意，notifyDataSetChanged方法仅仅在checkAddOrSub方法里面更新了
                 * */
                shopCartPriceInterface.shopCartPrice(isAllSelected(isGroupSelected), countAllPrice());
                break;
            //9.3 每个具体商品的删除
            case R.id.bt_goods_delete:
                positionArray = (ArrayList<Integer>) v.getTag();
                int groupP = positionArray.get(0);
                int childP = positionArray.get(1);

                // Asks for confirmation first; the callback receives a boolean and only true goes
                // on to delete.
                new WarnDialog(context, R.style.Common_Dialog, 1,
                        new BaseDialog.PriorityListener() {
                            @Override
                            public void refreshPriorityUI(Object data) {
                                boolean isSuccess = (boolean) data;
                                if (isSuccess) {
                                    // The item id is read before shoppingCartDelete removes the
                                    // item from the list.
                                    String id = shopCartLists.get(groupP).getShopCartItems().get(childP).getId();
                                    shoppingCartDelete(id, groupP, childP);
                                    notifyDataSetChanged();
                                }
                            }
                        }).show();
                break;

            //9.4选择商家
            case R.id.cb_group_title:
                // Toggles the group flag, and the following initChildSelectedMap call copies that
                // flag onto every child, so ticking a restaurant selects all of its items.
                int groupPos = (int) v.getTag();
                //取反原有的值
                if (isGroupSelected.get(groupPos)) {
                    isGroupSelected.put(groupPos, false);
                } else {
                    isGroupSelected.put(groupPos, true);
                }
                //9.5 从分组的数据中得到对应的子项选中状态
                isChildSelectedMap = listIsChildSelected.get(groupPos);
                //9.6这个商家下面所有商品状态与商家一致
                initChildSelectedMap(isChildSelectedMap, groupPos, isGroupSelected.get(groupPos));
                //更新所有的数据信息
                notifyDataSetChanged();
                // Selection changed for a whole group, so the total and the all-selected state are
                // sent out again.
                shopCartPriceInterface.shopCartPrice(isAllSelected(isGroupSelected), countAllPrice());
                break;

            // Clicks from any other view are ignored.
            default:
                break;

        }
    }


    /***
     * 判断是否全选监听事件
     */
    private boolean isAllSelected(HashMap<Integer, Boolean> isGroupSelected) {

        // True unless some group is unselected; an empty cart gives true because the loop never
        // runs.
        boolean flag = true;

        for (int i = 0; i < shopCartLists.size(); i++) {

            if (!isGroupSelected.get(i)) {
                flag = false;
                break;
            }
        }

        return flag;
    }

    /**
     * 判断是否全部选择监听事件
     */
    private boolean isAllGoodsSelected(HashMap<Integer, Boolean> isChildSelected, int groupPos) {

        // True unless some child of the group is unselected; a group with no items gives true.
        boolean flag = true;

        for (int i = 0; i < shopCartLists.get(groupPos).getShopCartItems().size(); i++) {
            if (!isChildSelected.get(i)) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    /********************刷新当前的插入的item中商品数量*********************************/
    /**
     * 购物车中商品数量添减处理
     * tag:商品数量修改的加减字段
     * groupPositon:组的位置
     * childPostion:子项的位置
     */
    private void checkAddOrSub(int tag, int groupPositon, int childPostion) {
        // Tag 0 subtracts and tag 1 adds one to goodsNum. Example: a count of 3 with minus becomes
        // 2, while a count of 1 with minus shows a toast and returns before the model or server
        // are touched.
        if (tag == 0) {
            if (goodsNum <= 1) {
                // Fixed message shown when the count would drop below the floor of 1.
                Toast.makeText(context, "\u8d2d\u4e70\u6570\u91cf\u4e0d\u80fd\u5c0f\u4e8e1\u4e2a", Toast.LENGTH_SHORT).show();
                return;
            } else {
                goodsNum = goodsNum - 1;
            }
        } else if (tag == 1) {
            goodsNum = goodsNum + 1;
        }

        // The local model is updated before the server answers; the reply only shows a toast and
        // never restores the old count.
        shopCartLists.get(groupPositon).getShopCartItems().get(childPostion).setCommodityNum(goodsNum);
        shoppingCartId = shopCartLists.get(groupPositon).getShopCartItems().get(childPostion).getId();
        // Sends the item id and new count; the redraw that follows shows the new count in both the
        // edit and the normal layout.
        upGoodsCounts(shoppingCartId, goodsNum, 2);
        notifyDataSetChanged();
    }

    /**
     * 给服务器返回值改变购物车内的数量
     * shoppingCartId:购物车id
     */
    private void upGoodsCounts(String shoppingCartId, int goodsNum, int accessWay) {


        // A separate anonymous view keeps quantity replies away from this class's setData, which
        // treats every reply as a deletion result.
        c2Presenter = new Content2PresenterImpl(new BaseView() {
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
            public void setData(String resultStr) {
                if (resultStr != null) {
                    try {

                        // Replies are Base64 text that is decoded to UTF-8 before JSON parsing; if
                        // decoding throws, the original string is parsed unchanged.
                        BASE64Decoder base64Decoder = new BASE64Decoder();
                        byte[] b = base64Decoder.decodeBuffer(resultStr);
                        resultStr = new String(b, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    addSugStatusEntity = new Gson().fromJson(resultStr, AddSugStatusEntity.class);
                    // Status code 0 is treated as success; other codes show nothing.
                    int code = addSugStatusEntity.getStatus().getCode();
                    if (code == 0) {
                        // Fixed confirmation toast.
                        Toast.makeText(context, "\u6539\u53d8\u6570\u91cf", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // The new count is sent as its decimal string, for example 2 becomes "2".
        c2Presenter.changeCartNum(shoppingCartId, "" + goodsNum);
    }


    /*****************************************删除购物车点击事件**********************************************/
    /**
     * 删除此商品
     * shoppingCartId:商品的id
     * groupP：组的id
     * childP：子项的id
     * */
    private void shoppingCartDelete(String shoppingCartId, int groupP, int childP) {
        // The item is removed locally before the delete request goes out, and a failed reply does
        // not restore it.
        shopCartLists.get(groupP).getShopCartItems().remove(childP);
        // The item id fills two of the three arguments, with the signed-in user's id from SPUtils
        // between them.
        mPresenter.deleteShopCart(shoppingCartId, SPUtils.newInstance(context).getUserId(), shoppingCartId);
        int goodsNumCount = shopCartLists.get(groupP).getShopCartItems().size();


        //删除商品后商家下面的商品数量为0，删除此商家
        if (shopCartLists.get(groupP).getShopCartItems().size() == 0 || shopCartLists.get(groupP).getShopCartItems() == null) {
            // Removing an emptied group shifts every later group down one index, which is why all
            // position maps are rebuilt below.
            shopCartLists.remove(groupP);
        }

        //清空原有的数据
        isGroupSelected.clear();
        // Clearing before initDate is required because initDate appends to listIsChildSelected;
        // the rebuild resets every selection and edit flag to false.
        isGroupEditMap.clear();
        // This empties whichever group map the scratch field last pointed at, which is then
        // dropped by the clear on the next line.
        isChildSelectedMap.clear();
        listIsChildSelected.clear();
        //是初始化数据
        initDate();
        //刷新数据
        notifyDataSetChanged();
        // After the reset nothing is selected, so a non-empty cart reports a total of 0.
        shopCartPriceInterface.shopCartPrice(isAllSelected(isGroupSelected), countAllPrice());
    }

    /**
     * Loading and error callbacks are empty, so no progress or error is shown for deletions.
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
    public void setData(String resultStr) {
        // Receives deletion replies from mPresenter, decoded the same way as quantity replies.
        if (resultStr != null) {
            try {

                BASE64Decoder base64Decoder = new BASE64Decoder();
                byte[] b = base64Decoder.decodeBuffer(resultStr);
                resultStr = new String(b, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            addSugStatusEntity = new Gson().fromJson(resultStr, AddSugStatusEntity.class);
            int code = addSugStatusEntity.getStatus().getCode();
            if (code == 0) {
                // On success the shared dialog is closed through Dialogs before the fixed toast is
                // shown.
                Dialogs.dismis();
                Toast.makeText(context, "\u5220\u9664\u6210\u529f", Toast.LENGTH_SHORT).show();
            } else {
                // On failure the server's detail text is shown as is.
                Toast.makeText(context, "" + addSugStatusEntity.getStatus().getDetails(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 设置购物车价格计算的回调
     */
    public void addListener(Method.ShopCartPrice shopCartPriceInterface) {
        // Must be set before any click, since onClick and shoppingCartDelete call it
        // unconditionally with the all-selected flag and the total from countAllPrice.
        this.shopCartPriceInterface = shopCartPriceInterface;
    }

    /*************************************具体商家相关属性*******************************************/

    private static class GroupHolder {
        //多选框
        private CheckBox cbGroupTitle;

        //商家名称
        private TextView tvGroupTitle;

        //分割线
        private View view01;

        //编辑
        private TextView tvEdit;
    }

    /*************************************具体购物车商品相关属性*******************************************/
    private static class ChildHolder {
        //选择购物车里的商品多项选择
        private CheckBox cbChild;
        //购物车里商品的图片
        private ImageView goodsImg;
        //购物车里商品的标题
        private TextView goodsTitle;

        //购物车里商品的备注
        private TextView goodsNote;

        //购物车里商品的价格
        private TextView goodsPrice;

        //商品加减号父类
        private RelativeLayout rlGoodsNum;

        //减
        private ImageView imgLess;

        //加
        private ImageView imgAdd;

        // 编辑状态商品数量选择
        private TextView tvGoodsNum;

        // 选择状态商品数量显示
        private TextView tvGoodsXNum;

        //商品信息模块:用于控制编辑状态和选择状态之间的显示，让父模块进行显示隐藏控制
        private LinearLayout llGoodsContent;

        //删除该商品
        private Button btGoodsDelete;
    }
}
