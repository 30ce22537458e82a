/*
 * Shows a paged app-store list under a header holding a rotating banner and four shortcut images.
 * onCreate binds views, builds the header and adapter, asks Content2Presenter for page 1, then
 * wires listeners; the presenter answers through the BaseView callback setData. getData splits the
 * reply into a banner part and a list part, decodes each from Base64 and parses them with Gson.
 * The shared tag field tells getData whether the reply is a first load (0), a pull-to-refresh (1)
 * or a next page (2), which decides how the banner and list are updated.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.zentevo.zhuanzhuan.view.BaseView;
import com.zentevo.zhuanzhuan.view.XListView;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class AppStoreActivity extends AppCompatActivity implements View.OnClickListener, BaseView, XListView.IXListViewListener {

    @Bind(R.id.content_app_store_list)
    XListView appStoreList;
    @Bind(R.id.app_store_back)
    ImageView btnBack;

    /**
     * The inflated header layout; the banner and the four shortcut images are looked up inside it,
     * not in the activity layout.
     */
    private RelativeLayout view;
    /**
     * Assigned in initHeaderView; setListener dereferences them, so it must run afterwards.
     */
    private ImageView toGuessBtn, toMustBtn, toHotDownBtn, toSpecialGameBtn;
    private List<ImgEntity> imgEntities;
    private BillBoardView<ImgEntity> billboardView;
    /**
     * Kept as a field because the delayed banner swap reads it ten seconds after getData returns.
     */
    private MainPageBoardEntity bannerEntity;
    private FragmentSyToInfoCommonAdapter fragmentSyToInfoCommonAdapter;
    /**
     * The list the adapter was built on; getData replaces this reference on a first load or
     * refresh and appends to it on load more.
     */
    private List<AppStoreItemEntity> items;

    //    分页相关参数
    private int pageIndex = 1;
    /**
     * Sent with every request and used to turn the reported total into a page count.
     */
    private int pageSize = 20;

    /**
     * Total item count reported by the last successful list reply.
     */
    private int total = 0;
    //    判断下拉刷新
    private int tag = 1;


    /**
     * Number of pages, at least 1 once a reply arrives; onLoadMore stops requesting when pageIndex
     * reaches it.
     */
    private int totalNum;
    private int totalCount;

    /**
     * Created in initEvent; onRefresh and onLoadMore reuse it for later requests.
     */
    private Content2Presenter mPresenter;

    /**
     * Order matters: initHeaderView must run before setListener, which uses the header images it
     * finds.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_store);
        ButterKnife.bind(this);
        initHeaderView();
        initEvent();
        setListener();
    }

    private void initEvent() {
        mPresenter = new Content2PresenterImpl(AppStoreActivity.this);
        // tag goes from its default 1 to 0 here; a reply handled with tag 0 shows the banner at
        // once and replaces the list without a toast.
        mPresenter.getAppStoreList("应用商店", pageIndex, pageSize);
        tag = 0; //默认tag刷新
    }

    private void setListener() {
        // Enables the pull-up footer; onRefresh and onLoadMore are called back on this activity.
        appStoreList.setPullLoadEnable(true);
        appStoreList.setXListViewListener(this);

        btnBack.setOnClickListener(this);

        toGuessBtn.setOnClickListener(this);
        toMustBtn.setOnClickListener(this);
        toHotDownBtn.setOnClickListener(this);
        toSpecialGameBtn.setOnClickListener(this);
    }

    private void initHeaderView() {
        items = new LinkedList<>();
        // Inflated with a null parent so it can be added as a list header.
        view = (RelativeLayout) LayoutInflater.from(AppStoreActivity.this).inflate(R.layout.header_app_store, null);
        billboardView = (BillBoardView) view.findViewById(R.id.header_app_store_bgBill);

        billboardView.setBillLoadImg(new BillBoardView.BillLoadImg() {
            @Override
            public void loadImg(Context context, String url, String imgPath, ImageView imageView) {
                Glide.with(AppStoreActivity.this.getApplicationContext())
                        .load(imgPath)
                        .placeholder(R.drawable.loading_icon)
                        .into(imageView);
            }
        });
        // Banner taps and long presses only log the position, title and URL.
        billboardView.setGuideIndexRes(R.drawable.index_select, R.drawable.index_normal)
                .click(new OnBoardClickListener() {
                    @Override
                    public void clickBillBoard(int i, BillBoardInterface board) {
                        Log.e("appstore", "click pos " + i + "   title is " + board.getTitle() + "  url is " + board.getUrl());
                    }
                }).longClick(new OnBoardLongClickListener() {
            @Override
            public void longClickBillBoard(int i, BillBoardInterface board) {
                Log.e("appstore", "long click pos " + i + "   title is " + board.getTitle() + "  url is " + board.getUrl());
            }
        });

        toGuessBtn = (ImageView) view.findViewById(R.id.header_app_store_guess_youLike);
        toMustBtn = (ImageView) view.findViewById(R.id.header_app_store_must);
        toHotDownBtn = (ImageView) view.findViewById(R.id.header_app_store_hotDown);
        toSpecialGameBtn = (ImageView) view.findViewById(R.id.header_app_store_specialGame);

        //配置listView
        appStoreList.addHeaderView(view);

        // Built on the items list created above, before any data arrives, so the list starts
        // empty.
        fragmentSyToInfoCommonAdapter = new FragmentSyToInfoCommonAdapter(AppStoreActivity.this, R.layout.item_app_store_list, items);
        appStoreList.setAdapter(fragmentSyToInfoCommonAdapter);
    }

    @Override
    public void onClick(View v) {
        // Only the back button finishes the screen; ids with no case are ignored.
        switch (v.getId()) {
            case R.id.app_store_back:
                finish();
                break;
        }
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
        // A null reply is ignored, leaving the list and any running refresh indicator as they are.
        if (json != null) {
            getData(json, tag);
        }
    }

    private void getData(String json, final int tag) {
        // The reply is expected as two Base64 parts joined by a comma, banner first; Base64 text
        // contains no comma, so the split separates them.
        String jsonArray[] = json.split(",");
        String bannerJson = jsonArray[0];
        String appListJson = jsonArray[1];

        try {
            byte[] bbannerByte = new BASE64Decoder().decodeBuffer(bannerJson);
            bannerJson = new String(bbannerByte, "utf-8");

            byte[] bappListJson = new BASE64Decoder().decodeBuffer(appListJson);
            appListJson = new String(bappListJson, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        //        解析网络数据
        bannerEntity = new Gson().fromJson(bannerJson, MainPageBoardEntity.class);
        // Only status 0 updates the banner; any other code skips it.
        switch (bannerEntity.getStatus().getCode()) {
            case 0:
//                成功状态
                if (tag == 0) {
                    imgEntities = new LinkedList<>();
                    for (int i = 0; i < bannerEntity.getItems().size(); i++) {
                        imgEntities.add(new ImgEntity(bannerEntity.getItems().get(i).getImgUrl()));
                    }
                    // An empty banner list leaves the billboard untouched.
                    if (imgEntities.size() > 0) {
                        billboardView.setDatas(imgEntities).show();
                    }
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            imgEntities = new LinkedList<>();
                            for (int i = 0; i < bannerEntity.getItems().size(); i++) {
                                imgEntities.add(new ImgEntity(bannerEntity.getItems().get(i).getImgUrl()));
                            }
                            Log.e("appstore", "切换数据源");
                            if (imgEntities.size() > 0) {
                                billboardView.swapDatas(imgEntities);
                            }
                        }
                    }, 10000);
                }
                break;
        }


        AppStoreEntity appStoreEntity = new Gson().fromJson(appListJson, AppStoreEntity.class);
        switch (appStoreEntity.getStatus().getCode()) {
            case 0:
                total = appStoreEntity.getItems().getTotalCount();
                // The page count is a ceiling division. Total 45 gives y=2 and x=5, so 3 pages.
                // Total 40 gives 2 pages. Any total up to 20, including 0, gives 1.
                int x = total % pageSize;
                int y = total / pageSize;
                if (total <= pageSize) {
                    totalNum = 1;
                } else if (x == 0) {
                    totalNum = y;
                } else {
                    totalNum = y + 1;
                }


                // tag 0 replaces the list with no toast or indicator reset. tag 1 clears the old
                // list, replaces it, toasts and stops the indicators. tag 2 appends to the current
                // list. After a replace, items points at the list from the reply, and later pages
                // are appended to that list.
                if (tag == 0) {
                    if (appStoreEntity.getItems().getItems() != null) {
                        items = appStoreEntity.getItems().getItems();
                        fragmentSyToInfoCommonAdapter.swapData(items);
                    }
                } else if (tag == 1) {
                    items.clear();
                    if (appStoreEntity.getItems().getItems() != null) {
                        items = appStoreEntity.getItems().getItems();
                        fragmentSyToInfoCommonAdapter.swapData(items);
                        Toast.makeText(getApplicationContext(), "刷新成功", Toast.LENGTH_SHORT).show();
                        onLoad();
                    }

                } else if (tag == 2) {
                    if (appStoreEntity.getItems().getItems() != null) {
                        items.addAll(appStoreEntity.getItems().getItems());
                        fragmentSyToInfoCommonAdapter.notifyDataSetChanged();
                        onLoad();
                    }
                }
                break;
        }
    }

    /**
     * Stops both the pull-down and the pull-up indicators, whichever is active, and stamps the
     * refresh time.
     */
    private void onLoad() {
        appStoreList.stopRefresh();
        appStoreList.stopLoadMore();
        appStoreList.setRefreshTime("刚刚");
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and marks the reply as a refresh so getData replaces the list rather
        // than appending.
        tag = 1;
        pageIndex = 1;
        mPresenter.getAppStoreList("应用商店", pageIndex, pageSize);
    }

    @Override
    public void onLoadMore() {
        tag = 2;
        // With totalNum 3 and pageIndex 1, two more pulls load pages 2 and 3, and the next one
        // only toasts and stops the indicator. totalNum is 0 before the first reply, so a pull
        // then only shows the toast.
        if (pageIndex < totalNum) {
            pageIndex += 1;
            mPresenter.getAppStoreList("应用商店", pageIndex, pageSize);
        } else {
            Toast.makeText(getApplicationContext(), "没有更多数据!", Toast.LENGTH_SHORT).show();
            onLoad();
        }
    }
}
