/*
 * Shows a paged list of app-store items for the "应用商店-装机必备" category, with a billboard of banner
 * images added as the list header. onCreate sends the first page request through a
 * Content2PresenterImpl, then builds the header and adapter and registers pull callbacks. Each
 * reply reaches setData as two comma-separated Base64 strings; getData decodes them into banner
 * and list entities. The field tag holds the mode of the pending request (first load, refresh or
 * load-more) and decides how the list and billboard are updated. Unlike a plain reassignment,
 * items is only replaced by non-null server lists.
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
 * 应用商店--装机必备
 */
public class MustActivity extends BaseActivity implements BaseView,XListView.IXListViewListener{
    /**
     * Assigned by the view binder when ButterKnife.bind runs in onCreate and set to null on
     * unbind.
     */
    @Bind(R.id.content_must_list)XListView listView;

    private int total = 0;//总记录数
    /**
     * Recomputed from total on each successful reply. It is 0 before the first one, so an early
     * load-more shows only the no-more-data toast.
     */
    private int totalNum;//总页数
    private int tag = 1;//0:初次加载 1:刷新  2:加载更多
    private int pageIndex = 1;
    private int pageSize = 20;

    private Content2Presenter mPresenter;

    private List<ImgEntity> imgEntities;
    private MainPageBoardEntity bannerEntity;
    /**
     * Created empty in initHead and only ever replaced by a non-null server list, so it is never
     * null after onCreate.
     */
    private List<AppStoreItemEntity> items;
    private BillBoardView<ImgEntity> guessBoard;
    private FrameLayout header;
    private FragmentSyToInfoCommonAdapter fragmentSyToInfoCommonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_must);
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
        mPresenter.getAppStoreList("应用商店-装机必备",pageIndex,pageSize);
        // setData uses the value of tag at reply time. Because tag starts at 1, a reply counts as
        // a first load only if it arrives after this assignment.
        tag =0;
    }

    private void setListener() {
        listView.setPullLoadEnable(true);
        // This activity becomes the list's listener, so pull gestures reach onRefresh and
        // onLoadMore.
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

        // The adapter is built on the very list object in items, which the load-more branch later
        // grows in place.
        fragmentSyToInfoCommonAdapter=new FragmentSyToInfoCommonAdapter(MustActivity.this,R.layout.item_app_store_list,items);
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
        // Part 0 holds the banner JSON and part 1 the app list JSON. A comma is not in the
        // standard Base64 alphabet, so the split cannot cut inside either part.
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
            // A first load fills the billboard from the image URL of each banner item and shows it
            // right away, provided there is at least one item.
            if (tag == 0) {
                imgEntities = new LinkedList<ImgEntity>();
                for (int i=0;i<bannerEntity.getItems().size();i++)
                    imgEntities.add(new ImgEntity(bannerEntity.getItems().get(i).getImgUrl()));
                if (imgEntities != null && imgEntities.size() != 0)
                    guessBoard.setDatas(imgEntities).show();
            } else {
                //延时10秒后切换轮播图数据
                Handler handler = new Handler();
                // Other modes swap the images in after 10000 ms. The Runnable reads the
                // bannerEntity field at that point, so a reply arriving within the delay replaces
                // the data it uses.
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
            // The page count is rounded up, with a minimum of 1. With pageSize 20: total 61 gives
            // i=1, j=3, so 4 pages; total 60 gives 3 pages; total 5 gives 1 page.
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
                // If the server sends no list, items keeps the empty list from initHead and that
                // list goes to the adapter.
                if (appStoreEntity.getItems().getItems() != null)
                    items=appStoreEntity.getItems().getItems();
                if (items != null){
                    fragmentSyToInfoCommonAdapter.swapData(items);
                }
            } else if (tag == 1) {
                // The old list is cleared first. If the reply has no list, that emptied list stays
                // in items and is passed to swapData, so the view is left blank.
                items.clear();
                if (appStoreEntity.getItems().getItems() != null)
                    items=appStoreEntity.getItems().getItems();
                if (items != null) {
                    fragmentSyToInfoCommonAdapter.swapData(items);
                    Toast.makeText(getApplicationContext(),"刷新成功",Toast.LENGTH_SHORT).show();
                    onLoad();
                }
            } else if (tag == 2) {
                // New rows are appended to the list the adapter already holds, then
                // notifyDataSetChanged redraws it.
                if (appStoreEntity.getItems().getItems() != null) {
                    items.addAll(appStoreEntity.getItems().getItems());
                    fragmentSyToInfoCommonAdapter.notifyDataSetChanged();
                    onLoad();
                }
            }
        }
    }

    /**
     * Used after both refresh and load-more, so it stops both indicators and sets the refresh-time
     * label to a fixed text.
     */
    private void onLoad() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime("刚刚");
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1, and tag is set first so the reply is handled as a refresh.
        tag=1;
        pageIndex=1;
        mPresenter.getAppStoreList("应用商店-装机必备",pageIndex,pageSize);
    }

    @Override
    public void onLoadMore() {
        tag=2;
        // With totalNum 4, three pulls fetch pages 2 to 4. After that, each pull shows the
        // no-more-data toast without sending a request.
        if (pageIndex < totalNum) {
            pageIndex++;
            mPresenter.getAppStoreList("应用商店-装机必备",pageIndex,pageSize);
        } else
            Toast.makeText(getApplicationContext(),"没有更多数据!",Toast.LENGTH_SHORT).show();
    }
}
