/*
 * Shows the guess-you-like app list with an image banner as its header, filled from one presenter
 * request that returns both banner and list data. Each request sets tag: 0 for the first load, 1
 * for pull-to-refresh and 2 for the next page. setData passes the reply and that tag to getData,
 * which decodes the two Base64 JSON parts, updates the banner, and then replaces or extends the
 * items list behind the adapter. totalNum, derived from the server's total count, limits how far
 * onLoadMore pages, and onLoad closes the list's refresh and load-more indicators.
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
import com.zentevo.zhuanzhuan.model.sy.MainPageBoardAddressEntity;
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

public class GuessYouLikeActivity extends BaseActivity implements BaseView,
        XListView.IXListViewListener{
    private FrameLayout header;
    private BillBoardView<ImgEntity> guessBoard;
    /**
     * Banner images built from the image URLs in the banner reply, rebuilt on each successful
     * banner parse.
     */
    private List<ImgEntity> imgEntities;
    /**
     * Backing list for the adapter, replaced on the first load and on refresh and appended to on
     * load more.
     */
    private List<AppStoreItemEntity> items;
    private Content2Presenter appStorePresenter;
    private FragmentSyToInfoCommonAdapter fragmentSyToInfoCommonAdapter;
    private int total = 0;
    /**
     * Kind of the pending request: 0 initial, 1 refresh, 2 next page. getData uses it to decide
     * whether the list is replaced or extended and whether the banner is set or swapped.
     */
    private int tag = 1;
    /**
     * Page requested last, starting at 1, which refresh resets and load more raises by one.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Number of pages for the current total, 0 until the first list reply arrives.
     */
    private int totalNum;
    @Bind(R.id.content_guess_youLike_list)
    XListView listView;
    private MainPageBoardEntity bannerEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guess_you_like);
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.Indigo_colorPrimaryAppGuess);
        setBaseBack(R.mipmap.icon_back);
        isShowSearch(false);
        isShowSearch2(true);
        isShowDownMsg(true);
        isShowView(false);
        // initEvent sends the first request, and initHead then builds the banner header, items and
        // adapter that getData fills. setListener enables pull-to-load and routes refresh and
        // load-more to this activity.
        initEvent();
        initHead();
        setListener();
    }

    private void initEvent() {
        appStorePresenter = new Content2PresenterImpl(this);
        // Requests page 1 with pageSize 20, and tag 0 then marks the reply as the first load.
        appStorePresenter.getAppStoreList("应用商店-猜你喜欢",pageIndex,pageSize);
        tag = 0;
    }

    private void setListener() {
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
    }

    private void initHead() {
        items = new LinkedList<>();
        // The header is inflated without a parent and added to the list before setAdapter is
        // called at the end of this method.
        header = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.header_app_store_guessyoulike_top, null);
        guessBoard = (BillBoardView) header.findViewById(R.id.content_guess_youLike_billboard);
        guessBoard.setBillLoadImg(new BillBoardView.BillLoadImg() {
            // The banner asks for each image through this callback, and Glide loads the path into
            // the given view with the loading drawable as placeholder.
            @Override
            public void loadImg(Context ctx, String s, String path, ImageView iv) {
                Glide.with(getApplicationContext()).load(path)
                        .placeholder(R.drawable.loading_icon)
                        .into(iv);
            }
        });
        // Index dots use the selected and normal drawables.
        guessBoard.setGuideIndexRes(R.drawable.index_select,R.drawable.index_normal)
                .setAnimation(500,null)
                .click(new OnBoardClickListener() {
                    @Override
                    public void clickBillBoard(int pos, BillBoardInterface e) {
                        Log.e("yaodong","click pos "+pos+"   title is "+e.getTitle()+"  url is "+e.getUrl());
                        Intent intent = new Intent(getApplicationContext(),ShowAdActivity.class);
                        intent.putExtra("AdUrl",e.getUrl());
                        intent.putExtra("AdTitle",e.getTitle());
                        startActivity(intent);
                    }
                }).longClick(new OnBoardLongClickListener() {
            @Override
            public void longClickBillBoard(int pos, BillBoardInterface o) {
                Log.e("yaodong","long click pos "+pos+"   title is "+o.getTitle()+"  url is "+o.getUrl());
                Intent intent = new Intent(getApplicationContext(),ShowAdActivity.class);
                intent.putExtra("AdUrl",o.getUrl());
                intent.putExtra("AdTitle",o.getTitle());
                startActivity(intent);
            }
        });
        listView.addHeaderView(header);
        fragmentSyToInfoCommonAdapter = new FragmentSyToInfoCommonAdapter(this,
                R.layout.item_app_store_list, items);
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
    public void setData(String data) {
        // A null reply is dropped, leaving the list and its indicators unchanged.
        if (data != null){
            getData(data,tag);
        }
    }

    private void getData(String data, int tag) {
        // The reply holds two Base64 payloads joined by a comma: banner first, app list second.
        // Base64 has no commas, so the split is unambiguous; a reply without a comma is ignored.
        String[] allJson = data.split(",");
        if (allJson.length < 2){
            return;
        }
        String bannerJson = allJson[0];
        String appListJson = allJson[1];
        //base64解密
        try {
            BASE64Decoder decoder = new BASE64Decoder();
            byte[] bannerByte = decoder.decodeBuffer(bannerJson);
            bannerJson = new String(bannerByte, "utf-8");
            byte[] appListByte = decoder.decodeBuffer(appListJson);
            appListJson = new String(appListByte,"utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Parsing runs even when decoding failed, using the undecoded text.
        bannerEntity = new Gson().fromJson(bannerJson,MainPageBoardEntity.class);
        if (bannerEntity.getStatus().getCode() == 0){
            // The first load sets and starts the banner. Later replies rebuild the image list and
            // swap it into the banner 10000 ms after the reply, through a Handler bound to the
            // current thread's looper.
            if (tag == 0){
                imgEntities = new LinkedList<>();
                for (int i= 0;i<bannerEntity.getItems().size(); i++){
                    // Each banner item is cast to MainPageBoardAddressEntity to read its image
                    // URL.
                    imgEntities.add(new ImgEntity(((MainPageBoardAddressEntity)bannerEntity.getItems().get(i)).getImgUrl()));
                }
                // An empty banner reply leaves the banner as it was.
                if (imgEntities!=null && imgEntities.size()!=0){
                    guessBoard.setDatas(imgEntities)
                            .show();
                }
            }else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imgEntities = new LinkedList<>();
                        for (int i= 0;i<bannerEntity.getItems().size(); i++){
                            imgEntities.add(new ImgEntity(((MainPageBoardAddressEntity)bannerEntity.getItems().get(i)).getImgUrl()));
                        }
                        Log.e("yaodong","切换数据源");
                        if (imgEntities!=null && imgEntities.size()!=0){
                            guessBoard.swapDatas(imgEntities);
                        }
                    }
                },10000);
            }
        }
        AppStoreEntity appStoreEntity = new Gson().fromJson(appListJson,AppStoreEntity.class);
        if(appStoreEntity.getStatus().getCode() == 0){
            // The page count rounds up: 45 items at 20 per page give a = 5 and b = 2, so totalNum
            // = 3, while 40 give exactly 2. Any total up to 20, including 0, gives 1.
            total = appStoreEntity.getItems().getTotalCount();
            int a = total % pageSize;
            int b = total/ pageSize;
            if (total <= pageSize){
                totalNum = 1;
            }else if (a == 0){
                totalNum = b;
            }else {
                totalNum = b + 1;
            }
            // The first load replaces items with the reply's list, which the adapter then shows,
            // while a null list keeps the empty one.
            if (tag == 0){
                List<AppStoreItemEntity> newItems = appStoreEntity.getItems().getItems();
                if (newItems!= null){
                    items = newItems;
                    fragmentSyToInfoCommonAdapter.swapData(items);
                }
            }else if (tag == 1){
                // Refresh empties the current list before replacing it, and closes the indicators
                // whether or not the reply has items.
                items.clear();
                List<AppStoreItemEntity> newItems = appStoreEntity.getItems().getItems();
                if (newItems!= null){
                    items = newItems;
                    fragmentSyToInfoCommonAdapter.swapData(items);
                    Toast.makeText(getApplicationContext(), "刷新成功", Toast.LENGTH_SHORT).show();
                }
                onLoad();
            }else if (tag == 2){
                // A next page is appended to items in place, so the adapter only needs notifying;
                // with a null page the indicators are not closed here.
                if (appStoreEntity.getItems().getItems()!= null){
                    items.addAll(appStoreEntity.getItems().getItems());
                    fragmentSyToInfoCommonAdapter.notifyDataSetChanged();
                    onLoad();
                }
            }
        }
    }

    private void onLoad(){
        // Ends both the pull-to-refresh and the load-more states and sets the last-refresh label.
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime("刚刚");
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1, and its reply replaces the list.
        tag = 1;
        pageIndex = 1;
        appStorePresenter.getAppStoreList("应用商店-猜你喜欢",pageIndex,pageSize);
    }

    @Override
    public void onLoadMore() {
        tag = 2;
        // Before the first list reply totalNum is 0, so load more only shows the no-more-data
        // message. With totalNum 3 it requests pages 2 and 3, then stops.
        if (pageIndex < totalNum){
            pageIndex++;
            appStorePresenter.getAppStoreList("应用商店-猜你喜欢",pageIndex,pageSize);
        }else {
            Toast.makeText(getApplicationContext(), "没有更多数据!", Toast.LENGTH_SHORT).show();
        }
    }
}
