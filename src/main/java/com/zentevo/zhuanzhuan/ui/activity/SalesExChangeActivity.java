/*
 * Collects an after-sales exchange request for one order and sends it through ContentPresenter.
 * onCreate reads the order id and goods list from the extras, wires the views and builds the photo
 * grid, then calls initEvent, which subclasses override to change the title, the item adapter and
 * the extra fields. The reason, the address and a photo are picked in other screens and come back
 * through onActivityResult. A picked photo path is parked in pathImage and added to the grid in
 * onResume, which runs after the result callback. On submit, checkInput gates the request, any
 * photos are uploaded first and their URLs are passed to submit, and setData opens
 * SaleAfterFinishActivity with finishFlag when the server answers state 0.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.SetTypeNullDataNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.UploadImageNewEntity;
import com.zentevo.zhuanzhuan.model.mine.AddressItemNewEntity;
import com.zentevo.zhuanzhuan.model.mine.AddressNewEntity;
import com.zentevo.zhuanzhuan.model.order.SalesOrderItemNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.SalesExChangeGridviewAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.SalesExChangeListviewAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.utils.UploadFileUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请换货：Bundle "GoodsList"（订单商品）、"OrderId"；选商品、原因、照片与收货地址后提交，成功后到 SaleAfterFinishActivity
 * FLAG 1。申请退货（SalesReturnActivity）沿用同一流程。
 */
public class SalesExChangeActivity extends BaseActivity implements View.OnClickListener, BaseView {
    private static final String TAG = "SalesExChangeActivity";
    /**
     * Request code for the gallery pick; onActivityResult tells it apart from the reason request
     * (1) and the address request (2).
     */
    private static final int IMAGE_OPEN = 0x03;

    /**
     * Items of the order as passed in; an item counts as chosen when its isDefault() is true,
     * which is all selectedItemIds reads.
     */
    protected List<SalesOrderItemNewEntity> goodsList;
    protected String orderId = "";
    protected ListView lvGoods;
    protected TextView tvReason;
    protected EditText etRemark;
    /**
     * Built with this activity as its BaseView, so the submit reply arrives in this class's
     * setData.
     */
    protected ContentPresenter mPresenter;

    /**
     * Photo tiles in grid order. While there are fewer than four photos, the last entry is the
     * plus tile, with isPlus true and an empty path.
     */
    private ArrayList<UploadImageNewEntity> imageList;
    private SalesExChangeGridviewAdapter imageAdapter;
    /**
     * Path of a photo picked in the gallery; onActivityResult sets it, and onResume consumes it
     * and then clears it.
     */
    private String pathImage;
    /**
     * True while four photos fill the grid and the plus tile has been removed.
     */
    private boolean isFinish = false;

    /**
     * Set once an address has been shown; checkInput refuses to submit until then.
     */
    private boolean isAdr = false;
    private String receviceName = "";
    private String receviceAddress = "";
    private String receviceTel = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_after_apply);
        Bundle bundle = getIntent().getExtras();
        // Both extras are required: getExtras() is used without a null check, and selectedItemIds
        // iterates goodsList directly.
        orderId = bundle.getString("OrderId");
        goodsList = (List<SalesOrderItemNewEntity>) bundle.getSerializable("GoodsList");
        lvGoods = (ListView) findViewById(R.id.lv_goods_list);
        tvReason = (TextView) findViewById(R.id.tv_refund_reason);
        etRemark = (EditText) findViewById(R.id.et_refund_reason);
        findViewById(R.id.ll_refund_reason).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.tv_policy).setOnClickListener(this);
        mPresenter = new ContentPresenterImpl(this);
        // The photo grid is built here for this screen and its subclass alike; initEvent is the
        // override point for everything else.
        setImageFromLoaction();
        initEvent();
    }

    protected void initEvent() {
        setTopTitle("申请换货");
        ((TextView) findViewById(R.id.tv_policy)).setText("阅读换货政策");
        // The exchange adapter gets an empty check listener, so nothing in this class changes
        // isDefault; selectedItemIds reads whatever values the items carry.
        lvGoods.setAdapter(new SalesExChangeListviewAdapter(this, goodsList) {
            @Override
            public void getCheckListener(CheckBox checkBox, int position) {
            }
        });
        findViewById(R.id.ll_exchange_address).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_exchange_address).setOnClickListener(this);
        // Prefills the address. The request uses its own BaseView, so this reply never reaches the
        // activity's setData. Errors are ignored, which leaves isAdr false until the user picks an
        // address.
        new AccountPresenterImpl(new BaseView() {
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
                if (json != null) {
                    try {
                        // The reply is Base64 of UTF-8 JSON; if decoding fails, the original
                        // string is parsed as it is.
                        json = new String(new BASE64Decoder().decodeBuffer(json), "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    AddressNewEntity addressEntity = new Gson().fromJson(json, AddressNewEntity.class);
                    // Only a state 0 reply with at least one address fills the form, and then it
                    // uses the first entry.
                    if (addressEntity.getState() == 0 && addressEntity.getResult() != null && addressEntity.getResult().size() > 0) {
                        AddressItemNewEntity item = addressEntity.getResult().get(0);
                        // The address line joins province, city, county and street with no
                        // separator between them.
                        showAddress(item.getReceiverName(), item.getReceiverTel(),
                                item.getReceiverProvince() + item.getReceiverCity() + item.getReceiverCounty() + item.getReceiverAddress());
                    }
                }
            }
        }).getAddressList(30011, SPUtils.getInstance(this).getUserId(), SPUtils.getInstance(this).getUserPhone(), false);
    }

    /**
     * Stores the three values that submit sends and marks the address as chosen; both the prefill
     * and the ChoiceAddressActivity result come through here.
     */
    private void showAddress(String name, String tel, String address) {
        isAdr = true;
        receviceName = name;
        receviceTel = tel;
        receviceAddress = address;
        ((TextView) findViewById(R.id.confirm_order_name)).setText("收货人 : " + name + "  " + tel);
        ((TextView) findViewById(R.id.confirm_order_location)).setText(address);
    }

    /** The message for what is still missing, or null when the request may go. */
    protected String checkInput() {
        // The checks run in the order item, reason, address, so the user sees only the first thing
        // missing; an empty id string means no item is checked.
        if ("".equals(selectedItemIds())) {
            return "请选择换货商品";
        }
        if ("".equals(tvReason.getText().toString())) {
            return "请选择换货原因";
        }
        if (!isAdr) {
            return "请选择收货地址";
        }
        return null;
    }

    protected void submit(String images) {
        // Sends the chosen items, remark, reason, stored address fields and the comma-joined photo
        // URLs; the answer comes back to setData.
        mPresenter.getSalesExChange(14011, SPUtils.getInstance(this).getUserId(), orderId, selectedItemIds(),
                etRemark.getText().toString(), tvReason.getText().toString(), receviceAddress, receviceName, receviceTel, images);
    }

    /** FLAG of SaleAfterFinishActivity: 1 exchange, 2 return. */
    protected int finishFlag() {
        return 1;
    }

    /**
     * Passed as "type" to WebInfoActivity to choose the policy page; SalesReturnActivity returns
     * 4.
     */
    protected int policyType() {
        return 3;
    }

    /** The checked items' itemIds, "id1,id2". */
    protected String selectedItemIds() {
        // Example: items 11 (checked), 12 (unchecked) and 13 (checked) give "11,13"; with none
        // checked the result stays "".
        String ids = "";
        for (SalesOrderItemNewEntity item : goodsList) {
            if (item.isDefault()) {
                ids += ("".equals(ids) ? "" : ",") + item.getItemId();
            }
        }
        return ids;
    }

    private void setImageFromLoaction() {
        // The list starts out holding only the plus tile.
        imageList = new ArrayList<>();
        UploadImageNewEntity imgEntity = new UploadImageNewEntity();
        imgEntity.setImagePath("");
        imgEntity.setIsPlus(true);
        imageList.add(imgEntity);
        imageAdapter = new SalesExChangeGridviewAdapter(imageList, this);
        imageAdapter.setItemDelOnListener(new SalesExChangeGridviewAdapter.OnItemDelOnListener() {
            @Override
            public void onDelClick(int pos) {
                // If the grid was full, deleting a photo brings the plus tile back at the end.
                // Example: [a,b,c,d] with isFinish true becomes [a,b,c,plus] with isFinish false.
                imageList.remove(pos);
                if (isFinish) {
                    UploadImageNewEntity plus = new UploadImageNewEntity();
                    plus.setImagePath("");
                    plus.setIsPlus(true);
                    imageList.add(plus);
                    isFinish = false;
                }
                imageAdapter.notifyDataSetChanged();
            }
        });
        GridView gvPhoto = (GridView) findViewById(R.id.gv_photo);
        gvPhoto.setAdapter(imageAdapter);
        gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the last tile opens the gallery, and only while it is the plus tile; once
                // isFinish is true the last tile is a photo and the tap does nothing.
                if (!isFinish && position == imageList.size() - 1) {
                    Intent intentPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intentPhoto, IMAGE_OPEN);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page start, paired with onPageEnd in onPause.
        TCAgent.onPageStart(this, getTitle().toString());
        // The picked photo goes before the plus tile; four photos at most.
        if (!TextUtils.isEmpty(pathImage)) {
            UploadImageNewEntity imgEntity = new UploadImageNewEntity();
            imgEntity.setImagePath(pathImage);
            imgEntity.setIsPlus(false);
            // Inserting at size-1 keeps the plus tile last. Example: [a,b,c,plus] plus d gives
            // five entries, so the plus tile is dropped and isFinish becomes true.
            imageList.add(imageList.size() - 1, imgEntity);
            if (imageList.size() == 5) {
                imageList.remove(imageList.size() - 1);
                isFinish = true;
            }
            imageAdapter.notifyDataSetChanged();
            // Cleared so that a later resume does not add the same photo again.
            pathImage = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, getTitle().toString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_refund_reason:
                // Request 1 returns "SelectReason"; request 2 returns the address fields read in
                // onActivityResult.
                startActivityForResult(new Intent(getApplicationContext(), RefundReasonSelectActivity.class), 1);
                break;
            case R.id.ll_exchange_address:
                startActivityForResult(new Intent(getApplicationContext(), ChoiceAddressActivity.class), 2);
                break;
            case R.id.tv_policy:
                Intent intent = new Intent(this, WebInfoActivity.class);
                intent.putExtra("type", policyType());
                startActivity(intent);
                break;
            case R.id.tv_submit:
                String missing = checkInput();
                if (missing != null) {
                    Toast.makeText(this, missing, Toast.LENGTH_SHORT).show();
                    break;
                }
                // The loading dialog stays up until setData or showError dismisses it.
                Dialogs.shows(this, "请稍后...");
                // Only real photos are uploaded; the plus tile is skipped.
                ArrayList<String> imgPath = new ArrayList<>();
                for (UploadImageNewEntity img : imageList) {
                    if (!img.isPlus()) {
                        imgPath.add(img.getImagePath());
                    }
                }
                // Photos go to the upload servlet first; their URLs are sent with the request.
                if (imgPath.size() != 0) {
                    UploadFileUtils upLoadFileUtils = new UploadFileUtils(this, imgPath, 1);
                    upLoadFileUtils.setOnUpLoadCompleteListener(new UploadFileUtils.OnUpLoadCompleteListener() {
                        @Override
                        public void onUpLoadComplete(ArrayList<String> completePath) {
                            // submit runs only when the upload utility reports completion, with
                            // the returned paths joined by commas.
                            submit(TextUtils.join(",", completePath));
                        }
                    });
                    upLoadFileUtils.upLoad();
                } else {
                    submit("");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the reason, address and photos unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            // An empty reason keeps the one already shown.
            if (!TextUtils.isEmpty(data.getStringExtra("SelectReason"))) {
                tvReason.setText(data.getStringExtra("SelectReason"));
            }
        } else if (requestCode == 2) {
            Bundle bundle = data.getExtras();
            // "isAdrNullData" true means no address came back, so the current address stays.
            if (!bundle.getBoolean("isAdrNullData")) {
                showAddress(bundle.getString("name"), bundle.getString("phone"),
                        bundle.getString("province") + bundle.getString("city") + bundle.getString("county") + bundle.getString("location"));
            }
        } else if (requestCode == IMAGE_OPEN) {
            Uri uri = data.getData();
            // Only a Uri with an authority is queried. The DATA column gives the file path that is
            // later handed to UploadFileUtils on submit.
            if (!TextUtils.isEmpty(uri.getAuthority())) {
                Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (null == cursor) {
                    return;
                }
                cursor.moveToFirst();
                pathImage = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                cursor.close();
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
        // Only closes the dialog; no message is shown.
        Dialogs.dismis();
    }

    @Override
    public void setData(String result) {
        // The dialog is closed before parsing, so every outcome below leaves it dismissed.
        Dialogs.dismis();
        if (result != null) {
            try {
                result = new String(new BASE64Decoder().decodeBuffer(result), "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e(TAG, "afterSaleApply=" + result);
            SetTypeNullDataNewEntity setData = new Gson().fromJson(result, SetTypeNullDataNewEntity.class);
            // On success the finish screen gets FLAG and OrderId, and this screen closes so that
            // Back does not return to the filled form.
            if (setData.getState() == 0) {
                Intent intent = new Intent(this, SaleAfterFinishActivity.class);
                intent.putExtra("FLAG", finishFlag());
                intent.putExtra("OrderId", orderId);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(getApplicationContext(), setData.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
