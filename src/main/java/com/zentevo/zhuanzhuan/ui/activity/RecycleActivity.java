/*
 * Shows the recycle model picker: a brand list, the models of the selected brand, a rotating line
 * of comments and an ad description. onCreate fires three requests at once, each through its own
 * ContentPresenterImpl and anonymous BaseView, whose setData receives Base64 text, decodes it as
 * UTF-8 JSON and parses it with Gson. The brand response starts a model request through a
 * presenter whose view is the activity itself, so every model list lands in the activity's
 * setData, which caches it per brand in mTotalPhoneList. Brand clicks are served from that cache
 * when they can be, otherwise by a new request; model clicks open SelectRecyclePhoneTypeActivity.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.AdrInfoItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.AdrInfoNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.BrandListNameNewEntity;
import com.zentevo.zhuanzhuan.model.recycle.RecycleBrandNameItemNewEntity;
import com.zentevo.zhuanzhuan.model.recycle.RecycleBrandTypeItemNewEntity;
import com.zentevo.zhuanzhuan.model.recycle.RecycleBrandTypeListNewEntity;
import com.zentevo.zhuanzhuan.model.recycle.RecycleCommentItemNewEntity;
import com.zentevo.zhuanzhuan.model.recycle.RecycleCommentNewEntity;
import com.zentevo.zhuanzhuan.model.recycle.RecycleTotalPhoneListEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.RecycleBrandAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.RecyclePhoneListNewAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.widgets.AutoTextView;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 功    能:  预估价－选择品牌
 */
public class RecycleActivity extends BaseActivity implements View.OnClickListener , BaseView{

    /**
     * Filled by RecycleActivity$$ViewBinder during ButterKnife.bind in onCreate; the fields are
     * package-visible so the binder in this package can assign them.
     */
    @Bind(R.id.content_recycle_search_edit)
    EditText btnToMainSearch;
    @Bind(R.id.scroll_listview_brand_list)
    ListView brandScrollList;
    @Bind(R.id.scroll_listview_phone_list)
    ListView phoneScrollList;
    @Bind(R.id.recycleAutoTextView)
    AutoTextView autoTextView;
    @Bind(R.id.tv_support_flow)
    TextView tvSupportFlow;
    @Bind(R.id.tv_des)
    TextView tvAdrDes;

    /**
     * Per-brand cache of model lists; each entry holds a brand id, its list and an isGet flag, and
     * entries are only ever appended or updated in place, never removed.
     */
    private List<RecycleTotalPhoneListEntity> mTotalPhoneList;
    private BrandListNameNewEntity recycleBrandEntity;       //回收品牌实体类
    private List<RecycleBrandNameItemNewEntity> brandItems;  //回收品牌
    private List<RecycleBrandTypeItemNewEntity> mPhoneList;  //分类品牌机型
    private RecycleCommentNewEntity commentEntity;             //底部说说实体类
    private List<RecycleCommentItemNewEntity> commentItems;   //底部说说
    private RecycleBrandAdapter brandListAdapter;                //品牌adapter
    private RecyclePhoneListNewAdapter phoneAdapter;               //品牌机型adapter
    /**
     * While this still holds "0", setData stores an incoming model list under "0" without a cache
     * lookup.
     */
    private String curBrandId = "0";
    /**
     * Index into mTotalPhoneList of the last cache hit; it is only meaningful right after
     * isGetPhoneListData returned true.
     */
    private int curBrandSelectIndex = 0;
    private AdrInfoNewEntity adrInfoNewEntity;
    private List<AdrInfoItemNewEntity> adrInfoItems;

    /**
     * ButterKnife.bind must follow setContentView, and initListener must follow bind, since it
     * uses the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle);
        ButterKnife.bind(this);

        isShowMessage(true);
        setTopTitle(R.string.title_recycle);

        initEvent();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same page label as onPause, so start and end are reported under one name.
        TCAgent.onPageStart(this, "回收-选择机型");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "回收-选择机型");
    }

    private void initEvent() {
        // This dialog stays up until the first model list reaches setData, or until the brand
        // response fails or comes back empty.
        Dialogs.shows(this, "请稍等...");
        mTotalPhoneList = new LinkedList<>();
        // Its view is the activity, so getRecycleBrandTypeList results go to the activity's
        // setData; it is final so the brand click listener can reuse it.
        final ContentPresenter mContentPare = new ContentPresenterImpl(this);
        ContentPresenter mPrencenter1 = new ContentPresenterImpl(new BaseView() {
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
            public void setData(String json1) {
                if (json1 != null) {
                    try {
                        // If decoding throws, json1 keeps the undecoded text and is still handed
                        // to Gson.
                        BASE64Decoder decode = new BASE64Decoder();
                        byte[] data = decode.decodeBuffer(json1);
                        json1 = new String(data,"utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("TXJ_____", "json1=" + json1);
                    recycleBrandEntity = new Gson().fromJson(json1, BrandListNameNewEntity.class);

                    // No model request follows a failure, so the dialog has to be dismissed here;
                    // a toast appears only when a parsed entity carries a nonzero state.
                    if(recycleBrandEntity == null || recycleBrandEntity.getState()!= 0) {
                        Dialogs.dismis();
                        if (recycleBrandEntity != null) {
                            Toast.makeText(RecycleActivity.this, recycleBrandEntity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        brandItems = recycleBrandEntity.getResult();
                        if (brandItems != null && brandItems.size() > 0) {
                            brandListAdapter = new RecycleBrandAdapter(RecycleActivity.this, brandItems);
                            if (brandScrollList != null) {
                                brandScrollList.setOverScrollMode(View.OVER_SCROLL_NEVER);  //去掉listview滑动到顶部阴影
                                brandScrollList.setAdapter(brandListAdapter);
                                // Requests the models of the first brand right away, so the model
                                // list is filled before any click.
                                mContentPare.getRecycleBrandTypeList(11011, Constants.getVersion(RecycleActivity.this), brandItems.get(0).getBrandId());

                                brandScrollList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, final int position,long id) {
                                        // Marks the tapped row as selected and redraws the list so
                                        // the adapter can show the new selection.
                                        brandListAdapter.setCurSelectedIndex(position);
                                        brandListAdapter.notifyDataSetChanged();

                                        // isGetPhoneListData also stores this brand id in
                                        // curBrandId and, on a hit, sets curBrandSelectIndex,
                                        // which the next line depends on.
                                        if (isGetPhoneListData(brandItems.get(position).getBrandId())) {
                                            // Cache hit: the stored list is swapped in with no
                                            // request; mPhoneList is reassigned so the model click
                                            // listener reads the list now shown.
                                            mPhoneList = mTotalPhoneList.get(curBrandSelectIndex).getPhoneList();
                                            phoneAdapter = new RecyclePhoneListNewAdapter(getApplicationContext(), mPhoneList);
                                            phoneScrollList.setAdapter(phoneAdapter);
                                            phoneAdapter.notifyDataSetChanged();
                                        } else {
                                            // Cache miss: the response reaches the activity's
                                            // setData, which dismisses this dialog and stores the
                                            // list.
                                            Dialogs.shows(RecycleActivity.this, "请稍后...");
                                            mContentPare.getRecycleBrandTypeList(11011, Constants.getVersion(RecycleActivity.this), brandItems.get(position).getBrandId());

                                        }
                                    }
                                });

                            }
                        } else {
                            // An empty or null brand list also leaves no model request pending, so
                            // the dialog is closed here too.
                            Dialogs.dismis();
                            Toast.makeText(RecycleActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                        }

                    }

                }

            }
        });
        mPrencenter1.getRecycleBrandList(11011, Constants.getVersion(this));

        ContentPresenter mPrencenter2 = new ContentPresenterImpl(new BaseView() {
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
            public void setData(String recycleAdrData) {
                if (recycleAdrData != null) {
                    Log.e("TXJ_____", "recycleAdrData=" + recycleAdrData);
                    try {
                        BASE64Decoder decode2 = new BASE64Decoder();
                        byte[] data2 = decode2.decodeBuffer(recycleAdrData);
                        recycleAdrData = new String(data2,"utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("TXJ_____", "json2=" + recycleAdrData);
                    // A failed decode leaves the raw text here, which Gson then parses as is.
                    adrInfoNewEntity = new Gson().fromJson(recycleAdrData, AdrInfoNewEntity.class);
                    // Unlike the brand handler, this one never touches the wait dialog.
                    if(adrInfoNewEntity == null || adrInfoNewEntity.getState() != 0 ){
                        if(adrInfoNewEntity != null) {
                            Toast.makeText(RecycleActivity.this, adrInfoNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        adrInfoItems = adrInfoNewEntity.getResult();
                        if(adrInfoItems != null && adrInfoItems.size() >0 && adrInfoItems.get(0) != null){
                         // Only the first item's ad content is shown; any later items are ignored.
                         tvAdrDes.setText(adrInfoItems.get(0).getAdContent());
                        }else {
                            Toast.makeText(RecycleActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();

                        }

                    }
                }
            }
        });
        mPrencenter2.getRecycleAdrData(11011);

        // Built and fired in one expression; a non-empty comment list seeds the rotating notice
        // text through initNotice.
        new ContentPresenterImpl(new BaseView() {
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
            public void setData(String json2) {
                if (json2 != null) {
                    try {
                        BASE64Decoder decode = new BASE64Decoder();
                        byte[] data = decode.decodeBuffer(json2);
                        json2 = new String(data,"utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("TXJ_____", "json3=" + json2);
                    commentEntity = new Gson().fromJson(json2, RecycleCommentNewEntity.class);
                    if(commentEntity == null || commentEntity.getState() != 0 ){
                        if(commentEntity != null) {
                            Toast.makeText(RecycleActivity.this, commentEntity .getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        commentItems = commentEntity.getResult();
                        if (commentItems != null && commentItems.size() > 0) {
                            initNotice(commentItems);
                        } else {
                            Toast.makeText(RecycleActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }).getRecycleCommentList(11011, "", 1);

    }

    /**
     * Scans linearly and returns true for the first entry whose brand id matches and whose isGet
     * flag is set. It overwrites curBrandId with brandId even on a miss, so setData knows which
     * brand a fresh response belongs to. Example: with cached ids ["0", "12"], brandId "12" sets
     * curBrandSelectIndex to 1 and returns true.
     */
    private boolean isGetPhoneListData(String brandId) {     //判断是否已请求过当前品牌响应机型数据
        curBrandId = brandId;
        for (int i = 0; i < mTotalPhoneList.size(); i++) {
            if (brandId.equals(mTotalPhoneList.get(i).getBrandId()) && mTotalPhoneList.get(i).isGet()) {
                curBrandSelectIndex = i;
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the search field focus and routes its clicks, and those of the support flow link, to
     * onClick.
     */
    private void initListener() {
        btnToMainSearch.setFocusable(true);
        btnToMainSearch.setFocusableInTouchMode(true);
        btnToMainSearch.requestFocus();
        btnToMainSearch.setOnClickListener(this);
        tvSupportFlow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.content_recycle_search_edit:
                // Opens the search screen with the extra WhatSearch set to 0.
                Intent toSearchIntent = new Intent(getApplicationContext(), MainSearchActivity.class);
                toSearchIntent.putExtra("WhatSearch", 0);
                startActivity(toSearchIntent);
                break;

            case R.id.tv_support_flow:
                Intent intent = new Intent(getApplicationContext(), RecycleSupportFlowActivity.class);
                startActivity(intent);
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued ticker post; the anonymous Runnable references this activity, so a
        // queued post would otherwise keep the activity reachable.
        handler.removeCallbacks(runnable);
        finish();
    }

    /**
     * Display lines for the ticker; initNotice appends to it without clearing it.
     */
    private List<String> arrList = new ArrayList<String>();
    /**
     * Builds one line per comment: the content alone when the user name equals "", otherwise
     * "name: content", so the name "A" with the content "ok" gives "A: ok".
     */
    private void initNotice(List<RecycleCommentItemNewEntity> notice) {
        for (int i = 0; i < notice.size(); i++) {
            if ("".equals(notice.get(i).getUserName())) {
                arrList.add(notice.get(i).getRvContent());
            } else {
                arrList.add(notice.get(i).getUserName() + ": " + notice.get(i).getRvContent());
            }
        }
        // A delay of 0 starts the ticker on the next handler turn; run then reposts itself every
        // 3000 ms.
        handler.postDelayed(runnable, 0);
    }
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * runnable runs on that thread and may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Running tick count; the modulo below keeps the index in range as it grows.
     */
    private int count = 0;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Rescheduled before the work so a failure below does not stop the ticker. The
                // callbacks are removed in onDestroy, which ends the loop.
                handler.postDelayed(this, 3000);
                if (autoTextView != null) {
                    autoTextView.next();
                    autoTextView.setText(arrList.get(count % arrList.size()));
                    count++;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The activity's own loading and error hooks do nothing; only setData reacts.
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

    /**
     * Receives every model list requested through mContentPare: the first one, and one for each
     * brand click that missed the cache. It dismisses the wait dialog first, so even a null or
     * failed response clears it.
     */
    @Override
    public void setData(String json4) {
        Dialogs.dismis();
        if (json4 != null) {
            try {
                BASE64Decoder decode = new BASE64Decoder();
                byte[] data = decode.decodeBuffer(json4);
                json4 = new String(data,"utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("TXJ_____", "json4=" + json4);
            RecycleBrandTypeListNewEntity recycleTypeListEntity = new Gson().fromJson(json4, RecycleBrandTypeListNewEntity.class);
            if (recycleTypeListEntity != null) {
                if(recycleTypeListEntity.getState() != 0){
                    if (recycleTypeListEntity != null) {
                        Toast.makeText(RecycleActivity.this, recycleTypeListEntity.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    mPhoneList = recycleTypeListEntity.getResult();
                    // The first response that arrives while curBrandId is still "0" is appended
                    // under "0", with no lookup.
                    if ("0".equals(curBrandId)) {
                        RecycleTotalPhoneListEntity item = new RecycleTotalPhoneListEntity();
                        item.setIsGet(true);
                        item.setPhoneList(mPhoneList);
                        item.setBrandId(curBrandId);
                        mTotalPhoneList.add(item);
                    } else {
                        // Otherwise the brand id is taken from the first model in the response,
                        // replacing the id set by the click; an empty list keeps the clicked id.
                        if (mPhoneList != null && mPhoneList.size() > 0) {
                            curBrandId = mPhoneList.get(0).getBrandId();
                        }

                        // A cached entry for that brand is refreshed in place, otherwise a new one
                        // is appended, so this branch never adds a second entry for a brand it
                        // finds cached.
                        if (isGetPhoneListData(curBrandId)) {
                            mTotalPhoneList.get(curBrandSelectIndex).setPhoneList(mPhoneList);
                            mTotalPhoneList.get(curBrandSelectIndex).setIsGet(true);
                        } else {
                            RecycleTotalPhoneListEntity item = new RecycleTotalPhoneListEntity();
                            item.setIsGet(true);
                            item.setPhoneList(mPhoneList);
                            item.setBrandId(curBrandId);
                            mTotalPhoneList.add(item);
                        }
                    }
                    // A null result is still cached above, but no adapter is built for it.
                    if (mPhoneList != null) {
                        phoneAdapter = new RecyclePhoneListNewAdapter(getApplicationContext(), mPhoneList);
                        if (phoneScrollList != null) {
                            phoneScrollList.setOverScrollMode(View.OVER_SCROLL_NEVER);  //去掉listview滑动到顶部阴影
                            phoneScrollList.setAdapter(phoneAdapter);
                            // The listener is replaced on every response and reads the field
                            // mPhoneList at click time, not a captured copy.
                            phoneScrollList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                                    final RecycleBrandTypeItemNewEntity data = mPhoneList.get(position);
                                    // Sets the static RecycOrderFinishChannel to 1 before
                                    // launching; the model's rpd id, name and brand id go out as
                                    // the "BaseUrl", "title" and "arg" extras.
                                    Constants.RecycOrderFinishChannel = 1;
                                    Intent intent = new Intent(getApplicationContext(), SelectRecyclePhoneTypeActivity.class);
                                    intent.putExtra("BaseUrl", data.getRpdId());
                                    intent.putExtra("title", data.getRpdName());
                                    intent.putExtra("arg", data.getBrandId());
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                }
            }

        }
    }

}
