/*
 * Shows a two-page order list for one order type read from the launching intent, with two tab
 * labels above a ViewPager. onCreate binds the views, styles the title bar by type, then builds
 * both fragments with that type. Tab clicks and page swipes both lead into pageSet, which moves
 * the pager and restyles the tabs. onResume and onPause report page start and end through TCAgent
 * under the same per-type label, and finish always reopens MainActivity.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.fragment.minorframents.OrderListedNewFragment;
import com.zentevo.zhuanzhuan.ui.fragment.minorframents.OrderListingNewFragment;

import java.util.LinkedList;
import java.util.List;

/**
 * 订单页面：回收、租赁、商城及维修订单
 */
public class OrderActivity extends BaseActivity implements View.OnClickListener{
    private static final String TAG = "OrderActivity";

    /**
     * Filled by ButterKnife.bind in onCreate; these fields are null before that call and after the
     * binder's unbind.
     */
    @Bind(R.id.viewPager_order_list)
    ViewPager mPager;

    @Bind(R.id.tv_fragment_one)
    TextView tvFragmentOne;
    @Bind(R.id.tv_fragment_two)
    TextView tvFragmentTwo;

    //orderType,1.回收订单,2.租赁订单,3.商城订单，4.维修订单
    private int orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // bind must run after setContentView so the ids exist, and before initViewPager and
        // initListener, which use the bound fields.
        ButterKnife.bind(this);
        setBaseBack(R.mipmap.icon_back);
        isShowBaiSeMsg(true);

        if (getIntent() != null) {
            // A missing extra yields 0, which falls to the default branch: a blank title and an
            // error toast, yet the pages are still built with type 0.
            orderType = getIntent().getIntExtra("OrderType",0);
            switch (orderType) {
                case 1:
                    setTopTitle(R.string.recycle_order);
                    break;
                case 2:
                    setTopTitle(R.string.rent_order);
                    break;
                case 3:
                    setTopTitle(R.string.sales_order);
                    break;
                // Only type 4 also swaps the message icon, back icon, title colour and title bar
                // background; its setBaseBack here replaces the icon_back set above.
                case 4:
                    setMsgImage(R.mipmap.nstrumentmsg);
                    setTopTitle(R.string.repair_order);
                    setBaseBack(R.mipmap.nstru_left);
                    setTopTitleColor(R.color.color_3d0000);
                    setBaseBackgroundTitle(R.color.color_FEE300);
                    break;
                default:
                    setTopTitle("");
                    Toast.makeText(this,"程序异常，未知订单类型！", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        // orderType must be read above before this call, since each fragment receives it in its
        // constructor.
        initViewPager();
        initListener();
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the default back press, starts MainActivity with SelectIndex set
        // to 3, so leaving this screen always lands there.
        Intent intentBack = new Intent(this,MainActivity.class);
        intentBack.putExtra("SelectIndex",3);
        startActivity(intentBack);
    }


    /**
     * Holds the pages in tab order, OrderListingNewFragment at index 0 (the page shown first) and
     * OrderListedNewFragment at index 1; MyPagerAdapter reads from this same list.
     */
    private List<Fragment> fragments;

    private void initViewPager() {
        fragments = new LinkedList<>();
        //订单列表入口默认为进行中！！
        fragments.add(new OrderListingNewFragment(orderType));
        fragments.add(new OrderListedNewFragment(orderType));
        // Called before the adapter is set and before the page listener is registered, so it marks
        // the first tab as selected without firing onPageSelected.
        pageSet(0);
        mPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(),fragments));
        mPager.setOnPageChangeListener(new PageChangeListener());
        // A limit of 2 covers both pages, so neither fragment's view is torn down while the other
        // is shown.
        mPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The labels here must match those in onPause one for one, so each page start reported is
        // closed by a page end; type 0 reports neither.
        switch (orderType){
            case 1:
                TCAgent.onPageStart(this, "回收订单");
                break;
            case 2:
                TCAgent.onPageStart(this, "租赁订单");
                break;
            case 3:
                TCAgent.onPageStart(this, "商城订单");
                break;
            case 4:
                TCAgent.onPageStart(this, "维修订单");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        switch (orderType){
            case 1:
                TCAgent.onPageEnd(this, "回收订单");
                break;
            case 2:
                TCAgent.onPageEnd(this, "租赁订单");
                break;
            case 3:
                TCAgent.onPageEnd(this, "商城订单");
                break;
            case 4:
                TCAgent.onPageEnd(this, "维修订单");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initListener() {
        tvFragmentOne.setOnClickListener(this);
        tvFragmentTwo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fragment_one:
                pageSet(0);
                break;
            case R.id.tv_fragment_two:
                pageSet(1);
                break;
            default:
                Log.e(TAG, "unknow OnClick!");
                break;
        }
    }

    /**
     * Moves the pager to the given page and recolours both tabs: the selected one gets
     * color_333333 and a detail_red bottom drawable, the other gets color_999999 and detail_white.
     * setBounds to the drawable's minimum size is needed because setCompoundDrawables draws with
     * the bounds already set on the drawable. Any page other than 0 or 1 is ignored.
     */
    private void pageSet(int page) {
        switch (page) {
            case 0:
                // Once the listener is registered, a page change here triggers onPageSelected,
                // which calls pageSet again. That nested call targets the page that is already
                // current, so it only repeats the styling and the chain stops.
                mPager.setCurrentItem(0);
                tvFragmentOne.setTextColor(getResources().getColor(R.color.color_333333));
                tvFragmentTwo.setTextColor(getResources().getColor(R.color.color_999999));

                Drawable bottomDrawble = getResources().getDrawable(R.mipmap.detail_red);
                bottomDrawble.setBounds(0,0,bottomDrawble.getMinimumWidth(),bottomDrawble.getMinimumHeight());
                tvFragmentOne.setCompoundDrawables(null,null,null,bottomDrawble);
                bottomDrawble = getResources().getDrawable(R.mipmap.detail_white);
                bottomDrawble.setBounds(0,0,bottomDrawble.getMinimumWidth(),bottomDrawble.getMinimumHeight());
                tvFragmentTwo.setCompoundDrawables(null,null,null,bottomDrawble);
                break;

            case 1:
                mPager.setCurrentItem(1);
                tvFragmentOne.setTextColor(getResources().getColor(R.color.color_999999));
                tvFragmentTwo.setTextColor(getResources().getColor(R.color.color_333333));

                bottomDrawble = getResources().getDrawable(R.mipmap.detail_red);
                bottomDrawble.setBounds(0,0,bottomDrawble.getMinimumWidth(),bottomDrawble.getMinimumHeight());
                tvFragmentTwo.setCompoundDrawables(null,null,null,bottomDrawble);
                bottomDrawble = getResources().getDrawable(R.mipmap.detail_white);
                bottomDrawble.setBounds(0,0,bottomDrawble.getMinimumWidth(),bottomDrawble.getMinimumHeight());
                tvFragmentOne.setCompoundDrawables(null,null,null,bottomDrawble);
                break;
            default:
                break;
        }
    }

    /**
     * getCount is fixed at 2 rather than list.size(), so it relies on initViewPager adding exactly
     * two fragments.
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
            return 2;
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Keeps the tab styling in step with swipes; positions other than 0 and 1 are ignored.
         */
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    pageSet(0);
                    break;
                case 1:
                    pageSet(1);
                    break;
                default:
                    break;
            }

        }
    }
}
