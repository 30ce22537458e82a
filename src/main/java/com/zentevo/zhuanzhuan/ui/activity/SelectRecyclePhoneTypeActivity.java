/*
 * Lets the user describe a phone for recycling and gets a quote. onCreate reads rpdId from
 * "BaseUrl", the brand from "arg" and the title from the intent. initEvent requests the evaluation
 * questions and prepares a second presenter for pricing; each presenter has its own anonymous
 * BaseView, so the two replies are handled separately. initGroups builds the question list from
 * the reply and records each choice on its PhoneItemData. Tapping the quote button collects the
 * chosen item ids, requires one answer per group, and asks for the price, which on success opens
 * InquirySheetActivity.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.elsemodel.PhoneData;
import com.zentevo.zhuanzhuan.model.elsemodel.PhoneItemData;
import com.zentevo.zhuanzhuan.model.recycle.RecycleEvaluateListNewEntity;
import com.zentevo.zhuanzhuan.model.recycle.RecycleGeneratePriceNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;

/**
 * 回收-机型评估: 按评估项选择手机状况, 获取回收报价后生成询价单
 */
public class SelectRecyclePhoneTypeActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ll_evaluate_list)
    LinearLayout llEvaluateList;
    @Bind(R.id.tv_evaluate)
    TextView tvEvaluate;

    /**
     * Sent with both requests and passed on to the sheet as "arg2".
     */
    private String rpdId = "";
    private String brandId = "";
    /**
     * Comma-joined ids of the selected options, built in onClick before the price request and
     * forwarded as "arg".
     */
    private String itemIdList = "";
    /**
     * Null until the evaluation reply arrives; onClick ignores the quote button until then.
     */
    private List<PhoneData> phoneDatas;
    private ContentPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_recycle_phone_type);
        ButterKnife.bind(this);
        rpdId = getIntent().getStringExtra("BaseUrl");
        brandId = getIntent().getStringExtra("arg");
        setTopTitle(getIntent().getStringExtra("title"));
        tvEvaluate.setOnClickListener(this);
        initEvent();
    }

    private void initEvent() {
        Dialogs.shows(this, "请稍后...");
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
            public void setData(String json) {
                Dialogs.dismis();
                if (json != null) {
                    try {
                        // The reply is Base64 of UTF-8 JSON; if decoding fails, the raw text is
                        // parsed as it is.
                        json = new String(new BASE64Decoder().decodeBuffer(json), "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("TXJ_____", "evaluate=" + json);
                    RecycleEvaluateListNewEntity entity = new Gson().fromJson(json, RecycleEvaluateListNewEntity.class);
                    if (entity.getState() != 0) {
                        Toast.makeText(SelectRecyclePhoneTypeActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (entity.getResult() != null && entity.getResult().size() > 0) {
                        // Only the first result's groups are used to build the questions.
                        phoneDatas = entity.getResult().get(0).phoneDatas;
                        initGroups();
                    } else {
                        Toast.makeText(SelectRecyclePhoneTypeActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }).getRecycleEvaluateList(11021, rpdId);

        // Created now but called only from onClick, so the price reply is handled here and not by
        // the evaluation handler above.
        mPresenter = new ContentPresenterImpl(new BaseView() {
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
                Dialogs.dismis();
                if (json != null) {
                    try {
                        json = new String(new BASE64Decoder().decodeBuffer(json), "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("TXJ_____", "price=" + json);
                    RecycleGeneratePriceNewEntity entity = new Gson().fromJson(json, RecycleGeneratePriceNewEntity.class);
                    if (entity.getState() != 0) {
                        Toast.makeText(SelectRecyclePhoneTypeActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (entity.getResult() != null && entity.getResult().size() > 0) {
                        // InquirySheetActivity sends "arg" on as the itemIdList of the sheet.
                        Intent intent = new Intent(getApplicationContext(), InquirySheetActivity.class);
                        intent.putExtra("price", entity.getResult().get(0).getRecyclePrice());
                        // Example: selected options 5 and 9 are forwarded as "5,9".
                        intent.putExtra("arg", itemIdList);
                        intent.putExtra("arg1", brandId);
                        intent.putExtra("arg2", rpdId);
                        startActivity(intent);
                    } else {
                        Toast.makeText(SelectRecyclePhoneTypeActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * One title per group, then its options: radio buttons for a single-choice group, check boxes
     * otherwise.
     */
    private void initGroups() {
        for (PhoneData group : phoneDatas) {
            TextView tvDesc = new TextView(this);
            tvDesc.setText(group.getDesc());
            llEvaluateList.addView(tvDesc);
            // RadioGroup extends LinearLayout, so both containers take orientation and children
            // the same way. Inside a RadioGroup only one RadioButton stays checked, and unchecking
            // the old one fires its listener with false, which keeps isSelect in step.
            LinearLayout options = group.isSingleOption() ? new RadioGroup(this) : new LinearLayout(this);
            options.setOrientation(LinearLayout.VERTICAL);
            for (final PhoneItemData item : group.getPhoneItemDatas()) {
                CompoundButton button = group.isSingleOption() ? new RadioButton(this) : new CheckBox(this);
                button.setText(item.getItemName());
                button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The selection is held on the data items, which onClick reads back.
                        item.setIsSelect(isChecked);
                    }
                });
                options.addView(button);
            }
            llEvaluateList.addView(options);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_evaluate:
                if (phoneDatas == null) {
                    break;
                }
                StringBuilder ids = new StringBuilder();
                for (PhoneData group : phoneDatas) {
                    // Example: group A with item 1 checked and group B with items 3 and 4 checked
                    // give "1,3,4". If B had nothing checked, the toast would name B's description
                    // and no request would be made.
                    boolean answered = false;
                    for (PhoneItemData item : group.getPhoneItemDatas()) {
                        if (item.isSelect()) {
                            ids.append(ids.length() > 0 ? "," : "").append(item.getItemId());
                            answered = true;
                        }
                    }
                    if (!answered) {
                        Toast.makeText(this, "请选择" + group.getDesc(), Toast.LENGTH_SHORT).show();
                        // Returning early leaves itemIdList as it was from any earlier attempt.
                        return;
                    }
                }
                // Kept in a field so the price handler forwards the same ids that were priced.
                itemIdList = ids.toString();
                Dialogs.shows(this, "请稍后...");
                mPresenter.getRecycleGenerateRecyclePrice(11021, rpdId, itemIdList);
                break;
        }
    }
}
