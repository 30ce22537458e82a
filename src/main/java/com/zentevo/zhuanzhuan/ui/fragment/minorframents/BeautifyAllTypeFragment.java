/*
 * Shows the "全部" tab as a fragment whose view is one ListView bound by ButterKnife. onCreateView
 * inflates the layout, binds the list, then runs the header and listener set-up steps, both of
 * which are empty here.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.elsemodel.EightModel;
import com.zentevo.zhuanzhuan.ui.adapters.BeautifyAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseFragment;

import java.util.List;

public class BeautifyAllTypeFragment extends BaseFragment {

    private View view;
    private LinearLayout headerView;
    private List<EightModel> eightModels;
    @Bind(R.id.fragment_beautify_all_type_list)
    ListView listView;
    private BeautifyAdapter listAdapter;
    private String tempUrl = "http://p3.so.qhimg.com/t01fa3fec811e9a6d8d.jpg";
    private String tempUrl1 = "http://p0.so.qhimg.com/t01daa06de25ea4b515.jpg";
    private String tempUrl2 = "http://p3.so.qhimg.com/t0169146c0352b1f803.jpg";

    /**
     * Eight image resource ids, reused in the order img1, img2, img3.
     */
    private int[] imgIds = new int[]{R.mipmap.test_img1, R.mipmap.test_img2, R.mipmap.testimg3, R.mipmap.test_img1,
            R.mipmap.test_img2, R.mipmap.testimg3, R.mipmap.test_img1, R.mipmap.test_img2};

    /**
     * Labels pair by index with imgIds; both arrays hold eight entries.
     */
    private String[] eightStrs = {"租赁", "回收", "美容", "次新级商城", "配件", "维修", "置换", "应用商店"};

    @Override
    public String getFragmentTitle() {
        return "全部";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_beautify_all_type, container, false);
        // Binding must come before initHead and setListener so listView is set when they run.
        ButterKnife.bind(this, view);
        initHead();
        setListener();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setListener() {
    }

    private void initHead() {
    }
}
