/*
 * Backs a ViewPager with a fixed list of BaseFragment pages and uses each page's
 * getFragmentTitle() as its tab title. The list is stored as given, not copied, and getCount and
 * getPageTitle read it on every call.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zentevo.zhuanzhuan.ui.base.BaseFragment;

import java.util.List;

/**
 * ViewPager 的页面适配器，标签标题取各页的 getFragmentTitle()
 */
public class CommonFragmentAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;

    public CommonFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance itself; FragmentPagerAdapter only asks for it when the
        // manager holds no fragment for that position yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getFragmentTitle();
    }
}
