/*
 * Shows one mall product, fetched by the id in the "BaseUrl" extra. It offers buy-now and
 * add-to-cart through SalesDialog, a cart shortcut and a customer-service call. onCreate requests
 * the detail. setData decodes and parses the reply, stores salesDetail, fills the header and only
 * then builds the two-page pager of product details and user comments. Until a reply succeeds,
 * salesDetail stays null and both purchase buttons only show a network toast. contactService is
 * static and package-visible so other screens can reuse the cached-or-fetched service number.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelNewEntity;
import com.zentevo.zhuanzhuan.model.sales.SalesDetailItemNewEntity;
import com.zentevo.zhuanzhuan.model.sales.SalesDetailListNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.dialog.SalesDialog;
import com.zentevo.zhuanzhuan.ui.fragment.minorframents.ProductDetailNewFragment;
import com.zentevo.zhuanzhuan.ui.fragment.minorframents.UserCommentNewFragment;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * 商城商品详情：extra "BaseUrl" 为商品 id；规格在 SalesDialog 中选择后立即购买或加入购物车
 */
public class SalesDetailActivity extends BaseActivity implements View.OnClickListener, BaseView {
    private static final String TAG = "SalesDetailActivity";

    private ImageView icon;
    private TextView title;
    private TextView price;
    private TextView initPrice;
    private TextView salesNum;
    private TextView commentNum;
    private TextView stock;
    private ViewPager mPager;
    private RadioGroup mGroup;

    /**
     * The product id as received. It is sent in the detail request and passed to both pager
     * fragments.
     */
    private String id;
    private ContentPresenter mPresenter;
    /**
     * Null until a successful detail reply. salesDialogShow checks it before opening the dialog.
     */
    private SalesDetailItemNewEntity salesDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_detail);
        setTopTitle(R.string.title_sales_detail);
        icon = (ImageView) findViewById(R.id.sales_detail_icon);
        title = (TextView) findViewById(R.id.sales_detail_name);
        price = (TextView) findViewById(R.id.sales_detail_price);
        initPrice = (TextView) findViewById(R.id.sales_detail_init_price);
        salesNum = (TextView) findViewById(R.id.sales_detail_sales_num);
        commentNum = (TextView) findViewById(R.id.sales_detail_comment_num);
        stock = (TextView) findViewById(R.id.sales_detail_stock);
        mPager = (ViewPager) findViewById(R.id.content);
        mGroup = (RadioGroup) findViewById(R.id.group);
        findViewById(R.id.tv_contact_service).setOnClickListener(this);
        findViewById(R.id.sales_detail_shop_car).setOnClickListener(this);
        findViewById(R.id.sales_detail_addToCart).setOnClickListener(this);
        findViewById(R.id.sales_detail_buy).setOnClickListener(this);
        mPresenter = new ContentPresenterImpl(this);
        if (getIntent() != null) {
            id = getIntent().getStringExtra("BaseUrl");
            // Closed again by setData or showError.
            Dialogs.shows(this, "请稍后...");
            mPresenter.getSalesDetail(13021, id);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "商城-商品详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "商城-商品详情");
    }

    /**
     * Page 0 holds the product details and page 1 the comments. The RadioGroup and the pager
     * mirror each other: checking a button moves the pager, and swiping checks the matching
     * button.
     */
    private void initViewPager() {
        final List<Fragment> fragments = new LinkedList<>();
        // The details come from salesDetail, so this must only run after setData has stored it.
        fragments.add(new ProductDetailNewFragment(id, salesDetail.getPdDetails(), 1));
        fragments.add(new UserCommentNewFragment(id, 1));
        mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than user_comment maps to page 0.
                mPager.setCurrentItem(checkedId == R.id.user_comment ? 1 : 0);
            }
        });
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        mPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mGroup.check(position == 1 ? R.id.user_comment : R.id.product_detail);
            }
        });
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user swipes
        // between them.
        mPager.setOffscreenPageLimit(2);
        // Checked after the listener is attached, so it also moves the pager to page 0.
        mGroup.check(R.id.product_detail);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_contact_service:
                contactService(this);
                break;
            case R.id.sales_detail_shop_car:
                // Opening the cart requires login. Otherwise the login screen opens.
                if (SPUtils.newInstance(getApplicationContext()).getIsLogin()) {
                    startActivity(new Intent(this, ShopCarActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.sales_detail_addToCart:
                // 2 opens the dialog in add-to-cart mode. The buy button below passes 1.
                salesDialogShow(2);
                break;
            case R.id.sales_detail_buy:
                salesDialogShow(1);
                break;
        }
    }

    private void salesDialogShow(int isBuy) {
        if (salesDetail != null) {
            SalesDialog salesDialog = new SalesDialog(this, R.style.dialog, isBuy, salesDetail);
            Window salesDialogWindow = salesDialog.getWindow();
            salesDialogWindow.setGravity(Gravity.BOTTOM);
            salesDialogWindow.setWindowAnimations(R.style.DialogBottom);
            salesDialog.show();
        } else {
            Toast.makeText(this, "网络异常，请检查您的网络情况", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dials the cached customer-service number, or asks the server for it first (telType 1); the
     * mall order detail uses it too.
     */
    static void contactService(final Activity activity) {
        // A non-empty cached number is dialed at once, with no request.
        if (!"".equals(SPUtils.getInstance(activity).getServiceTel())) {
            call(activity, SPUtils.getInstance(activity).getServiceTel());
            return;
        }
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
            public void setData(String telService) {
                if (telService != null) {
                    try {
                        byte[] b = new BASE64Decoder().decodeBuffer(telService);
                        telService = new String(b, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    ServiceTelNewEntity serviceTelNewEntity = new Gson().fromJson(telService, ServiceTelNewEntity.class);
                    if (serviceTelNewEntity.getState() != 0) {
                        Toast.makeText(activity, serviceTelNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (serviceTelNewEntity.getResult() == null || serviceTelNewEntity.getResult().size() == 0) {
                        Toast.makeText(activity, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                    } else if (!"1".endsWith(serviceTelNewEntity.getResult().get(0).getKfType())) {
                        Toast.makeText(activity, "客服电话错误", Toast.LENGTH_SHORT).show();
                    } else {
                        // Cached before dialing, so later calls skip the request.
                        SPUtils.getInstance(activity).putServiceTel(serviceTelNewEntity.getResult().get(0).getKfTel());
                        call(activity, serviceTelNewEntity.getResult().get(0).getKfTel());
                    }
                }
            }
        }).getServiceTelType(13021, 1);
    }

    /**
     * ACTION_CALL dials directly rather than opening the dialer, which Android permits only with
     * the CALL_PHONE permission.
     */
    private static void call(Activity activity, String tel) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + tel));
        activity.startActivity(intent);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
        Dialogs.dismis();
        // A null message only closes the loading dialog, with no toast.
        if (msg != null) {
            Toast.makeText(getApplicationContext(), "加载失败,请检查你的网络!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setData(String json) {
        Dialogs.dismis();
        if (json != null) {
            try {
                byte[] d = new BASE64Decoder().decodeBuffer(json);
                json = new String(d, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e(TAG, "salesDetail=" + json);
            SalesDetailListNewEntity salesDetailListEntity = new Gson().fromJson(json, SalesDetailListNewEntity.class);
            if (salesDetailListEntity.getState() != 0) {
                Toast.makeText(this, salesDetailListEntity.getMessage(), Toast.LENGTH_SHORT).show();
            } else if (salesDetailListEntity.getResult() == null || salesDetailListEntity.getResult().size() == 0) {
                Toast.makeText(this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
            } else {
                salesDetail = salesDetailListEntity.getResult().get(0);
                Glide.with(getApplicationContext()).load(salesDetail.getPdImgPath()).placeholder(R.drawable.loading_icon).into(icon);
                // A non-empty keyword is appended after a slash: name "A" with keyword "B" shows
                // "A/B".
                if ("".equals(salesDetail.getPdKeyWord())) {
                    title.setText(salesDetail.getPdName());
                } else {
                    title.setText(salesDetail.getPdName() + "/" + salesDetail.getPdKeyWord());
                }
                // The lower bound goes through getPrice and the upper through getPriceNoSign, so
                // only the first half carries whatever sign getPrice adds.
                price.setText(Constants.getPrice(salesDetail.getMinActivityPrice()) + "-" + Constants.getPriceNoSign(salesDetail.getMaxActivityPrice()));
                // The original price range is shown struck through only for activity products.
                // Otherwise initPrice keeps its layout visibility.
                if (salesDetail.isActivity()) {
                    initPrice.setVisibility(View.VISIBLE);
                    initPrice.setText(Constants.getPrice(salesDetail.getMinInitPrice()) + "-" + Constants.getPriceNoSign(salesDetail.getMaxInitPrice()));
                    initPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                }
                salesNum.setText("销量: " + salesDetail.getSalesNum());
                commentNum.setText(salesDetail.getCommentNum() + " 评论");
                stock.setText("库存 " + salesDetail.getInventoryNum() + " 件");
                // Built last because the detail fragment needs salesDetail. Each successful reply
                // builds a new pager adapter.
                initViewPager();
            }
        }
    }
}
