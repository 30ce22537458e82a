/*
 * Shows the order screen as two swipeable pages plus a message icon. onCreateView inflates the
 * layout, binds the views, builds the two child list fragments, wires the pager adapter and page
 * listener, and then registers the click listeners. pageSet is the one place that moves the pager
 * and restyles the tabs, reached both from tab taps and from page-selected callbacks. The message
 * icon switches between a red and a white image from the static JPushMyReceiver.image_Message
 * flag, both on resume and through the static setMessage_image, which reaches the icon through the
 * static toMessage field.
 */
package com.zentevo.zhuanzhuan.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.MessageNewOne.MessageNewCenterActivity;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.receicer.JPushMyReceiver;
import com.zentevo.zhuanzhuan.ui.activity.OrderActivity;
import com.zentevo.zhuanzhuan.ui.base.BaseFragment;
import com.zentevo.zhuanzhuan.ui.fragment.minorframents.OrderListedNewFragment;
import com.zentevo.zhuanzhuan.ui.fragment.minorframents.OrderListingNewFragment;

import java.util.LinkedList;
import java.util.List;

/**
 * 订单
 */
public class Fragment_Order extends BaseFragment implements View.OnClickListener {

    private final static String TAG = "Fragment_Order";
    @Bind(R.id.viewPager_order_list)
    ViewPager mPager;
    @Bind(R.id.tv_fragment_one)
    TextView tvFragmentOne;
    @Bind(R.id.tv_fragment_two)
    TextView tvFragmentTwo;
    private View view;
    /**
     * Static so setMessage_image can reach the icon without a fragment instance; it stays null
     * until the first onCreateView, which is why that method checks it.
     */
    private static ImageView toMessage;
    private List<Fragment> fragments;
    /**
     * Passed unchanged to both child fragments' constructors; nothing in this class changes it.
     */
    private static int orderType = 1; //闲置回收

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_order, container, false);
        // Binding must happen before initViewPager and initListener, which dereference mPager and
        // the tab TextViews.
        ButterKnife.bind(this, view);
        toMessage = (ImageView) view.findViewById(R.id.fragment_order_toMessage);
        initViewPager();
        initListener();
        return view;
    }

    private void initListener() {
        //设置按钮监听
        toMessage.setOnClickListener(this);
        tvFragmentOne.setOnClickListener(this);
        tvFragmentTwo.setOnClickListener(this);
    }

    //初始化viewpager
    private void initViewPager() {
        fragments = new LinkedList<>();
        // Page order matters: index 0 is the listing fragment and index 1 the listed one, matching
        // tab one and tab two in pageSet and onClick.
        fragments.add(new OrderListingNewFragment(orderType));
        fragments.add(new OrderListedNewFragment(orderType));
        //默认设置第一个下划线
        pageSet(0);
        //设置适配器
        mPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), fragments));
        //设置监听
        mPager.setOnPageChangeListener(new PageChangeListener());
        // A limit of 2 covers both pages, so neither child fragment's view is torn down when the
        // other page is shown.
        mPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics page visit opened in onResume; the label must match the one passed
        // to onPageStart.
        TCAgent.onPageEnd(getContext(), "订单管理");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the notification flag on every resume, so the icon reflects the flag's value
        // each time the fragment comes back.
        if (JPushMyReceiver.image_Message == true) {
            toMessage.setImageResource(R.drawable.message_red);
        } else {
            toMessage.setImageResource(R.drawable.message_white);
        }
        TCAgent.onPageStart(getContext(), "订单管理");
    }

    @Override
    public String getFragmentTitle() {
        return null;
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
            case R.id.fragment_order_toMessage:
                // Opens the message center with a boolean extra "flag" set to true in the extras
                // bundle.
                Intent toMessageIntent = new Intent(getContext(), MessageNewCenterActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("flag", true);
                toMessageIntent.putExtras(bundle);
                startActivity(toMessageIntent);
                break;
            case R.id.ll_recycle:
                Intent intent1 = new Intent(getContext(), OrderActivity.class);
                intent1.putExtra("OrderType", 1);
                startActivity(intent1);
                break;
        }
    }


    /**
     * Serves the fixed child fragment list to the pager; FragmentPagerAdapter calls getItem only
     * when the child FragmentManager holds no fragment for that position yet.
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
            // Hard-coded to match the two fragments added in initViewPager; a different list size
            // needs this changed too, or getItem would be asked for a missing index or a page
            // would stay hidden.
            return 2;
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    pageSet(0);
                    break;
                case 1:
                    pageSet(1);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * 设置字体颜色
     *
     * @param page
     */
    private void pageSet(int page) {
        // Moves the pager to page and styles the tabs: the selected tab gets color_333333 text
        // with detail_red drawn below it, the other gets color_999999 with detail_white, and any
        // page other than 0 or 1 does nothing. When first called from initViewPager the adapter is
        // not yet set, so only the styling takes effect there.
        Drawable bottomDrawble;
        switch (page) {
            case 0:
                mPager.setCurrentItem(0);
                tvFragmentOne.setTextColor(getResources().getColor(R.color.color_333333));
                tvFragmentTwo.setTextColor(getResources().getColor(R.color.color_999999));
                bottomDrawble = getResources().getDrawable(R.mipmap.detail_red);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; without this the underline would have empty bounds and
                // not show.
                bottomDrawble.setBounds(0, 0, bottomDrawble.getMinimumWidth(), bottomDrawble.getMinimumHeight());
                tvFragmentOne.setCompoundDrawables(null, null, null, bottomDrawble);
                bottomDrawble = getResources().getDrawable(R.mipmap.detail_white);
                bottomDrawble.setBounds(0, 0, bottomDrawble.getMinimumWidth(), bottomDrawble.getMinimumHeight());
                tvFragmentTwo.setCompoundDrawables(null, null, null, bottomDrawble);
                break;
            case 1:
                mPager.setCurrentItem(1);
                tvFragmentOne.setTextColor(getResources().getColor(R.color.color_999999));
                tvFragmentTwo.setTextColor(getResources().getColor(R.color.color_333333));
                bottomDrawble = getResources().getDrawable(R.mipmap.detail_red);
                bottomDrawble.setBounds(0, 0, bottomDrawble.getMinimumWidth(), bottomDrawble.getMinimumHeight());
                tvFragmentTwo.setCompoundDrawables(null, null, null, bottomDrawble);
                bottomDrawble = getResources().getDrawable(R.mipmap.detail_white);
                bottomDrawble.setBounds(0, 0, bottomDrawble.getMinimumWidth(), bottomDrawble.getMinimumHeight());
                tvFragmentOne.setCompoundDrawables(null, null, null, bottomDrawble);
                break;
        }
    }

    public static void setMessage_image() {
        // Callable from anywhere without an instance; the null checks make it a no-op before the
        // first view exists.
        if (JPushMyReceiver.image_Message == true) {
            if (toMessage != null) {
                toMessage.setImageResource(R.drawable.message_red);
            }
        } else {
            if (toMessage != null) {
                toMessage.setImageResource(R.drawable.message_white);
            }
        }
    }
}
