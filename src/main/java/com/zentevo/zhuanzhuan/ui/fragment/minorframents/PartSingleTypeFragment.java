/*
 * Shows one part category in two views over the same item list: a ListView and a HeaderGridView,
 * each with its own copy of the same toggle header. onCreateView reads the id and title back from
 * the arguments, binds the views, adds the headers, wires both toggle buttons and asks the
 * presenter for the first page. The presenter answers through the BaseView callbacks. setData
 * decodes the Base64 reply, parses it with Gson and gives both views an adapter over the parsed
 * items. isShow records which of the two views is currently visible.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.part.PartEntity;
import com.zentevo.zhuanzhuan.model.part.PartItemEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.PartAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseFragment;
import com.zentevo.zhuanzhuan.ui.widgets.HeaderGridView;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;

/**
 * 配件——单类配件列表
 */
public class PartSingleTypeFragment extends BaseFragment implements View.OnClickListener, BaseView {

    private LinearLayout headerView, headerView2;
    @Bind(R.id.fragment_part_single_type_list)
    ListView listView;
    @Bind(R.id.fragment_part_single_type_grid)
    HeaderGridView gridView;
    private ImageView btnTurn, btnTurn2;
    /**
     * True while the list is the visible view and the grid is hidden; onClick flips it on every
     * press of either header button.
     */
    private Boolean isShow = true;
    private View view;
    private ContentPresenter mPresenter;
    private List<PartItemEntity> items;
    private PartAdapter listAdapter;
    private PartAdapter gridAdapter;
    /**
     * Request parameters for the single load in initEvent: page 1 of 20 items with sort 1. Nothing
     * in this class changes them afterwards.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private int sort = 1;
    private String id;
    private String title;

    public PartSingleTypeFragment() {
    }

    /**
     * The id and title go into the arguments as well as the fields. The system re-creates
     * fragments through the empty constructor, and onCreateView then reads both values back from
     * the arguments.
     */
    public PartSingleTypeFragment(String id, String title) {
        this.id = id;
        this.title = title;
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("title", title);
        setArguments(args);
    }

    @Override
    public String getFragmentTitle() {
        return title;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is null when the empty constructor was used without setArguments, and
        // these two lines would then throw.
        id = getArguments().getString("id");
        title = getArguments().getString("title");
        view = inflater.inflate(R.layout.fragment_part_single_type, container, false);
        ButterKnife.bind(this, view);
        // initView must run before setListener, because the two buttons only exist once the
        // headers are inflated. Both steps need the views that ButterKnife has just bound.
        initView();
        setListener();
        initEvent();
        return view;
    }

    private void initEvent() {
        mPresenter = new ContentPresenterImpl(this);
        // The empty string and the two -1f values are passed through to the presenter as given.
        // The reply comes back through setData or showError.
        mPresenter.getPartTypeList(pageIndex, pageSize, id, sort, "", -1f, -1f);
    }

    private void setListener() {
        btnTurn.setOnClickListener(this);
        btnTurn2.setOnClickListener(this);
    }

    private void initView() {
        // Each view needs its own header instance, because a View can have only one parent. Both
        // headers come from the same layout, so both buttons share one id.
        headerView = (LinearLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.header_part_view_singletype, null, true);
        btnTurn = (ImageView) headerView.findViewById(R.id.header_part_view_single_btnToGrid);
        listView.addHeaderView(headerView);
        headerView2 = (LinearLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.header_part_view_singletype, null, true);
        btnTurn2 = (ImageView) headerView2.findViewById(R.id.header_part_view_single_btnToGrid);
        gridView.addHeaderView(headerView2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both header buttons carry this id, so either one toggles, from list to grid or back
            // again.
            case R.id.header_part_view_single_btnToGrid:
                if (isShow) {
                    listView.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        // Only a non-null msg is checked; the toast text itself is fixed. getContext() is null
        // once the fragment is detached, so replies that arrive late are dropped.
        if (msg != null && getContext() != null) {
            Toast.makeText(getContext(), "加载失败,请检查你的网络!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setData(String json) {
        if (json != null) {
            try {
                // The reply is Base64 text of UTF-8 JSON. If decoding throws, json keeps the
                // undecoded text, and Gson parses that instead.
                json = new String(new BASE64Decoder().decodeBuffer(json), "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            PartEntity partEntity = new Gson().fromJson(json, PartEntity.class);
            // The items sit two levels deep. A missing outer object or inner list leaves items
            // null, and then no adapter is set.
            items = partEntity.getItems() != null ? partEntity.getItems().getItems() : null;
            // ButterKnife nulls listView in onDestroyView, so a reply that arrives after the view
            // is gone changes nothing.
            if (items != null && getContext() != null && listView != null) {
                // Both adapters share one list. The last argument picks the row style: 1 for list
                // rows and 2 for grid cells.
                listAdapter = new PartAdapter(getContext(), R.layout.item_activity_rent_search_list, items, 1);
                gridAdapter = new PartAdapter(getContext(), R.layout.item_fragment_product_grid, items, 2);
                listView.setAdapter(listAdapter);
                gridView.setAdapter(gridAdapter);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so the fragment stops pointing at the destroyed
        // view hierarchy.
        ButterKnife.unbind(this);
    }
}
