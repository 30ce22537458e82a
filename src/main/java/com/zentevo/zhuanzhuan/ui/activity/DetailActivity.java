/*
 * Shows one product's detail screen: a rental phone, a second-hand phone or a part, picked by the
 * integer extra tag1 (1, 2 or 3). onCreate binds the views, shows a progress dialog and asks the
 * ContentPresenter for the product. The presenter answers through the BaseView callbacks: setData
 * Base64-decodes the reply, parses it with Gson and fills the header views, while showError closes
 * the dialog and toasts. Only a parsed rental reply sets rentDetail and builds the two-tab pager,
 * and the rent and add-to-cart dialogs need rentDetail.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.MessageNewOne.MessageNewCenterActivity;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ShowMoreModelEntity;
import com.zentevo.zhuanzhuan.model.part.PartAllDetailEntity;
import com.zentevo.zhuanzhuan.model.part.PartDetailEntity;
import com.zentevo.zhuanzhuan.model.rent.RentDetailItemNewEntity;
import com.zentevo.zhuanzhuan.model.rent.RentDetailListNewEntity;
import com.zentevo.zhuanzhuan.model.secondphone.SecondAllDetailEntiy;
import com.zentevo.zhuanzhuan.model.secondphone.SecondDetailEntity;
import com.zentevo.zhuanzhuan.model.sy.ShareSDKEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.ShowMoreDialogAdapter;
import com.zentevo.zhuanzhuan.ui.dialog.BaseBanParentDialog;
import com.zentevo.zhuanzhuan.ui.dialog.RentDialog;
import com.zentevo.zhuanzhuan.ui.dialog.ShareDialog;
import com.zentevo.zhuanzhuan.ui.fragment.minorframents.ProductDetailNewFragment;
import com.zentevo.zhuanzhuan.ui.fragment.minorframents.UserCommentNewFragment;
import com.zentevo.zhuanzhuan.ui.widgets.MyScrollView;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.L;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.utils.ShareUtil;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener, popup dismiss listener and BaseView, so the presenter built in
 * onCreate reports results straight back to this instance.
 */
public class DetailActivity extends FragmentActivity implements View.OnClickListener, PopupWindow.OnDismissListener, BaseView {

    private final String TAG = "DetailActivity";
    @Bind(R.id.activity_rent_detail_backIcon)
    ImageView backBtn;
    @Bind(R.id.activity_rent_detail_drawDownMore)
    ImageView showMoreBtn;
    @Bind(R.id.tv_contact_service)
    TextView tvContactService;
    @Bind(R.id.tv_rent_button)
    TextView rentBtn;
    @Bind(R.id.activity_rent_detail_addToCart)
    TextView btnAddToCart;
    @Bind(R.id.detail_top_icon)
    ImageView icon;
    @Bind(R.id.detail_name)
    TextView title;
    @Bind(R.id.detail_price_name)
    TextView priceName;
    @Bind(R.id.detail_price)
    TextView price;
    @Bind(R.id.detail_price_ya_name)
    TextView yaPriceName;
    @Bind(R.id.detail_ya_price)
    TextView yaPrice;
    @Bind(R.id.detail_product_haved_output)
    TextView outPut;
    @Bind(R.id.detail_product_comment_num)
    TextView commentNum;
    @Bind(R.id.detail_product_num)
    TextView num;
    @Bind(R.id.activity_linear)
    LinearLayout activeLinear;
    @Bind(R.id.active_leaner_month_peice)
    TextView activePrice;
    @Bind(R.id.active_leaner_month_oldpeice)
    TextView activeOldPrice;
    @Bind(R.id.active_time_1)
    TextView time1;
    @Bind(R.id.active_time_2)
    TextView time2;
    @Bind(R.id.active_time_3)
    TextView time3;
    @Bind(R.id.time_shengyu_linear)
    LinearLayout linearShengyu;
    @Bind(R.id.time_shengyu_name)
    TextView timeTv;
    @Bind(R.id.active_end)
    TextView end;
    @Bind(R.id.tvNull)
    TextView tvNull;
    @Bind(R.id.myScrollView)
    MyScrollView scrollView;
    /**
     * Not bound by ButterKnife; initViewPager looks it up, so it stays null until a rental detail
     * has loaded.
     */
    public ViewPager mPager;
    @Bind(R.id.product_detail)
    TextView tvProduct;
    @Bind(R.id.user_comment)
    TextView tvUserComment;
    @Bind(R.id.detail_start_price)
    TextView tvStartPrice;

    private ShowMoreDialogAdapter showMoreDialogAdapter;
    private List<ShowMoreModelEntity> list;
    private ListView listView;
    private PopupWindow popupWindow;
    private ContentPresenter mPresenter;
    private RentDetailItemNewEntity rentDetail;
    private Context mContext = null;
    /**
     * tag is read from the extra "tag" with default 0 and is only passed on to RentDialog. tag1
     * selects both the request made in onCreate and the parser used in setData.
     */
    private int tag = 0;//租赁和购买
    private int tag1;//详情类型
    /**
     * Read from the extra named BaseUrl and sent as the product id to the presenter and to the two
     * detail fragments.
     */
    private String id;
    private RentDetailListNewEntity rentAllDetailEntity;
    private SpannableString textSpan;
    private SecondDetailEntity secondDetail;
    private PartDetailEntity partDetail;
    private int showFlag;
    private int type;
    private List<Fragment> fragments;
    private RadioGroup mGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind. bind must run before setListener and the
        // scrollView post below, because both use the bound fields.
        setContentView(R.layout.activity_rent_detail);
        ButterKnife.bind(this);
        ShareSDK.initSDK(this);
        mContext = this;
        // Created before the switch so each branch can start its request; the replies arrive in
        // setData or showError.
        mPresenter = new ContentPresenterImpl(this);
        if (getIntent() != null) {
            tag = getIntent().getIntExtra("tag", 0);
            tag1 = getIntent().getIntExtra("tag1", -1);
            id = getIntent().getStringExtra("BaseUrl");
            // tag1 defaults to -1, which matches no case, so no request is made and no progress
            // dialog is shown.
            switch (tag1) {
                case 1:
                    Map<String, String> kv = new HashMap<String, String>();
                    kv.put("phoneBrand", getIntent().getStringExtra("title"));
                    TCAgent.onEvent(this, "租赁", "手机详情", kv);
                    Log.e(TAG, "dev_______pdId=" + id);
                    // This progress dialog is closed at the top of setData, or in showError if the
                    // presenter reports a failure instead.
                    Dialogs.shows(this, "请稍后...");
                    mPresenter.getRentPhoneDetail(id);
                    type = 1;
                    showFlag = 0;
                    break;
                case 2:
                    Dialogs.shows(this, "请稍后...");
                    // Logged-in users get the user-specific request with their stored user id;
                    // everyone else gets the plain one. Case 3 follows the same pattern for parts.
                    if (SPUtils.newInstance(getApplicationContext()).getIsLogin()) {
                        mPresenter.getSecondPhoneDetailUser(id, SPUtils.newInstance(getApplicationContext()).getUserId());
                    } else {
                        mPresenter.getSecondPhoneDetail(id);
                    }
                    type = 0;
                    showFlag = 1;
                    break;
                case 3:
                    Dialogs.shows(this, "请稍后...");
                    if (SPUtils.newInstance(getApplicationContext()).getIsLogin()) {
                        mPresenter.getPartDetailUser(id, SPUtils.newInstance(getApplicationContext()).getUserId());
                    } else {
                        mPresenter.getPartDetail(id);
                    }
                    type = 4;
                    showFlag = 2;
                    break;
            }
        }
        // The popup menu holds two entries. Their positions 0 and 1 are what the item click
        // handler in showPopupWindow switches on, so their order matters.
        list = new LinkedList<>();
        list.add(new ShowMoreModelEntity("消息", R.mipmap.icon_more_message));
        list.add(new ShowMoreModelEntity("首页", R.mipmap.icon_more_home));
        showMoreDialogAdapter = new ShowMoreDialogAdapter(getApplicationContext(), R.layout.item_show_more_dialog_list, list, 1);
        setListener();
        // Posting defers the scroll until the pending layout pass has run, instead of scrolling a
        // view that has no size yet.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, 0);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with ShareSDK.initSDK in onCreate.
        ShareSDK.stopSDK(this);
    }

    /**
     * 切换UI
     */
    private void changeUI(int tag) {
        switch (tag) {
            case 1:
            case 2:
                btnAddToCart.setVisibility(View.VISIBLE);
                rentBtn.setText("立即购买");
                btnAddToCart.setOnClickListener(this);
                break;
            case 3:
                break;
        }
    }

    /**
     * Called only from the rental branch of setData, after rentDetail is set, because the first
     * fragment takes rentDetail's details. Calling it earlier would dereference a null rentDetail.
     */
    private void initViewPager() {
        fragments = new LinkedList<>();
        fragments.add(new ProductDetailNewFragment(id, rentDetail.getPdDetails(), 1));
        fragments.add(new UserCommentNewFragment(id, 1));
        // mPager must be assigned before mGroup.check below. check fires CheckedChangeListener,
        // which calls mPager.setCurrentItem.
        mPager = (ViewPager) findViewById(R.id.content);
        mGroup = (RadioGroup) findViewById(R.id.group);
        mGroup.setOnCheckedChangeListener(new CheckedChangeListener());
        mGroup.check(R.id.product_detail);
        mPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
        mPager.setOnPageChangeListener(new PageChangeListener());
        // With only two pages, a limit of 2 keeps both fragments attached whichever tab is shown.
        mPager.setOffscreenPageLimit(2);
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
        if (msg != null) {
            Toast.makeText(getApplicationContext(), "加载失败,请检查你的网络!", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void setData(String json) {
        // Dismissed first so the progress dialog from onCreate closes whatever the reply holds,
        // including a null one.
        Dialogs.dismis();
        if (json != null) {
            switch (tag1) {
                case 1:
                    try {
                        // The reply is Base64 text. If decoding throws, json keeps the undecoded
                        // string and Gson parses that instead.
                        byte[] d = new BASE64Decoder().decodeBuffer(json);
                        json = new String(d, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e(TAG, "json1=" + json);
                    rentAllDetailEntity = new Gson().fromJson(json, RentDetailListNewEntity.class);
                    // The detail is shown only when state is 0 and result has at least one entry,
                    // and only the first entry is used. Any other case shows the bad-data toast
                    // and leaves the pager unbuilt.
                    if (rentAllDetailEntity != null && rentAllDetailEntity.getState() == 0 && rentAllDetailEntity.getResult() != null && rentAllDetailEntity.getResult().size() > 0) {
                        rentDetail = rentAllDetailEntity.getResult().get(0);
                        if (rentDetail != null) {
                            Glide.with(getApplicationContext()).load(rentDetail.getPdImgPath()).placeholder(R.drawable.loading_icon).into(icon);
                            // The keyword is appended after a slash unless it is empty; for
                            // example, name A1 and keyword 64G give A1/64G. The second-hand and
                            // part branches do the same with desc.
                            if ("".equals(rentDetail.getPdKeyWord())) {
                                title.setText(rentDetail.getPdName());
                            } else {
                                title.setText(rentDetail.getPdName() + "/" + rentDetail.getPdKeyWord());
                            }
                            priceName.setText("月租  ");
                            // During an activity, price shows the activity range and tvStartPrice
                            // shows the initial range struck through. Otherwise price shows the
                            // initial range and tvStartPrice is hidden. Each range is the minimum
                            // from getPrice, a hyphen, then the maximum from getPriceNoSign.
                            if (rentDetail.isActivity()) {
                                price.setText(Constants.getPrice(rentDetail.getMinActivityPrice()) + "-" + Constants.getPriceNoSign(rentDetail.getMaxActivityPrice()));
                                tvStartPrice.setVisibility(View.VISIBLE);
                                tvStartPrice.setText(Constants.getPrice(rentDetail.getMinInitPrice()) + "-" + Constants.getPriceNoSign(rentDetail.getMaxInitPrice()));
                                // setFlags replaces the paint's flags with exactly these two, so
                                // strike-through and anti-aliasing are on and any other paint flag
                                // is cleared.
                                tvStartPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            } else {
                                price.setText(Constants.getPrice(rentDetail.getMinInitPrice()) + "-" + Constants.getPriceNoSign(rentDetail.getMaxInitPrice()));
                                tvStartPrice.setVisibility(View.GONE);
                            }
                            yaPriceName.setText("押金  ");
                            yaPrice.setText(Constants.getPrice(rentDetail.getMinCashPledge()) + "-" + Constants.getPriceNoSign(rentDetail.getMaxCashPledge()));
                            outPut.setText("机型被租量: " + rentDetail.getRentNum());
                            commentNum.setText("评论数: " + rentDetail.getCommentNum());
                            num.setText("库存: " + rentDetail.getInventoryNum());
                        }
                        initViewPager();
                    } else {
                        Toast.makeText(this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2:
                    // Starts null, so a failed decode leaves null to parse. Gson returns null for
                    // a null string, the next line then yields a null secondDetail, and the views
                    // are left as they were.
                    String decodeSecond=null;
                    try {
                        byte[] d = new BASE64Decoder().decodeBuffer(json);
                         decodeSecond = new String(d, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    SecondAllDetailEntiy secondAllDetailEntiy = new Gson().fromJson(decodeSecond, SecondAllDetailEntiy.class);
                    secondDetail = secondAllDetailEntiy != null ? secondAllDetailEntiy.getItems() : null;
                    if (secondDetail != null) {
                        L.d("SecondDetail", secondDetail.toString());
                        Glide.with(getApplicationContext()).load(secondDetail.getImgUrl()).placeholder(R.drawable.loading_icon).into(icon);
                        if ("".equals(secondDetail.getDesc())) {
                            title.setText(secondDetail.getName());
                        } else {
                            title.setText(secondDetail.getName() + "/" + secondDetail.getDesc());
                        }
                        //二手手机数据处理
                        priceName.setText("价格");
                        price.setText("¥ " + secondDetail.getPrice());
                        // No deposit applies here, so both deposit views are hidden.
                        yaPriceName.setVisibility(View.GONE);
                        yaPrice.setVisibility(View.GONE);

                        outPut.setText("销量: " + secondDetail.getVolume() + "  ");
                        commentNum.setText("评论数: " + secondDetail.getCommentCount());
                        num.setText("库存: " + secondDetail.getInventory());
                        //各种活动判断
                        if (secondDetail.getIsActivity() != null && secondDetail.getIsActivity().equals("是")) {
                            if (secondDetail.getSurplus() == null || secondDetail.getSurplus().equals("")) {
                                end.setVisibility(View.VISIBLE);
                                activeLinear.setVisibility(View.GONE);
                            } else {
                                // Surplus is split on colons and needs at least three parts, the
                                // first of which must parse as an integer. For example, 02:15:30
                                // gives 2, so the row shows with time1, time2 and time3 set to 02,
                                // 15 and 30, while -1:00:00 shows the end label.
                                if (Integer.parseInt(secondDetail.getSurplus().split(":")[0]) < 0) {
                                    end.setVisibility(View.VISIBLE);
                                    activeLinear.setVisibility(View.GONE);
                                } else {
                                    activeLinear.setVisibility(View.VISIBLE);
                                    price.setVisibility(View.GONE);
                                    priceName.setVisibility(View.GONE);
                                    // The activity row shows the old price twice: t1 has a
                                    // strike-through span over its whole length, and t2 carries a
                                    // currency sign as the active price. The normal price and its
                                    // label are hidden.
                                    String t1 = "价格:" + secondDetail.getOldPrice();
                                    String t2 = "¥" + secondDetail.getOldPrice();
                                    textSpan = new SpannableString(t1);
                                    textSpan.setSpan(new StrikethroughSpan(), 0, t1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    activeOldPrice.setText(textSpan);
                                    activePrice.setText(t2);
                                    time1.setText(secondDetail.getSurplus().split(":")[0]);
                                    time2.setText(secondDetail.getSurplus().split(":")[1]);
                                    time3.setText(secondDetail.getSurplus().split(":")[2]);
                                }
                            }
                        } else {
                            activeLinear.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 3:
                    // Follows the same decode-then-parse path as the second-hand case, using
                    // PartAllDetailEntity; a null result likewise leaves the views untouched.
                    String decodePart=null;
                    try {
                        byte[] d = new BASE64Decoder().decodeBuffer(json);
                         decodePart = new String(d, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    PartAllDetailEntity partAllDetailEntity = new Gson().fromJson(decodePart, PartAllDetailEntity.class);
                    partDetail = partAllDetailEntity != null ? partAllDetailEntity.getItems() : null;
                    if (partDetail != null) {
                        Glide.with(getApplicationContext()).load(partDetail.getImgUrl()).placeholder(R.drawable.loading_icon).into(icon);
                        if ("".equals(partDetail.getDesc())) {
                            title.setText(partDetail.getName());
                        } else {
                            title.setText(partDetail.getName() + "/" + partDetail.getDesc());
                        }
                        //配件数据处理
                        yaPriceName.setVisibility(View.GONE);
                        yaPrice.setVisibility(View.GONE);
                        priceName.setText("价格:");
                        price.setText("¥ " + partDetail.getPrice());
                        outPut.setText("销量: " + partDetail.getVolume() + "  ");
                        commentNum.setText("评论数: " + partDetail.getCommentCount());
                        num.setText("库存: " + partDetail.getStock());
                        // Applies the same activity rules and surplus parsing as the second-hand
                        // branch above.
                        if (partDetail.getIsActivity() != null && partDetail.getIsActivity().equals("是")) {
                            if (partDetail.getSurplus() == null || partDetail.getSurplus().equals("")) {
                                end.setVisibility(View.VISIBLE);
                                activeLinear.setVisibility(View.GONE);
                            } else {
                                if (Integer.parseInt(partDetail.getSurplus().split(":")[0]) < 0) {
                                    end.setVisibility(View.VISIBLE);
                                    activeLinear.setVisibility(View.GONE);
                                } else {
                                    activeLinear.setVisibility(View.VISIBLE);
                                    price.setVisibility(View.GONE);
                                    priceName.setVisibility(View.GONE);
                                    String t1 = "价格:" + partDetail.getOldPrice();
                                    String t2 = "¥" + partDetail.getOldPrice();
                                    textSpan = new SpannableString(t1);
                                    textSpan.setSpan(new StrikethroughSpan(), 0, t1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    activeOldPrice.setText(textSpan);
                                    activePrice.setText(t2);
                                    time1.setText(partDetail.getSurplus().split(":")[0]);
                                    time2.setText(partDetail.getSurplus().split(":")[1]);
                                    time3.setText(partDetail.getSurplus().split(":")[2]);
                                }
                            }
                        } else {
                            activeLinear.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Wires the four buttons that every detail type shows to onClick; it must run after
     * ButterKnife.bind or these fields are null.
     */
    private void setListener() {
        backBtn.setOnClickListener(this);
        showMoreBtn.setOnClickListener(this);
        tvContactService.setOnClickListener(this);
        rentBtn.setOnClickListener(this);
    }

    /**
     * Builds a new popup on each call, reuses the adapter created in onCreate, and anchors the
     * popup below showMoreBtn.
     */
    private void showPopupWindow() {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.show_more_dialog_list, null);
        listView = (ListView) contentView.findViewById(R.id.show_more_dialog_list);
        // The final true makes the popup focusable, so it receives key and outside-touch events
        // while shown.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        listView.setAdapter(showMoreDialogAdapter);
        listView.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        /**
         * "消息"、"首页"Item的点击事件
         */
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // Position 0 opens the message center with flag true when the user is
                        // logged in. Otherwise it opens the login screen and leaves the popup
                        // open.
                        if (SPUtils.newInstance(getApplicationContext()).getIsLogin()) {
                            Intent toMessageIntent = new Intent(getApplicationContext(), MessageNewCenterActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("flag", true);
                            toMessageIntent.putExtras(bundle);
                            startActivity(toMessageIntent);
                            popupWindow.dismiss();
                        } else {
                            Intent toLogin = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(toLogin);
                        }
                        break;
                    case 1:
                        // Position 1 opens the main screen, finishes this activity and then closes
                        // the popup.
                        Intent toMainPageIntent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(toMainPageIntent);
                        finish();
                        popupWindow.dismiss();
                        break;
                }
            }
        });

        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(this);
        popupWindow.setFocusable(true);
        popupWindow.update();
        // Any touch that reaches the content view itself closes the popup and consumes the event.
        popupWindow.getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.setFocusable(false);
                popupWindow.dismiss();
                return true;
            }
        });
        popupWindow.showAsDropDown(showMoreBtn);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_contact_service:
                // An empty cached number triggers a request. The anonymous BaseView handles the
                // reply, and a valid reply both dials and caches the number, so later taps skip
                // the request and dial the cached number directly.
                if ("".equals(SPUtils.getInstance(this).getServiceTel()))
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
                                    // Same Base64-then-Gson path as setData. A non-zero state
                                    // toasts the server's message, and an empty result toasts the
                                    // bad-data message.
                                    byte[] b = new BASE64Decoder().decodeBuffer(telService);
                                    telService = new String(b, "utf-8");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                Log.e("DEV______", "telService=" + telService);
                                ServiceTelNewEntity serviceTelNewEntity = new Gson().fromJson(telService, ServiceTelNewEntity.class);
                                if (serviceTelNewEntity != null) {
                                    if (serviceTelNewEntity.getState() != 0) {
                                        Toast.makeText(DetailActivity.this, serviceTelNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (serviceTelNewEntity.getResult() != null && serviceTelNewEntity.getResult().size() > 0) {
                                            if (!"1".endsWith(serviceTelNewEntity.getResult().get(0).getKfType())) {
                                                Toast.makeText(DetailActivity.this, "客服电话错误", Toast.LENGTH_SHORT).show();
                                            } else {
                                                Intent intent = new Intent();
                                                // ACTION_CALL places the call directly rather than
                                                // opening the dialer with the number filled in.
                                                intent.setAction(Intent.ACTION_CALL);
                                                intent.setData(Uri.parse("tel:" + serviceTelNewEntity.getResult().get(0).getKfTel()));
                                                SPUtils.getInstance(DetailActivity.this).putServiceTel(serviceTelNewEntity.getResult().get(0).getKfTel());
                                                startActivity(intent);
                                            }
                                        } else {
                                            Toast.makeText(DetailActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        }
                    }).getServiceTelType(12021, 1);
                else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + SPUtils.getInstance(this).getServiceTel()));
                    startActivity(intent);
                }
                break;
            case R.id.activity_rent_detail_backIcon:
                finish();
                break;
            case R.id.activity_rent_detail_drawDownMore:
                showPopupWindow();
                break;
            case R.id.activity_rent_detail_addToCart:
                // Both buttons open the same RentDialog with the intent's tag; the second argument
                // is 2 for add-to-cart and 1 for the rent button.
                rentDialogShow(tag, 2);
                break;
            case R.id.tv_rent_button:
                rentDialogShow(tag, 1);
                break;
        }
    }


    private void rentDialogShow(int tag, int isBuy) {
        // rentDetail is only set by a parsed rental reply. On second-hand and part screens, or
        // before the data arrives, this shows the network toast instead.
        if (rentDetail != null) {
            RentDialog rentDialog = new RentDialog(DetailActivity.this, tag, R.style.dialog, isBuy, rentDetail);
            Window rentDialogWindow = rentDialog.getWindow();
            // Places the dialog at the bottom of the screen and applies the DialogBottom animation
            // style to it.
            rentDialogWindow.setGravity(Gravity.BOTTOM);
            rentDialogWindow.setWindowAnimations(R.style.DialogBottom);
            rentDialog.show();
        } else {
            Toast.makeText(this, "网络异常，请检查您的网络情况", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareDialogShow() {
        ShareDialog shareDialog = new ShareDialog(DetailActivity.this, R.style.CustomDialog, new BaseBanParentDialog.PriorityListenerBan() {
            @Override
            public void refreshPriorityUI(Object o) {
                int i = (int) o;
                ShareSDKEntity data = new ShareSDKEntity();
                ShareUtil shareUtil = new ShareUtil();
                data.setTitle("租赁活动");  //分享标题
                data.setText("二手转转租赁活动详情");   //分享文本
                data.setLinkUrl("http://sharesdk.cn");//网友点进链接后，可以看到分享的详情

                data.setImagePath("http://images.example/CYSJ_02.jpg");  //分享的图片
                if (i == 1) {
                    shareUtil.showShare(DetailActivity.this, 1, 2, data);
                } else if (i == 2) {
                    shareUtil.showShare(DetailActivity.this, 2, 2, data);
                } else if (i == 3) {
                    shareUtil.showShare(DetailActivity.this, 3, 2, data);
                } else if (i == 4) {
                    shareUtil.showShare(DetailActivity.this, 4, 2, data);
                } else if (i == 5) {
                    shareUtil.showShare(DetailActivity.this, 5, 2, data);

                }
            }
        });
        Window addrWindow = shareDialog.getWindow();
        addrWindow.setGravity(Gravity.BOTTOM);
        addrWindow.setWindowAnimations(R.style.DialogBottom);
        shareDialog.show();
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Keeps the tab radio group in step with swipes. It and CheckedChangeListener each move the
     * other to the index just chosen, so a swipe and a tab tap end on the same page.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    mGroup.check(R.id.product_detail);
                    break;
                case 1:
                    mGroup.check(R.id.user_comment);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    }

    /**
     * Serves fragments by position straight from the list it is given.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> list;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at 2 to match the two fragments added in initViewPager; the list must hold at
            // least two entries or getItem fails.
            return 2;
        }

    }

    /**
     * Moves the pager and restyles both tabs. The checked tab gets the red text color and red top
     * drawable, and the other gets the dark text and the white drawable.
     */
    private class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        Drawable topDrawable;

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.product_detail:
                    mPager.setCurrentItem(0);
                    tvProduct.setTextColor(getResources().getColor(R.color.color_e31436));
                    tvUserComment.setTextColor(getResources().getColor(R.color.color_333333));
                    topDrawable = getResources().getDrawable(R.mipmap.detail_red);
                    // setCompoundDrawables draws using the drawable's own bounds, so the bounds
                    // are set to its minimum size first; with empty bounds nothing would be drawn.
                    topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
                    tvProduct.setCompoundDrawables(null, topDrawable, null, null);
                    topDrawable = getResources().getDrawable(R.mipmap.detail_white);
                    topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
                    tvUserComment.setCompoundDrawables(null, topDrawable, null, null);
                    break;
                case R.id.user_comment:
                    mPager.setCurrentItem(1);
                    tvProduct.setTextColor(getResources().getColor(R.color.color_333333));
                    tvUserComment.setTextColor(getResources().getColor(R.color.color_e31436));
                    topDrawable = getResources().getDrawable(R.mipmap.detail_red);
                    topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
                    tvUserComment.setCompoundDrawables(null, topDrawable, null, null);
                    topDrawable = getResources().getDrawable(R.mipmap.detail_white);
                    topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
                    tvProduct.setCompoundDrawables(null, topDrawable, null, null);
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a page-timing event that onPause ends under the same page name.
        TCAgent.onPageStart(this, "租赁-手机详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"租赁-手机详情");
    }
}
