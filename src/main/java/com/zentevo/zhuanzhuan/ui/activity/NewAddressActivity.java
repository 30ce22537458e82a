/*
 * Shows a form for adding a delivery address or editing an existing one, chosen by the integer
 * extra AddressOpertion (1 add, 2 edit), and sends the entered values to an AccountPresenter.
 * onCreate binds the views, builds the region picker and presenter, reads the extras, then wires
 * the click listeners, in that order because the extras step already uses the picker and the
 * fields. Edit mode prefills the form from the extras and requests the address detail; save
 * validates the fields and then adds or updates, and delete asks for confirmation first. Every
 * reply arrives as Base64 text that is decoded to UTF-8 JSON and parsed into AddressNewEntity
 * before the screen reacts.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.AddressPicker;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.AddressItemNewEntity;
import com.zentevo.zhuanzhuan.model.mine.AddressNewEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.AssetsUtils;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.MyTools;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is itself the BaseView for presenters built with this, so its setData and showError
 * handle the add reply, while the detail, update and delete replies go to anonymous views.
 */
public class NewAddressActivity extends BaseActivity implements View.OnClickListener, BaseView {

    @Bind(R.id.tv_province)
    TextView tvProvince;
    @Bind(R.id.set_default_address)
    RelativeLayout defaultSelect;
    @Bind(R.id.address_delete)
    LinearLayout deleteIcon;
    @Bind(R.id.default_select_gray_line)
    View line;
    /**
     * Built from the city.json asset in initEvent; it must exist before initIntentData, which
     * preselects the edited region on it.
     */
    private AddressPicker picker;
    /**
     * province1, city1 and county1 are the region values sent on save; in add mode they stay null
     * until the picker callback fills them.
     */
    private String province1;
    private String city1;
    private String county1;

    @Bind(R.id.bt_save)
    Button btnSave;
    @Bind(R.id.receive_name)
    EditText name;
    @Bind(R.id.receive_phone)
    EditText phone;
    @Bind(R.id.post_code)
    EditText postCode;
    @Bind(R.id.ed_detail_addr)
    EditText detailAddress;
    @Bind(R.id.cb_default_addr)
    CheckBox checkBox;

    /**
     * Holds the most recently parsed update or delete reply.
     */
    private AddressNewEntity addSugStatusEntity;

    /**
     * addressId and getDataId both come from the dataid extra; the first keys the detail request,
     * the second the update and delete requests.
     */
    private String addressId;
    private String getLocation;
    private String getName;
    private String getPhone;
    private String getPostcode;
    /**
     * A status extra of 1 marks the edited address as the default and ticks the checkbox; any
     * other value, including the default 0 for a missing extra, leaves it unticked.
     */
    private int getStatus;
    private String getProvince;
    private String getCity;
    private String getCounty;
    private String getDataId;
    private AddressItemNewEntity addressItemEntity;
    private boolean ischeckBox;

    private int addressOpertion;//判断编辑OR新增
    /**
     * In add mode mPresenter reports to this activity; in edit mode it is replaced by one bound to
     * the detail-loading view, so the edit-mode save and delete paths use sPresenter instead.
     */
    private AccountPresenter mPresenter;
    private AccountPresenter sPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_address_activity);
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.white);
        isShowMessage(false);
        setTopTitle(R.string.new_address);

        initEvent();
        initIntentData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tracked page name depends on the mode, and onPause ends the same name so each start
        // is paired; a missing extra (-1) tracks nothing.
        if (1 == addressOpertion) {
            TCAgent.onPageStart(this, "新建收货地址");
        } else if (2 == addressOpertion) {
            TCAgent.onPageStart(this, "编辑地址");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (1 == addressOpertion) {
            TCAgent.onPageEnd(this, "新建收货地址");
        } else if (2 == addressOpertion) {
            TCAgent.onPageEnd(this, "编辑地址");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initEvent() {
        // The picker's province list is parsed from the city.json asset with fastjson, and the
        // presenter created here reports to this activity.
        ArrayList<AddressPicker.Province> data = new ArrayList<>();
        String json = AssetsUtils.readText(this, "city.json");
        data.addAll(JSON.parseArray(json, AddressPicker.Province.class));
        picker = new AddressPicker(this, data);
        mPresenter = new AccountPresenterImpl(this);

    }

    private void initListener() {
        tvProvince.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);

    }

    private void initIntentData() {
        if (getIntent() != null) {
            // -1 when the extra is missing, which leaves the form in neither mode: the delete icon
            // stays visible and nothing is prefilled.
            addressOpertion = getIntent().getIntExtra("AddressOpertion", -1);
            if (addressOpertion == 1) {
                deleteIcon.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            } else if (addressOpertion == 2) {
                setTopTitle("修改收货地址");
                addressId = getIntent().getStringExtra("dataid");
                getLocation = getIntent().getStringExtra("location");
                getName = getIntent().getStringExtra("name");
                getPhone = getIntent().getStringExtra("phone");
                getPostcode = getIntent().getStringExtra("postcode");
                getStatus = getIntent().getIntExtra("status", 0);
                getProvince = getIntent().getStringExtra("province");
                getCity = getIntent().getStringExtra("city");
                getCounty = getIntent().getStringExtra("county");
                getDataId = getIntent().getStringExtra("dataid");
                province1 = getProvince;
                city1 = getCity;
                county1 = getCounty;
                // The region label is joined with 、, so province 广东, city 广州 and county 天河区 give
                // 广东、广州、天河区.
                tvProvince.setText(getProvince + "、" + getCity + "、" + getCounty);
                picker.setSelectedItem(getProvince,getCity,getCounty);
                if (getStatus == 1) {
                    checkBox.setChecked(true);
                }
                postCode.setText(getPostcode);
                phone.setText(getPhone);
                name.setText(getName);
                detailAddress.setText(getLocation);
                // This view refills the fields only once the detail reply parses with a non-null
                // result list, and it writes the values from the extras again, not fields of the
                // reply.
                mPresenter = new AccountPresenterImpl(new BaseView() {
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
                    public void setData(String t) {
                        if (t != null) {
                            try {
                                // If decoding throws, t keeps the raw reply and Gson parses that
                                // instead.
                                byte[] decoderBytes = new BASE64Decoder().decodeBuffer(t);
                                t = new String(decoderBytes, "utf-8");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            AddressNewEntity addressNewEntity = new Gson().fromJson(t, AddressNewEntity.class);
                            List<AddressItemNewEntity> mdata = addressNewEntity.getResult();
                            if (mdata != null) {
                                tvProvince.setText(getProvince + "、" + getCity + "、" + getCounty);
                                picker.setSelectedItem(getProvince,getCity,getCounty);
                                name.setText(getName);
                                phone.setText(getPhone);
                                postCode.setText(getPostcode);
                                detailAddress.setText(getLocation);
                                if (getStatus == 1) {
                                    checkBox.setChecked(true);
                                }
                            }
                        }
                    }
                });
                mPresenter.getAddressDetail(addressId, addressId);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_province:
                // Each tap sets the picker's selection to 北京, 北京, 东城区 before it opens, replacing
                // the edit-mode preselection made in initIntentData.
                picker.setSelectedItem("北京","北京","东城区");
                picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(String province, String city, String county) {
                        // The picker callback replaces province1, city1 and county1, which edit
                        // mode first fills from the extras.
                        province1 = province;
                        city1 = city;
                        county1 = county;
                        tvProvince.setText(province + "、" + city + "、" + county);
                    }
                });
                picker.show();
                break;
            case R.id.address_delete:
                // The delete icon is hidden in add mode, so this path runs only in edit mode,
                // where getPhone and getDataId come from the extras; the reply goes to
                // UpdateData_delete.
                sPresenter = new AccountPresenterImpl(new BaseView() {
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
                    public void setData(String t) {
                        if (t != null) {
                            UpdateData_delete(t);
                        }
                    }
                });
                new AlertDialog.Builder(this)
                        .setTitle("你确定删除吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The delete request is sent only from the positive button; the
                                // negative button just closes the dialog.
                                sPresenter.deletePlace(2, 30011,
                                        SPUtils.getInstance(getApplicationContext()).getUserId(), getPhone, getDataId);

                            }

                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.bt_save:
                String nameStr = name.getText().toString(); // 收件人姓名
                String phoneStr = phone.getText().toString(); //手机号
                String postCodeStr = postCode.getText().toString(); //邮政编码
                String detailAddStr = detailAddress.getText().toString();//详细地址
                // Validation runs in the order region, name, phone, detail address, and the first
                // failure shows a toast and returns without sending anything.
                String provinceStr = tvProvince.getText().toString();
                Log.i("info",nameStr+"---"+provinceStr);
                // A region label of exactly five characters is rejected with the pick-a-region
                // prompt.
                if (provinceStr.length() == 5){   // 先进行省市区的字数判断
                    Toast.makeText(this,"请选择省市区",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(nameStr.trim())) { // 然后判断收件人姓名是否为空
                    Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!MyTools.isMobileNO(phoneStr)) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
               // Emptiness is checked on the trimmed text but length on the untrimmed text, so " a
               // " (three characters) passes while three spaces fail.
               if (TextUtils.isEmpty(detailAddStr.trim()) || detailAddStr.length() < 2 || detailAddStr.length() > 60) {
                    Toast.makeText(this, "详细地址需在2-60个字之间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (addressOpertion == 1) {
                    // The wait dialog is dismissed in UpdateData or in showError.
                    Dialogs.shows(NewAddressActivity.this, "请稍等...");
                    // The region is sent as province1, city1 and county1, not as the label text,
                    // and the default flag is the checkbox state.
                    mPresenter.getAddressAdd(2, 30011,
                            SPUtils.newInstance(getApplicationContext()).getUserId(), nameStr, phoneStr,
                            province1, city1, county1, detailAddStr, postCodeStr,checkBox.isChecked());

                } else if (addressOpertion == 2) {
                    // Both branches send the same update and differ only in the last flag, which
                    // is true when the checkbox is ticked.
                    if (checkBox.isChecked()) {

                        Dialogs.shows(NewAddressActivity.this, "请稍等...");

                        sPresenter = new AccountPresenterImpl(new BaseView() {
                            @Override
                            public void showLoading() {

                            }

                            @Override
                            public void hideLoading() {

                            }

                            @Override
                            public void showError(String msg) {
                                Dialogs.dismis();
                            }

                            @Override
                            public void setData(String t) {
                                if (t != null) {
                                    UpdateData(t);

                                }
                            }
                        });
                        sPresenter.upDateAddress(30011, 2,
                                getDataId, nameStr, phoneStr, province1, city1, county1, detailAddStr,
                                postCodeStr, true);
                    } else {

                        Dialogs.shows(NewAddressActivity.this, "请稍等...");
                        sPresenter = new AccountPresenterImpl(new BaseView() {
                            @Override
                            public void showLoading() {

                            }

                            @Override
                            public void hideLoading() {

                            }

                            @Override
                            public void showError(String msg) {
                                Dialogs.dismis();
                            }

                            @Override
                            public void setData(String t) {
                                if (t != null) {
                                    UpdateData(t);
                                }
                            }
                        });
                        sPresenter.upDateAddress(30011, 2,
                                getDataId, nameStr, phoneStr, province1, city1, county1, detailAddStr,
                                postCodeStr, false);
                    }
                }
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Closes the wait dialog when a request bound to this activity fails; no message is shown.
     */
    @Override
    public void showError(String msg) {
        Dialogs.dismis();
    }

    /**
     * Receives replies for presenters bound to this activity, which is the add request in add
     * mode.
     */
    @Override
    public void setData(String t) {
        if (t != null) {
            UpdateData(t);
        }
    }

    /**
     * Shared by the add and update replies. Success needs a parsed reply with a non-empty result
     * list and state 0, which closes the dialog, shows a toast and finishes the activity. A
     * non-zero state shows the server message, and a missing or empty result shows a generic
     * error. Every branch dismisses the wait dialog.
     */
    private void UpdateData(String t) {

        try {
            // On IOException t keeps the undecoded text and is parsed as it is.
            byte[] byt = new BASE64Decoder().decodeBuffer(t);
            t = new String(byt,"utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e("FFFFFFFFFFFFFFF",t);
        addSugStatusEntity = new Gson().fromJson(t, AddressNewEntity.class);

        if (addSugStatusEntity != null && addSugStatusEntity.getResult() != null && addSugStatusEntity.getResult().size() > 0) {
            if (addSugStatusEntity.getState() == 0) {
                Dialogs.dismis();
                Toast.makeText(getApplicationContext(), "更新地址成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Dialogs.dismis();
                Toast.makeText(getApplicationContext(), addSugStatusEntity.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Dialogs.dismis();
            Toast.makeText(getApplicationContext(), "服务器返回数据异常", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Parses the delete reply the same way and finishes the activity on state 0, otherwise it
     * shows the server message. Its failure branches dismiss no dialog, since the delete path
     * shows none.
     */
    private void UpdateData_delete(String t) {
        try {
            byte[] byt = new BASE64Decoder().decodeBuffer(t);
            t = new String(byt,"utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e("FFFFFFFFFFFFFFF",t.toString());

        addSugStatusEntity = new Gson().fromJson(t, AddressNewEntity.class);

        if (addSugStatusEntity != null && addSugStatusEntity.getResult() != null && addSugStatusEntity.getResult().size() >= 0) {
            if (addSugStatusEntity.getState() == 0) {
                Dialogs.dismis();
                Toast.makeText(getApplicationContext(), "更新地址成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(getApplicationContext(), addSugStatusEntity.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "服务器返回数据异常", Toast.LENGTH_SHORT).show();
        }
    }
}
