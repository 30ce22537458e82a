/*
 * Turns the exchange form into a return form by overriding its hooks. initEvent swaps the title
 * and item adapter and shows the refund fields. checkInput and submit add the refund method, bank
 * and account. finishFlag and policyType give 2 and 4. Taps on the three pay tabs and the bank
 * field are handled here, and every other tap falls through to the parent's onClick. The bank
 * choice comes back on request code 3, after the parent's onActivityResult has run.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.adapters.SalesReturnAdapter;
import com.zentevo.zhuanzhuan.utils.SPUtils;

/**
 * 申请退货：同换货流程，另选退款方式（1 支付宝、2 微信、3 银行卡）与账号；成功后到 SaleAfterFinishActivity FLAG 2
 */
public class SalesReturnActivity extends SalesExChangeActivity {

    /**
     * Refund method sent with the request: 1, 2 or 3 for the three tabs, where 3 also requires a
     * bank name. It starts at 1 before any tab is tapped.
     */
    private int mCurSelectPayType = 1;
    private TextView tvOpenBank;
    private EditText etAccount;
    private EditText etName;

    @Override
    protected void initEvent() {
        setTopTitle("申请退货");
        ((TextView) findViewById(R.id.tv_policy)).setText("阅读退货政策");
        // Several items may be returned at once: each box toggles its own item.
        lvGoods.setAdapter(new SalesReturnAdapter(this, goodsList) {
            @Override
            public void getCheckListener(final CheckBox checkBox, final int position) {
                checkBox.setChecked(goodsList.get(position).isDefault());
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goodsList.get(position).setIsDefault(checkBox.isChecked());
                    }
                });
            }
        });
        // super.initEvent is not called, so the address block is not shown and no address list is
        // fetched; this checkInput never asks for one.
        findViewById(R.id.ll_return_pay).setVisibility(View.VISIBLE);
        tvOpenBank = (TextView) findViewById(R.id.tv_open_bank);
        etAccount = (EditText) findViewById(R.id.et_account);
        etName = (EditText) findViewById(R.id.et_name);
        findViewById(R.id.tv_alipay).setOnClickListener(this);
        findViewById(R.id.tv_wechat).setOnClickListener(this);
        findViewById(R.id.tv_bank).setOnClickListener(this);
        tvOpenBank.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_alipay:
                selectPayType(1, R.id.tv_alipay, "请填写支付宝账号", "请填写支付宝账号姓名");
                break;
            case R.id.tv_wechat:
                selectPayType(2, R.id.tv_wechat, "请填写微信账号", "请填写真实姓名");
                break;
            case R.id.tv_bank:
                // On the bank tab, the first field takes the holder's name and etName takes the
                // card number. The numeric input type must be set after selectPayType, which
                // resets it to text.
                selectPayType(3, R.id.tv_bank, "请填写开户姓名", "请填写银行卡号");
                etName.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case R.id.tv_open_bank:
                startActivityForResult(new Intent(getApplicationContext(), BankSelectActivity.class), 3);
                break;
            default:
                // Reason, address, policy and submit taps are left to the parent.
                super.onClick(v);
                break;
        }
    }

    private void selectPayType(int type, int tabId, String accountHint, String nameHint) {
        mCurSelectPayType = type;
        // The chosen tab gets color_e31436 and the other two get color_333333.
        for (int id : new int[]{R.id.tv_alipay, R.id.tv_wechat, R.id.tv_bank}) {
            ((TextView) findViewById(id)).setTextColor(getResources().getColor(id == tabId ? R.color.color_e31436 : R.color.color_333333));
        }
        tvOpenBank.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        // Switching tabs clears the bank, account and name, so values typed for one method are not
        // sent for another.
        tvOpenBank.setText("");
        etAccount.setText("");
        etName.setText("");
        etAccount.setHint(accountHint);
        etName.setHint(nameHint);
        etName.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3 is the bank picker; a missing "BankName" keeps the current text.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK && data.getStringExtra("BankName") != null) {
            tvOpenBank.setText(data.getStringExtra("BankName"));
        }
    }

    @Override
    protected String checkInput() {
        if ("".equals(selectedItemIds())) {
            return "请选择退货商品";
        }
        if ("".equals(tvReason.getText().toString())) {
            return "请选择退货原因";
        }
        // The bank is required only for method 3.
        if (mCurSelectPayType == 3 && "".equals(tvOpenBank.getText().toString())) {
            return "请选择开户银行";
        }
        // Trimming makes fields that hold only spaces count as empty.
        if ("".equals(etAccount.getText().toString().trim()) || "".equals(etName.getText().toString().trim())) {
            return "请正确填写退款信息";
        }
        return null;
    }

    @Override
    protected void submit(String images) {
        // Uses getSalesReturn, which takes the pay type, bank, account and name in place of the
        // address fields; the reply still lands in the parent's setData.
        mPresenter.getSalesReturn(14011, SPUtils.getInstance(this).getUserId(), orderId, selectedItemIds(),
                etRemark.getText().toString(), tvReason.getText().toString(), mCurSelectPayType,
                tvOpenBank.getText().toString(), etAccount.getText().toString(), etName.getText().toString(), images);
    }

    @Override
    protected int finishFlag() {
        return 2;
    }

    @Override
    protected int policyType() {
        return 4;
    }
}
