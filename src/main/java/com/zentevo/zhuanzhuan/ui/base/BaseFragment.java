/*
 * Base for pager fragments; CommonFragmentAdapter uses getFragmentTitle as each tab title.
 */
package com.zentevo.zhuanzhuan.ui.base;

import android.support.v4.app.Fragment;

/**
 * 所有页面 Fragment 的基类，每页给出自己的标题
 */
public abstract class BaseFragment extends Fragment {

    public abstract String getFragmentTitle();
}
