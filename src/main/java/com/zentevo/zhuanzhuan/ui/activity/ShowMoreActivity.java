/*
 * Lists brand items in a grid. On creation it shows a wait dialog and asks the content presenter
 * for all recycle data. The presenter answers through setData, which closes the dialog, decodes
 * the brand part of the reply and hands its items to a grid adapter.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.BrandAndPartNameEntity;
import com.zentevo.zhuanzhuan.model.elsemodel.EightModel;
import com.zentevo.zhuanzhuan.model.recycle.RecycleBrandItemEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.RecycleMoreAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;

public class ShowMoreActivity extends BaseActivity implements BaseView {
    @Bind(R.id.gv_show_more)
    GridView gridShowMore;
    private RecycleMoreAdapter listAdapter;
    private RecycleMoreAdapter recycleMoreAdapter;
    private List<RecycleBrandItemEntity> brandItems;
    private BrandAndPartNameEntity recycleBrandEntity;
    private int[] imgIds = {R.mipmap.test_img1, R.mipmap.test_img2
            , R.mipmap.testimg3, R.mipmap.test_img1,
            R.mipmap.test_img2, R.mipmap.testimg3, R.mipmap.test_img1,
            R.mipmap.test_img2};
    private String[] eightStrs = {"租赁", "回收", "美容",
            "次新级商城", "配件", "维修", "置换","应用商店"};
    private List<EightModel> eightModels;

    private int pageNo = 1;
    private int pageSize = 5;
    private int totalNum;

    private ContentPresenter mPrencenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_more);
        ButterKnife.bind(this);

        setBaseBackgroundTitle(R.color.Indigo_colorPrimaryRecycle);
        isShowMessage(true);
        setBaseBack(R.mipmap.icon_back);
        setMsgImage(R.mipmap.ic_base_msg);
        setTopTitleColor(R.color.white);
        setTopTitle(R.string.title_recycleMore);
        initEvent();

    }

    private void initEvent() {
        // The dialog is closed only in setData.
        Dialogs.shows(this,"请稍等...");
        mPrencenter = new ContentPresenterImpl(this);
        mPrencenter.getRecycleAll();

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
        // The dialog is closed before the null check, so a null reply still removes it.
        Dialogs.dismis();
        if (json != null){
            // Only the text before the first comma is used: a reply of A,B keeps A, and a reply
            // with no comma is used whole.
            String rencycleBrandJson = json.split(",")[0];
            try {
                // That part is Base64 text whose decoded UTF-8 bytes are JSON for the brand
                // entity.
                byte byteDes[] = new BASE64Decoder().decodeBuffer(rencycleBrandJson);
                rencycleBrandJson = new String(byteDes,"utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            recycleBrandEntity = new Gson().fromJson(rencycleBrandJson, BrandAndPartNameEntity.class);
            // The entity wraps a second object, and that object's item list becomes the grid data.
            brandItems = recycleBrandEntity.getItems().getItems();
            listAdapter = new RecycleMoreAdapter(this,R.layout.item_recycle_brand_grid,brandItems);
            // The adapter is attached only while the grid field is set, since unbind sets it to
            // null.
            if (gridShowMore != null){
                gridShowMore.setAdapter(listAdapter);
            }
        }
    }
}
