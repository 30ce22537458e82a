/*
 * Shows the "all parts" screen: a billboard banner, one promo image, a rotating notice line and a
 * paged list or grid of part items. On creation it asks the presenter for a combined payload. That
 * payload arrives in setData() as comma-separated Base64 pieces, which getDataUptate() decodes
 * with Gson into the banner, image, notice and first page of items. Sorting taps and
 * bottom-of-scroll gestures each create a new presenter with its own callback, and that callback
 * sends the decoded page to getData(). The shared fields pageNo, totalNum, sort and items tie
 * these request paths together.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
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
import com.zentevo.zhuanzhuan.model.commonmodel.ImageEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ImgEntity;
import com.zentevo.zhuanzhuan.model.elsemodel.TypeModel;
import com.zentevo.zhuanzhuan.model.part.PartEntity;
import com.zentevo.zhuanzhuan.model.part.PartItemEntity;
import com.zentevo.zhuanzhuan.model.sy.MainPageBoardAddressEntity;
import com.zentevo.zhuanzhuan.model.sy.MainPageBoardEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.activity.AdrImageLinkActivity;
import com.zentevo.zhuanzhuan.ui.adapters.FlowListAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.PartAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseFragment;
import com.zentevo.zhuanzhuan.ui.widgets.AutoTextView;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollGridView;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollListView;
import com.zentevo.zhuanzhuan.ui.widgets.flow.TagFlowLayout;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class PartAllTypeFragment extends BaseFragment implements View.OnClickListener, PopupWindow.OnDismissListener, RadioGroup.OnCheckedChangeListener, BaseView {
    @Bind(R.id.fragment_part_all_type_list)
    NoScrollListView listView;
    @Bind(R.id.fragment_part_all_type_grid)
    NoScrollGridView gridView;
    @Bind(R.id.header_part_view_single_btnToGrid)
    ImageView btnToGrid;
    private Context mContext;
    private View view;
    @Bind(R.id.header_part_view_custom_billboard)
    BillBoardView<ImgEntity> billboard;
    private NoScrollListView noScrollListView;
    @Bind(R.id.fragment_part_all_type_anchor)
    LinearLayout anchor;
    @Bind(R.id.fragment_part_all_type_radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.part_image)
    ImageView partImage;
    @Bind(R.id.content_part_filter)
    RadioButton btnFilter;
    private PopupWindow popupWindow;
    private View contentView;
    private String[] strs;
    private TagFlowLayout tagFlow;
    private TypeModel typeModel;
    private List<TypeModel> typeModels;
    private List<String> stringList;
    @Bind(R.id.part_scroll)
    ScrollView scrollView;
    @Bind(R.id.partAutoTextView)
    AutoTextView autoTextView;
    @Bind(R.id.part_all_num)
    RadioButton num;
    @Bind(R.id.part_all_price)
    RadioButton price;
    /**
     * Posts the notice rotation runnable on the main thread; onPause removes its pending
     * callbacks.
     */
    private Handler handler = new Handler();
    /**
     * Notice lines shown in turn by autoTextView; initNotice appends two entries on each call.
     */
    private List<String> arrList = new ArrayList<String>();
    /**
     * Grows by one on every rotation; taking it modulo arrList.size() picks the line to show.
     */
    private int count = 0;
    /**
     * True while the list view is showing and false while the grid is showing; flipped by the
     * toggle button.
     */
    private Boolean isShow = true;
    /**
     * Current 1-based page; reset to 1 by the sort buttons, raised by scroll paging and lowered
     * again if that request fails.
     */
    private int pageNo = 1;
    private int pageSize = 5;
    /**
     * Number of ACTION_MOVE events since the last finger lift; a lift only counts as a paging
     * gesture when this is above zero.
     */
    private int index = 0;
    /**
     * Both limits stay -1, and -1 is what every request in this class sends as the price range.
     */
    private float minPrice = -1f;
    private float maxPrice = -1f;
    private String label = "";
    /**
     * Page count taken from the first payload's total item count and pageSize, never less than 1;
     * paging stops once pageNo reaches it.
     */
    private int totalNum;
    /**
     * Item list backing both adapters; page 1 replaces it and later pages are appended to it.
     */
    private List<PartItemEntity> items;
    /**
     * Sort code passed to getPartList: 3 or 4 from the count button, 1 or 2 from the price button.
     */
    private int sort;
    /**
     * Picks the code for the next count-button tap: true sends 3, false sends 4. Each tap flips
     * it.
     */
    private boolean rentNum = true;
    /**
     * Picks the code for the next price-button tap: true sends 1, false sends 2. Each tap flips
     * it.
     */
    private boolean rentprice = true;
    private PartEntity partEntity;
    private PartEntity partEntity2;

    private ContentPresenter lPresenter;
    private ImageAllEntity imageAllEntity;
    private CommonNoticeAllEntity commonNoticeAllEntity;
    private MainPageBoardEntity bannerEntity;
    private List<ImgEntity> imgEntities;
    private ArrayList<Set<Integer>> posSelectList;

    private PartAdapter listAdapter;
    private PartAdapter gridAdapter;
    private Set<Integer> selectedList;

    private FlowListAdapter flowListAdapter;

    private String title;

    public PartAllTypeFragment() {
        super();
    }

    /**
     * Stores title, but getFragmentTitle returns a fixed label and does not read it.
     */
    public PartAllTypeFragment(String title) {
        super();
        this.title = title;
    }

    private ContentPresenter mPrecenter;


    @Override
    public String getFragmentTitle() {
        return "全部";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_part_all_type, container, false);
        // Binding must come first because every init step below reads the injected views.
        ButterKnife.bind(this, view);

        //获取Context
        mContext = getActivity();

        // initEvent starts the first network request, and its reply fills the banner, image,
        // notice and list later. setListener and getMorePageData only attach handlers, so they can
        // run before that data exists.
        initEvent();
        initBill();
        initData();
        setListener();
        getMorePageData();

        return view;
    }

    /**
     * Sets up the banner: Glide loads each image with a placeholder, and the drawables mark the
     * selected and normal index dots. A 500 ms animation is used, a tap opens the linked page and
     * a long press only logs.
     */
    private void initBill() {
        //设置图片加载代理
        billboard.setBillLoadImg(new BillBoardView.BillLoadImg() {
            @Override
            public void loadImg(Context ctx, String title, String url, ImageView iv) {
                Glide.with(ctx).load(url).placeholder(R.drawable.loading_icon).into(iv);
            }
        });
        //链式设置, index选择器, 全局动画, 全局点击事件, 全局长按事件
        billboard.setGuideIndexRes(R.drawable.index_select, R.drawable.index_normal)
                .setAnimation(500, null)
                .click(new OnBoardClickListener() {
                    @Override
                    public void clickBillBoard(int pos, BillBoardInterface b) {
                        Intent intent = new Intent(getContext(), AdrImageLinkActivity.class);
                        // The position is shifted by one to index bannerEntity's items, so
                        // position 1 reads the first item. bannerEntity has to be loaded before a
                        // tap can work.
                        intent.putExtra("Link",bannerEntity.getItems().get(pos-1).getLink());
                        getContext().startActivity(intent);
                    }
                }).longClick(new OnBoardLongClickListener() {
            @Override
            public void longClickBillBoard(int pos, BillBoardInterface b) {
                Log.e("partdebug", "long click pos " + pos + "   title is " + b.getTitle() + "  url is " + b.getUrl());
            }
        });
    }

    //获取通告
    private void initNotice(CommonNoticeEntity notice) {
        // Adds a fixed promo line and then the notice title, and starts the rotation at once.
        // Repeat calls keep appending to arrList.
        arrList.add("iphone大降价,只要九九八");
        arrList.add(notice.getTitle());
        handler.postDelayed(runnable, 0);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // The next run is scheduled before the text is touched, so a failure below is
                // caught and logged without stopping the 3-second cycle.
                handler.postDelayed(this, 3000);
                if (autoTextView!=null) {
                    autoTextView.next();
                    // With two lines and count at 0, 1, 2, the shown indexes are 0, 1, 0. A null
                    // autoTextView skips the update but the cycle keeps going.
                    autoTextView.setText(arrList.get(count % arrList.size()));
                    count++;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Stops the notice rotation while the fragment is paused. Nothing shown here restarts it
     * except a new initNotice call.
     */
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    /**
     * Loads the next page when the user lifts a finger at the bottom of the scroll view. It needs
     * one or more move events since the last lift, and pageNo must still be below totalNum.
     */
    private void getMorePageData() {
        if (scrollView != null) {
            scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    switch (event.getAction()) {

                        case MotionEvent.ACTION_MOVE:
                            // Counts drag events, so a plain tap with no move never triggers
                            // paging.
                            index++;
                            break;
                    }

                    if (event.getAction() == MotionEvent.ACTION_UP && index > 0) {

                        index = 0;
                        //滚动视图到底部
                        View view = ((ScrollView) v).getChildAt(0);

                        // The bottom is reached when the content height fits within the scroll
                        // offset plus the viewport height. For example, content 2000 px, scrollY
                        // 1200 and height 800 give 2000 <= 2000, so the bottom is reached.
                        if (view.getMeasuredHeight() <= v.getScrollY() + v.getHeight()) {
                            // pageNo goes up before the request so getData sees a page above 1 and
                            // appends. showError lowers it again so the same page can be retried.
                            if (pageNo < totalNum) {
                                Dialogs.shows(getContext(), "请稍等...");
                                pageNo++;

                                // A fresh presenter is built for each page request. Its callback
                                // closes the wait dialog and then passes the JSON to getData.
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
                                        pageNo--;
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

                                // The price limits are reset to -1 before every page request, so
                                // scroll paging never sends a price range.
                                minPrice = -1;
                                maxPrice = -1;

                                lPresenter.getPartList(pageNo, pageSize, sort, label, minPrice, maxPrice);


                            } else {
                                Toast.makeText(getContext(), "没有更多数据!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    // Returning false leaves the event unconsumed, so the scroll view still
                    // handles the touch and scrolls as usual.
                    return false;
                }
            });
        }
    }

    /**
     * Creates the selection list, shows the wait dialog and requests the combined payload. The
     * reply comes back through this fragment's own setData or showError, and both close the
     * dialog.
     */
    private void initEvent() {
        posSelectList = new ArrayList<>();
        Dialogs.shows(getContext(), "请稍等...");
        mPrecenter = new ContentPresenterImpl(this);
        mPrecenter.getPartAll();
    }


    /**
     * Only these four views get click or check listeners. btnFilter is covered through the radio
     * group's check listener.
     */
    protected void setListener() {
        btnToGrid.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        num.setOnClickListener(this);
        price.setOnClickListener(this);
    }

    /**
     * The count and price buttons each alternate between two sort codes on every tap. They restart
     * at page 1 so getData replaces the items rather than appending. For example, the first count
     * tap sends sort 3 and the second sends sort 4. The toggle button switches between the list
     * and grid views.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.part_all_num:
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
                    // Restarting at page 1 means the reply replaces the current items; the sort
                    // code chosen here is kept for later scroll paging.
                    pageNo = 1;
                    sort = 3;
                    lPresenter.getPartList(pageNo, pageSize, sort, label, -1f, -1f);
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
                    pageNo = 1;
                    sort = 4;
                    lPresenter.getPartList(pageNo, pageSize, sort, label, -1f, -1f);
                }
                // The flag is flipped only after the request is sent, so the next tap uses the
                // other sort code.
                rentNum = rentNum ? false : true;
                break;
            case R.id.part_all_price:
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
                    pageNo = 1;
                    sort = 1;
                    lPresenter.getPartList(pageNo, pageSize, sort, label, -1f, -1f);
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
                    pageNo = 1;
                    sort = 2;
                    lPresenter.getPartList(pageNo, pageSize, sort, label, -1f, -1f);
                }
                rentprice = rentprice ? false : true;
                break;
            case R.id.header_part_view_single_btnToGrid:
                // Shows whichever view was hidden and attaches the matching adapter. The button
                // icon also changes, so it shows the state you can switch to next.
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

    /**
     * Builds the filter data: price range labels in strs, and five named groups in typeModels for
     * screen size, ROM, RAM, network type and OS. Each group holds its own option list; stringList
     * is replaced by a new list before each group is filled.
     */
    private void initData() {
        strs = new String[]{"0-499", "500-999", "1000-1999", "2000-2999", "3000-3999", "4000以上"};

        typeModels = new LinkedList<TypeModel>();

        stringList = new LinkedList<String>();
        stringList.add("3.0英寸及以下");
        stringList.add("3.1-4.5英寸");
        stringList.add("4.6-5.0英寸");
        stringList.add("5.1-5.5英寸");
        stringList.add("5.6英寸及以上");
        typeModel = new TypeModel("屏幕尺寸", stringList);
        typeModels.add(typeModel);

        stringList = new LinkedList<String>();
        stringList.add("8G及以下");
        stringList.add("16G");
        stringList.add("32G");
        stringList.add("64G");
        stringList.add("128G及以上");
        typeModel = new TypeModel("机身内存ROM", stringList);
        typeModels.add(typeModel);

        stringList = new LinkedList<String>();
        stringList.add("1G及以下");
        stringList.add("2G");
        stringList.add("3G");
        stringList.add("4G");
        stringList.add("8G及以上");
        typeModel = new TypeModel("运行内存RAM", stringList);
        typeModels.add(typeModel);

        stringList = new LinkedList<String>();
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

        stringList = new LinkedList<String>();
        stringList.add("安卓(Android)");
        stringList.add("苹果(IOS)");
        stringList.add("微软(WindowsPhone)");
        stringList.add("其他");
        typeModel = new TypeModel("操作系统", stringList);
        typeModels.add(typeModel);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The filter button is unchecked as soon as it is checked, so it never stays selected
        // inside the radio group.
        if (checkedId == btnFilter.getId()) {
            btnFilter.setChecked(false);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Closes the wait dialog from initEvent. A toast is shown only when a message is given.
     */
    @Override
    public void showError(String msg) {
        Dialogs.dismis();
        if (msg != null) {
            Toast.makeText(getContext(), "加载失败,请检查你的网络!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes the wait dialog and decodes the combined payload; a null reply changes nothing.
     */
    @Override
    public void setData(String json) {
        Dialogs.dismis();
        if(json!=null) {
            getDataUptate(json,1);
        }
    }

    /**
     * Splits the combined reply on commas and reads pieces 0, 2, 3 and 4, so it needs five or more
     * pieces. Each piece is Base64 that decodes to UTF-8 JSON. state 1 fills the banner at once;
     * any other value swaps new banner data in after 10 seconds.
     */
    private void getDataUptate(String json,int state) {
        String[] allJson = json.split(",");
        String bannerJson = allJson[0];
        String imageJson = allJson[2];
        String noticeJson = allJson[3];
        String partAllJson = allJson[4];

        // If decoding fails, the exception is logged and the variable keeps its undecoded text,
        // which then goes to Gson.
        try {
            bannerJson = new String(new BASE64Decoder().decodeBuffer(bannerJson), "utf-8");
            imageJson = new String(new BASE64Decoder().decodeBuffer(imageJson), "utf-8");
            noticeJson = new String(new BASE64Decoder().decodeBuffer(noticeJson), "utf-8");
            partAllJson = new String(new BASE64Decoder().decodeBuffer(partAllJson), "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }

        bannerEntity = new Gson().fromJson(bannerJson, MainPageBoardEntity.class);
        // Turns each banner item's image URL into an ImgEntity, keeping the item order so a banner
        // position maps back to bannerEntity.
        if(state == 1) {
            imgEntities = new LinkedList<ImgEntity>();
            for (int i = 0; i < bannerEntity.getItems().size(); i++) {
                imgEntities.add(new ImgEntity(bannerEntity.getItems().get(i).getImgUrl()));
            }
            billboard.setDatas(imgEntities).show();
        }else {
            // The delayed swap reads bannerEntity when it runs, so it uses the newest parsed
            // banner.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    imgEntities = new LinkedList<ImgEntity>();
                    for (int i = 0; i < bannerEntity.getItems().size(); i++) {
                        imgEntities.add(new ImgEntity(bannerEntity.getItems().get(i).getImgUrl()));
                    }
                    Log.e("partdebug", "切换数据源");
                    billboard.swapDatas(imgEntities);
                }
            }, 10000);
        }

        imageAllEntity = new Gson().fromJson(imageJson, ImageAllEntity.class);
        // Only the first image item is used. Its picture is loaded into partImage, and a tap opens
        // its link URL.
        String imgUrl = imageAllEntity.getItems().getItems().get(0).getImgUrl();
        if (imgUrl!=null && getContext() != null) {
            Glide.with(getContext()).load(imgUrl).placeholder(R.drawable.loading_icon).into(partImage);
            partImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), AdrImageLinkActivity.class);
                    intent.putExtra("Link",imageAllEntity.getItems().getItems().get(0).getUrl());
                    getContext().startActivity(intent);
                }
            });
        }

        commonNoticeAllEntity = new Gson().fromJson(noticeJson, CommonNoticeAllEntity.class);
        // Only the first notice is used; initNotice adds it to the rotating lines.
        CommonNoticeEntity commonNoticeEntity = commonNoticeAllEntity.getItems().getItems().get(0);
        if (commonNoticeEntity!=null) {
            initNotice(commonNoticeEntity);
        }

        partEntity = new Gson().fromJson(partAllJson, PartEntity.class);
        items = partEntity.getItems().getItems();
        // totalNum is the page count rounded up, with a minimum of 1. For example, with pageSize
        // 5: 12 items give 12 / 5 + 1 = 3, 10 items give 2, and 0 items give 1.
        int totalCount = partEntity.getItems().getTotalCount();
        if (totalCount % pageSize == 0) {
            if (totalCount <= pageSize) {
                totalNum = 1;
            } else {
                totalNum = totalCount / pageSize;
            }
        } else {
            if (totalCount <= pageSize) {
                totalNum = 1;
            } else {
                totalNum = totalCount / pageSize + 1;
            }
        }

        // Both adapters share the same items list, so appending to it later is seen by whichever
        // view is showing. Only the list gets its adapter here, since the grid adapter is attached
        // when the toggle first switches to the grid.
        if(items != null && getContext() != null){
            listAdapter = new PartAdapter(getContext(), R.layout.item_activity_rent_search_list, items, 1);
            gridAdapter = new PartAdapter(getContext(), R.layout.item_fragment_product_grid, items, 2);
            if(listView!=null){
                listView.setAdapter(listAdapter);
            }
        }
    }

    /**
     * Decodes one Base64 payload of the part list. Page 1 replaces the shown items; a later page
     * is appended to the earlier ones.
     */
    private void getData(String json) {

        try {
            json = new String(new BASE64Decoder().decodeBuffer(json), "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }

        partEntity = new Gson().fromJson(json, PartEntity.class);
        List<PartItemEntity> newItems = partEntity.getItems().getItems();
        // A page above 1 is appended only when both lists exist; otherwise the new page becomes
        // the whole list, which can be null.
        if (pageNo > 1 && items != null && newItems != null) {
            items.addAll(newItems);
        } else {
            items = newItems;
        }

        // New adapters are built on each load, and both views get them, so switching views after a
        // sort or a new page still shows the current items.
        if(items != null && getContext() != null){
            listAdapter = new PartAdapter(getContext(), R.layout.item_activity_rent_search_list, items, 1);
            gridAdapter = new PartAdapter(getContext(), R.layout.item_fragment_product_grid, items, 2);
            if(listView!=null){
                listView.setAdapter(listAdapter);
                gridView.setAdapter(gridAdapter);
            }
        }
    }
}
