/*
 * Shows a paged list of app-store entries below a header carousel of banner images. onCreate binds
 * views, sends the first request through the presenter, builds the header and adapter, then
 * installs the pull listeners. Each answer arrives in setData as two Base64 strings joined by a
 * comma, banner first and list second; getData decodes and parses them with Gson. It then applies
 * them according to the shared tag field: 0 for first load, 1 for pull refresh, 2 for load more.
 * onRefresh and onLoadMore set tag and pageIndex before each request, and getData reads them when
 * the answer comes back.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.zentevo.zhuanzhuan.model.appstore.AppStoreEntity;
import com.zentevo.zhuanzhuan.model.appstore.AppStoreItemEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ImgEntity;
import com.zentevo.zhuanzhuan.model.sy.MainPageBoardEntity;
import com.zentevo.zhuanzhuan.presenter.Content2Presenter;
import com.zentevo.zhuanzhuan.presenter.impl.Content2PresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.FragmentSyToInfoCommonAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.view.BaseView;
import com.zentevo.zhuanzhuan.view.XListView;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class SpecialGameActivity extends BaseActivity implements BaseView, XListView.IXListViewListener {


    /**
     * Filled by ButterKnife.bind in onCreate; every later use of the list depends on that call
     * running first.
     */
    @Bind(R.id.content_specialGame_list)
    XListView listView;
    //列表
    private List<AppStoreItemEntity> items;
    //适配器
    private FragmentSyToInfoCommonAdapter fragmentSyToInfoCommonAdapter;
    private FrameLayout header;
    private BillBoardView<ImgEntity> guessBoard;
    /**
     * Banner images, rebuilt from bannerEntity on each successful banner response.
     */
    private LinkedList<ImgEntity> imgEntities;
    private MainPageBoardEntity bannerEntity;
    private Content2Presenter mPresenter;
    //加载数据
    private int pageIndex = 1;
    /**
     * Rows per request, also the divisor when getData turns the total count into a page count.
     */
    private int pageSize = 20;
    //记载标志，0为首次加载数据，1为下拉刷新数据，2为上拉加载数据
    private int tag = 1;
    private int total = 0;
    /**
     * Page count from the last list response; onLoadMore stops advancing pageIndex once it reaches
     * this.
     */
    private int totalNum;
    private int totalCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_game);
        // Must run before initHead and setListener, which both use listView.
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.Indigo_colorPrimaryAppGuess);
        setBaseBack(R.mipmap.icon_back);
        isShowSearch(false);
        isShowSearch2(true);
        isShowDownMsg(true);
        isShowView(false);
        initView();
        initEvent();
        initHead();
        setListener();
    }


    /**
     * The presenter gets this activity as its view, so its answers come back through setData.
     */
    private void initEvent() {
        mPresenter = new Content2PresenterImpl(this);
        mPresenter.getAppStoreList("应用商店-精品游戏", pageIndex, pageSize);
        // Marks the pending answer as the first load, which getData handles by showing the banner
        // at once.
        tag = 0;
    }

    /**
     * Enables pull-up loading and routes both pull gestures to onRefresh and onLoadMore below.
     */
    private void setListener() {
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
    }


    /**
     * 功能描述 : 加入头布局和适配器
     */
    private void initHead() {
        items = new LinkedList<>();
        // Inflated with no parent so it can be handed to addHeaderView as a standalone view.
        header = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.header_app_store_guessyoulike_top, null);
        guessBoard = (BillBoardView<ImgEntity>) header.findViewById(R.id.content_guess_youLike_billboard);
        guessBoard.setBillLoadImg(new BillBoardView.BillLoadImg() {
            @Override
            public void loadImg(Context context, String title, String url, ImageView iv) {
                // Loads through the application context so the request is not tied to this
                // activity, showing loading_icon until the image arrives.
                Glide.with(SpecialGameActivity.this.getApplicationContext())
                        .load(url).placeholder(R.drawable.loading_icon).into(iv);
            }
        });
        // Both tap and long tap only log the tapped banner's position, title and URL.
        guessBoard.setGuideIndexRes(R.drawable.index_select, R.drawable.index_normal).click(new OnBoardClickListener() {
            @Override
            public void clickBillBoard(int pos, BillBoardInterface info) {
                Log.e("devtag", "click pos " + pos + "   title is " + info.getTitle() + "  url is " + info.getUrl());
            }
        }).longClick(new OnBoardLongClickListener() {
            @Override
            public void longClickBillBoard(int pos, BillBoardInterface info) {
                Log.e("devtag", "long click pos " + pos + "   title is " + info.getTitle() + "  url is " + info.getUrl());
            }
        });
        // Added before setAdapter, the order ListView needs for header views on older Android
        // releases.
        listView.addHeaderView(header);
        // Starts with the empty items list; the rows appear after the first answer reaches
        // getData.
        fragmentSyToInfoCommonAdapter = new FragmentSyToInfoCommonAdapter(this, R.layout.item_app_store_list, items);
        listView.setAdapter(fragmentSyToInfoCommonAdapter);
    }


    private void initView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String code) {

    }

    @Override
    public void setData(String json) {
        // A null answer is dropped, so the list and banner keep their current contents.
        if (json != null) {
            getData(json, tag);
        }

    }

    private void getData(String json, int tag) {
        // Base64 text contains no commas, so index 0 is the whole banner part and index 1 the
        // whole list part.
        String[] allJson = json.split(",");
        String bannerJson = allJson[0];
        String appListJson = allJson[1];
        try {
            byte[] d1 = new BASE64Decoder().decodeBuffer(bannerJson);
            bannerJson = new String(d1, "utf-8");
            byte[] d2 = new BASE64Decoder().decodeBuffer(appListJson);
            appListJson = new String(d2, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        bannerEntity = new Gson().fromJson(bannerJson, MainPageBoardEntity.class);
        // A status code of 0 is the only case in which the banner is touched.
        if (bannerEntity.getStatus().getCode() == 0) {
            if (tag == 0) {
                imgEntities = new LinkedList<ImgEntity>();
                for (int i = 0; i < bannerEntity.getItems().size(); i++) {
                    imgEntities.add(new ImgEntity(bannerEntity.getItems().get(i).getImgUrl()));
                }
                guessBoard.setDatas(imgEntities).show();
            } else {
                // A Handler made on this thread posts the swap 10000 ms later. The runnable reads
                // the bannerEntity field when it runs, so a newer answer within that time decides
                // what is swapped in.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imgEntities = new LinkedList<ImgEntity>();
                        for (int i = 0; i < bannerEntity.getItems().size(); i++) {
                            imgEntities.add(new ImgEntity(bannerEntity.getItems().get(i).getImgUrl()));
                        }
                        Log.e("devtag", "切换数据源");
                        guessBoard.swapDatas(imgEntities);
                    }
                }, 10000);
            }
        }
        AppStoreEntity appStoreEntity = new Gson().fromJson(appListJson, AppStoreEntity.class);
        if (appStoreEntity.getStatus().getCode() == 0) {
            total = appStoreEntity.getItems().getTotalCount();
            // Ceiling division for the page count. For example, total 45 gives i = 5 and j = 2, so
            // 3 pages; 40 gives exactly 2; any total up to 20, including 0, gives 1.
            int i = total % pageSize;
            int j = total / pageSize;
            if (total <= pageSize) {
                totalNum = 1;
            } else if (i == 0) {
                totalNum = j;
            } else {
                totalNum = j + 1;
            }
            //如果为零则为首次刷新数据
            if (tag == 0) {
                items = appStoreEntity.getItems().getItems();
                if (items != null) {
                    // A null list leaves the adapter with its previous rows.
                    fragmentSyToInfoCommonAdapter.swapData(items);
                }
            } else {
                //如果为1则为下拉刷新数据
                if (tag == 1) {
                    if (items != null) {
                        // Empties the old list before the reference moves to the new page.
                        items.clear();
                    }
                    items = appStoreEntity.getItems().getItems();
                    if (items != null) {
                        // Only a non-null list gets the swap, the toast and the stopped refresh
                        // header.
                        fragmentSyToInfoCommonAdapter.swapData(items);
                        Toast.makeText(getApplicationContext(), "刷新成功", Toast.LENGTH_SHORT).show();
                        onLoad();
                    }
                } else {
                    //如果为2则为上拉获取更多数据
                    if (tag == 2) {
                        if (appStoreEntity.getItems().getItems() != null) {
                            // Appends to the list set by the last first load or refresh, then
                            // tells the adapter its rows changed.
                            items.addAll(appStoreEntity.getItems().getItems());
                            fragmentSyToInfoCommonAdapter.notifyDataSetChanged();
                            onLoad();
                        }
                    }
                }
            }
        }
    }

    /**
     * Ends both the pull-down header and the load-more footer, whichever was running, and sets the
     * shown refresh time to "刚刚".
     */
    private void onLoad() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime("刚刚");
    }

    @Override
    public void onRefresh() {
        // Sets tag and page before the request so getData replaces the rows rather than appending.
        tag = 1;
        pageIndex = 1;
        mPresenter.getAppStoreList("应用商店-精品游戏", pageIndex, pageSize);
    }

    @Override
    public void onLoadMore() {
        // Set before the check, so tag stays 2 even when no request is sent.
        tag = 2;
        // pageIndex only moves forward while it is below totalNum, which comes from the last
        // response. Before the first response totalNum is 0, so load-more shows "没有更多数据!". On that
        // path load-more is stopped at once.
        if (pageIndex < totalNum) {
            pageIndex++;
            mPresenter.getAppStoreList("应用商店-精品游戏", pageIndex, pageSize);
        } else {
            Toast.makeText(getApplicationContext(), "没有更多数据!", Toast.LENGTH_SHORT).show();
            listView.stopLoadMore();
        }
    }
}
