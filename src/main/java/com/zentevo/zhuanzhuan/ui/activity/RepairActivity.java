/*
 * Shows the repair screen: an advertising carousel on top, two rows that each open the order
 * screen for a device kind, and a paged store list inside a pull-to-refresh scroll view. onCreate
 * binds the views and builds the list footer and carousel, then initEvent starts two presenter
 * requests. The ad reply goes to an anonymous callback that fills the carousel and the per-ad link
 * maps. The list reply goes to this activity's setData. Both replies are Base64 text, decoded to
 * UTF-8 JSON and parsed with Gson, and the refresh callback, the load callback and setData share
 * the paging state.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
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
import com.zentevo.zhuanzhuan.model.repair.RepairStoreEntity;
import com.zentevo.zhuanzhuan.model.repair.RepairStoreItemEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.RepairAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollListView;
import com.zentevo.zhuanzhuan.utils.Dialogs;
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
 * 仪器维修 来电维修 界面
 */
public class RepairActivity extends BaseActivity implements View.OnClickListener, PopupWindow.OnDismissListener, com.zentevo.zhuanzhuan.view.BaseView {
    @Bind(R.id.header_nstrument_view_custom_billboard)
    BillBoardView<ImgEntity> mBillboard;                      //广告model层
    @Bind(R.id.activity_all_store_data_list)
    NoScrollListView               listView;                         //全部品牌数据
    @Bind(R.id.nstrument_scroll)
    ScrollView scrollView;                            //listview 外的scrollview
    @Bind(R.id.ll_activity_nstrument_ios)
    LinearLayout           llRepairIos;                  //iP机
    @Bind(R.id.ll_activity_nstrument_android)
    LinearLayout           llRepairAndroid;              //安卓机
    @Bind(R.id.nstrument_soptOne)
    ImageView repairSoptOne;                      //图标
    @Bind(R.id.nstrument_soptTwo)
    ImageView repairSoptTwo;                      //图标
    @Bind(R.id.nstrument_soptThree)
    ImageView repairSoptThree;                    //图标

    @Bind(R.id.nstrument_swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;            //下拉刷新控件
    private SwipeRefreshScrollViewUtil swipeRefreshUtil;      //实例化刷新方法
    private final String TAG = RepairActivity.class.getSimpleName();
    private ContentPresenterImpl lPresenter;                  //广告底层类
    private boolean isShow = true;                            //是否显示底部加载提示
    private int pageNum = 1;                                  //当前第几页
    /**
     * Set from the first list entry's page sum after each list reply; while it is 0, onLoad treats
     * every page as already loaded.
     */
    private int totalpageNum = 0;                             //一共几页
    /**
     * Stays 2 after a load-more until initEvent resets it, which only onCreate or a
     * pull-to-refresh triggers.
     */
    private int flag = 1;                                     //是上拉刷新还是下拉加载 2为上拉加载，1为下拉刷新
    private LinearLayout loadView;                            //上拉加载view
    private ProgressBar pbLoading;                            //上拉加载菊花
    private RepairStoreEntity GoodsListEntity;                //仪器信息集合
    private List<RepairStoreItemEntity> GoodsItemNewEntityList; //子类仪器信息集合
    private RepairAdapter listAdapter;                        //listView适配器
    private TextView       tvLoadMore;                                 //加载更多
    private int pageSize = 5;                                 //多少条数据，就传几个
    private ContentPresenter mPresenter;                      //底层类

    private List<ImgEntity> imgEntities;  //复合类 广告图片集合
    private AdrInfoNewEntity adrInfoNewEntity1; //广告信息集合
    private List<AdrInfoItemNewEntity> adrInfoItems1; //复合类 广告信息集合
    /**
     * Holds one map per ad in the same order as adrInfoItems1, so index pos - 1 in both lists
     * refers to the same ad.
     */
    private List<HashMap<String, String>> imageUrlLink;//解析url地址分类数据

    private boolean isLoading = false;       //是否正在加载

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nstrument); //加载主界面布局文件activity_nstrument.xml
        // Views must be bound before initBill runs, because it uses listView and mBillboard.
        ButterKnife.bind(this);                      //绑定注解
        // The waiting dialog is dismissed in setData, so it closes when the list reply arrives,
        // not the ad reply.
        Dialogs.shows(this, "请稍等...");             //加载对话框
        setBaseBack(R.mipmap.nstru_left);            //设置返回按钮
        isShowTitle(true);                           //是否显示标题
        setTopTitle(R.string.title_nstrument);      //设置标题文字
        setTopTitleColor(R.color.color_3d0000);      //设置标题字体颜色
        isShowMessage(true);                        //显示消息图标
        setMsgImage(R.mipmap.nstrumentmsg);         //设置消息图标
        setBaseBackgroundTitle(R.color.color_FEE300);//设置顶部背景颜色
        // initBill must run before initEvent, since initEvent writes to tvLoadMore, which initBill
        // creates together with the footer.
        initBill();
        initEvent(); //1、初始化事件
        setListener(); //2、设置监听
        // setRefresh runs last and leaves the refresh spinner showing; only onRefresh switches it
        // off.
        setRefresh(); //3、初始化SwipeRefreshLayout
    }


    /**
     * Prepares the empty store list, attaches the footer used for load-more feedback, and sets the
     * carousel's image loader and click handlers; no data is requested here.
     */
    private void initBill() {
        this.GoodsItemNewEntityList = new ArrayList<>();
        loadView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.listview_footer, null);
        tvLoadMore = (TextView) loadView.findViewById(R.id.tv_load_more);
        pbLoading = (ProgressBar) loadView.findViewById(R.id.pb_footer_progressbar);
        listView.addFooterView(loadView);

        mBillboard.setBillLoadImg(new BillBoardView.BillLoadImg() {
            @Override
            public void loadImg(Context context, String s, String s1, ImageView imageView) {
                // Only the second string argument is loaded into the carousel slot, with a
                // placeholder shown until the image arrives.
                Glide.with(context)
                        .load(s1)
                        .placeholder(R.drawable.loading_icon)
                        .into(imageView);
            }
        });

        //带小索引
        this.mBillboard.setGuideIndexRes(R.mipmap.index_normal, R.mipmap.index_select)
                .setAnimation(500, null)
                .click(new OnBoardClickListener() {
                    // adrInfoItems1 is read only after the imageUrlLink bounds check passes, and
                    // the ad reply refreshes both lists.
                    @Override
                    public void clickBillBoard(int pos, BillBoardInterface b) {
                        // Billboard positions are one ahead of list indexes here: pos 1 reads
                        // adrInfoItems1[0]. Ads with a null or empty URL ignore clicks, and so do
                        // all until imageUrlLink holds an entry for pos.
                        if (imageUrlLink != null && pos - 1 < imageUrlLink.size() &&
                                adrInfoItems1.get(pos - 1).getAdUrl() != null &&
                                !"".equals(adrInfoItems1.get(pos - 1).getAdUrl())) {
                            gotoUrlLink(pos);
                        }
                    }
                })
                .longClick(new OnBoardLongClickListener() {
                    @Override
                    public void longClickBillBoard(int pos, BillBoardInterface b) {
                        // Long clicks only write the position, title and URL to the log.
                        Log.e("yaodong", "long click pos " + pos + "   title is " + b.getTitle() + "  url is " + b.getUrl());
                    }
                });

    }

    /**
     * Opens the screen an ad points to, using the parameter map that imageUrlMake built for that
     * ad; pos is one-based, as in the click handler. With no "goto" key, the raw ad URL opens in
     * AdrImageLinkActivity. With "goto" present, a "webPage" key selects a list screen by
     * "module"; without it, a detail screen receives ids from the map.
     */
    private void gotoUrlLink(int pos) {
        HashMap<String, String> itemData;           //获取解析后是每一个url字符串数据
        String gotoStr;                             //需要跳转到哪个界面的标识字段
        itemData = this.imageUrlLink.get(pos - 1);
        gotoStr = itemData.get("goto");
        // Only the presence of "goto" and "webPage" matters: for "?goto=1&webPage", "webPage" maps
        // to an empty string and still selects the list branch.
        if (gotoStr != null) {
            if (itemData.get("webPage") != null) {
                // A module value that matches none of the cases falls through to default and opens
                // nothing.
                switch (itemData.get("module")) {
                    case "rent":
                        Intent RentEntity = new Intent(this, RentActivity.class);
                        this.startActivity(RentEntity);
                        break;
                    case "sale":
                        Intent goodsEntity = new Intent(this, SalesActivity.class);
                        this.startActivity(goodsEntity);
                        break;
                    case "recycle":
                        Intent RecycleEntity = new Intent(this, RecycleActivity.class);
                        this.startActivity(RecycleEntity);
                        break;
                    default:
                        break;
                }
            } else {
                switch (itemData.get("module")) {
                    case "rent":
                        String goodId = itemData.get("goodsId");
                        // The detail screen gets tag1 = 1 and the goodsId under the key BaseUrl;
                        // with no goodsId, the click does nothing.
                        if (goodId != null) {
                            Intent GoodsDetailEntity = new Intent(this, DetailActivity.class);
                            GoodsDetailEntity.putExtra("tag1", 1);
                            GoodsDetailEntity.putExtra("BaseUrl", goodId);
                            this.startActivity(GoodsDetailEntity);
                        }
                        break;
                    case "sale":
                        String goodId2 = itemData.get("goodsId");
                        if (goodId2 != null) {
                            Intent GoodsDetailEntity = new Intent(this, SalesDetailActivity.class);
                            GoodsDetailEntity.putExtra("tag1", 1);
                            GoodsDetailEntity.putExtra("BaseUrl", goodId2);
                            this.startActivity(GoodsDetailEntity);
                        }
                        break;
                    case "recycle":

                        String goodsId = itemData.get("goodsId");
                        String rpdName = itemData.get("rpdName");
                        String brandId = itemData.get("brandId");
                        // All three values must be present; the goods id, model name and brand id
                        // are passed as BaseUrl, title and arg.
                        if (goodsId != null && rpdName != null && brandId != null) {
                            Intent GoodsDetailEntity = new Intent(this, SelectRecyclePhoneTypeActivity.class);
                            GoodsDetailEntity.putExtra("BaseUrl", goodsId);
                            GoodsDetailEntity.putExtra("title", rpdName);
                            GoodsDetailEntity.putExtra("arg", brandId);
                            this.startActivity(GoodsDetailEntity);
                        }
                        break;
                    default:
                        break;
                }
            }
        } else {
            Intent goodsLink = new Intent(this, AdrImageLinkActivity.class);
            goodsLink.putExtra("Link", adrInfoItems1.get(pos - 1).getAdUrl());
            this.startActivity(goodsLink);
        }
    }

    /**
     * Rebuilds imageUrlLink with one parameter map per ad, keeping positions aligned with
     * adrInfoItems1. For "a/b?goto=1&module=rent&goodsId=7", the split on '?' gives two parts; the
     * last part is split on '&' and each piece on '=', giving {goto=1, module=rent, goodsId=7}.
     */
    private void imageUrlMake() {
        HashMap<String, String> urlKey;
        String[] urlSplit;
        String[] reUrlSplit;
        int i;
        this.imageUrlLink = new LinkedList<>();

        for (i = 0; i < this.adrInfoItems1.size(); i++) {
            urlKey = new HashMap<>();
            String adUrl = this.adrInfoItems1.get(i).getAdUrl();
            // A null URL becomes an empty array and a URL without '?' yields a single part; both
            // go to the else branch below.
            urlSplit = adUrl == null ? new String[0] : adUrl.split("\\?");       //分离?，取出&连接的字符串
            if (urlSplit.length >= 2) {
                // If the URL holds more than one '?', only the text after the last one is parsed.
                reUrlSplit = urlSplit[urlSplit.length - 1].split("&");   //分割&链接的字符串

                for (int j = 0; j < reUrlSplit.length; j++) {
                    String[] reIntoUrlSplit = reUrlSplit[j].split("=");
                    // For "a=b=c" the stored value is "b", a repeated key keeps its last value,
                    // and a bare "webPage" maps to "".
                    urlKey.put(reIntoUrlSplit[0], reIntoUrlSplit.length > 1 ? reIntoUrlSplit[1] : "");       //获取对应字段比较，进行页面跳转工作
                }

                imageUrlLink.add(urlKey);
            } else {
                // An empty map is still added so that later ads keep their positions; clicking
                // such an ad opens its raw URL if that URL is not empty, since the map has no
                // "goto".
                imageUrlLink.add(urlKey);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page label goes to onPageStart here and to onPageEnd in onPause, so the
        // analytics agent can pair them.
        TCAgent.onPageStart(this, "维修-首页");
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "维修-首页");
    }


    /**
     * 设置下拉刷新控件
     */
    private void setRefresh() {
        //实例化刷新方法
        swipeRefreshUtil = new SwipeRefreshScrollViewUtil(swipeRefreshLayout, scrollView,
                new SwipeRefreshScrollViewUtil.OnSwipeRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A refresh drops the old link maps first, so the click handler's bounds
                        // check ignores carousel clicks until the new ad reply arrives.
                        if (imageUrlLink != null)
                            imageUrlLink.clear();      //获取解析后是每一个url字符串数据
                        // initData and initEvent reset paging to page 1 and flag to 1, then
                        // request the ads and the first list page again, so setData replaces the
                        // list instead of appending to it.
                        initData();
                        initEvent();
                        RentFilterActivity.cleanData();
                        Drawable drawable = getResources().getDrawable(R.mipmap.rent_arrow);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                                .getMinimumHeight());
                        // The spinner stops right away; the list and the ads update later, when
                        // their replies arrive.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onLoad() {
                        // isLoading blocks a second page request until setData handles the first.
                        // Example: with totalpageNum 3 and pageNum 1, two scroll-ends request page
                        // 2 and then page 3; at pageNum 3 the footer reports that everything is
                        // loaded.
                        if (!isLoading) {
                            //调用接口请求数据
                            if (pageNum < totalpageNum) {
                                // flag 2 tells setData to append the page rather than replace the
                                // list.
                                flag = 2;
                                pageNum += 1;
                                // The value 11011 is passed as given; the reply comes back through
                                // this activity's setData.
                                mPresenter.getNstrumentList(11011, pageNum, pageSize);
                                isLoading = true;
                                if (isShow) {
                                    loadView.setVisibility(View.VISIBLE);
                                    pbLoading.setVisibility(View.VISIBLE);
                                    tvLoadMore.setText("正在加载...");
                                }
                            } else {
                                // This branch is also reached before the first list reply, while
                                // totalpageNum is still 0.
                                pbLoading.setVisibility(View.GONE);
                                tvLoadMore.setText("已经全部加载完成");
                            }
                        }

                    }
                });

        //显示刷新动画
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Resets only the page counters; initEvent resets flag and the footer text.
     */
    private void initData() {
        pageNum = 1;                                  //当前第几页 初始化设为1
        totalpageNum = 0;                             //一共几页
    }

    /**
     * Starts both network requests: the ad data through lPresenter, whose anonymous view handles
     * the reply, and page 1 of the list through mPresenter, which answers through this activity's
     * setData. Each call creates new presenters, including every pull-to-refresh.
     */
    private void initEvent() {
        flag = 1;                                      //初始化设为1
        tvLoadMore.setText("上拉查看更多");           //加载更多初始化设为查看更多
        pageNum = 1;                                   //当前第几页 初始化设为1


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

            @Override
            public void setData(String result) {
                if (result != null) {
                    Log.e("TXJ_____","recycleAdrData="+result);
                    try {
                        // The reply is decoded from Base64 and read as UTF-8 JSON; if decoding
                        // throws, the exception is printed and the undecoded text is parsed
                        // instead.
                        BASE64Decoder decode = new BASE64Decoder();
                        byte[] bin = decode.decodeBuffer(result);
                        result = new String(bin, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("TXJ_____","json1="+result);
                    adrInfoNewEntity1 = new Gson().fromJson(result, AdrInfoNewEntity.class);
                    // A non-zero state shows the server's message; state 0 with a non-empty result
                    // list fills the carousel and then the link maps.
                    if (adrInfoNewEntity1.getState() != 0) {
                        if (adrInfoNewEntity1 != null) {
                            Toast.makeText(RepairActivity.this, adrInfoNewEntity1.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        //当数据正常返回 每次都要重新给这两个实例
                        adrInfoItems1 = adrInfoNewEntity1.getResult();
                        if (adrInfoItems1 != null && adrInfoItems1.size() > 0) {
                            // Passing 1 selects the branch that shows the images immediately.
                            setAdrInfo1(1);
                            imageUrlMake();
                        } else {
                            Toast.makeText(RepairActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            }
        });

        // The value 14011 is passed as given; the reply reaches the setData callback above.
        lPresenter.getSalesAdrData(14011);

        mPresenter = new ContentPresenterImpl(this);
        // Uses the pageNum just reset to 1 and the fixed pageSize of 5.
        mPresenter.getNstrumentList(11011, pageNum, pageSize);


    }

    //设置广告信息
    private void setAdrInfo1(int mNetState) {
        // The shown code calls this method only with 1. Branch 1 builds one ImgEntity per ad from
        // its image path and shows them at once; with a single ad, automatic cycling stops. Any
        // other value rebuilds the same entities after 10000 ms on a Handler and swaps them into
        // the carousel.
        if (1 == mNetState) {
//获取网络之后
            this.imgEntities = new LinkedList<>();
            for (int i = 0; i < adrInfoItems1.size(); i++) {
                this.imgEntities.add(new ImgEntity(adrInfoItems1.get(i).getAdImgPath()));
            }
//        向界面放进去数据
            this.mBillboard.setDatas(this.imgEntities)
                    .show();

            if (adrInfoItems1.size() == 1) {
                mBillboard.stopPlay();
            }
        } else {
//没有获取网络之前
            final Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    imgEntities = new LinkedList<>();
                    for (int i = 0; i < adrInfoItems1.size(); i++) {
                        imgEntities.add(new ImgEntity(adrInfoItems1.get(i).getAdImgPath()));
                    }
//        向界面放进去数据
                    mBillboard.swapDatas(imgEntities);
                }
            };
            handler.postDelayed(runnable, 10000);
        }
    }

    private void setAdrInfo2() {
    }


    /**
     * Only the two device-type rows receive click handlers, and both route to onClick.
     */
    protected void setListener() {
        this.llRepairIos.setOnClickListener(this);
        this.llRepairAndroid.setOnClickListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unbind the bound view fields are null, so setData checks listView before using it.
        ButterKnife.unbind(this);
    }

    private void refreshUI(int position) {
        Drawable errow = getResources().getDrawable(R.mipmap.rent_arrow);
        errow.setBounds(0, 0, errow.getMinimumWidth(), errow
                .getMinimumHeight());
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
    public void showError(String error) {
        // Any non-null error shows the same network-failure toast; the error text itself is not
        // displayed.
        if (error != null) {
            Toast.makeText(this, "加载失败,请检查你的网络!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setData(String result) {
        // The waiting dialog from onCreate is dismissed on every list reply, even when result is
        // null.
        Dialogs.dismis();
        if (result != null) {
            try {
                BASE64Decoder decode = new BASE64Decoder();
                byte[] bin = decode.decodeBuffer(result);
                result = new String(bin, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("RepairActivity","JSON1="+result);

            GoodsListEntity = new Gson().fromJson(result, RepairStoreEntity.class);

            List<RepairStoreItemEntity> GoodsItemNewEntityListData = GoodsListEntity.getResult();
            if (GoodsItemNewEntityListData == null) {
                Toast.makeText(RepairActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
            } else {

                // flag 1 (first load or refresh) replaces the stored entries and flag 2 (load
                // more) appends the new page. Example: page 1 with 5 entries, then page 2 with 5,
                // gives 10 entries in the list.
                if (1 == flag) {
                    GoodsItemNewEntityList.clear();
                }
                GoodsItemNewEntityList.addAll(GoodsItemNewEntityListData);
                if (GoodsItemNewEntityList.size() > 0) {
                    if (isLoading) {
                        pbLoading.setVisibility(View.GONE);
                        tvLoadMore.setText("上拉查看更多");
                    }
                    // The total page count is read from the first stored entry's page sum and sets
                    // the limit that onLoad checks.
                    this.totalpageNum = GoodsItemNewEntityList.get(0).getPageSum();
                    if (GoodsItemNewEntityList != null) {
                        // A new adapter wraps the same shared list on every reply and is set on
                        // the list again below; if the list stays empty, the previous adapter, or
                        // none, is kept.
                        listAdapter = new RepairAdapter(this, R.layout.activity_nstrumentlistitem, GoodsItemNewEntityList);
                    }
                }
                // isLoading is cleared whenever a result list arrives, so the next scroll-end can
                // request another page.
                isLoading = false;//加载完成后重置为false,来向服务器请求数据
                if (listView != null) {
                    listView.setAdapter(listAdapter);
                }
            }
        }
    }


    //拼接回收筛选json字符串
    public static String changeArrayDateToJson(ArrayList<RentFilterNewEntity> date) {
        // Builds {"attributes":[...]} with one object per entry holding its categoryId and
        // parameter. Example: one entry with categoryId "3" and parameter "a" gives
        // {"attributes":[{"categoryId":"3","parameter":"a"}]}, and an empty list gives
        // {"attributes":[]}. On a JSONException the exception is printed and null is returned.
        String jsonDate = null;
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            for (int i = 0, len = date.size(); i < len; i++) {
                RentFilterNewEntity rentFilterEntity = date.get(i);
                String categoryId = rentFilterEntity.getCategoryId();
                String parameter = rentFilterEntity.getParameter();
                JSONObject callPerson = new JSONObject();
                callPerson.put("categoryId", categoryId);
                callPerson.put("parameter", parameter);
                jsonArray.put(callPerson);
            }
            jsonObject.put("attributes", jsonArray);
            jsonDate = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonDate;
    }

    /**
     * 去掉listView底部加载更多，并设置isLoading为false
     */
    private void hintListViewFooter() {
        pbLoading.setVisibility(View.GONE);
        tvLoadMore.setVisibility(View.GONE);
        isLoading = false;
    }

    @Override
    public void finish() {
        super.finish();
        // Every call to finish also starts MainActivity, so leaving this screen that way opens the
        // main screen.
        Intent intent = new Intent(this, MainActivity.class);
        this.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Both rows open RepairConfirmOrderActivity; the extra "arg" is 1 for the iOS row and 2
        // for the Android row.
        switch (v.getId()) {
            case R.id.ll_activity_nstrument_ios:
                Intent gotoRepair = new Intent(this, RepairConfirmOrderActivity.class);
                gotoRepair.putExtra("arg",1);
                startActivity(gotoRepair);
                break;
            case R.id.ll_activity_nstrument_android:
                Intent gotoAndroid = new Intent(this, RepairConfirmOrderActivity.class);
                gotoAndroid.putExtra("arg",2);
                startActivity(gotoAndroid);
                break;
            default:
                break;
        }
    }
}
