/*
 * Runs a refund-request screen: it reads an order id, total price and goods list from the
 * launching intent, then collects a reason, up to four gallery photos, a payout channel, and an
 * account and name. The reason, bank and photos come back through onActivityResult under request
 * codes 1, 2 and IMAGE_OPEN; a photo path is only added to the grid later, in onResume. The flags
 * isChange2, isChange3 and isSelectBank together decide when the submit button is enabled.
 * Submitting uploads any photos, then calls the presenter, whose reply reaches setData to be
 * decoded and acted on.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.SetTypeNullDataNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.UploadImageNewEntity;
import com.zentevo.zhuanzhuan.model.order.SalesOrderItemNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.SalesExChangeGridviewAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.SalesOrderGoodsListAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.utils.UploadFileUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RefundMoneyActivity extends BaseActivity implements View.OnClickListener,BaseView {
    @Bind(R.id.lv_goods_list)
    ListView llGoodsList;
    @Bind(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.ll_refund_reason)
    LinearLayout llRefundReason;
    @Bind(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @Bind(R.id.et_refund_reason)
    EditText etRefundReason;
    @Bind(R.id.gv_photo)
    GridView gvPhoto;
    @Bind(R.id.tv_alipay)
    TextView tvAlipay;
    @Bind(R.id.tv_wechat)
    TextView tvWechat;
    @Bind(R.id.tv_bank)
    TextView tvBank;
    @Bind(R.id.ll_select_open)
    LinearLayout llSelectOpenBank;
    @Bind(R.id.tv_open_bank)
    TextView tvOpenBank;
    @Bind(R.id.et_account)
    EditText etAccount;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.view2)
    View View2;
    @Bind(R.id.view3)
    View View3;
    private static final String TAG="RefundMoneyActivity";
    private int mCurSelectPayType = 1;// 支付类型1、支付宝、2、微信；3、银行卡
    private SalesOrderGoodsListAdapter goodsAdapter;
    private List<SalesOrderItemNewEntity> goodsList;
    private double totalPrice;
    private ContentPresenter mPresenter;
    /**
     * True while etAccount holds text; set by its text watcher and read by etName's watcher and
     * the bank result to decide whether to enable submit.
     */
    private boolean isChange2 = false;
    /**
     * True while etName holds text; the counterpart of isChange2 for the other field.
     */
    private boolean isChange3 = false;
    private boolean isSelectBank = true;//判断是否选择我们开户行，选择了才可以执行点击事件

    private SalesExChangeGridviewAdapter imageAdapter;
    /**
     * Grid items in display order. While fewer than four photos are chosen, the last entry is the
     * plus tile (empty path, isPlus true) that opens the picker.
     */
    private ArrayList<UploadImageNewEntity> imageList;
    /**
     * Gallery path handed from onActivityResult to onResume, which adds it to the grid and sets
     * this back to null so it is added once.
     */
    private String pathImage;
    /**
     * True when four photos are held and the plus tile has been removed. It blocks the picker and
     * tells dialog to put the tile back after a removal.
     */
    private boolean isFinish = false;
    /**
     * Request code for the gallery pick; it must stay distinct from 1 (reason) and 2 (bank), which
     * onActivityResult also checks.
     */
    private final int IMAGE_OPEN = 0x03;
    private SetTypeNullDataNewEntity setNullDataEntity;
    /**
     * Stays empty when the intent has no extras; getString returns null if the extras lack
     * OrderId.
     */
    private String orderId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_refund_money);
        // ButterKnife.bind must run before initEvent, initListener and setImageFromLoaction, which
        // use the bound views straight away.
        ButterKnife.bind(this);
        isShowMessage(false);
        setTopTitle(R.string.refund_order);
        isShowRightBottom(true);
        initEvent();
        initListener();
        setImageFromLoaction();

    }
    /**
     * 设置适配器的数据
     */
    private void setImageFromLoaction() {
        // Starts the grid with only the plus tile, so position 0 is the picker and the first photo
        // is inserted before it.
        imageList = new ArrayList<>();
        UploadImageNewEntity imgEntity = new UploadImageNewEntity();
        imgEntity.setImagePath("");
        imgEntity.setIsPlus(true);
        imageList.add(imgEntity);
        imageAdapter = new SalesExChangeGridviewAdapter(imageList, this);
        // Deleting a photo goes through a confirm dialog, which also restores the plus tile when
        // the grid was full.
        imageAdapter.setItemDelOnListener(new SalesExChangeGridviewAdapter.OnItemDelOnListener() {
            @Override
            public void onDelClick(int pos) {
                dialog(pos);
            }
        });
        gvPhoto.setAdapter(imageAdapter);
        gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Only the last cell opens the picker, and only while the grid is not full,
                // because only then is that cell the plus tile. Once isFinish is true, the last
                // cell is the fourth photo and tapping it does nothing.
                if (!isFinish&&position==imageList.size()-1){
                    Intent intentPhoto = new Intent(
                            Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The result arrives in onActivityResult under IMAGE_OPEN, which only records
                    // the path.
                    startActivityForResult(intentPhoto, IMAGE_OPEN);
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The page start here and the page end in onPause use the same label so the analytics
        // library can pair them.
        TCAgent.onPageStart(this, "商城-申请退款");
        // Picks up a path stored by onActivityResult, which Android runs before onResume when
        // returning from the gallery.
        if (!TextUtils.isEmpty(pathImage)) {
            UploadImageNewEntity imgEntity = new UploadImageNewEntity();
            imgEntity.setImagePath(pathImage);
            imgEntity.setIsPlus(false);
            // Inserts before the last entry so the plus tile stays at the end. Example: [a, b, c,
            // plus] becomes [a, b, c, d, plus], which has size 5, so the tile is dropped and
            // isFinish is set, capping the grid at four photos.
            imageList.add(imageList.size() - 1, imgEntity);
            if (imageList.size() == 5) {
                imageList.remove(imageList.size() - 1);
                isFinish = true;
            }
            imageAdapter.notifyDataSetChanged();
            // Cleared so a later onResume, such as after returning from another screen, does not
            // add the same photo again.
            pathImage = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "商城-申请退款");
    }
    @Override
    public void finish() {
        Constants.showSystemKeyBoard(this, etAccount, false);
        super.finish();
    }

    private void initListener() {
        // All five clicks route to this activity's onClick, which switches on the view id.
        llRefundReason.setOnClickListener(this);
        tvAlipay.setOnClickListener(this);
        tvWechat.setOnClickListener(this);

        tvBank.setOnClickListener(this);
        tvOpenBank.setOnClickListener(this);
    }

    private void initEvent() {
        gvPhoto.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Without extras the screen shows an empty goods list, a zero price and an empty order id.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                orderId=bundle.getString("OrderId");
                // Price defaults to 0 when the extra is missing; it is formatted through
                // Constants.getPrice for display.
                totalPrice = bundle.getDouble("price", 0);
                goodsList = (List<SalesOrderItemNewEntity>) bundle.getSerializable("GoodsList");
            } else {
                goodsList = new LinkedList<>();
            }
        } else {
            goodsList = new LinkedList<>();
        }
        goodsAdapter = new SalesOrderGoodsListAdapter(this, R.layout.refund_money_goods_item, goodsList);
        llGoodsList.setAdapter(goodsAdapter);
        // Called after setAdapter because the sizing method reads the adapter back from the list
        // and returns early when there is none.
        setListViewHeightBasedOnChildren(llGoodsList);
        // Counts list entries, not item quantities.
        tvGoodsNum.setText("共" + goodsList.size() + "件");
        tvTotalPrice.setText(Constants.getPrice(totalPrice));
        mPresenter = new ContentPresenterImpl(this);
        // Touching a field darkens its own underline and resets the other one. Returning false
        // leaves the touch to the EditText, so it still takes focus.
        etAccount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View2.setBackgroundColor(getResources().getColor(R.color.color_999999));
                View3.setBackgroundColor(getResources().getColor(R.color.line_color));
                return false;
            }
        });
        etName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View3.setBackgroundColor(getResources().getColor(R.color.color_999999));
                View2.setBackgroundColor(getResources().getColor(R.color.line_color));
                return false;
            }
        });
        // The submit tap runs only if both fields are non-empty and, for bank payout, an open bank
        // has been chosen; otherwise it does nothing. Whitespace-only input passes that test but
        // fails the trimmed check below, which shows the fill-in-correctly toast.
        baseBtText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"".equals(etAccount.getText().toString())&&!"".equals(etName.getText().toString())) {
                    if (mCurSelectPayType!=3||!"".equals(tvOpenBank.getText().toString())) {
                        if (!etAccount.getText().toString().trim().equals("")&&!"".equals(etName.getText().toString().trim()))
                        {
                            // The progress dialog is closed in setData when the presenter replies.
                            Dialogs.shows(RefundMoneyActivity.this,"请稍后...");
                            // Only photo entries are collected and the plus tile is skipped. With
                            // no photos the list is empty and the request is sent straight away.
                            ArrayList<String> imgPath=changeImgPathData();
                            if(imgPath.size()!=0) {
                                UploadFileUtils upLoadFileUtils = new UploadFileUtils(RefundMoneyActivity.this, imgPath, 1);
                                upLoadFileUtils.upLoad();
                                // The request is sent from the completion callback, so it is not
                                // sent until the upload reports completion.
                                upLoadFileUtils.setOnUpLoadCompleteListener(new UploadFileUtils.OnUpLoadCompleteListener() {
                                    @Override
                                    public void onUpLoadComplete(ArrayList<String> imgPath) {
                                        Log.e(TAG,"UpLoadComplete success!!!!!!!!!!!!");
                                        mPresenter.setSalesRefundMoney(14011,SPUtils.getInstance(RefundMoneyActivity.this).getUserId(),orderId,etRefundReason.getText().toString(),tvRefundReason.getText().toString(),mCurSelectPayType,tvOpenBank.getText().toString(),etAccount.getText().toString(),etName.getText().toString());
                                    }
                                });
                            }
                            else
                            {
                                // Same request as in the upload callback: the typed reason, chosen
                                // reason, pay type, bank name, account and name are read from the
                                // views at this moment.
                                mPresenter.setSalesRefundMoney(14011,SPUtils.getInstance(RefundMoneyActivity.this).getUserId(),orderId,etRefundReason.getText().toString(),tvRefundReason.getText().toString(),mCurSelectPayType,tvOpenBank.getText().toString(),etAccount.getText().toString(),etName.getText().toString());
                            }
                        }
                        else
                        {
                            Toast.makeText(RefundMoneyActivity.this,"请正确填写退款信息",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        etAccount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables submit only when the name field is also filled and, for bank payout, a
                // bank is chosen. Emptying this field always disables submit.
                if (!etAccount.getText().toString().equals("")) {
                    if (isChange3&&isSelectBank) {
                        setRightBtBgColor(R.drawable.shape_red_bg_e31436);
                        setRightBtTextColor(R.color.white);
                        setRightBtEableClick(true);
                    }
                    isChange2 = true;
                } else {
                    isChange2 = false;
                    setRightBtBgColor(R.drawable.shape_999999);
                    setRightBtTextColor(R.color.color_999999);
                    setRightBtEableClick(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the account watcher: it needs isChange2 and isSelectBank to enable
                // submit, and emptying the name disables it.
                if (!etName.getText().toString().equals("")) {
                    if (isChange2&&isSelectBank) {
                        setRightBtBgColor(R.drawable.shape_red_bg_e31436);
                        setRightBtTextColor(R.color.white);
                        setRightBtEableClick(true);

                    }
                    isChange3 = true;

                } else {
                    isChange3 = false;
                    setRightBtBgColor(R.drawable.shape_999999);
                    setRightBtTextColor(R.color.color_999999);
                    setRightBtEableClick(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Collects the file paths of the chosen photos in grid order, skipping the plus tile; returns
     * an empty list when none are chosen.
     */
    private ArrayList<String> changeImgPathData() {
        ArrayList<String> imgList = new ArrayList<String>();
        for (int i = 0; i < imageList.size(); i++) {
            if (!imageList.get(i).isPlus()) {
                imgList.add(imageList.get(i).getImagePath());
            }
        }
        return imgList;
    }

    @Override
    public void onClick(View v) {
        // Reason and open-bank taps start picker screens whose results are handled in
        // onActivityResult under codes 1 and 2. The three payout taps switch mCurSelectPayType.
        switch (v.getId()) {
            case R.id.ll_refund_reason:
                Intent selectReason = new Intent(getApplicationContext(), RefundReasonSelectActivity.class);
                startActivityForResult(selectReason, 1);
                break;
            case R.id.tv_alipay:
                // A repeat tap on the current type does nothing. Otherwise only the previously
                // selected button is restyled as unselected, and coming from bank also hides the
                // bank row.
                if (mCurSelectPayType != 1) {
                    if (2 == mCurSelectPayType) {
                        tvWechat.setTextColor(getResources().getColor(R.color.color_333333));
                        tvWechat.setBackground(getResources().getDrawable(R.drawable.shape_666666));
                    } else {
                        tvBank.setTextColor(getResources().getColor(R.color.color_333333));
                        tvBank.setBackground(getResources().getDrawable(R.drawable.shape_666666));
                        llSelectOpenBank.setVisibility(View.GONE);
                    }
                    // Alipay needs no bank, so the bank gate is opened. Clearing non-empty fields
                    // runs their text watchers, which drop the filled flags and disable submit.
                    isSelectBank=true;
                    mCurSelectPayType = 1;
                    tvAlipay.setTextColor(getResources().getColor(R.color.color_e31436));
                    tvAlipay.setBackground(getResources().getDrawable(R.drawable.shape_red_e31436));
                    etAccount.setText("");
                    etName.setText("");
                    etAccount.setHint("请填写支付宝账号");
                    etName.setHint("请填写支付宝账号姓名");
                    etName.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.tv_wechat:
                if (mCurSelectPayType != 2) {
                    if (1 == mCurSelectPayType) {
                        tvAlipay.setTextColor(getResources().getColor(R.color.color_333333));
                        tvAlipay.setBackground(getResources().getDrawable(R.drawable.shape_666666));
                    } else {
                        tvBank.setTextColor(getResources().getColor(R.color.color_333333));
                        tvBank.setBackground(getResources().getDrawable(R.drawable.shape_666666));
                        llSelectOpenBank.setVisibility(View.GONE);
                    }
                    isSelectBank=true;
                    mCurSelectPayType = 2;
                    tvWechat.setTextColor(getResources().getColor(R.color.color_e31436));
                    tvWechat.setBackground(getResources().getDrawable(R.drawable.shape_red_e31436));
                    etAccount.setText("");
                    etName.setText("");
                    etAccount.setHint("请填写微信账号");
                    etName.setHint("请填写真实姓名");
                    etName.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.tv_bank:
                // Selecting bank closes the bank gate until a bank name comes back from
                // BankSelectActivity. It also shows the bank row with any previous choice erased.
                if (mCurSelectPayType != 3) {
                    if (1 == mCurSelectPayType) {
                        tvAlipay.setTextColor(getResources().getColor(R.color.color_333333));
                        tvAlipay.setBackground(getResources().getDrawable(R.drawable.shape_666666));
                    } else {
                        tvWechat.setTextColor(getResources().getColor(R.color.color_333333));
                        tvWechat.setBackground(getResources().getDrawable(R.drawable.shape_666666));
                    }
                    isSelectBank=false;
                    mCurSelectPayType = 3;
                    tvBank.setTextColor(getResources().getColor(R.color.color_e31436));
                    tvBank.setBackground(getResources().getDrawable(R.drawable.shape_red_e31436));
                    llSelectOpenBank.setVisibility(View.VISIBLE);
                    tvOpenBank.setText("");
                    etAccount.setText("");
                    etName.setText("");
                    tvBank.setHint("请选择开户银行");
                    // In this mode etAccount takes the holder's name and etName the card number,
                    // so etName switches to number-only input; the submit call still passes them
                    // in the same argument order.
                    etAccount.setHint("请填写开户姓名");
                    etName.setHint("请填写银行卡号");
                    etName.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                break;
            case R.id.tv_open_bank:
                Intent selectBank = new Intent(getApplicationContext(), BankSelectActivity.class);
                startActivityForResult(selectBank, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 returns the chosen reason; a missing or empty value leaves the previous reason
        // in place.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data.getStringExtra("SelectReason") != null && data.getStringExtra("SelectReason") != null && !"".equals(data.getStringExtra("SelectReason")))
                tvRefundReason.setText(data.getStringExtra("SelectReason"));
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // A non-empty bank name reopens the bank gate. If both fields already hold text it
            // enables submit at once, since the text watchers will not fire again for this change.
            if (data.getStringExtra("BankName") != null && data.getStringExtra("BankName") != null && !"".equals(data.getStringExtra("BankName"))) {
                tvOpenBank.setText(data.getStringExtra("BankName"));
                isSelectBank = true;
                if (isChange2 && isChange3) {
                    setRightBtBgColor(R.drawable.shape_red_bg_e31436);
                    setRightBtTextColor(R.color.white);
                    setRightBtEableClick(true);
                }
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_OPEN) {
            // Only a URI with an authority is looked up; others are ignored. The DATA column gives
            // the file path, which is stored for onResume to add. A null cursor leaves pathImage
            // unchanged.
            Uri uri = data.getData();
            if(!TextUtils.isEmpty(uri.getAuthority())){
                //查询选择图片
                Cursor cursor = getContentResolver().query(
                        uri,
                        new String[] { MediaStore.Images.Media.DATA },
                        null,
                        null,
                        null);
                //返回 没找到选择图片
                if (null == cursor) {
                    return;
                }
                //光标移动至开头 获取图片路径
                cursor.moveToFirst();
                pathImage = cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.Media.DATA));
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

    }

    @Override
    public void setData(String result) {
    // Closes the progress dialog opened at submit before handling the reply.
    Dialogs.dismis();
        if (result != null) {
            try {
                // The reply is Base64 text, decoded to bytes and read as UTF-8 JSON. If decoding
                // throws, the original string is kept and parsed as it is.
                BASE64Decoder decoder = new BASE64Decoder();
                byte[] d = decoder.decodeBuffer(result);
                result = new String(d, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e(TAG,"RefundMoneyJson="+result);
            setNullDataEntity = new Gson().fromJson(result, SetTypeNullDataNewEntity.class);
            // State 0 means success and opens the finish screen with FLAG 3 and the order id. Any
            // other state shows the server's message, and a null parse result shows a generic
            // data-error toast.
            if (setNullDataEntity != null) {
                if (setNullDataEntity.getState() == 0) {
                    Intent intent = new Intent(this, SaleAfterFinishActivity.class);
                    intent.putExtra("FLAG", 3);
                    intent.putExtra("OrderId", orderId);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), setNullDataEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * 弹出对话框
     */
    protected void dialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认移除已添加图片吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Removes the tapped photo. If the grid was full, the plus tile had been
                        // removed, so it is appended again; for example, [a, b, c, d] with b
                        // removed becomes [a, c, d, plus].
                        imageList.remove(position);
                        if (isFinish) {
                            UploadImageNewEntity imgEntity = new UploadImageNewEntity();
                            imgEntity.setImagePath("");
                            imgEntity.setIsPlus(true);
                            imageList.add(imgEntity);
                            isFinish = false;
                        }
                        imageAdapter.notifyDataSetChanged();
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }
    /**
     * Fixes the list's height to the sum of its rows' measured heights plus one divider between
     * each pair. Example: three rows of 100 px with a 2 px divider give 300 + 2 × 2 = 304 px.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        final int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) {

            // Each row is built fresh without a recycled view and measured with 0 specs, which is
            // MeasureSpec.UNSPECIFIED, so it reports its natural height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (len - 1));
        listView.setLayoutParams(params);
    }

}
