/*
 * Shows one beauty category as either a list or a grid over the same eight local entries, each
 * with a toggle button in a header. onCreate reads the base URL and title from the arguments and
 * builds the models by pairing labels with image ids by index. onCreateView binds the views;
 * initView gives each view its own header and one shared adapter; setListener wires both header
 * buttons to onClick. Each click swaps which view is visible, tracked by isShow.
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
import com.zentevo.zhuanzhuan.ui.adapters.BeautifyAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseFragment;
import com.zentevo.zhuanzhuan.ui.widgets.HeaderGridView;

import java.util.LinkedList;
import java.util.List;

public class BeautifySingleTypeFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    private LinearLayout headerView;
    private LinearLayout headerView2;
    private ImageView btnTurn;
    private ImageView btnTurn2;
    private List<EightModel> eightModels;
    @Bind(R.id.fragment_beautify_single_type_list)
    ListView listView;
    @Bind(R.id.fragment_beautify_single_type_grid)
    HeaderGridView gridView;
    private BeautifyAdapter listAdapter;
    /**
     * True while the list is the view shown; each click in onClick flips it.
     */
    private Boolean isShow = true;

    private int[] imgIds = new int[]{R.mipmap.test_img1, R.mipmap.test_img2, R.mipmap.testimg3, R.mipmap.test_img1,
            R.mipmap.test_img2, R.mipmap.testimg3, R.mipmap.test_img1, R.mipmap.test_img2};

    /**
     * Read by index alongside imgIds in loadFakeData, so it must be at least as long as imgIds;
     * both hold eight.
     */
    private String[] eightStrs = {"租赁", "回收", "美容", "次新级商城", "配件", "维修", "置换", "应用商店"};

    private String baseUrl;
    private String titleName;

    public BeautifySingleTypeFragment() {
    }

    public BeautifySingleTypeFragment(String baseUrl, String titleName) {
        this.baseUrl = baseUrl;
        this.titleName = titleName;
        Bundle args = new Bundle();
        args.putString("baseUrl", baseUrl);
        args.putString("titleName", titleName);
        setArguments(args);
    }

    @Override
    public String getFragmentTitle() {
        return titleName;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseUrl = getArguments().getString("baseUrl");
        titleName = getArguments().getString("titleName");
        // Models are built here, before onCreateView, so the adapter in initView receives the full
        // list.
        loadFakeData();
    }

    private void loadFakeData() {
        eightModels = new LinkedList<>();
        // For example, i = 2 pairs the third label with R.mipmap.testimg3.
        for (int i = 0; i < imgIds.length; i++) {
            eightModels.add(new EightModel(eightStrs[i], imgIds[i]));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_beautify_single_type, container, false);
        ButterKnife.bind(this, view);
        initView();
        initHead();
        setListener();
        return view;
    }

    private void setListener() {
        // Must run after initView, which assigns both buttons; otherwise these calls would hit
        // null.
        btnTurn.setOnClickListener(this);
        btnTurn2.setOnClickListener(this);
    }

    private void initHead() {
    }

    private void initView() {
        listAdapter = new BeautifyAdapter(getContext(), R.layout.item_fragment_sy_of_eight_plate, eightModels, 2);

        // A view can have only one parent, so the list and the grid each get their own header
        // inflated from the same layout.
        headerView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.header_beautify_view_singletype, null, true);
        btnTurn = (ImageView) headerView.findViewById(R.id.header_beautify_view_single_btnToGrid);
        // The header is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(headerView);
        listView.setAdapter(listAdapter);

        headerView2 = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.header_beautify_view_singletype, null, true);
        btnTurn2 = (ImageView) headerView2.findViewById(R.id.header_beautify_view_single_btnToGrid);
        gridView.addHeaderView(headerView2);
        // Both views share listAdapter, so they show the same eight models.
        gridView.setAdapter(listAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both buttons come from the same header layout and share this id, so one case handles
            // clicks from either header.
            case R.id.header_beautify_view_single_btnToGrid:
                if (isShow) {
                    listView.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                    // Only the button in the header of the view being shown gets a new icon.
                    btnTurn2.setImageResource(R.mipmap.icon_show_stragger);
                    isShow = false;
                } else {
                    gridView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    btnTurn.setImageResource(R.mipmap.icon_show_list);
                    isShow = true;
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound list and grid fields.
        ButterKnife.unbind(this);
    }
}
