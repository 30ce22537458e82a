/*
 * Shows one recycle category, with the same header above both a list and a grid, and only one of
 * the two visible at a time. onCreate builds eight EightModel entries that pair a label with an
 * image id. onCreateView binds the views, builds two separate header copies, sets listAdapter on
 * both containers and registers the click listener. Clicking the toggle button in either header
 * swaps which container is shown, and isShow records the current state. onDestroyView releases the
 * bound views.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.elsemodel.EightModel;
import com.zentevo.zhuanzhuan.ui.adapters.RecycleAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseFragment;
import com.zentevo.zhuanzhuan.ui.widgets.HeaderGridView;
import com.zentevo.zhuanzhuan.ui.widgets.flow.TagFlowLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * 中部——单类回收——单类详情
 */

public class RecycleSingleTypeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Two copies exist because one View cannot be added to two parents.
     */
    private LinearLayout headerView, headerView2;
    @Bind(R.id.fragment_recycle_single_type_list)
    ListView listView;
    @Bind(R.id.fragment_recycle_single_type_grid)
    HeaderGridView gridView;
    private ImageView btnTurn, btnTurn2;
    /**
     * True while the list is shown and the grid is hidden; every click flips it.
     */
    private Boolean isShow = true;
    private View view;
    private TagFlowLayout tagFlowLayout;
    /**
     * imgIds and eightStrs are read together by index. The loop runs imgIds.length times, so
     * eightStrs must be at least as long; both hold eight entries.
     */
    private int[] imgIds = new int[]{R.mipmap.test_img1, R.mipmap.test_img2,
            R.mipmap.testimg3, R.mipmap.test_img1, R.mipmap.test_img2,
            R.mipmap.testimg3, R.mipmap.test_img1, R.mipmap.test_img2};
    private String[] eightStrs = new String[]{"租赁", "回收", "美容", "次新级商城", "配件",
            "维修", "置换", "应用商店"};
    private List<EightModel> eightModels;
    private RecycleAdapter listAdapter;
    private String baseUrl;
    private String titleName;

    public RecycleSingleTypeFragment() {

    }

    /**
     * These values are stored only in fields. An instance made with the no-argument constructor
     * returns a null title.
     */
    public RecycleSingleTypeFragment(String url, String titleName) {
        this.baseUrl = url;
        this.titleName = titleName;
    }

    @Override
    public String getFragmentTitle() {
        return titleName;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Running this in onCreate means the models exist before any view is built.
        this.loadFakeData();
    }

    private void loadFakeData() {
        this.eightModels = new LinkedList<>();
        for (int i = 0; i < imgIds.length; i++)
            this.eightModels
                    .add(new EightModel(this.eightStrs[i], this.imgIds[i]));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_recycle_single_type, container, false);
        ButterKnife.bind(this, view);
        // initView must come first, because it finds btnTurn and btnTurn2, which setListener uses.
        this.initView();
        this.setListener();
        return view;
    }

    private void setListener() {
        this.btnTurn.setOnClickListener(this);
        this.btnTurn2.setOnClickListener(this);
    }

    private void initView() {
        // The null root means the header gets no parent here; addHeaderView attaches it below.
        this.headerView = (LinearLayout) LayoutInflater.from(this.getActivity())
                .inflate(R.layout.header_recycle_view_singletype, null, true);
        this.btnTurn = (ImageView) this.headerView
                .findViewById(R.id.header_recycle_view_single_btnToGrid);
        // The header is added before setAdapter, which older ListView versions require.
        this.listView.addHeaderView(this.headerView);
        this.listView.setAdapter(this.listAdapter);
        this.headerView2 = (LinearLayout) LayoutInflater.from(this.getActivity())
                .inflate(R.layout.header_recycle_view_singletype, null, true);
        this.btnTurn2 = (ImageView) this.headerView2
                .findViewById(R.id.header_recycle_view_single_btnToGrid);
        this.gridView.addHeaderView(this.headerView2);
        this.gridView.setAdapter(this.listAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both header buttons share this id, so this one case handles either. Example: isShow
            // is true, so the list is hidden, the grid is shown and isShow becomes false; the next
            // click reverses this.
            case R.id.header_recycle_view_single_btnToGrid:
                if (this.isShow) {
                    this.listView.setVisibility(View.GONE);
                    this.gridView.setVisibility(View.VISIBLE);
                    // The icon changes on the button of the header that just became visible.
                    this.btnTurn2.setImageResource(R.mipmap.icon_show_stragger);
                    this.isShow = false;
                } else {
                    this.gridView.setVisibility(View.GONE);
                    this.listView.setVisibility(View.VISIBLE);
                    this.btnTurn.setImageResource(R.mipmap.icon_show_list);
                    this.isShow = true;
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears listView and gridView once the view hierarchy is destroyed.
        ButterKnife.unbind(this);
    }
}
