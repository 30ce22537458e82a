/*
 * Drives the rent listing screen: a rotating banner, a scrolling text notice, one promo image, and
 * a product list that can be shown as a list or a grid, sorted, filtered and loaded page by page.
 * onCreate binds views, builds the banner and footer, and then initEvent sends three ad requests,
 * each with its own presenter and anonymous callback, plus the first product request, whose reply
 * comes back to this activity's setData. The sort buttons, the filter result, pull-to-refresh and
 * the load-more callback all share the product paging state (pageNum, totalpageNum, orderType,
 * attributes, flag, isLoading), and setData reads flag to merge each reply. Every server reply
 * handled here arrives as Base64 text, which is decoded to UTF-8 JSON and parsed with Gson.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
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
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.AdrInfoItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.AdrInfoNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ImgEntity;
import com.zentevo.zhuanzhuan.model.rent.RentFilterNewEntity;
import com.zentevo.zhuanzhuan.model.rent.RentGoodsItemNewEntity;
import com.zentevo.zhuanzhuan.model.rent.RentGoodsListNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.RentAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.widgets.AutoTextView;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollGridView;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollListView;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.L;
import com.zentevo.zhuanzhuan.utils.SwipeRefreshScrollViewUtil;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, radio-group, popup-dismiss and BaseView listener. As the BaseView given
 * to mPresenter, it receives product list replies in setData and failures in showError.
 */
public class RentActivity extends BaseActivity implements View.OnClickListener, PopupWindow.OnDismissListener,
        RadioGroup.OnCheckedChangeListener, BaseView {

    /**
     * Fields marked with Bind are filled by the generated binder during onCreate and set to null
     * by ButterKnife.unbind in onDestroy, so they can be used only between those two calls.
     */
    @Bind(R.id.content_rent_search_edit)
    EditText btnToMainSeach;
    @Bind(R.id.fragment_all_phone_data_list)
    NoScrollListView listView;
    @Bind(R.id.fragment_all_phone_data_grid)
    NoScrollGridView gridView;
    @Bind(R.id.header_rent_view_custom_btnToGrid)
    ImageView btnToGrid;
    @Bind(R.id.header_rent_view_custom_billboard)
    BillBoardView<ImgEntity> mBillboard;

    @Bind(R.id.rent_select)
    RadioButton btnFilter;
    @Bind(R.id.all_rent_radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.rent_scroll)
    ScrollView scrollView;
    @Bind(R.id.rentAutoTextView)
    AutoTextView autoTextView;

    @Bind(R.id.rent_all_image)
    ImageView rentAllImage;

    @Bind(R.id.rent_num)
    RadioButton numBtn;
    @Bind(R.id.rent_price)
    RadioButton btnPrice;
    @Bind(R.id.rent_time)
    RadioButton timeBtn;
    @Bind(R.id.ll_list_grid)
    LinearLayout llListGrid;
    @Bind(R.id.rent_swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Part of the load-more footer that initBill inflates by hand. It is not bound, so unbind does
     * not clear it.
     */
    private ProgressBar pbLoading;
    private final String TAG = RentActivity.class.getSimpleName();
    /**
     * Reassigned for each of the three ad requests in initEvent, so after that method runs the
     * field refers only to the last presenter.
     */
    private ContentPresenterImpl lPresenter;
    /**
     * Delivers product list replies to this activity. It is created in initEvent, so every sort,
     * filter or load-more request depends on initEvent having run first.
     */
    private ContentPresenter mPresenter;
    private Handler handler = new Handler();
    /**
     * Notice texts that runnable shows in turn. initNotice fills the list and initEvent empties
     * it.
     */
    private List<String> arrList = new ArrayList<String>();
    /**
     * Ever-growing counter whose remainder picks the next notice. With 3 notices, count 4 shows
     * index 1.
     */
    private int count = 0;
    /**
     * True while the list view is showing and false while the grid is. onLoad also checks it
     * before showing the footer.
     */
    private boolean isShow = true;

    private RentGoodsListNewEntity rentGoodsListEntity;
    private List<RentGoodsItemNewEntity> rentGoodsItemNewEntityList;
    private RentAdapter listAdapter;
    private RentAdapter gridAdapter;
    private int index = 0;
    /**
     * Last page requested, starting at 1. onLoad advances it only while it is below totalpageNum.
     */
    private int pageNum = 1;
    /**
     * Page count read from the latest non-empty reply. It stays 0 until such a reply arrives,
     * which keeps onLoad from requesting more.
     */
    private int totalpageNum = 0;
    /**
     * Sort value sent with each product request: 0 after initData, and 1, 2 or 3 when the num,
     * time or price button is tapped.
     */
    private int orderType = 0;
    /**
     * Set to 1 by every request that starts from page one and to 2 only by onLoad. setData reads
     * it when the reply arrives, so it must be set before the request is sent.
     */
    private int flag = 1;
    /**
     * Filter string passed with each product request. initData restores the "[]" default, and a
     * result from the filter screen replaces it.
     */
    private String attributes = "[]";
    /**
     * Keeps onLoad from sending a second page request while one is pending. setData and showError
     * clear it.
     */
    private boolean isLoading = false;
    private AdrInfoNewEntity adrInfoNewEntity1;
    private AdrInfoNewEntity adrInfoNewEntity2;
    private AdrInfoNewEntity adrInfoNewEntity3;
    /**
     * Banner ads. The banner click handler and gotoUrlLink index this list at the same position as
     * imageUrlLink.
     */
    private List<AdrInfoItemNewEntity> adrInfoItems1;
    private List<AdrInfoItemNewEntity> adrInfoItems2;
    private List<AdrInfoItemNewEntity> adrInfoItems3;
    private List<ImgEntity> imgEntities;
    /**
     * One map per banner ad, in the same order as adrInfoItems1, built by imageUrlMake from each
     * ad URL's query string.
     */
    private List<HashMap<String, String>> imageUrlLink;//循环页链接网址
    private LinearLayout loadView;//显示更多
    private TextView tvLoadMore;

    /**
     * Builds a JSON object whose attributes key holds an array with one object per filter entry,
     * each carrying categoryId and parameter, in list order. An empty list yields an empty
     * attributes array. If a put throws JSONException, the trace is printed and null is returned.
     */
    public static String changeArrayDateToJson(ArrayList<RentFilterNewEntity> dataList) {
        String jsonToUnlockString = null;
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            // dataList must not be null, because only JSONException is caught here.
            int count = dataList.size();
            for (int i = 0; i < count; i++) {
                RentFilterNewEntity stone = dataList.get(i);
                String id = stone.getCategoryId();
                String parameter = stone.getParameter();
                JSONObject jo = new JSONObject();
                jo.put("categoryId", id);
                jo.put("parameter", parameter);
                jsonArray.put(jo);
            }
            jsonObject.put("attributes", jsonArray);
            jsonToUnlockString = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonToUnlockString;
    }

    /**
     * Order matters here. Views are bound before initBill adds the footer and sets up the banner,
     * and initBill creates tvLoadMore before initEvent writes to it. The wait dialog shown here
     * and the spinner turned on in setRefresh both stay up until setData or showError handles the
     * first product reply.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent);
        ButterKnife.bind(RentActivity.this);
        isShowMessage(true);
        setTopTitle(R.string.title_rent);
        Dialogs.shows(RentActivity.this, "请稍等...");
        initBill();
        initEvent();
        setListener();
        setRefresh();

    }

    /**
     * Calls RentFilterActivity.cleanData after the default back handling. The title back button
     * and pull-to-refresh make the same call.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.e("dev------------", "2222222");
        RentFilterActivity.cleanData();
    }

    /**
     * Creates the load-more footer and adds it to the list view only, so the grid never shows it.
     * It then sets the banner's image loader, indicator dots, animation and click handlers.
     */
    private void initBill() {
        loadView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.listview_footer, null);
        tvLoadMore = (TextView) loadView.findViewById(R.id.tv_load_more);
        pbLoading = (ProgressBar) loadView.findViewById(R.id.pb_footer_progressbar);
        listView.addFooterView(loadView);
        mBillboard.setBillLoadImg(new BillBoardView.BillLoadImg() {
            @Override
            public void loadImg(Context context, String title, String url, ImageView iv) {
                // The title is ignored. Each banner image is fetched by URL and shows the local
                // loading icon until it arrives.
                Glide.with(context).load(url).placeholder(R.drawable.loading_icon).into(iv);  // 图片本地默认加载
            }
        });
        mBillboard.setGuideIndexRes(R.mipmap.index_normal, R.mipmap.index_select) // 设置指示点资源
                .setAnimation(500, null)
                .click(new OnBoardClickListener() {
                    @Override
                    public void clickBillBoard(int pos, BillBoardInterface b) {
                        // pos is treated as 1-based, so pos 1 maps to adrInfoItems1[0]. Clicks
                        // are ignored until imageUrlLink holds an entry for pos.
                        if (imageUrlLink != null && pos - 1 < imageUrlLink.size()
                                && adrInfoItems1.get(pos - 1).getAdUrl() != null && !"".equals(adrInfoItems1.get(pos - 1).getAdUrl())) {
                            gotoUrlLink(pos);
                        }
                    }
                })
                .longClick(new OnBoardLongClickListener() {
                    // Long presses only log the banner item and never navigate.
                    @Override
                    public void longClickBillBoard(int pos, BillBoardInterface b) {
                        Log.e("devuser", "long click pos " + pos + "   title is "
                                + b.getTitle() + "  url is " + b.getUrl());
                    }
                });
    }

    /**
     * Chooses where to go from the query parameters of banner ad pos. With no goto key, it opens
     * the full ad URL in AdrImageLinkActivity. With goto and webPage, it opens the main screen of
     * the module named by module. With goto and no webPage, it opens a detail screen, and skips
     * navigation if a required key is missing. For example, goto=1&module=rent&goodsId=42 opens
     * DetailActivity with BaseUrl "42". Any other module value opens nothing.
     */
    private void gotoUrlLink(int pos) {
        HashMap<String, String> itemData = imageUrlLink.get(pos - 1);
        String gotoStr = itemData.get("goto");
        if (gotoStr != null) {
            String webPage = itemData.get("webPage");
            if (webPage != null) {
                switch (itemData.get("module")) {
                    case "recycle":
                        Intent intent1 = new Intent(RentActivity.this, RecycleActivity.class);
                        startActivity(intent1);
                        break;
                    case "rent":
                        Intent intent2 = new Intent(RentActivity.this, RentActivity.class);
                        startActivity(intent2);
                        break;
                    case "sale":
                        Intent intent3 = new Intent(RentActivity.this, SalesActivity.class);
                        startActivity(intent3);
                        break;
                }
            } else {
                switch (itemData.get("module")) {
                    case "recycle":
                        String goodsIdStr = itemData.get("goodsId");
                        String rpdName = itemData.get("rpdName");
                        String brandId = itemData.get("brandId");
                        // The recycle screen needs all three keys. goodsId travels in the BaseUrl
                        // extra, rpdName in title and brandId in arg.
                        if (goodsIdStr != null && rpdName != null && brandId != null) {
                            Intent intent = new Intent(RentActivity.this, SelectRecyclePhoneTypeActivity.class);
                            intent.putExtra("BaseUrl", goodsIdStr);
                            intent.putExtra("title", rpdName);
                            intent.putExtra("arg", brandId);
                            startActivity(intent);
                        }
                        break;
                    case "rent":
                        String goodId = itemData.get("goodsId");
                        if (goodId != null) {
                            Intent intent1 = new Intent(RentActivity.this, DetailActivity.class);
                            intent1.putExtra("tag1", 1);
                            intent1.putExtra("BaseUrl", goodId);
                            startActivity(intent1);
                        }
                        break;
                    case "sale":
                        String goodId2 = itemData.get("goodsId");
                        if (goodId2 != null) {
                            Intent intent2 = new Intent(RentActivity.this, SalesDetailActivity.class);
                            intent2.putExtra("tag1", 1);
                            intent2.putExtra("BaseUrl", goodId2);
                            startActivity(intent2);
                        }
                        break;
                }
            }
        } else {
            // With no goto key, the whole ad URL, query string included, is passed on unchanged.
            Intent intent = new Intent(this, AdrImageLinkActivity.class);
            intent.putExtra("Link", adrInfoItems1.get(pos - 1).getAdUrl());
            startActivity(intent);
        }
    }

    /**
     * Rebuilds imageUrlLink from scratch. Only the text after the last '?' is parsed, and a key
     * that appears twice keeps its later value. For example, p?goto=1&module=sale&goodsId=7 gives
     * goto=1, module=sale and goodsId=7.
     */
    private void imageUrlMake() {
        imageUrlLink = new LinkedList<>();
        for (int i = 0; i < adrInfoItems1.size(); i++) {
            HashMap<String, String> hashMap = new HashMap<>();
            String adUrl = adrInfoItems1.get(i).getAdUrl();
            // The '?' is escaped because split takes a regular expression, in which '?' is a
            // quantifier.
            String[] strGroup = adUrl == null ? new String[0] : adUrl.split("\\?");
            // Both branches add a map, so imageUrlLink.size() always equals adrInfoItems1.size().
            // The click handler relies on that to keep positions aligned.
            if (strGroup.length >= 2) {
                String[] strItemGroup = strGroup[strGroup.length - 1].split("&");
                for (int j = 0; j < strItemGroup.length; j++) {
                    String[] strLastItemGroup = strItemGroup[j].split("=");
                    // A pair without '=' maps its key to an empty value. A value that itself
                    // contains '=' is cut at its second '='. A null ad URL gets an empty map.
                    hashMap.put(strLastItemGroup[0], strLastItemGroup.length > 1 ? strLastItemGroup[1] : "");
                }
                imageUrlLink.add(hashMap);
            } else {
                imageUrlLink.add(hashMap);
            }
        }
    }

    /**
     * Opens the TCAgent page-tracking span that onPause closes. The two calls are matched by the
     * same page name, so the strings must stay identical.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "租赁-首页");
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "租赁-首页");
        L.d("Handler", "onPause");
    }

    /**
     * Connects the swipe layout to the scroll view. Its onRefresh and onLoad callbacks drive
     * reloading and paging.
     */
    private SwipeRefreshScrollViewUtil swipeRefreshUtil;

    private void setRefresh() {
        swipeRefreshUtil = new SwipeRefreshScrollViewUtil(swipeRefreshLayout, scrollView,
                new SwipeRefreshScrollViewUtil.OnSwipeRefreshListener() {
                    // Resets the screen to the first unfiltered, unsorted page. initData clears
                    // paging, sort and filter, initEvent refetches the three ad slots and page
                    // one, cleanData runs as it does on back, and all four tabs return to the
                    // unselected color. imageUrlLink is emptied first so banner clicks are ignored
                    // until imageUrlMake refills it.
                    @Override
                    public void onRefresh() {
                        if (imageUrlLink != null) imageUrlLink.clear();
                        initData();
                        initEvent();
                        RentFilterActivity.cleanData();
                        btnFilter.setTextColor(getResources().getColor(R.color.color_999999));
                        timeBtn.setTextColor(getResources().getColor(R.color.color_999999));
                        numBtn.setTextColor(getResources().getColor(R.color.color_999999));
                        btnPrice.setTextColor(getResources().getColor(R.color.color_999999));
                        Drawable rightDrawable = getResources().getDrawable(R.mipmap.rent_arrow);
                        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                        btnFilter.setCompoundDrawables(null, null, rightDrawable, null);
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    // Requests the next page only when no request is pending and pages remain. For
                    // example, with pageNum 2 and totalpageNum 3, it sets flag 2, asks for page 3
                    // and sets isLoading, so a repeated trigger is ignored until setData or
                    // showError clears it. At pageNum 3 it only shows the all-loaded footer text.
                    @Override
                    public void onLoad() {
                        if (!isLoading) {
                            if (pageNum < totalpageNum) {
                                flag = 2;
                                pageNum += 1;
                                mPresenter.getRentGoodsFilterList(12013, attributes, orderType, pageNum);
                                isLoading = true;
                                // The loading footer is made visible only in list mode, since only
                                // the list view carries it.
                                if (isShow) {
                                    loadView.setVisibility(View.VISIBLE);
                                    pbLoading.setVisibility(View.VISIBLE);
                                    tvLoadMore.setText("正在加载...");
                                }
                            } else {
                                pbLoading.setVisibility(View.GONE);
                                tvLoadMore.setText("已经全部加载完成");
                            }
                        }
                    }
                });
        // Shows the spinner while the first product request from onCreate is pending. setData or
        // showError turns it off.
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Resets paging, sort and filter to their starting values without sending a request, so every
     * caller follows it with one. totalpageNum 0 blocks onLoad until a reply sets a new page
     * count.
     */
    private void initData() {
        pageNum = 1;
        totalpageNum = 0;
        orderType = 0;
        attributes = "[]";
    }

    /**
     * Starts a full reload. It clears the notice rotation state, sets flag 1 and a fresh empty
     * product list, then sends three ad requests, each through its own presenter and callback,
     * followed by the page-one product request that setData handles. The three ad replies feed the
     * banner, the text notice and the promo image, in that order.
     */
    private void initEvent() {
        count = 0;
        arrList.clear();
        flag = 1;
        tvLoadMore.setText("上拉查看更多");
        rentGoodsItemNewEntityList = new ArrayList<RentGoodsItemNewEntity>();
        pageNum = 1;
        lPresenter = new ContentPresenterImpl(new BaseView() {
            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void showError(String error) {
            }

            // Handles the banner slot reply. A state of 0 is success: any other state toasts the
            // server message. Success with a non-empty list builds the banner and its link maps,
            // and an empty or missing list shows an error toast.
            @Override
            public void setData(String data) {
                if (data != null) {
                    Log.e("DEV_____", "recycleAdrData=" + data);
                    // If Base64 decoding throws, the trace is printed and the raw text is parsed
                    // as JSON instead.
                    try {
                        byte[] result = new BASE64Decoder().decodeBuffer(data);
                        data = new String(result, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("DEV_____", "json1=" + data);
                    adrInfoNewEntity1 = new Gson().fromJson(data, AdrInfoNewEntity.class);
                    if (adrInfoNewEntity1.getState() != 0) {
                        if (adrInfoNewEntity1 != null) {
                            Toast.makeText(RentActivity.this, adrInfoNewEntity1.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        adrInfoItems1 = adrInfoNewEntity1.getResult();
                        if (adrInfoItems1 != null && adrInfoItems1.size() > 0) {
                            // The banner is shown before the link maps exist. Clicks in that gap
                            // are skipped by the click handler's null check.
                            setAdrInfo1(1);
                            imageUrlMake();
                        } else {
                            Toast.makeText(RentActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        // The request is sent before lPresenter is reassigned. The reply still reaches this
        // callback, because the callback was given to this presenter instance when it was
        // constructed.
        lPresenter.getRecycleAdrData(12011);
        lPresenter = new ContentPresenterImpl(new BaseView() {
            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void showError(String error) {
            }

            // Handles the notice slot reply. Unlike the banner reply, an empty list is accepted
            // and simply adds no notices.
            @Override
            public void setData(String data) {
                if (data != null) {
                    Log.e("DEV_____", "recycleAdrData=" + data);
                    try {
                        byte[] result = new BASE64Decoder().decodeBuffer(data);
                        data = new String(result, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("DEV_____", "json2=" + data);
                    adrInfoNewEntity2 = new Gson().fromJson(data, AdrInfoNewEntity.class);
                    if (adrInfoNewEntity2.getState() != 0) {
                        if (adrInfoNewEntity2 != null) {
                            Toast.makeText(RentActivity.this, adrInfoNewEntity2.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        adrInfoItems2 = adrInfoNewEntity2.getResult();
                        if (adrInfoItems2 != null) {
                            setAdrInfo2();
                        } else {
                            Toast.makeText(RentActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        lPresenter.getRecycleAdrData(12012);
        lPresenter = new ContentPresenterImpl(new BaseView() {
            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void showError(String error) {
            }

            // Handles the promo image slot reply. An empty list is accepted here, because
            // setAdrInfo3 checks the size itself.
            @Override
            public void setData(String data) {
                if (data != null) {
                    try {
                        byte[] result = new BASE64Decoder().decodeBuffer(data);
                        data = new String(result, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("DEV_____", "json3=" + data);
                    adrInfoNewEntity3 = new Gson().fromJson(data, AdrInfoNewEntity.class);
                    if (adrInfoNewEntity3.getState() != 0) {
                        if (adrInfoNewEntity3 != null) {
                            Toast.makeText(RentActivity.this, adrInfoNewEntity3.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        adrInfoItems3 = adrInfoNewEntity3.getResult();
                        if (adrInfoItems3 != null) {
                            setAdrInfo3();
                        } else {
                            Toast.makeText(RentActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        lPresenter.getRecycleAdrData(12013);
        // Recreated on every initEvent. This activity, as its BaseView, receives the reply in
        // setData.
        mPresenter = new ContentPresenterImpl(this);
        // The sort is passed as a literal 0, so the page-one request from initEvent is always
        // unsorted, whatever orderType holds.
        mPresenter.getRentGoodsFilterList(12013, attributes, 0, pageNum);
    }

    /**
     * With index 1, it builds banner images from the ad image paths and shows them, stopping
     * autoplay when there is only one ad. Any other index rebuilds the same list after a 10 second
     * delay and swaps it into the running banner. initEvent's callback passes 1.
     */
    private void setAdrInfo1(int index) {
        if (index == 1) {
            imgEntities = new LinkedList<>();
            for (int i = 0; i < adrInfoItems1.size(); i++) {
                imgEntities.add(new ImgEntity(adrInfoItems1.get(i).getAdImgPath()));
            }
            mBillboard.setDatas(imgEntities).show();
            if (adrInfoItems1.size() == 1) {
                mBillboard.stopPlay();
            }
        } else {
            // This is a new Handler, not the shared handler field, so the removeCallbacks in
            // onDestroy does not cancel it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    imgEntities = new LinkedList<>();
                    for (int i = 0; i < adrInfoItems1.size(); i++) {
                        imgEntities.add(new ImgEntity(adrInfoItems1.get(i).getAdImgPath()));
                    }
                    mBillboard.swapDatas(imgEntities);
                }
            }, 10000);
        }
    }

    private void setAdrInfo2() {
        initNotice();
    }

    /**
     * Uses only the first ad of the third slot, and only when its type is "image" and it has an
     * image path. In that case it loads the image into rentAllImage and makes a tap open the ad
     * URL when that URL is non-empty. Other types leave the image untouched.
     */
    private void setAdrInfo3() {
        if (adrInfoItems3 != null && adrInfoItems3.size() > 0) {
            AdrInfoItemNewEntity adrInfoItemNewEntity = adrInfoItems3.get(0);
            if (adrInfoItemNewEntity.getAdType().equals("image")) {
                String url = adrInfoItems3.get(0).getAdImgPath();
                if (url != null) {
                    Glide.with(this).load(url).placeholder(R.drawable.loading_icon).into(rentAllImage);
                    rentAllImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The URL is read from adrInfoItems3 at tap time, so a refresh that
                            // replaces the list also changes where a tap goes.
                            if (adrInfoItems3.get(0).getAdUrl() != null && !"".equals(adrInfoItems3.get(0).getAdUrl())) {
                                Intent intent = new Intent(RentActivity.this, AdrImageLinkActivity.class);
                                intent.putExtra("Link", adrInfoItems3.get(0).getAdUrl());
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * The search field takes focus, but a tap opens MainSearchActivity with WhatSearch 1 instead
     * of editing in place. The layout toggle, the radio group and the three sort buttons report to
     * this activity. btnFilter gets no click listener, because the filter screen is reached
     * through onCheckedChanged.
     */
    protected void setListener() {
        btnToMainSeach.setFocusable(true);
        btnToMainSeach.setFocusableInTouchMode(true);
        btnToMainSeach.requestFocus();

        btnToMainSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RentActivity.this, MainSearchActivity.class);
                intent.putExtra("WhatSearch", 1);
                startActivity(intent);
            }
        });
        llListGrid.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        numBtn.setOnClickListener(this);
        btnPrice.setOnClickListener(this);
        timeBtn.setOnClickListener(this);
        // The title back button runs cleanData and finishes, matching onBackPressed.
        setOnBackListener(new OnBackListener() {
            @Override
            public void onBack() {
                RentFilterActivity.cleanData();
                RentActivity.this.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the one pending post of runnable, which is the only thing keeping the notice
        // rotation alive. This must happen before views are unbound.
        handler.removeCallbacks(runnable);
        ButterKnife.unbind(RentActivity.this);
    }

    /**
     * ll_list_grid swaps between list and grid and gives the visible view the adapter built by the
     * last setData. Each sort button sets flag 1, its own orderType and page 1, resets the footer
     * text and requests page one with the current filter.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_list_grid:
                if (isShow) {
                    listView.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                    btnToGrid.setImageResource(R.mipmap.icon_show_list);
                    if (gridView != null) {
                        gridView.setAdapter(gridAdapter);
                    }
                    isShow = false;
                } else {
                    gridView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    btnToGrid.setImageResource(R.mipmap.icon_show_stragger);
                    if (listView != null) {
                        listView.setAdapter(listAdapter);
                    }
                    isShow = true;
                }
                break;
            case R.id.rent_num:
                flag = 1;
                orderType = 1;
                pageNum = 1;
                tvLoadMore.setText("上拉查看更多");
                mPresenter.getRentGoodsFilterList(12013, attributes, orderType, pageNum);
                refreshUI(1);
                break;
            case R.id.rent_time:
                flag = 1;
                orderType = 2;
                pageNum = 1;
                tvLoadMore.setText("上拉查看更多");
                mPresenter.getRentGoodsFilterList(12013, attributes, orderType, pageNum);
                refreshUI(2);
                break;
            case R.id.rent_price:
                flag = 1;
                orderType = 3;
                pageNum = 1;
                tvLoadMore.setText("上拉查看更多");
                mPresenter.getRentGoodsFilterList(12013, attributes, orderType, pageNum);
                refreshUI(3);
                break;
        }
    }

    /**
     * Recolors the tabs for the checked id. Sort buttons may reach refreshUI both here and through
     * onClick, always with the same index.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        switch (checkId) {
            case R.id.rent_num:
                refreshUI(1);
                break;
            case R.id.rent_time:
                refreshUI(2);
                break;
            case R.id.rent_price:
                refreshUI(3);
                break;
            case R.id.rent_select:
                // The filter button is unchecked at once, so a later tap can check it again and
                // reopen the filter screen.
                btnFilter.setChecked(false);
                refreshUI(4);
                Intent intent = new Intent(RentActivity.this, RentFilterActivity.class);
                // Request code 1 is the one onActivityResult accepts.
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Gives the selected color to the tab for index 1 (num), 2 (time), 3 (price) or 4 (filter),
     * and the unselected color to the other three. Any other index changes no colors. Every call
     * also resets the filter button's right arrow.
     */
    private void refreshUI(int index) {
        switch (index) {
            case 1:
                numBtn.setTextColor(getResources().getColor(R.color.color_e31436));
                btnFilter.setTextColor(getResources().getColor(R.color.color_999999));
                btnPrice.setTextColor(getResources().getColor(R.color.color_999999));
                timeBtn.setTextColor(getResources().getColor(R.color.color_999999));
                break;
            case 2:
                timeBtn.setTextColor(getResources().getColor(R.color.color_e31436));
                numBtn.setTextColor(getResources().getColor(R.color.color_999999));
                btnFilter.setTextColor(getResources().getColor(R.color.color_999999));
                btnPrice.setTextColor(getResources().getColor(R.color.color_999999));
                break;
            case 3:
                btnPrice.setTextColor(getResources().getColor(R.color.color_e31436));
                timeBtn.setTextColor(getResources().getColor(R.color.color_999999));
                numBtn.setTextColor(getResources().getColor(R.color.color_999999));
                btnFilter.setTextColor(getResources().getColor(R.color.color_999999));
                break;
            case 4:
                btnFilter.setTextColor(getResources().getColor(R.color.color_e31436));
                timeBtn.setTextColor(getResources().getColor(R.color.color_999999));
                numBtn.setTextColor(getResources().getColor(R.color.color_999999));
                btnPrice.setTextColor(getResources().getColor(R.color.color_999999));
                break;
            default:
                break;
        }
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.rent_arrow);
        // The bounds must be set, because setCompoundDrawables, unlike its WithIntrinsicBounds
        // form, draws nothing without them.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        btnFilter.setCompoundDrawables(null, null, rightDrawable, null);
    }

    /**
     * On an OK result from the filter screen, it resets paging and sort with initData, takes the
     * filter string from the arg extra and requests page one with flag 1. Because initData clears
     * orderType, a new filter also drops the current sort, while the tab colors are left as they
     * were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                initData();
                tvLoadMore.setText("上拉查看更多");
                attributes = data.getStringExtra("arg");
                Log.e("RentActivity", "attributes=" + attributes);
                flag = 1;
                Dialogs.shows(RentActivity.this, "请稍后...");
                mPresenter.getRentGoodsFilterList(12013, attributes, orderType, pageNum);
            }
        }
    }

    /**
     * Required by PopupWindow.OnDismissListener. Dismissal triggers nothing.
     */
    @Override
    public void onDismiss() {
    }

    /**
     * Loading is shown through Dialogs and the swipe spinner, so this callback and hideLoading do
     * nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Clears every loading indicator and the isLoading guard so a later onLoad can run. The toast
     * appears only when error is non-null.
     */
    @Override
    public void showError(String error) {
        Dialogs.dismis();
        swipeRefreshLayout.setRefreshing(false);
        isLoading = false;
        if (error != null) Toast.makeText(this, "加载失败,请检查你的网络!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles every product list reply sent through mPresenter. It merges the items into
     * rentGoodsItemNewEntityList according to flag, reads the page count, and builds fresh list
     * and grid adapters over the merged list, assigning both so a later layout switch shows
     * current data. For example, page 1 with 10 items gives 10 entries, and a following page 2
     * with 10 items gives 20, with both adapters rebuilt over all 20.
     */
    @Override
    public void setData(String data) {
        Dialogs.dismis();
        swipeRefreshLayout.setRefreshing(false);
        if (data != null) {
            try {
                byte[] result = new BASE64Decoder().decodeBuffer(data);
                data = new String(result, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e(TAG, "JSON1=" + data);
            rentGoodsListEntity = new Gson().fromJson(data, RentGoodsListNewEntity.class);
            List<RentGoodsItemNewEntity> listTemp = rentGoodsListEntity.getResult();
            if (listTemp == null) {
                Toast.makeText(this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
            } else {
                // flag 1: first page, replace the list; flag 2: next page, append
                if (1 == flag) {
                    rentGoodsItemNewEntityList.clear();
                }
                rentGoodsItemNewEntityList.addAll(listTemp);
                // With an empty result, the adapters and totalpageNum keep their values from the
                // previous reply.
                if (rentGoodsItemNewEntityList.size() > 0) {
                    if (isLoading) {
                        pbLoading.setVisibility(View.GONE);
                        tvLoadMore.setText("上拉查看更多");
                    }
                    // Only item 0 is read for the page total.
                    totalpageNum = rentGoodsItemNewEntityList.get(0).getPageSum();
                    if (rentGoodsItemNewEntityList != null) {
                        listAdapter = new RentAdapter(this, R.layout.item_activity_rent_search_list, rentGoodsItemNewEntityList, 1);
                        gridAdapter = new RentAdapter(this, R.layout.item_fragment_product_grid, rentGoodsItemNewEntityList, 2);
                    }
                }
                // Cleared even when no items came back, so onLoad can fire again.
                isLoading = false;
                if(listView!=null){
                    listView.setAdapter(listAdapter);
                }
                if(gridView!=null)
                {
                    gridView.setAdapter(gridAdapter);
                }



            }
        }
    }

    /**
     * Shows the next notice every 3000 ms. It reposts itself before touching the view, so an
     * exception in the update is caught and the chain continues; a modulo by zero on an empty
     * arrList is one such case. After unbind, the null check skips the update. With 2 notices,
     * counts 0, 1 and 2 show indices 0, 1 and 0.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                handler.postDelayed(this, 3000);
                if (autoTextView != null) {
                    autoTextView.next();
                    autoTextView.setText(arrList.get(count % arrList.size()));
                    count++;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Appends the content of each ad whose type is "text" to arrList, skips all other types, and
     * starts the rotation with no delay.
     */
    private void initNotice() {

        for (int i = 0; i < adrInfoItems2.size(); i++) {
            if ("text".equals(adrInfoItems2.get(i).getAdType()))
                arrList.add(adrInfoItems2.get(i).getAdContent());
        }
        Log.e(TAG, "DEV____arrList=" + arrList.toString());
        // Each call restarts the single self-repeating chain on the shared handler. arrList is
        // cleared by initEvent, and any earlier chain is removed here.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 0);
    }

    /**
     * Hides both the spinner and the footer text, and clears the isLoading guard.
     */
    private void hintListViewFooter() {
        pbLoading.setVisibility(View.GONE);
        tvLoadMore.setVisibility(View.GONE);
        isLoading = false;
    }
}
