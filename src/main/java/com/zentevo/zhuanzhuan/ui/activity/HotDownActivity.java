/*
 * Shows a paged list of app-store items for the "应用商店-热门下载" category under a header billboard of
 * banner images, with data fetched through a Content2PresenterImpl. onCreate sends the first
 * request, builds the header and adapter, and registers the pull callbacks. Each reply comes
 * through setData as a comma-joined pair of Base64 strings, which getData decodes into a banner
 * entity and a list entity. The shared field tag records whether the pending request was a first
 * load, a refresh or a load-more, and getData uses it to choose between replacing and appending
 * the list, and between showing the banner at once and swapping it later.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.content.Intent;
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

/**
 * 应用商店--热门下载
 */
public class HotDownActivity extends BaseActivity implements BaseView,XListView.IXListViewListener{
    /**
     * Assigned by the view binder during ButterKnife.bind in onCreate and set to null again on
     * unbind.
     */
    @Bind(R.id.content_hotDown_list)
    XListView listView;

    private int total = 0;//总记录数
    /**
     * Set in getData from total and pageSize. It stays 0 until the first successful list reply, so
     * a load-more before that goes straight to the no-more-data branch.
     */
    private int totalNum;//总页数
    private int tag = 1;//0:初次加载 1:刷新  2:加载更多
    private int pageIndex = 1;
    private int pageSize = 20;

    private Content2Presenter mPresenter;

    private List<ImgEntity> imgEntities;
    private MainPageBoardEntity bannerEntity;
    /**
     * Backing list for the adapter. initHead creates it empty; a first load or refresh replaces it
     * with the server's list, and a load-more appends to it.
     */
    private List<AppStoreItemEntity> items;
    private BillBoardView<ImgEntity> guessBoard;
    private FrameLayout header;
    private FragmentSyToInfoCommonAdapter fragmentSyToInfoCommonAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_down);
        ButterKnife.bind(this);


        //标题栏设置
        setBaseBackgroundTitle(R.color.Indigo_colorPrimaryAppGuess);
        setBaseBack(R.mipmap.icon_back);
        isShowSearch(false);
        isShowSearch2(true);
        isShowDownMsg(true);
        isShowView(false);

        initEvent();
        initHead();
        setListener();
    }

    private void initEvent() {
        mPresenter=new Content2PresenterImpl(this);
        mPresenter.getAppStoreList("应用商店-热门下载",pageIndex,pageSize);
        // setData reads tag when the reply arrives, not when the request is sent. tag starts at 1,
        // so the reply is handled as a first load only if it is delivered after this line runs.
        tag =0;
    }

    private void setListener() {
        listView.setPullLoadEnable(true);
        // Registers this activity as the listener, so onRefresh and onLoadMore below handle the
        // list's pull gestures.
        listView.setXListViewListener(this);
    }

    private void initHead() {
        items = new LinkedList<AppStoreItemEntity>();
        header = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.header_app_store_guessyoulike_top, null);
        guessBoard = (BillBoardView<ImgEntity>) header.findViewById(R.id.content_guess_youLike_billboard);
        guessBoard.setBillLoadImg(new BillBoardView.BillLoadImg() {
            @Override
            public void loadImg(Context context, String title, String url, ImageView image) {
                Glide.with(getApplicationContext()).load(url).placeholder(R.drawable.loading_icon).into(image);
            }
        });
        guessBoard
                .setGuideIndexRes(R.drawable.index_select, R.drawable.index_normal)
                .setAnimation(500, null)
                .click(new OnBoardClickListener() {
                    @Override
                    public void clickBillBoard(int pos, BillBoardInterface board) {
                        Log.e("yaodong", "click pos " + pos + "   title is " + board.getTitle() + "  url is " + board.getUrl());

                        Intent intent=new Intent(getApplicationContext(), ShowAdActivity.class);
                        intent.putExtra("AdUrl",board.getUrl());
                        intent.putExtra("AdTitle",board.getTitle());
                        startActivity(intent);
                    }
                })
                .longClick(new OnBoardLongClickListener() {
                    @Override
                    public void longClickBillBoard(int pos, BillBoardInterface board) {
                        Log.e("yaodong", "long click pos " + pos + "   title is " + board.getTitle() + "  url is " + board.getUrl());
                        Intent intent=new Intent(getApplicationContext(), ShowAdActivity.class);
                        intent.putExtra("AdUrl",board.getUrl());
                        intent.putExtra("AdTitle",board.getTitle());
                        startActivity(intent);
                    }
                });
        listView.addHeaderView(header);

        // The adapter gets the same list object held in items, which the load-more branch of
        // getData later appends to.
        fragmentSyToInfoCommonAdapter=new FragmentSyToInfoCommonAdapter(HotDownActivity.this,R.layout.item_app_store_list,items);
        listView.setAdapter(fragmentSyToInfoCommonAdapter);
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
        if (json!=null) {
            getData(json,tag);
        };
    }

    private void getData(String json,int tag) {
        // Index 0 is the banner JSON and index 1 is the app list JSON. The standard Base64
        // alphabet has no comma, so splitting on commas separates the two parts.
        String[]allJson=json.split(",");
        String bannerJson=allJson[0];
        String appListJson=allJson[1];
        try {
            BASE64Decoder decoder=new BASE64Decoder();
            byte[]d1=decoder.decodeBuffer(bannerJson);
            bannerJson=new String(d1,"utf-8");
            byte[]d2=decoder.decodeBuffer(appListJson);
            appListJson=new String(d2,"utf-8");

        } catch (IOException e) {
            e.printStackTrace();
        }

        bannerEntity=new MainPageBoardEntity();
        Gson gson1=new Gson();
        bannerEntity=gson1.fromJson(bannerJson,MainPageBoardEntity.class);
        if (bannerEntity.getStatus().getCode()==0) {
            // On a first load the billboard is filled from each banner item's image URL and shown
            // at once. An empty banner list leaves it unset.
            if (tag == 0) {
                imgEntities = new LinkedList<ImgEntity>();
                for (int i=0;i<bannerEntity.getItems().size();i++)
                    imgEntities.add(new ImgEntity(bannerEntity.getItems().get(i).getImgUrl()));
                if (imgEntities != null && imgEntities.size() != 0)
                    guessBoard.setDatas(imgEntities).show();
            } else {
                //延时10秒后切换轮播图数据
                Handler handler = new Handler();
                // On a refresh or load-more the images are swapped in after 10000 ms on this
                // thread's looper. The Runnable reads the bannerEntity field when it runs, so if a
                // later reply arrives within that delay, the newer banner is the one used.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //在这里做切换操作
                        imgEntities = new LinkedList<ImgEntity>();
                        for (int i=0;i<bannerEntity.getItems().size();i++)
                            imgEntities.add(new ImgEntity(bannerEntity.getItems().get(i).getImgUrl()));
                        Log.e("yaodong","切换数据源");
                        if (imgEntities != null && imgEntities.size() != 0) {
                            guessBoard.swapDatas(imgEntities);
                        }
                    }
                }, 10000);
            }
        }

        AppStoreEntity appStoreEntity=new AppStoreEntity();
        final Gson gson2=new Gson();
        appStoreEntity=gson2.fromJson(appListJson,AppStoreEntity.class);
        if (appStoreEntity.getStatus().getCode()==0) {
            total = appStoreEntity.getItems().getTotalCount();
            // totalNum is total divided by pageSize and rounded up, with a minimum of 1. With
            // pageSize 20: total 45 gives i=5, j=2, so 3 pages; total 40 gives 2 pages; total 0 or
            // 20 gives 1 page.
            int i = total % pageSize;
            int j = total / pageSize;
            if (total <= pageSize)
                totalNum = 1;
            else {
                if (i == 0) {
                    totalNum = j;
                } else
                    totalNum = j + 1;
            }

            if (tag == 0) {
                items=appStoreEntity.getItems().getItems();
                if (items != null){
                    fragmentSyToInfoCommonAdapter.swapData(items);
                }
            } else if (tag == 1) {
                // A refresh empties the old list, replaces it with page 1, then shows a success
                // toast and closes the pull indicators through onLoad. The toast and onLoad run
                // only when the new list is non-null.
                if (items != null)
                    items.clear();
                items=appStoreEntity.getItems().getItems();
                if (items != null) {
                    fragmentSyToInfoCommonAdapter.swapData(items);
                    Toast.makeText(getApplicationContext(),"刷新成功",Toast.LENGTH_SHORT).show();
                    onLoad();
                }
            } else if (tag == 2) {
                // A load-more appends to the list the adapter already holds and calls
                // notifyDataSetChanged instead of swapping in a new list.
                if (appStoreEntity.getItems().getItems() != null) {
                    items.addAll(appStoreEntity.getItems().getItems());
                    fragmentSyToInfoCommonAdapter.notifyDataSetChanged();
                    onLoad();
                }
            }
        }
    }

    /**
     * Shared by both pull modes, so it stops both the refresh and the load-more indicators and
     * sets the refresh-time label to a fixed text.
     */
    private void onLoad() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime("刚刚");
    }

    @Override
    public void onRefresh() {
        // tag is set before the request, so the reply to it is handled as a refresh of page 1.
        tag=1;
        pageIndex=1;
        mPresenter.getAppStoreList("应用商店-热门下载",pageIndex,pageSize);
    }

    @Override
    public void onLoadMore() {
        tag=2;
        // With totalNum 3, the next two pulls fetch pages 2 and 3. The pull after that shows the
        // no-more-data toast and closes the footer instead of sending a request.
        if (pageIndex < totalNum) {
            pageIndex++;
            mPresenter.getAppStoreList("应用商店-热门下载",pageIndex,pageSize);
        } else {
            Toast.makeText(getApplicationContext(),"没有更多数据!",Toast.LENGTH_SHORT).show();
            listView.stopLoadMore();
        }
    }
}
