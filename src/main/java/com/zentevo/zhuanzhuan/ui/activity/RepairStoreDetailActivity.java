/*
 * 新版维修——商家详情页面: the screen shows a repair store's details, its paged customer reviews and a map,
 * and lets the user call customer service, submit an order to the store or start navigation.
 * onCreate binds the views and reads the store's name, address, stars, coordinates, store id and
 * order id from the launching Intent. It may refetch these details from the server, then requests
 * the first page of reviews. Every server reply reaches a setData callback as Base64 text that
 * holds UTF-8 JSON; it is decoded, parsed with Gson, and a state of 0 means success while any
 * other state toasts the returned message. The refresh listener and setData share the paging state
 * (pageNum, totalpageNum, flag, isLoading), and a location listener supplies the current position
 * and city that the navigation intent reads.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.SetTypeNullDataNewEntity;
import com.zentevo.zhuanzhuan.model.recycle.RecycleCommentItemNewEntity;
import com.zentevo.zhuanzhuan.model.recycle.RecycleCommentNewEntity;
import com.zentevo.zhuanzhuan.model.repair.RepairStoreDetailEntity;
import com.zentevo.zhuanzhuan.model.repair.RepairStoreDetailItemEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.RepairStoreDetailCommentAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.dialog.BaseDialog;
import com.zentevo.zhuanzhuan.ui.dialog.WarnDialog;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollListView;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.utils.SwipeRefreshScrollViewUtil;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 新版维修——商家详情页面
 */
public class RepairStoreDetailActivity extends BaseActivity implements BaseView {
    private static final String TAG = "RepairStoreDetailActivity";
    @Bind(R.id.nstrument_scroll)
    ScrollView scrollView;
    @Bind(R.id.nstrument_swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.activity_all_nstrustore_datail_list)
    NoScrollListView listView;
    @Bind(R.id.nstru_store_detail_store)
    TextView nstruStoreDetailStore;
    @Bind(R.id.nstru_store_detail_name)
    TextView repairStoreDetailName;
    @Bind(R.id.nstru_store_detail_ads)
    TextView repairStoreDetailAds;
    @Bind(R.id.nstru_store_detail_submit)
    Button repairStoreDetailSubmit;
    /**
     * Rebuilt from storeDetailItemEntities on each non-empty review reply, then set on the list.
     */
    private RepairStoreDetailCommentAdapter adapter;
    private String orderId;//订单id
    @Bind(R.id.nstru_store_detail_img)
    ImageView repairStoreDetailImage;
    @Bind(R.id.repair_store_detail_null)
    LinearLayout repairStoreDetailNull;
    /**
     * Last parsed reviews reply.
     */
    private RecycleCommentNewEntity storeDetailEntity;
    /**
     * Reviews collected across pages: cleared when flag is 1, appended to otherwise; the adapter
     * is built over this list.
     */
    private List<RecycleCommentItemNewEntity> storeDetailItemEntities;
    private SwipeRefreshScrollViewUtil swipeRefreshUtil;
    private int TotalPagesum= 0;
    /**
     * Only read in onLoad, where it decides whether the footer shows its loading state.
     */
    private boolean isShow = true;
    /**
     * 1-based; onLoad increments it before requesting, so the request carries the new page.
     */
    private int pageNum = 1; // 页码
    /**
     * Set by onLoad when it requests another page and cleared by setData when a non-empty page
     * arrives; while it is true, onLoad requests nothing.
     */
    private boolean isLoading = false;
    /**
     * Derived in setData from the review count; stays 0 until the first non-empty reply.
     */
    private int totalpageNum = 0; // 总页数
    /**
     * 1 = the next review reply replaces the list (initEvent); 2 = it is appended (onLoad).
     */
    private int flag = 1;
    private int pageSize = 5; // 每页显示数量
    private String RsId;//商家ID
    private String name;
    private String city;
    private List<RecycleCommentItemNewEntity> commentItems;
    private RecycleCommentNewEntity commentEntity;
    /**
     * From extra "arg1": 0 hides the submit button, 1 shows it, and any other value leaves the
     * layout's default.
     */
    private int type;//需要传递的判断标签
    private int tag;
    /**
     * The store's position, 0 when the extras are absent; the details reply may overwrite it, and
     * navigation and the map marker read it.
     */
    private double Longitude;//经度
    private double Latitude; //纬度
    private ImageView one, two, three, four, five;
    private int starSum;
    private ContentPresenter mPresenter;
    /**
     * When true, store details are fetched from the server and replace the values taken from the
     * Intent.
     */
    private boolean isSend = false;//判断是否从订单消息界面发送过来的数据
    @Bind(R.id.iv_navigation)
    ImageView ivNavigation;
    /**
     * List footer that shows the load-more progress and text.
     */
    private LinearLayout loadView;   //  加载时View
    private TextView tvLoadMore;   // "正在加载"文字
    private ProgressBar pbLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before the init calls, which all use bound fields. initBilld must
        // run before initEvent, because initEvent sets text on the footer it creates. initEvent
        // must run before any pull-up, because onLoad uses the presenter it creates. The wait
        // dialog shown here is dismissed by the first setData reply.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nstru_store_detail);
        setBaseBack(R.mipmap.nstru_left);
        Dialogs.shows(RepairStoreDetailActivity.this, "请稍等...");
        ButterKnife.bind(this);
        isShowTitle(true);
        setTopTitle("商家详情");
        setTopTitleColor(R.color.color_3d0000);
        setBaseBackgroundTitle(R.color.color_FEE300);
        initview();
        initBilld();
        initEvent();
        setListener();
        initListener();
        setRefresh();
        initBaidu();
    }


    /**
     * Shows the navigation button only when the Baidu Maps app is installed. Reads the store
     * values from the Intent, with a default of 1 star and coordinates of 0.
     */
    private void initview() {
        if (Constants.isExistThirdApp(RepairStoreDetailActivity.this, "com.baidu.BaiduMap")) {
            ivNavigation.setVisibility(View.VISIBLE);
        } else {
            ivNavigation.setVisibility(View.GONE);
        }
        one = (ImageView) findViewById(R.id.nstrument_starOne);
        two = (ImageView) findViewById(R.id.nstrument_starTwo);
        three = (ImageView) findViewById(R.id.nstrument_starThree);
        four = (ImageView) findViewById(R.id.nstrument_starFour);
        five = (ImageView) findViewById(R.id.nstrument_starFiver);
        if (getIntent() != null) {
            name = getIntent().getStringExtra("name");
            city = getIntent().getStringExtra("Address");
            repairStoreDetailName.setText(name);
            repairStoreDetailAds.setText(city);
            type = getIntent().getIntExtra("arg1", 0);
            starSum = getIntent().getIntExtra("star", 1);
            Longitude = getIntent().getDoubleExtra("Longitude", 0);
            Latitude = getIntent().getDoubleExtra("Latitude", 0);
            RsId = getIntent().getStringExtra("arg");
            orderId = getIntent().getStringExtra("orderId");
            isSend = getIntent().getBooleanExtra("isSend", false);
        }
        // The URL is kept as a view tag under imageload_url before Glide loads it; if the load
        // fails, repair_store_img is shown.
        repairStoreDetailImage.setTag(R.id.imageload_url, getIntent().getStringExtra("Image"));
        Glide.with(this).load(getIntent().getStringExtra("Image")).error(R.mipmap.repair_store_img).into(repairStoreDetailImage);
        setStarSum(starSum);
        if (type == 0) {
            repairStoreDetailSubmit.setVisibility(View.GONE);
        } else if (type == 1) {
            repairStoreDetailSubmit.setVisibility(View.VISIBLE);
        }
        // The callback dismisses the wait dialog and decodes the reply. On state 0 with a
        // non-empty result, it copies the first item's image, name, address, stars and coordinates
        // over the Intent values.
        if (isSend) {
            ContentPresenter cPresenter = new ContentPresenterImpl(new BaseView() {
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
                    try {
                        // If Base64 decoding throws, the error is printed and the text is parsed
                        // as received.
                        byte[] d = new BASE64Decoder().decodeBuffer(json);
                        json = new String(d, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("tag", "json1+" + json);
                    RepairStoreDetailEntity DetailEntity = new Gson().fromJson(json, RepairStoreDetailEntity.class);
                    if (DetailEntity.getState() != 0) {
                        Toast.makeText(RepairStoreDetailActivity.this, DetailEntity.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        List<RepairStoreDetailItemEntity> items = DetailEntity.getResult();
                        if (items.size() > 0&&!items.equals("")) {
                            repairStoreDetailImage.setTag(R.id.imageload_url, items.get(0).getImage());
                            Glide.with(RepairStoreDetailActivity.this).load(items.get(0).getImage()).error(R.mipmap.repair_store_img).into(repairStoreDetailImage);
                            repairStoreDetailName.setText(items.get(0).getSellerName());
                            repairStoreDetailAds.setText(items.get(0).getAddress());
                            setStarSum(items.get(0).getStar());
                            Longitude = items.get(0).getLongitude();
                            Latitude = items.get(0).getLatitude();
                        }
                    }
                }
            });
            cPresenter.getRepairStoreDetail(11011, RsId);
        }
    }

    /**
     * Creates the lists and adds the footer before setData sets any adapter, so the footer is in
     * place for the first page.
     */
    private void initBilld() {
        storeDetailItemEntities = new ArrayList<>();
        commentItems = new ArrayList<>();
        loadView = (LinearLayout) LayoutInflater.from(RepairStoreDetailActivity.this).inflate(R.layout.listview_footer, null);
        tvLoadMore = (TextView) loadView.findViewById(R.id.tv_load_more);
        pbLoading = (ProgressBar) loadView.findViewById(R.id.pb_footer_progressbar);
        listView.addFooterView(loadView);
    }

    private void initListener() {
        nstruStoreDetailStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The service number is cached in SPUtils. A cached non-empty number goes through
                // a confirm dialog before the call; otherwise it is fetched from the server.
                String companyTel = SPUtils.getInstance(RepairStoreDetailActivity.this).getServiceTel();
                if (!"".equals(companyTel)) {
                    WarnDialog warnDialog = new WarnDialog(RepairStoreDetailActivity.this, R.style.Common_Dialog, 6, companyTel, new BaseDialog.PriorityListener() {
                        @Override
                        public void refreshPriorityUI(Object obj) {
                            telService(companyTel);
                        }
                    });
                    warnDialog.show();
                } else {
                    ContentPresenter servicePresenter = new ContentPresenterImpl(new BaseView() {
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
                            if (json != null) {
                                try {
                                    byte[] b = new BASE64Decoder().decodeBuffer(json);
                                    json = new String(b, "utf-8");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                Log.e("TXJ______", "json3=" + json);
                                ServiceTelNewEntity serviceTelNewEntity = new Gson().fromJson(json, ServiceTelNewEntity.class);
                                if (serviceTelNewEntity != null) {
                                    if (serviceTelNewEntity.getState() != 0) {
                                        Toast.makeText(RepairStoreDetailActivity.this, serviceTelNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (serviceTelNewEntity.getResult() != null && serviceTelNewEntity.getResult().size() > 0) {
                                            // The number is used only when "1" ends with the first
                                            // entry's type. It is then cached, so later clicks
                                            // take the dialog path; this first call skips the
                                            // dialog.
                                            if ("1".endsWith(((ServiceTelItemNewEntity) serviceTelNewEntity.getResult().get(0)).getKfType())) {
                                                String companyTel = ((ServiceTelItemNewEntity) serviceTelNewEntity.getResult().get(0)).getKfTel();
                                                SPUtils.getInstance(RepairStoreDetailActivity.this).putServiceTel(companyTel);
                                                telService(companyTel);
                                            } else {
                                                Toast.makeText(RepairStoreDetailActivity.this, "客服电话错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(RepairStoreDetailActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        }
                    });
                    servicePresenter.getServiceTelType(11031, 1);
                }
            }
        });
        // Submits the order id, store id and store name. State 0 opens RepairAfterFinishActivity
        // with FLAG 1; any other state toasts the server message.
        repairStoreDetailSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentPresenter sPresenetr = new ContentPresenterImpl(new BaseView() {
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
                        try {
                            byte[] d = new BASE64Decoder().decodeBuffer(json);
                            json = new String(d, "utf-8");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        SetTypeNullDataNewEntity setTypeNullData = new Gson().fromJson(json, SetTypeNullDataNewEntity.class);
                        int code = setTypeNullData.getState();
                        if (code == 0) {
                            Intent intent = new Intent(RepairStoreDetailActivity.this, RepairAfterFinishActivity.class);
                            intent.putExtra("FLAG",1);
                            startActivity(intent);
                        } else {
                            Toast.makeText(RepairStoreDetailActivity.this, setTypeNullData.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                sPresenetr.getRepairSelectStoreSubmitOrder(11011, orderId, RsId, name);
            }
        });
    }

    /**
     * The activity's loading and error callbacks are empty; only setData changes the screen.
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
    public void setData(String json) {
        // The wait dialog and refresh spinner are cleared first, even for a null reply.
        Dialogs.dismis();
        swipeRefreshLayout.setRefreshing(false);
        if (json != null) {
            try {
                byte[] d = new BASE64Decoder().decodeBuffer(json);
                json = new String(d, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("tag", "JSON1=" + json);
            storeDetailEntity = new Gson().fromJson(json, RecycleCommentNewEntity.class);
            if (storeDetailEntity.getState() != 0) {
                Toast.makeText(RepairStoreDetailActivity.this, storeDetailEntity.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                List<RecycleCommentItemNewEntity> items = storeDetailEntity.getResult();
                // An empty page leaves the list, the empty view and isLoading as they were.
                if (items.size() > 0) {
                    listView.setVisibility(View.VISIBLE);
                    repairStoreDetailNull.setVisibility(View.GONE);
                    if (flag == 1) {
                        storeDetailItemEntities.clear();
                    }
                    storeDetailItemEntities.addAll(items);
                    if (storeDetailItemEntities.size() > 0) {
                        if (isLoading) {
                            pbLoading.setVisibility(View.GONE);
                            tvLoadMore.setText("上拉查看更多");
                        }
                        // The total review count comes from the first collected item. Example: 12
                        // reviews with pageSize 5 give 12/5 = 2, remainder 2, so 3 pages; 10
                        // reviews give exactly 2.
                        int sum = storeDetailItemEntities.get(0).getReviewNum();
                        int num = sum / pageSize;
                        int numend = sum % pageSize;
                        if (numend == 0) {
                            totalpageNum = num;
                        } else {
                            totalpageNum = num + 1;
                        }
                        Log.e("tag", "tag" + totalpageNum);
                        if (storeDetailItemEntities != null) {
                            adapter = new RepairStoreDetailCommentAdapter(RepairStoreDetailActivity.this, R.layout.repair_store_detail_item, storeDetailItemEntities);
                        }
                    }
                    isLoading = false;
                    if (listView != null) {
                        listView.setAdapter(adapter);
                    }
                }
            }
        }
    }

    private void hintListViewFooter() {
        pbLoading.setVisibility(View.GONE);
        tvLoadMore.setVisibility(View.GONE);
        isLoading = false;
    }

    /**
     * SwipeRefreshScrollViewUtil links the refresh layout to the scroll view. Pull-down reloads
     * the first page and pull-up asks for the next one.
     */
    private void setRefresh() {
        //设置SwipeRefresh控件属性
        swipeRefreshUtil = new SwipeRefreshScrollViewUtil(swipeRefreshLayout, scrollView,
                new SwipeRefreshScrollViewUtil.OnSwipeRefreshListener() {
                    //刷新
                    @Override
                    public void onRefresh() {
                        // Resets paging so the reply replaces the list. totalpageNum is 0 until
                        // that reply recomputes it, so a pull-up in the meantime reports that all
                        // reviews are loaded.
                        initData();
                        initEvent();
                        RentFilterActivity.cleanData();
                        Drawable rightDrawable = getResources().getDrawable(R.mipmap.rent_arrow);
                        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                        // The spinner is stopped at once here; setData also stops it when the
                        // reply arrives.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    //加载更多
                    @Override
                    public void onLoad() {

                        // Example: with pageNum 1 and totalpageNum 3, a pull-up sets flag 2 and
                        // requests page 2, then page 3. The next pull-up finds 3 < 3 false and
                        // shows the all-loaded text.
                        if (!isLoading) {
                            if (pageNum < totalpageNum) {
                                flag = 2;
                                pageNum++;
                                mPresenter.getRepairReview(12021, RsId, pageNum, pageSize);
                                isLoading = true;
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
        // Shows the refresh spinner on open; setData turns it off.
        swipeRefreshLayout.setRefreshing(true);
    }

    private void initData() {
        pageNum = 1;
        totalpageNum = 0;
    }

    /**
     * Starts page 1 in replace mode. It creates a presenter bound to this activity, so replies go
     * to setData; onLoad reuses the same presenter.
     */
    private void initEvent() {
        flag = 1;
        tvLoadMore.setText("上拉查看更多");
        pageNum = 1;
        mPresenter = new ContentPresenterImpl(this);
        mPresenter.getRepairReview(12021, RsId, pageNum, pageSize);
    }


    protected void setListener() {
        ivNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a Baidu Maps driving route as an intent URI. It starts at the current fix
                // (0.0 and an empty city until the listener first reports), ends at the store's
                // coordinates, and labels the destination with the address.
                Intent intent = null;
                try {
                    intent = Intent.getIntent("intent://map/direction?" +
                            "origin=latlng:" + curLatitude + "," + curLongitude + "|name:我的位置" +
                            "&destination=latlng:" + Latitude + "," + Longitude + "|name:" + city +
                            "&mode=driving&region=" +
                            curCity +
                            "&src=thirdapp.navi.yourCompanyName.yourAppName" +
                            "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                } catch (URISyntaxException e) {
                    // A malformed URI is only printed; the intent is still passed to
                    // startActivity.
                    e.printStackTrace();
                }
                startActivity(intent);
            }
        });
        setOnBackListener(new OnBackListener() {
            @Override
            public void onBack() {
                // Clears RentFilterActivity data before finishing when the user goes back.
                RentFilterActivity.cleanData();
                finish();
            }
        });
    }

    /**
     * 调用客户电话接口
     */
    private void telService(String telNo) {
        // ACTION_CALL places the call directly instead of opening the dialer, which needs the
        // CALL_PHONE permission.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + telNo));
        startActivity(intent);
    }

    /**
     * 百度地图
     */
    MapView mMapView;
    /**
     * Set in initBaidu; onDestroy nulls mMapView so late location callbacks return early.
     */
    BaiduMap mBaiduMap;
    // 定位相关
    LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * The device's last fix, written by the listener and read by the navigation intent.
     */
    double curLatitude = 0.0;
    double curLongitude = 0.0;
    String curCity = "";
    /**
     * Turns on the my-location layer and starts updates every 3000 ms in bd09ll coordinates with
     * GPS. The address type "all" supplies the city that the listener reads.
     */
    private void initBaidu() {
        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(3000);
        option.setAddrType("all");
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * Lets the camera move to the store only on the first fix.
     */
    boolean isFirstLoc = true;// 是否首次定位

    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null)
                return;
            curLatitude = location.getLatitude();
            curLongitude = location.getLongitude();
            curCity = location.getCity();
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(Latitude)
                    .longitude(Longitude).build();
            mBaiduMap.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(Latitude,
                        Longitude);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
            }
        }

        /**
         * No handling for POI results.
         */
        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    @Override
    protected void onDestroy() {
        // Stops location updates before the map is destroyed. Nulling mMapView afterwards makes
        // any later callback return without touching the map.
        mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Passes the resume and pause events on to the MapView. Page start and end for analytics
        // use one page name, so the pair matches.
        mMapView.onResume();
        super.onResume();
        TCAgent.onPageStart(this, "维修-商家详情");
    }
    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
        TCAgent.onPageEnd(this, "维修-商家详情");
    }

    /**
     * 设置星级数量
     *
     * @param starSum
     */
    private void setStarSum(int starSum) {
        // Sets the filled star image on the first starSum stars for values 1 to 5. Any other
        // value, including 0, changes nothing, and stars above starSum keep the image they had.
        switch (starSum) {
            case 1:
                one.setImageResource(R.mipmap.nstrument_starh);
                break;
            case 2:
                one.setImageResource(R.mipmap.nstrument_starh);
                two.setImageResource(R.mipmap.nstrument_starh);
                break;
            case 3:
                one.setImageResource(R.mipmap.nstrument_starh);
                two.setImageResource(R.mipmap.nstrument_starh);
                three.setImageResource(R.mipmap.nstrument_starh);
                break;
            case 4:
                one.setImageResource(R.mipmap.nstrument_starh);
                two.setImageResource(R.mipmap.nstrument_starh);
                three.setImageResource(R.mipmap.nstrument_starh);
                four.setImageResource(R.mipmap.nstrument_starh);
                break;
            case 5:
                one.setImageResource(R.mipmap.nstrument_starh);
                two.setImageResource(R.mipmap.nstrument_starh);
                three.setImageResource(R.mipmap.nstrument_starh);
                four.setImageResource(R.mipmap.nstrument_starh);
                five.setImageResource(R.mipmap.nstrument_starh);
                break;
            default:
                break;
        }
    }
}
