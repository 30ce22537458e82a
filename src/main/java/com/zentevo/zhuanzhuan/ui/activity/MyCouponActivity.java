/*
 * Shows a screen of three coupon list pages in a swipeable pager, with one text-view tab per page
 * and two more text views that open other activities. Whether a tab is tapped or the pager is
 * swiped, the change goes through pageSet, which moves the pager and restyles all three tabs. The
 * active tab gets dark text and a red bottom image, and the others get grey text and a white one.
 * The views are bound by ButterKnife in onCreate, which must run before initViewPager and
 * initListener because both use those fields. An int intent extra is read once and handed only to
 * the first page's fragment.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.fragment.minorframents.CouponListExpireFragment;
import com.zentevo.zhuanzhuan.ui.fragment.minorframents.CouponListUnuseFragment;
import com.zentevo.zhuanzhuan.ui.fragment.minorframents.CouponListUsedFragment;

import java.util.LinkedList;
import java.util.List;

/**
 * Implements OnClickListener itself, so one onClick serves all five clickable text views, told
 * apart by view id.
 */
public class MyCouponActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "MyCouponActivity";

    @Bind(R.id.viewPager_coupon_list)
    ViewPager mPager;

    @Bind(R.id.tv_fragment_one)
    TextView tvFragmentOne;
    @Bind(R.id.tv_fragment_two)
    TextView tvFragmentTwo;
    @Bind(R.id.tv_fragment_three)
    TextView tvFragmentThree;
    @Bind(R.id.tv_exchange)
    TextView tvExchange;
    @Bind(R.id.tv_invited)
    TextView tvInvited;

    /**
     * Holds the three page fragments in tab order; index 0, 1 and 2 line up with the tab positions
     * that pageSet uses.
     */
    private List<Fragment> fragments;
    /**
     * Filled from the "whatAction" extra in initViewPager and passed on to the first page's
     * fragment.
     */
    private int whatForm=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks up views in the
        // content view.
        setContentView(R.layout.activity_my_coupon);
        ButterKnife.bind(this);

        setBaseBack(R.mipmap.icon_back);
        isShowBaiSeMsg(true);
        setTopTitle(R.string.my_coupon);
        // Runs after binding because pageSet, which it calls, writes to the bound pager and tabs.
        initViewPager();
        initListener();

    }

    private void initViewPager() {

        // Falls back to 2 when the launching intent carries no "whatAction" extra.
        whatForm=getIntent().getIntExtra("whatAction",2);

        fragments=new LinkedList<>();
        fragments.add(new CouponListUnuseFragment(whatForm));
        fragments.add(new CouponListUsedFragment());
        fragments.add(new CouponListExpireFragment());
        // Styles the first tab as active before the adapter is attached, so the screen opens on
        // page 0.
        pageSet(0);

        mPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
        // Swipes reach pageSet through this listener, which keeps the tab styling in step with the
        // visible page.
        mPager.setOnPageChangeListener(new PageChangeListener());
        // With a limit of 3 and only three pages, every fragment stays alive while the user moves
        // between tabs.
        mPager.setOffscreenPageLimit(3);
    }

    /**
     * This and the next two lifecycle overrides only call super, so they add no behaviour of their
     * own.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initListener() {
        tvFragmentOne.setOnClickListener(this);
        tvFragmentTwo.setOnClickListener(this);
        tvFragmentThree.setOnClickListener(this);

        tvExchange.setOnClickListener(this);
        tvInvited.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Unknown ids are only logged, so a view that is wired to this listener but not handled
        // here fails quietly.
        switch (v.getId()) {
            case R.id.tv_fragment_one:
                pageSet(0);
                break;
            case R.id.tv_fragment_two:
                pageSet(1);
                break;
            case R.id.tv_fragment_three:
                pageSet(2);
                break;
            case R.id.tv_exchange:
                // Opens the exchange screen without extras, and this screen stays on the back
                // stack beneath it.
                Intent exchangeIntent = new Intent(this, ExchangeCouponActivity.class);
                startActivity(exchangeIntent);
                break;
            case R.id.tv_invited:
                Intent intent = new Intent(this, CouponShareCodeActivity.class);
                startActivity(intent);

                break;
            default:
                Log.e(TAG, "unknow OnClick!");
                break;
        }
    }

    /**
     * Valid pages are 0 to 2, and any other value leaves both the pager and the tabs unchanged.
     * For example, pageSet(1) shows page 1, gives tab two color_333333 text and the red image, and
     * gives tabs one and three color_999999 text and the white image.
     */
    private void pageSet(int page) {
        switch (page) {
            case 0://未使用
                mPager.setCurrentItem(0);
                tvFragmentOne.setTextColor(getResources().getColor(R.color.color_333333));
                tvFragmentTwo.setTextColor(getResources().getColor(R.color.color_999999));
                tvFragmentThree.setTextColor(getResources().getColor(R.color.color_999999));

                Drawable bottomDrawble = getResources().getDrawable(R.mipmap.detail_red);
                // setCompoundDrawables draws nothing for a drawable without bounds, so each image
                // is sized to its minimum size first.
                bottomDrawble.setBounds(0, 0, bottomDrawble.getMinimumWidth(), bottomDrawble.getMinimumHeight());
                tvFragmentOne.setCompoundDrawables(null, null, null, bottomDrawble);

                bottomDrawble = getResources().getDrawable(R.mipmap.detail_white);
                bottomDrawble.setBounds(0, 0, bottomDrawble.getMinimumWidth(), bottomDrawble.getMinimumHeight());
                tvFragmentTwo.setCompoundDrawables(null, null, null, bottomDrawble);
                // A single white drawable instance serves as the bottom image of both inactive
                // tabs.
                tvFragmentThree.setCompoundDrawables(null, null, null, bottomDrawble);

                break;
            case 1://已使用
                mPager.setCurrentItem(1);
                tvFragmentOne.setTextColor(getResources().getColor(R.color.color_999999));
                tvFragmentTwo.setTextColor(getResources().getColor(R.color.color_333333));
                tvFragmentThree.setTextColor(getResources().getColor(R.color.color_999999));

                bottomDrawble = getResources().getDrawable(R.mipmap.detail_red);
                bottomDrawble.setBounds(0, 0, bottomDrawble.getMinimumWidth(), bottomDrawble.getMinimumHeight());
                tvFragmentTwo.setCompoundDrawables(null, null, null, bottomDrawble);

                bottomDrawble = getResources().getDrawable(R.mipmap.detail_white);
                bottomDrawble.setBounds(0, 0, bottomDrawble.getMinimumWidth(), bottomDrawble.getMinimumHeight());
                tvFragmentOne.setCompoundDrawables(null, null, null, bottomDrawble);
                tvFragmentThree.setCompoundDrawables(null, null, null, bottomDrawble);
                break;
            case 2://已过期
                mPager.setCurrentItem(2);
                tvFragmentOne.setTextColor(getResources().getColor(R.color.color_999999));
                tvFragmentTwo.setTextColor(getResources().getColor(R.color.color_999999));
                tvFragmentThree.setTextColor(getResources().getColor(R.color.color_333333));

                bottomDrawble = getResources().getDrawable(R.mipmap.detail_red);
                bottomDrawble.setBounds(0, 0, bottomDrawble.getMinimumWidth(), bottomDrawble.getMinimumHeight());
                tvFragmentThree.setCompoundDrawables(null, null, null, bottomDrawble);

                bottomDrawble = getResources().getDrawable(R.mipmap.detail_white);
                bottomDrawble.setBounds(0, 0, bottomDrawble.getMinimumWidth(), bottomDrawble.getMinimumHeight());
                tvFragmentOne.setCompoundDrawables(null, null, null, bottomDrawble);
                tvFragmentTwo.setCompoundDrawables(null, null, null, bottomDrawble);
                break;
        }
    }

    /**
     * Serves fragments straight from the shared list given by the activity, by position.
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
            // The count is fixed at 3 rather than taken from the list, so it must match the three
            // fragments added in initViewPager, or getItem asks the list for an index it does not
            // have.
            return 3;
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Maps the settled page position onto pageSet so that swipes restyle the tabs the same way
         * taps do; positions outside 0 to 2 are ignored.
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
                case 2:
                    pageSet(2);
                    break;
            }
        }

        /**
         * Scroll state changes and partial scroll offsets are not used, so both callbacks are left
         * empty.
         */
        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
