/*
 * Shows a repair order's details passed in through the intent and lists the repair stores fetched
 * for the location that comes with it, paging more in on request. onCreate binds the views, reads
 * the extras and asks ContentPresenterImpl for the store list. The presenter hands each response
 * back through setData, which decodes it, replaces or extends nstrumentItemEntity and sets a new
 * adapter. The fields flag, pageNum, totalpageNum and isLoading are shared between setData and the
 * swipe callbacks in setRefresh: a refresh resets them and reloads, and onLoad asks for another
 * page when none is already loading.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.repair.RepairStoreEntity;
import com.zentevo.zhuanzhuan.model.repair.RepairStoreItemEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.RepairSelectStoreAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollListView;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SwipeRefreshScrollViewUtil;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RepairSelectStoreActivity extends BaseActivity implements BaseView {

    @Bind(R.id.nstrument_scroll)
    ScrollView scrollView;
    @Bind(R.id.nstrument_swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    // 加载更多View
    private LinearLayout loadView;
    /**
     * Spinner and text of the footer that initBilld inflates; they stay null until then, so any
     * code touching them must run after initBilld.
     */
    private ProgressBar pbLoading;
    private TextView tvLoadMore;
    private SwipeRefreshScrollViewUtil swipeRefreshUtil;
    private RepairStoreEntity nstrumentEntity;
    @Bind(R.id.activity_all_nstruorder_data_list)
    NoScrollListView listView;
    private int TotalPagesum = 0;

    private boolean isShow = true;
    private boolean isLoading = false;
    /**
     * Counts the pages requested so far; onLoad compares it with totalpageNum, which setData reads
     * from the first item's getPageSum, and stops requesting once the two are equal.
     */
    private int pageNum = 1;
    private int totalpageNum = 0;
    /**
     * Selects how setData merges a response: 1 clears nstrumentItemEntity first so the response
     * replaces the rows, and 2, set by onLoad, appends the response to them.
     */
    private int flag = 1;
    private int pageSize = 3;
    private int count = 0;
    /**
     * Accumulated store items shown by the adapter; initEvent replaces it with a new empty list,
     * and setData clears or extends it in place.
     */
    private List<RepairStoreItemEntity> nstrumentItemEntity;
    private ContentPresenter mPresenter;
    private RepairSelectStoreAdapter adapter;
    private double longitude;
    private double latitude;
    private String city;
    @Bind(R.id.nstruorder_number)
    TextView nstruOrderNumber;
    @Bind(R.id.nstruorder_name)
    TextView nstruOrderName;
    @Bind(R.id.nstruorder_lcontent)
    TextView nstruOrderContent;
    @Bind(R.id.nstruorder_where)
    TextView nstruOrderWhere;

    @Bind(R.id.repair_store_select_send)
    LinearLayout repairStoreSelectSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nstrument_select_store);
        setBaseBack(R.mipmap.nstru_left);
        Dialogs.shows(this, "请稍等...");
        // Binding has to come before initview, which writes the intent extras into the bound text
        // views.
        ButterKnife.bind(this);
        isShowTitle(true);
        setTopTitle("选择商家");
        setTopTitleColor(R.color.color_3d0000);
        setBaseBackgroundTitle(R.color.color_FEE300);
        initview();
        // initBilld creates tvLoadMore, so it must run before initEvent, which sets that view's
        // text straight away.
        initBilld();
        initEvent();
        setListener();
        setRefresh();
    }

    private void initview() {
        if (getIntent() != null) {
            nstruOrderContent.setText(getIntent().getStringExtra("arg1"));
            nstruOrderWhere.setText(getIntent().getStringExtra("arg"));
            nstruOrderNumber.setText(getIntent().getStringExtra("OrderId"));
            nstruOrderName.setText(getIntent().getStringExtra("UserPhone"));
            // A missing coordinate extra yields 0; the coordinates and city are passed unchanged
            // to every store-list request in this class.
            longitude = getIntent().getDoubleExtra("Longitude", 0);
            latitude = getIntent().getDoubleExtra("Latitude", 0);
            city = getIntent().getStringExtra("city");

        }

        mPresenter = new ContentPresenterImpl(this);
        Log.e("tag", "longitude---" + longitude + ",latitude====" + latitude + ",city\\\\" + city);
        // First store-list request; initEvent, called next in onCreate, resets the paging state
        // and issues another request with the same arguments.
        mPresenter.getRepairStoreList(11011, longitude, latitude, city);

        repairStoreSelectSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RepairSelectStoreActivity.this, RepairStoreSeletSendActivity.class);
                // Opened with startActivity, so this screen sends nothing back to
                // onActivityResult.
                startActivity(intent);
            }
        });

    }

    private void initBilld() {
        loadView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.listview_footer, null);
        tvLoadMore = (TextView) loadView.findViewById(R.id.tv_load_more);
        pbLoading = (ProgressBar) loadView.findViewById(R.id.pb_footer_progressbar);

        listView.addFooterView(loadView);
    }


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
        // Any response closes the wait dialog shown by onCreate or onActivityResult and stops the
        // refresh spinner before the body is checked.
        Dialogs.dismis();
        swipeRefreshLayout.setRefreshing(false);
        byte[] b;

        if (json != null) {
            // 返回数据为Base64编码
            try {
                // If decoding throws IOException, json keeps the string as received and Gson
                // parses that instead.
                b = new BASE64Decoder().decodeBuffer(json);
                json = new String(b, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("tag", "JSON1=" + json);
            Gson gson = new Gson();
            // Gson returns null for an empty string, so the state check below tests for null first.
            nstrumentEntity = gson.fromJson(json, RepairStoreEntity.class);
            if (nstrumentEntity != null && nstrumentEntity.getState() == 0) {
                List<RepairStoreItemEntity> orderIndex = nstrumentEntity.getResult();
                if (orderIndex.size() <= 0 && orderIndex.equals("")) {


                } else {
                    // flag 1 (first load, refresh or return through onActivityResult) drops
                    // earlier rows; with flag 2 they stay, so three rows shown plus a response of
                    // three more leaves six.
                    if (flag == 1) {
                        nstrumentItemEntity.clear();

                    }

                    nstrumentItemEntity.addAll(orderIndex);
                    if (nstrumentItemEntity.size() > 0) {
                        // The footer only leaves its loading state when onLoad started this
                        // request.
                        if (isLoading) {
                            pbLoading.setVisibility(View.GONE);
                            tvLoadMore.setText("上拉查看更多");
                        }
                        // The page count comes from the first item of the combined list, so it
                        // holds the value from the first page's response.
                        totalpageNum = nstrumentItemEntity.get(0).getPageSum();
                        if (nstrumentItemEntity != null) {
                            // Each response builds a new adapter over the same shared list,
                            // passing it the order id extra and city.
                            adapter = new RepairSelectStoreAdapter(this, R.layout.nstrumentorderitem, nstrumentItemEntity, getIntent().getStringExtra("OrderId"), city);


                        }
                    }
                    // Cleared after each parsed success response so that onLoad can request again.
                    isLoading = false;
                    if (listView != null) {
                        listView.setAdapter(adapter);
                    }


                }

            }

        }
    }

    /**
     * 隐藏加载更多View
     */
    private void hintListViewFooter() {
        // Hides both the spinner and the text and clears isLoading, whereas the else branch in
        // onLoad only hides the spinner and keeps the text visible.
        pbLoading.setVisibility(View.GONE);
        tvLoadMore.setVisibility(View.GONE);
        isLoading = false;
    }

    /**
     * 刷新加载监听器
     */
    private void setRefresh() {
        swipeRefreshUtil = new SwipeRefreshScrollViewUtil(swipeRefreshLayout,
                scrollView, new SwipeRefreshScrollViewUtil.OnSwipeRefreshListener() {

            @Override
            public void onRefresh() {
                // Restarts paging: initData resets pageNum and totalpageNum, then initEvent sets
                // flag to 1, swaps in an empty list and requests the first page.
                initData();
                initEvent();
                RentFilterActivity.cleanData();
                Drawable drawable = getResources().getDrawable(R.mipmap.rent_arrow);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // The spinner is stopped here at once; setData stops it again when the response
                // arrives.
                swipeRefreshLayout.setRefreshing(false);


            }

            @Override
            public void onLoad() {
                // isLoading blocks a second page request until setData clears it.
                if (!isLoading) {
                    // With totalpageNum 3, calls at pageNum 1 and 2 request more and raise it to
                    // 3, and the next call shows the all-loaded text instead; before any response
                    // totalpageNum is 0, so nothing is requested.
                    if (pageNum < totalpageNum) {
                        flag = 2;
                        pageNum++;
                        mPresenter.getRepairStoreList(11011, longitude, latitude, city);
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
        // Shows the refresh spinner while the requests from onCreate are outstanding; setData
        // turns it off.
        swipeRefreshLayout.setRefreshing(true);
    }

    private void initData() {
        pageNum = 1;
        totalpageNum = 0;

    }

    private void initEvent() {
        count = 0;
        flag = 1;
        tvLoadMore.setText("上拉查看更多");
        // A new list rather than clear(), so the adapter already set keeps its own list until
        // setData sets a new adapter.
        nstrumentItemEntity = new ArrayList<RepairStoreItemEntity>();
        pageNum = 1;
        mPresenter = new ContentPresenterImpl(this);
        mPresenter.getRepairStoreList(11011, longitude, latitude, city);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request code 1 reloads: paging resets and flag 1 makes the
        // response replace the rows, behind a wait dialog that setData dismisses.
        if (resultCode == RESULT_OK && requestCode == 1) {
            initData();
            tvLoadMore.setText("上拉查看更多");
            flag = 1;
            Dialogs.shows(this, "请稍后...");
            mPresenter.getRepairStoreList(11011, longitude, latitude, city);

        }
    }

    protected void setListener() {
        setOnBackListener(new OnBackListener() {
            @Override
            public void onBack() {
                // Back runs RentFilterActivity.cleanData() before finishing, as a refresh does.
                RentFilterActivity.cleanData();
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The TCAgent page start here and the page end in onPause use the same label, so the two
        // calls pair up around the time this screen is in front.
        TCAgent.onPageStart(this, "维修-选择商家");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "维修-选择商家");
    }
}
