/*
 * Lists back-decoration templates for one phone system and returns the chosen template's id and
 * price to the caller. initEvent asks the presenter for prices, and the reply comes back through
 * setData as Base64-encoded JSON. That reply is split into the "个性化" item, which feeds the custom
 * button, and the remaining items, which feed the grid. Tapping either opens a child page with
 * request code 1. A result code of 2 from that page stores the choice, and the commit button
 * passes it on with FLAG 5.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.beautify.BackEntity;
import com.zentevo.zhuanzhuan.model.beautify.BackItemEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.FragmentSyBeautifyTempAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollGridView;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.L;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * Serves as the presenter's BaseView, so setData receives the server reply; it also listens to
 * both buttons and to grid taps.
 */
public class BeautifyBackInfoActivity extends BaseActivity implements View.OnClickListener,BaseView,AdapterView.OnItemClickListener {
    private ContentPresenter mPresenter;

    private String system;
    private BackEntity backEntity;
    private List<BackItemEntity> backItems;
    /**
     * Grid source: every parsed item except the "个性化" one, in server order.
     */
    private List<BackItemEntity> backItems2;
    /**
     * Price and id of the "个性化" item, sent on to the custom page; they stay at 0 and null until
     * setData finds that item.
     */
    private double price;
    private String backId;
    @Bind(R.id.content_beautify_back_info_custom)
    LinearLayout btnCustom;//个性化定制
    @Bind(R.id.content_beautifyBack_template_grid)
    NoScrollGridView multiTemplate;//模版选择
    @Bind(R.id.content_beautify_back_info_commit)
    TextView btnCommit;
    private FragmentSyBeautifyTempAdapter gridAdapter;
    /**
     * Selection returned by a child page in onActivityResult; commit needs a non-empty id and a
     * non-zero price.
     */
    private String  backgetId;
    private double priceBack = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautify_back_info);
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.Indigo_colorPrimaryBeautify);
        isShowMessage(false);
        setBaseBack(R.mipmap.icon_back);
        setTopTitleColor(R.color.white);
        setTopTitle(R.string.title_beautify_phoneType);
        initEvent();
        setListener();
    }

    private void initEvent() {
        // Created before the request is sent, so setData always has a list to append to.
        backItems2= new LinkedList<BackItemEntity>();
        if (getIntent() != null){
            system = getIntent().getStringExtra("SystemType");
            mPresenter = new ContentPresenterImpl(this);
            // The reply is delivered to setData, which builds the grid; until then only the
            // buttons respond.
            mPresenter.getBeautifyBackPrice(system,"背部");
        }
    }

    private void setListener() {
        btnCustom.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
      switch (v.getId()){
          case R.id.content_beautify_back_info_custom://个性化定制
              Intent intent = new Intent(getApplicationContext(), BeautifyBackPersonalDetailActivity.class);
              if (price != -1) {
                  intent.putExtra("price", price);
                  intent.putExtra("BackId", backId);
              }
              // Request code 1 routes the child's reply to onActivityResult, for both this page
              // and the grid's template page.
              startActivityForResult(intent,1);
              break;
          case R.id.content_beautify_back_info_commit:
              // A price of 0 is the default, so a template whose price is 0 is treated as no
              // selection.
              if (backgetId != null && !backgetId.equals("")&& priceBack !=0){
                  Intent intent1 = new Intent();
                  intent1.putExtra("FLAG",5);
                  L.d("PRICE",priceBack);
                  intent1.putExtra("BackId", backgetId);
                  intent1.putExtra("price",priceBack);
                  // Result code 2 with FLAG 5 returns the chosen id and price to whichever
                  // activity started this one.
                  setResult(2,intent1);
                  finish();
              }else {
                  Toast.makeText(BeautifyBackInfoActivity.this,"请先选择模板",Toast.LENGTH_SHORT).show();

              }
              break;
      }
    }

    /**
     * 拿到个性化定制页或模板页回传的模板id和价格
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child pages reply with code 2; a back press returns a canceled result, so the
        // earlier choice is kept.
        if (requestCode == 1 && resultCode ==2){
            backgetId = data.getStringExtra("BackId");
            priceBack = data.getDoubleExtra("price",0);
            L.d("backgetId",backgetId);
            L.d("priceBack",priceBack+"");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void setData(String data) {
        // Dismissed before the empty check, so the dialog closes on every reply, empty ones
        // included.
        Dialogs.dismis();
        if (data !=null && !data.equals("")){
            try {
                // The reply is Base64 text holding UTF-8 JSON; if decoding throws, the raw string
                // is parsed unchanged.
                BASE64Decoder decoder = new BASE64Decoder();
                byte[] buffer = decoder.decodeBuffer(data);
                data = new String(buffer, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            backEntity = new Gson().fromJson(data,BackEntity.class);
            backItems = backEntity.getItems();
            // For items with models A, "个性化", B, the grid gets A and B, and backId and price come
            // from the middle item; if several match, the last one wins.
            for (int i = 0;i < backItems.size();i++){
                if (backItems.get(i).getModel().equals("个性化")) {
                    backId = backItems.get(i).getId();
                    price = backItems.get(i).getPrice();
                }
                else {
                    backItems2.add(backItems.get(i));
                }
            }
            gridAdapter = new FragmentSyBeautifyTempAdapter(BeautifyBackInfoActivity.this, R.layout.item_content_beautifyback_grid,backItems2);
            multiTemplate.setAdapter(gridAdapter);
            multiTemplate.setOnItemClickListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Id, name and image are passed as strings by concatenation, so a null turns into the text
        // "null"; the price is passed as a double.
        Intent intent = new Intent(BeautifyBackInfoActivity.this,BeautifyBackInfoTemplateActivity.class);
        intent.putExtra("BackId",""+backItems2.get(position).getId());
        intent.putExtra("Name",""+backItems2.get(position).getName());
        intent.putExtra("price",backItems2.get(position).getPrice());
        L.d("PRIDDEED",""+backItems2.get(position).getPrice());
        intent.putExtra("Image",""+backItems2.get(position).getImgUrl());
        startActivityForResult(intent, 1);
    }
}
