/*
 * Shows a page of activities made of a banner billboard and four item lists. onCreateView reads
 * the content argument, binds the views, shows a wait dialog, asks Content2PresenterImpl for all
 * activities with that content, and sets the billboard's image loader and click handlers. setData
 * takes the response string and hands it to getData. getData splits it into five Base64 parts,
 * decodes each to UTF-8 JSON and parses them with Gson. It then feeds the banner images to the
 * billboard and the four item lists to their NoScrollListViews, closes the dialog and makes
 * linearLayout visible.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import Decoder.BASE64Decoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.allevia.billboardview.billboard.BillBoardInterface;
import com.allevia.billboardview.billboard.BillBoardView;
import com.allevia.billboardview.billboard.OnBoardClickListener;
import com.allevia.billboardview.billboard.OnBoardLongClickListener;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.activity.AllActivityEntity;
import com.zentevo.zhuanzhuan.model.activity.AllActivityItemEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ImgEntity;
import com.zentevo.zhuanzhuan.model.sy.MainPageBoardAddressEntity;
import com.zentevo.zhuanzhuan.model.sy.MainPageBoardEntity;
import com.zentevo.zhuanzhuan.presenter.Content2Presenter;
import com.zentevo.zhuanzhuan.presenter.impl.Content2PresenterImpl;
import com.zentevo.zhuanzhuan.ui.activity.AdrImageLinkActivity;
import com.zentevo.zhuanzhuan.ui.adapters.ActivityItemAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseFragment;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollListView;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * The lint warning is suppressed because the fragment takes its argument through a constructor;
 * the constructor keeps it in a Bundle too, so content is restored if the system recreates it.
 */
@SuppressLint("ValidFragment")
public class ActivityAllTypeFragment extends BaseFragment implements BaseView {

    private View view;

    @Bind(R.id.fragment_activity_all_type_topBoard)
    BillBoardView<ImgEntity>  billboardView;


    /**
     * Kept as a field because the banner click handler looks up links in it by position.
     */
    private MainPageBoardEntity bannerEntity;
    private List<ImgEntity> imgEntities;
    private Content2Presenter mPresenter;
    private AllActivityEntity rentEntity;
    private AllActivityEntity beauEntity;
    private AllActivityEntity secondEntity;
    private AllActivityEntity partEntity;
    private List<AllActivityItemEntity> rents;
    private List<AllActivityItemEntity> beaus;
    private List<AllActivityItemEntity> seconds;
    private List<AllActivityItemEntity> parts;

    @Bind(R.id.rent_noscrollList)
    NoScrollListView rentNoScrollList;
    @Bind(R.id.beau_noscrollList)
    NoScrollListView beauNoScrollList;
    @Bind(R.id.second_noscrollList)
    NoScrollListView secondNoScrollList;
    @Bind(R.id.part_noscrollList)
    NoScrollListView partNoScrollList;

    @Bind(R.id.activity_all_type_linear)
    LinearLayout linearLayout;
    @Bind(R.id.all_activity_scroll)
    ScrollView scrollView;

    /**
     * Value passed to getAllActivity; read back from the arguments in onCreateView.
     */
    private String content;

    /**
     * Sets no arguments; onCreateView calls getArguments().getString, so a fragment made this way
     * needs a Bundle with "content" set before its view is created.
     */
    public ActivityAllTypeFragment() {
    }

    /**
     * content is passed to getAllActivity in initEvent; it is kept in the arguments, so a fragment
     * the system recreates gets it back.
     */
    public ActivityAllTypeFragment(String content) {
        this.content = content;
        Bundle args = new Bundle();
        args.putString("content", content);
        setArguments(args);
    }

    @Override
    public String getFragmentTitle() {
        return "全部";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = getArguments().getString("content");
        view = inflater.inflate(R.layout.fragment_activity_all_type, container, false);
        // Binding comes first because initBillBoard configures billboardView and getData writes
        // into the bound lists.
        ButterKnife.bind(this, view);
        initEvent();
        initBillBoard();
        updateData();
        return view;
    }

    private void updateData() {

    }


    private void initBillBoard() {
        billboardView.setBillLoadImg(new BillBoardView.BillLoadImg() {
            @Override
            public void loadImg(Context context, String title, String url, ImageView Back) {
                // Glide loads each slide's URL into its ImageView, with loading_icon shown until
                // the image arrives.
                Glide.with(context).load(url).placeholder(R.drawable.loading_icon).into(Back);
            }
        });
        //设置回调并刷新
        billboardView.setGuideIndexRes(R.drawable.index_select, R.drawable.index_normal)
                .click(new OnBoardClickListener() {
                    @Override
                    public void clickBillBoard(int pos, final BillBoardInterface billBoard) {
                        // The code treats pos as one-based: pos 1 opens the link of bannerEntity's
                        // first item (index 0). bannerEntity is only set once getData has run.
                        Intent intent = new Intent(getContext(), AdrImageLinkActivity.class);
                        intent.putExtra("Link", bannerEntity.getItems().get(pos - 1).getLink());
                        getContext().startActivity(intent);
                    }
                })
                .longClick(new OnBoardLongClickListener() {
                    @Override
                    public void longClickBillBoard(int pos, BillBoardInterface billBoard) {
                        Log.e("xiaoming", "long click pos " + pos + "   title is " + billBoard.getTitle() + "  url is " + billBoard.getUrl());
                    }
                });

    }

    private void initEvent() {
        // Shows the wait dialog that getData closes with Dialogs.dismis once the page is filled.
        Dialogs.shows(getContext(),"请稍等...");
        mPresenter = new Content2PresenterImpl(this);
        mPresenter.getAllActivity(content);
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
    public void setData(String str) {
    // A null response is ignored; otherwise the data is parsed with num 1, the path that shows the
    // banner at once.
    if (str!=null){
        getData(str,1);
    }
    }

    private void getData(String str, int num) {
        // str must hold at least five comma-separated parts in the order banner, rent, beau,
        // second, part; fewer throw ArrayIndexOutOfBoundsException, and any extra parts are
        // ignored.
        String array[] = str.split(",");
        String array_banner = array[0];
        String array_rent = array[1];
        String array_beau = array[2];
        String array_second = array[3];
        String array_part = array[4];
        try {
            //android base64解码 转化为utf-8的串
            byte[] b1_1 = new BASE64Decoder().decodeBuffer(array_banner);
            array_banner = new String(b1_1, "utf-8");
            byte[] b2_1 = new BASE64Decoder().decodeBuffer(array_rent);
            array_rent = new String(b2_1, "utf-8");
            byte[] b3_1 = new BASE64Decoder().decodeBuffer(array_beau);
            array_beau = new String(b3_1, "utf-8");
            byte[] b4_1 = new BASE64Decoder().decodeBuffer(array_second);
            array_second = new String(b4_1, "utf-8");
            byte[] b5_1 = new BASE64Decoder().decodeBuffer(array_part);
            array_part = new String(b5_1, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        //banner
        bannerEntity = new Gson().fromJson(array_banner, MainPageBoardEntity.class);
        // Declared final so the delayed Runnable below can use it.
        final List<MainPageBoardAddressEntity> bannerEntityItems = bannerEntity.getItems();
        // num 1 builds the image list and shows the billboard at once. Any other value waits 10000
        // ms (10 s) on a Handler of the calling thread's Looper, then swaps the new images into
        // the billboard that is already showing.
        if (num==1){
            imgEntities=new LinkedList<>();
            for (int i = 0; i < bannerEntityItems.size(); i++) {
                imgEntities.add(new ImgEntity(bannerEntityItems.get(i).getImgUrl()));
            }
            billboardView.setDatas(imgEntities).show();
        }else {
            //延时10秒后切换数据
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    imgEntities = new LinkedList<>();
                    for (int i = 0; i < bannerEntityItems.size(); i++) {
                        imgEntities.add(new ImgEntity(bannerEntityItems.get(i).getImgUrl()));
                    }
                    Log.e("xiaoming", "切换数据源");
                    billboardView.swapDatas(imgEntities);
                }
            }, 10000L);
        }
        //租
        rentEntity=new AllActivityEntity();
        rentEntity = new Gson().fromJson(array_rent, AllActivityEntity.class);
        rents = rentEntity.getItems();
        // The last argument tells ActivityItemAdapter which section it serves: 1 rent, 2 beau, 3
        // second, 4 part, following the split order.
        ActivityItemAdapter rentAdapter = new ActivityItemAdapter(getContext(), R.layout.item_activity,rents,1);
        rentNoScrollList.setAdapter(rentAdapter);
        //美
        beauEntity=new AllActivityEntity();
        beauEntity = new Gson().fromJson(array_beau, AllActivityEntity.class);
        beaus = beauEntity.getItems();
        ActivityItemAdapter beauAdapter = new ActivityItemAdapter(getContext(), R.layout.item_activity,beaus,2);
        beauNoScrollList.setAdapter(beauAdapter);
        //回
        secondEntity=new AllActivityEntity();
        secondEntity = new Gson().fromJson(array_second, AllActivityEntity.class);
        seconds = secondEntity.getItems();
        ActivityItemAdapter secondAdapter = new ActivityItemAdapter(getContext(), R.layout.item_activity,seconds,3);
        secondNoScrollList.setAdapter(secondAdapter);
        //配
        partEntity=new AllActivityEntity();
        partEntity = new Gson().fromJson(array_part, AllActivityEntity.class);
        parts = partEntity.getItems();
        ActivityItemAdapter partAdapter = new ActivityItemAdapter(getContext(), R.layout.item_activity,parts,4);
        partNoScrollList.setAdapter(partAdapter);

        // Runs only after all four lists have adapters; it closes the dialog from initEvent and
        // reveals the content container.
        Dialogs.dismis();
        linearLayout.setVisibility(View.VISIBLE);
    }
}
