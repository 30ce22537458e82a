/*
 * Shows the user's coin balance and either their coin income or their coin expense records. The
 * balance comes straight from the UserCoin intent extra, while records load only when the radio
 * group's checked button changes. Each change restyles both buttons, builds a new
 * AccountPresenterImpl with an inline view, and requests income or expense records for the user ID
 * from SPUtils. The reply is Base64 text that is decoded to UTF-8 JSON, parsed into
 * CoinInOutEntity and shown with CoinInOutAdapter.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.CoinInOutEntity;
import com.zentevo.zhuanzhuan.model.mine.CoinInOutItemEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.CoinInOutAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;

public class CoinDetailActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.tv_coin_balance)
    TextView tvCoinBalance;
    @Bind(R.id.bt_income)
    RadioButton btIncome;
    @Bind(R.id.bt_expense)
    RadioButton btExpense;
    @Bind(R.id.radiogroup)
    RadioGroup radiogroup;
    @Bind(R.id.record_list)
    ListView recordList;
    /**
     * Replaced with a new instance on each switch to income; an earlier one is not reused.
     */
    private AccountPresenter inPresenter;//收入presenter
    private AccountPresenter outPresenter;//支出presenter
    /**
     * Income and expense lists are held apart, each written only by its own callback.
     */
    private List<CoinInOutItemEntity> inItems;//收入集合
    private List<CoinInOutItemEntity> outItems;//支出集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coin_detail_activity);
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.white);
        isShowMessage(false);
        setTopTitle(R.string.coin_record);
        // Only fills the balance text; no record request is sent from onCreate.
        initEvent();



        // Records load only from this listener, so the list stays empty until the checked button
        // changes.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.bt_income:
                        // The checked button's text turns white and the other takes
                        // Indigo_colorPrimaryRecycle; the expense case mirrors this.
                        btIncome.setTextColor(getResources().getColor(R.color.white));
                        btExpense.setTextColor(getResources().getColor(R.color.Indigo_colorPrimaryRecycle));
                        inPresenter=new AccountPresenterImpl(new BaseView() {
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
                            public void setData(String msg) {
                                // A null reply is ignored, leaving whatever adapter the list
                                // already had.
                                if (msg!=null){
                                    // On an IOException from decoding, msg stays the raw reply and
                                    // is still parsed as JSON.
                                    try {
                                        byte[] resultMsg=new BASE64Decoder().decodeBuffer(msg);
                                        msg=new String(resultMsg,"utf-8");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    CoinInOutEntity coinInOutEntity=new Gson().fromJson(msg,CoinInOutEntity.class);
                                    inItems=coinInOutEntity.getItems();
                                    if (inItems!=null&&recordList!=null){
                                        // The last argument 0 marks the income list for the
                                        // adapter; the expense case passes 1 with the same row
                                        // layout.
                                        CoinInOutAdapter coinInOutAdapter=new CoinInOutAdapter(getApplicationContext(),R.layout.coin_detail_list_item,inItems,0);
                                        // Each reply replaces the adapter, so the list shows
                                        // whichever reply was handled last, income or expense.
                                        recordList.setAdapter(coinInOutAdapter);
                                    }
                                }
                            }
                        });
                        // The user ID comes from SPUtils.newInstance; the reply arrives in the
                        // setData callback above.
                        inPresenter.coinIncomeList(SPUtils.newInstance(getApplicationContext()).getUserId());
                        break;
                    case R.id.bt_expense:
                        btIncome.setTextColor(getResources().getColor(R.color.Indigo_colorPrimaryRecycle));
                        btExpense.setTextColor(getResources().getColor(R.color.white));
                        outPresenter=new AccountPresenterImpl(new BaseView() {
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
                            public void setData(String msg) {
                                if (msg!=null){
                                    try {
                                        byte[] resultMsg=new BASE64Decoder().decodeBuffer(msg);
                                        msg=new String(resultMsg,"utf-8");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    CoinInOutEntity coinInOutEntity=new Gson().fromJson(msg,CoinInOutEntity.class);
                                    outItems=coinInOutEntity.getItems();
                                    if (outItems!=null&&recordList!=null){
                                        CoinInOutAdapter coinInOutAdapter=new CoinInOutAdapter(getApplicationContext(),R.layout.coin_detail_list_item,outItems,1);
                                        recordList.setAdapter(coinInOutAdapter);
                                    }
                                }
                            }
                        });
                        // Same flow as the income case, using coinExpendList and outItems.
                        outPresenter.coinExpendList(SPUtils.newInstance(getApplicationContext()).getUserId());
                        break;
                }
            }
        });
    }

    private void initEvent() {
        if (getIntent()!=null){
            // The balance is shown exactly as the caller passed it, with no formatting and no
            // reload.
            String userCoin=getIntent().getStringExtra("UserCoin");
            tvCoinBalance.setText(userCoin);
        }
    }

    @Override
    public void onClick(View v) {
        // The switch has no cases, so clicks routed here do nothing.
        switch (v.getId()){

        }
    }
}
