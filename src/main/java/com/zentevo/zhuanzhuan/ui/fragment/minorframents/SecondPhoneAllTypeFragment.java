/*
 * Shows a pageable item list with a banner carousel, a promo image and a rotating notice line,
 * plus sort buttons and a filter popup. On creation it binds views and asks mPresenter for one
 * combined reply. setData and getDataUpdate split that reply into Base64 parts that fill the
 * banner, image, notice and first page, and that set the page count in totalNum. Sorting,
 * filtering and paging each build a fresh ContentPresenterImpl whose callback hands its reply to
 * getData, which replaces items on page 1 and appends on later pages. pageIndex, sort, label,
 * minPrice and maxPrice are shared by these paths, and sort and filter requests reset pageIndex to
 * 1.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.allevia.billboardview.billboard.BillBoardInterface;
import com.allevia.billboardview.billboard.BillBoardView;
import com.allevia.billboardview.billboard.OnBoardClickListener;
import com.allevia.billboardview.billboard.OnBoardLongClickListener;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.CommonNoticeAllEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.CommonNoticeEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ImageAllEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ImgEntity;
import com.zentevo.zhuanzhuan.model.elsemodel.TypeModel;
import com.zentevo.zhuanzhuan.model.secondphone.SecondPhoneAllEntity;
import com.zentevo.zhuanzhuan.model.secondphone.SecondPhoneItemEntity;
import com.zentevo.zhuanzhuan.model.sy.MainPageBoardEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.activity.AdrImageLinkActivity;
import com.zentevo.zhuanzhuan.ui.adapters.FlowListAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.SecondAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseFragment;
import com.zentevo.zhuanzhuan.ui.widgets.AutoTextView;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollGridView;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollListView;
import com.zentevo.zhuanzhuan.ui.widgets.flow.FlowLayout;
import com.zentevo.zhuanzhuan.ui.widgets.flow.TagAdapter;
import com.zentevo.zhuanzhuan.ui.widgets.flow.TagFlowLayout;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.L;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The fragment is its own BaseView for the first combined request. It also listens to clicks on
 * the sort and view-toggle buttons, to the radio group that opens the filter popup, and to the
 * popup's dismiss, which does nothing.
 */
public class SecondPhoneAllTypeFragment extends BaseFragment implements View.OnClickListener,
        PopupWindow.OnDismissListener, RadioGroup.OnCheckedChangeListener, BaseView {

    @Bind(R.id.fragment_secondphone_all_type_list)
    NoScrollListView listView;
    @Bind(R.id.fragment_secondphone_all_type_grid)
    NoScrollGridView gridView;
    @Bind(R.id.custom_sort_linear)
    LinearLayout anchor;
    @Bind(R.id.header_secondphone_view_single_btnToGrid)
    ImageView btnToGrid;
    @Bind(R.id.filter_radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.filter_btn)
    RadioButton btnFilter;
    @Bind(R.id.header_secondphone_view_custom_billboard)
    BillBoardView<ImgEntity> billboard;
    @Bind(R.id.second_scroll)
    ScrollView scrollView;
    @Bind(R.id.secondAutoTextView)
    AutoTextView autoTextView;
    @Bind(R.id.second_iamge)
    ImageView secondImage;

    @Bind(R.id.second_all_num)
    RadioButton num;
    @Bind(R.id.second_all_price)
    RadioButton price;

    private FlowListAdapter flowListAdapter;

    private View view;
    private View contentView;
    private PopupWindow popupWindow;

    private TagFlowLayout tagFlow;
    private NoScrollListView noScrollListView;

    private SecondPhoneAllEntity secondPhoneAllEntity;
    private SecondPhoneAllEntity secondPhoneAllEntity2;
    private ImageAllEntity imageAllEntity;
    private CommonNoticeAllEntity commonNoticeAllEntity;
    private MainPageBoardEntity bannerEntity;
    /**
     * Shared by listAdapter and gridAdapter; getData appends later pages to this same list.
     */
    private List<SecondPhoneItemEntity> items;
    private List<ImgEntity> imgEntities;
    private SecondAdapter listAdapter;
    private SecondAdapter gridAdapter;
    private Context mContext;
    private Timer timer;
    private TimerTask task;
    private ContentPresenter mPresenter;
    private ContentPresenter lPresenter;
    /**
     * Bound to the looper of the thread that constructs the fragment; it runs the notice rotation.
     */
    private Handler handler = new Handler();
    /**
     * Lines cycled by runnable; each initNotice call adds two entries.
     */
    private List<String> arrList = new ArrayList<>();
    /**
     * Tick counter; count modulo the list size picks the line to show.
     */
    private int count = 0;
    /**
     * True while the list view is visible, false while the grid is.
     */
    private Boolean isShow = true;
    /**
     * One-based number of the last page requested; sort and filter requests reset it to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Counts ACTION_MOVE events since the last ACTION_UP, so a plain tap without dragging never
     * triggers paging.
     */
    private int index = 0;
    /**
     * -1 is the cleared value for both bounds and is sent as is when no price range applies.
     */
    private float minPrice = -1;
    private float maxPrice = -1;
    /**
     * Concatenated spec texts picked in the filter popup; empty when none are picked.
     */
    private String label = "";
    /**
     * Toggle for the count sort button: true sends sort 3 on the next tap, false sends 4.
     */
    private boolean rentNum = true;
    /**
     * Toggle for the price sort button: true sends sort 1 on the next tap, false sends 2.
     */
    private boolean rentprice = true;
    /**
     * Last sort code sent by a sort button, 0 until one is tapped; paging reuses it.
     */
    private int sort;
    /**
     * Page count computed in getDataUpdate; paging stops once pageIndex reaches it.
     */
    private int totalNum;


    @Override
    public String getFragmentTitle() {
        return "全部";
    }

    public SecondPhoneAllTypeFragment() {
    }

    public SecondPhoneAllTypeFragment(String title) {
        this.title = title;
    }

    private String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_second_phone_all_type,container,false);
        // Binding has to come before every call below, because they all touch the bound views.
        ButterKnife.bind(this,view);
        mContext = getActivity();
        // Also creates posSelectList and starts the combined request that ends in setData or
        // showError.
        initEVent();
        initBill();
        // typeModels has to exist before the filter popup is first opened.
        initData();
        setListener();
        getMorePageData();
        return view;
    }

    private void initBill(){
        // Loads the second URL argument with Glide and shows loading_icon until the image arrives.
        billboard.setBillLoadImg(new BillBoardView.BillLoadImg() {
            public void loadImg(Context context, String url,String url1, ImageView imageView) {
             Glide.with(context).load(url1).placeholder(R.drawable.loading_icon).into(imageView);
            }
        });

        billboard.setGuideIndexRes(R.drawable.index_select,R.drawable.index_normal).click(new OnBoardClickListener() {
            @Override
            public void clickBillBoard(int pos, BillBoardInterface billBoardInterface) {
                Intent intent = new Intent(getContext(), AdrImageLinkActivity.class);
                // Treats pos as one-based and takes item pos - 1 of bannerEntity, which
                // getDataUpdate must have set before any tap.
                intent.putExtra("Link", bannerEntity.getItems().get(pos - 1).getLink());
                getContext().startActivity(intent);
            }
        }).longClick(new OnBoardLongClickListener() {
            @Override
            public void longClickBillBoard(int pos, BillBoardInterface billBoardInterface) {
                Log.e("boardlog","long click pos "+pos+"   title is "+billBoardInterface.getTitle()+"  url is "+billBoardInterface.getUrl());
            }
        });
    }

    private void initNotice(CommonNoticeEntity commonNoticeEntity) {
        // A fixed line goes first and the notice title second, so the display alternates between
        // the two.
        arrList.add("iphone大降价,只要九九八");
        arrList.add(commonNoticeEntity.getTitle());
        // A zero delay starts the rotation on the handler's next turn.
        handler.postDelayed(runnable, 0);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Rescheduling before doing the work keeps the 3000 ms rotation going even when
                // the body throws.
                handler.postDelayed(this, 3000);// 间隔秒
                // The field is null after unbind, when the view no longer exists.
                if (autoTextView != null) {
                    autoTextView.next();
                    // With two entries, ticks 0, 1 and 2 show entries 0, 1 and 0.
                    autoTextView.setText(arrList.get(count % arrList.size()));
                    count++;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the rotation while the fragment is paused and drops any pending tick.
        handler.removeCallbacks(runnable);
    }

    private void getMorePageData() {
        if (scrollView != null) {
            scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            index++;
                            break;
                    }
                    // Paging is checked only when the finger lifts after at least one move; index
                    // is reset so the next gesture counts from zero.
                    if (event.getAction() == MotionEvent.ACTION_UP && index > 0) {
                        index = 0;
                        View view = ((ScrollView) v).getChildAt(0);
                        // At the bottom when the scroll child's height is no more than scrollY
                        // plus the visible height, for example child 2000, scrollY 1200 and height
                        // 800.
                        if (view.getMeasuredHeight() <= v.getScrollY() + v.getHeight()) {
                            // A pageIndex below totalNum means more pages exist: with totalNum 3,
                            // pages 2 and 3 can still be loaded after page 1.
                            if (pageIndex < totalNum) {
                                Dialogs.shows(getContext(), "请稍等...");
                                // Advanced before the request so the callback's getData sees a
                                // page above 1 and appends.
                                pageIndex++;
                                lPresenter = new ContentPresenterImpl(new BaseView() {
                                    @Override
                                    public void showLoading() {

                                    }

                                    @Override
                                    public void hideLoading() {

                                    }

                                    @Override
                                    public void showError(String msg) {
                                        Dialogs.dismis();
                                        // Rolls the page back, so the next scroll to the bottom
                                        // asks for the same page again.
                                        pageIndex--;
                                        if (msg != null) {
                                            Toast.makeText(getContext(), "加载失败,请检查你的网络!", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void setData(String json) {
                                        Dialogs.dismis();
                                        getData(json);
                                    }
                                });
                                // The next page keeps the current price range, label and sort.
                                lPresenter.getSecondList(pageIndex, pageSize, sort, label, minPrice, maxPrice);
                            } else {
                                Toast.makeText(getContext(), "没有更多数据!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    // Returning false leaves the ScrollView's own scrolling in place.
                    return false;
                }
            });
        }
    }

    private void initEVent() {
        // Created up front so the filter commit handler can read it even if no spec was ever
        // picked.
        posSelectList = new ArrayList<>();
        // setData or showError dismisses this dialog.
        Dialogs.shows(getActivity(), "请稍等...");
        mPresenter = new ContentPresenterImpl(this);
        mPresenter.getSecondPhoneAll();
    }

    /**
     * A list response is Base64 text that decodes as UTF-8 into SecondPhoneAllEntity JSON. If
     * decoding throws, the raw string is handed to Gson. Page 1 replaces the shown items; a later
     * page is appended to the earlier ones.
     */
    private void getData(String json) {
        try {
            byte[] b = new BASE64Decoder().decodeBuffer(json);
            json = new String(b, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        secondPhoneAllEntity = new Gson().fromJson(json, SecondPhoneAllEntity.class);
        List<SecondPhoneItemEntity> newItems = secondPhoneAllEntity.getItems().getItems();
        // Appending keeps earlier pages on screen: after pages 1 and 2 of 20 entries each, items
        // holds 40.
        if (pageIndex > 1 && items != null && newItems != null) {
            items.addAll(newItems);
        } else {
            items = newItems;
        }
        if (items != null && getContext() != null) {
            // Both adapters are rebuilt over the same list each time, and here both views get the
            // new adapters.
            listAdapter = new SecondAdapter(getContext(), R.layout.item_activity_rent_search_list, items, 1);
            gridAdapter = new SecondAdapter(getContext(), R.layout.item_fragment_product_grid, items, 2);
            // listView is null after unbind, so a reply that arrives late leaves the views alone;
            // gridView is bound and cleared together with it.
            if (listView != null) {
                listView.setAdapter(listAdapter);
                gridView.setAdapter(gridAdapter);
            }
        }
    }

    protected void setListener() {
        btnToGrid.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        num.setOnClickListener(this);
        price.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.second_all_num:
                // Sorting drops any price range but keeps the current label.
                minPrice = -1;
                maxPrice = -1;
                // The first tap sends sort 3 and flips rentNum, so the next tap sends 4, then 3
                // again.
                if (rentNum) {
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
                            getData(json);
                        }
                    });
                    // Each sort starts again from page 1, so getData replaces the items instead of
                    // appending.
                    pageIndex = 1;
                    sort = 3;
                    lPresenter.getSecondList(pageIndex, pageSize, sort, label, -1, -1);
                } else {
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
                            getData(json);
                        }
                    });
                    pageIndex = 1;
                    sort = 4;
                    lPresenter.getSecondList(pageIndex, pageSize, sort, label, -1, -1);
                }
                rentNum = !rentNum;

                break;

            case R.id.second_all_price:
                minPrice = -1;
                maxPrice = -1;
                // The first tap sends sort 1, the next one 2, and they keep alternating.
                if (rentprice) {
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
                            getData(json);
                        }
                    });
                    pageIndex = 1;
                    sort = 1;
                    lPresenter.getSecondList(pageIndex, pageSize, sort, label, -1, -1);
                } else {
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
                            getData(json);
                        }
                    });
                    pageIndex = 1;
                    sort = 2;
                    lPresenter.getSecondList(pageIndex, pageSize, sort, label, -1, -1);
                }
                rentprice = !rentprice;
                break;

            // Switches which view is shown. The grid's adapter is set here because getDataUpdate
            // gives an adapter only to the list.
            case R.id.header_secondphone_view_single_btnToGrid:
                if (isShow) {
                    listView.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                    btnToGrid.setImageResource(R.mipmap.icon_show_stragger);
                    gridView.setAdapter(gridAdapter);
                    isShow = false;
                } else {
                    gridView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    btnToGrid.setImageResource(R.mipmap.icon_show_list);
                    listView.setAdapter(listAdapter);
                    isShow = true;
                }
                break;
        }
    }

    private String[] strs;
    private List<TypeModel> typeModels;
    private List<String> stringList;
    private TypeModel typeModel;
    private Set<Integer> selectedList;
    private ArrayList<Set<Integer>> posSelectList;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // btnFilter works as a plain button: checking it opens the popup, and it is unchecked at
        // once so it can be checked again.
        if (checkedId == btnFilter.getId()) {
            showPopupWindow();
            btnFilter.setChecked(false);
        }
    }

    private void initData() {
        // flowLayout 标签组
        strs = new String[]{"0-499", "500-999", "1000-1999", "2000-2999", "3000-3999", "4000以上"};
        // Group order matters because the commit handler pairs the i-th selection set with
        // typeModels.get(i).
        typeModels = new LinkedList<>();

        stringList = new LinkedList<>();
        stringList.add("3.0英寸及以下");
        stringList.add("3.1-4.5英寸");
        stringList.add("4.6-5.0英寸");
        stringList.add("5.1-5.5英寸");
        stringList.add("5.6英寸及以上");
        typeModel = new TypeModel("屏幕尺寸", stringList);
        typeModels.add(typeModel);
        stringList = new LinkedList<>();
        stringList.add("8G及以下");
        stringList.add("16G");
        stringList.add("32G");
        stringList.add("64G");
        stringList.add("128G及以上");
        typeModel = new TypeModel("机身内存ROM", stringList);
        typeModels.add(typeModel);
        stringList = new LinkedList<>();
        stringList.add("1G及以下");
        stringList.add("2G");
        stringList.add("3G");
        stringList.add("4G");
        stringList.add("8G及以上");
        typeModel = new TypeModel("运行内存RAM", stringList);
        typeModels.add(typeModel);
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
        typeModel = new TypeModel("网络类型", stringList);
        typeModels.add(typeModel);
        stringList = new LinkedList<>();
        stringList.add("安卓(Android)");
        stringList.add("苹果(IOS)");
        stringList.add("微软(WindowsPhone)");
        stringList.add("其他");
        typeModel = new TypeModel("操作系统", stringList);
        typeModels.add(typeModel);
    }

    /**
     * 弹出筛选框
     */
    private void showPopupWindow() {
        // A new content view and popup are built on every opening, so earlier input is not kept.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.show_filter_list, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        //提交按钮
        TextView btnCommit = (TextView) contentView.findViewById(R.id.filter_list_make_sure);
        final EditText minEdit = (EditText) contentView.findViewById(R.id.minEdit);
        final EditText maxEdit = (EditText) contentView.findViewById(R.id.maxEdit);
        tagFlow = (TagFlowLayout) contentView.findViewById(R.id.filter_tag_flow_layout);
        noScrollListView = (NoScrollListView) contentView.findViewById(R.id.filter_list);

        final LayoutInflater mInflater = LayoutInflater.from(mContext);

        // Each price range string becomes one tag view, with the string shown in tv_rent_name.
        TagAdapter<String> tagAdapter = new TagAdapter<String>(strs) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View tv = mInflater.inflate(R.layout.tv, tagFlow, false);
                ((TextView) tv.findViewById(R.id.tv_rent_name)).setText(s);
                return tv;
            }
        };
        // Reset on each opening; it stays empty until a tag is picked.
        selectedList = new HashSet<>();
        tagFlow.setAdapter(tagAdapter);
        tagFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                selectedList.clear();
                // From here on the field refers to the set passed in by the layout.
                selectedList = selectPosSet;
            }
        });

        flowListAdapter = new FlowListAdapter(getContext(), typeModels, new FlowListAdapter.OnGetSelectListListener() {
            @Override
            public void getSelectList(ArrayList<Set<Integer>> posList) {
                posSelectList.clear();
                // Shallow copy: the outer list is copied, but the sets inside are shared with the
                // adapter.
                posSelectList = (ArrayList<Set<Integer>>) posList.clone();
            }
        });
        noScrollListView.setAdapter(flowListAdapter);

        btnCommit.setOnClickListener(new View.OnClickListener() {
            String str;

            @Override
            public void onClick(View v) {
                // Three cases decide the request. A picked price tag wins and ignores both the
                // typed prices and the specs. Otherwise, if either price box is empty, only the
                // spec label is sent. Otherwise the typed range and the spec label are both sent.
                String min = minEdit.getText().toString();
                String max = maxEdit.getText().toString();
                if (selectedList != null && selectedList.size() != 0) {
                    label = "";
                    minPrice = -1;
                    maxPrice = -1;
                    // The loop variable shadows the label field. Each pass overwrites both bounds,
                    // so with several tags picked the last one visited sets the range. The last
                    // index, 5, maps to 4000 to 100000, and "500-999" splits into 500 and 999.
                    for (int label : selectedList) {
                        if (label == strs.length - 1) {
                            minPrice = 4000;
                            maxPrice = 100000;
                        } else {
                            str = strs[label];
                            String[] split = str.split("-");
                            minPrice = Integer.parseInt(split[0]);
                            maxPrice = Integer.parseInt(split[1]);
                        }
                    }
                    Toast.makeText(getContext(), "" + minPrice + maxPrice, Toast.LENGTH_SHORT).show();
                } else if (max.equals("") || min.equals("")) {
                    label = "";
                    minPrice = -1;
                    maxPrice = -1;
                    if (posSelectList != null && posSelectList.size() != 0) {
                        for (int i = 0; i < posSelectList.size(); i++) {
                            for (int pos : posSelectList.get(i)) {
                                // Texts are joined in group order with no separator: picking 16G
                                // in the second group and 4G in the third gives the label "16G4G".
                                label += typeModels.get(i).getTypes().get(pos);
                            }
                        }
                    } else {
                        label = "";
                    }
                    Toast.makeText(getContext(), "" + minPrice + maxPrice, Toast.LENGTH_SHORT).show();
                } else {
                    if (min.equals("") || max.equals("")) {

                    } else {
                        label = "";
                        minPrice = -1;
                        maxPrice = -1;
                        // Input that is not an integer, for example a decimal point, is rejected
                        // like a wrong range.
                        int minInt;
                        int maxInt;
                        try {
                            minInt = Integer.parseInt(min);
                            maxInt = Integer.parseInt(max);
                        } catch (NumberFormatException e) {
                            Toast.makeText(getContext(), "请填写正确的价格区间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The minimum must be strictly below the maximum. 500 and 500, or 1000 and
                        // 500, show the toast and return with the popup still open and no request
                        // sent.
                        if (minInt < maxInt) {
                            minPrice = minInt;
                            maxPrice = maxInt;
                        } else {
                            Toast.makeText(getContext(), "请填写正确的价格区间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(getContext(), "" + minPrice + maxPrice, Toast.LENGTH_SHORT).show();
                        if (posSelectList != null && posSelectList.size() != 0) {
                            for (int i = 0; i < posSelectList.size(); i++) {
                                for (int pos : posSelectList.get(i)) {
                                    label += typeModels.get(i).getTypes().get(pos);
                                }
                            }
                        } else {
                            label = "";
                        }
                    }
                }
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
                        L.d("Json", json);
                        getData(json);
                    }
                });
                // Filter requests always use sort 2 and start over from the first page.
                pageIndex = 1;
                lPresenter.getSecondList(pageIndex, pageSize, 2, label, minPrice, maxPrice);
                L.d("MINMAX", label);
                popupWindow.dismiss();
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.setOnDismissListener(this);
        popupWindow.setFocusable(true);
        popupWindow.update();
        // Any touch on the content area that no child consumes closes the popup; returning true
        // consumes the event.
        popupWindow.getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.setFocusable(false);
                popupWindow.dismiss();
                return true;
            }
        });
        // Shows the popup below the sort bar used as the anchor.
        popupWindow.showAsDropDown(anchor);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        // Ends the wait dialog opened in initEVent.
        Dialogs.dismis();
        if (msg != null) {
            Toast.makeText(getContext(), "加载失败,请检查你的网络!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives the combined first-load reply from mPresenter. A null reply only dismisses the
     * dialog.
     */
    @Override
    public void setData(String json) {
        Dialogs.dismis();
        if (json != null) {
            getDataUpdate(json, 1);
        }
    }

    private void getDataUpdate(String json, int state) {
        // Base64 text contains no commas, so splitting on commas separates the encoded parts. At
        // least five parts are needed: parts 0, 2, 3 and 4 are the banner, image, notice and list,
        // and part 1 is not read.
        String[] allJson = json.split(",");
        String bannerJson = allJson[0];
        String imageJson = allJson[2];
        String noticeJson = allJson[3];
        String secondPhoneAllJson = allJson[4];
        // If decoding throws, the parts already decoded are plain text and the rest stay raw
        // Base64 when Gson parses them.
        try {
            byte[] b = new BASE64Decoder().decodeBuffer(bannerJson);
            bannerJson = new String(b, "utf-8");
            b = new BASE64Decoder().decodeBuffer(imageJson);
            imageJson = new String(b, "utf-8");
            b = new BASE64Decoder().decodeBuffer(noticeJson);
            noticeJson = new String(b, "utf-8");
            b = new BASE64Decoder().decodeBuffer(secondPhoneAllJson);
            secondPhoneAllJson = new String(b, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }

        bannerEntity = new Gson().fromJson(bannerJson, MainPageBoardEntity.class);
        // setData passes state 1, which fills the billboard at once. Any other state swaps in the
        // new images after 10000 ms through a fresh Handler.
        if (state == 1) {
            imgEntities = new LinkedList<>();
            for (int i = 0; i < bannerEntity.getItems().size(); i++) {
                imgEntities.add(new ImgEntity(bannerEntity.getItems().get(i).getImgUrl()));
            }

            billboard.setDatas(imgEntities).show();
        }else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    imgEntities = new LinkedList<ImgEntity>();
                    for (int i = 0; i < bannerEntity.getItems().size(); i++) {
                        imgEntities.add(new ImgEntity(bannerEntity.getItems().get(i).getImgUrl()));
                    }
                    Log.e("boardlog","切换数据源");
                    billboard.swapDatas(imgEntities);
                }
            },10000);
        }

        imageAllEntity = new Gson().fromJson(imageJson, ImageAllEntity.class);
        // Only the first image entry is shown; a tap opens its url, not its imgUrl.
        String imgUrl = imageAllEntity.getItems().getItems().get(0).getImgUrl();
        if (imgUrl != null) {
            Glide.with(getContext()).load(imgUrl).placeholder(R.drawable.loading_icon).into(secondImage);
            secondImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), AdrImageLinkActivity.class);
                    intent.putExtra("Link", imageAllEntity.getItems().getItems().get(0).getUrl());
                    getContext().startActivity(intent);
                }
            });
        }

        commonNoticeAllEntity = new Gson().fromJson(noticeJson, CommonNoticeAllEntity.class);
        // Only the first notice is used, and initNotice starts the rotation with it.
        CommonNoticeEntity commonNoticeEntity = commonNoticeAllEntity.getItems().getItems().get(0);
        if (commonNoticeEntity != null) {
            initNotice(commonNoticeEntity);
        }
        secondPhoneAllEntity = new Gson().fromJson(secondPhoneAllJson, SecondPhoneAllEntity.class);
        items = secondPhoneAllEntity.getItems().getItems();
        int totalCount = secondPhoneAllEntity.getItems().getTotalCount();
        int i = totalCount % pageSize;
        int j = totalCount / pageSize;
        // The page count is a ceiling division with a floor of 1. For example, 45 items give 2
        // full pages and a remainder of 5, so 3 pages; 40 give 2; 0 or 20 give 1.
        if (totalCount <= pageSize) {
            totalNum = 1;
        } else if (i == 0) {
            totalNum = j;
        } else {
            totalNum = j + 1;
        }
        // Unlike getData, this sets only the list's adapter; the grid gets gridAdapter when the
        // toggle button switches views.
        if (items != null && getContext() != null) {
            listAdapter = new SecondAdapter(getContext(), R.layout.item_activity_rent_search_list, items, 1);
            gridAdapter = new SecondAdapter(getContext(), R.layout.item_fragment_product_grid, items, 2);
            if (listView != null) {
                listView.setAdapter(listAdapter);
            }
        }
    }
}
