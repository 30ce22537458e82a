/*
 * Shows one category of activities as a list of header items above a grid of content items. The
 * content string, title and tag come from the constructor and are read back from the arguments
 * Bundle in onCreate. onCreateView binds both views and asks a Content2PresenterImpl, given this
 * fragment as its BaseView, to fetch data for the content string. setData decodes the Base64
 * payload, parses it with Gson and picks entity and adapter types by tag. Tags 1 to 3 fill the
 * list and the grid; tag 4 fills only the list. onDestroyView unbinds the views, and onDestroy
 * drops the parsed data and adapters.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.activity.ActivityPartEntity;
import com.zentevo.zhuanzhuan.model.activity.ActivityPartItemEntity;
import com.zentevo.zhuanzhuan.model.activity.ActivityRentAllEntity;
import com.zentevo.zhuanzhuan.model.activity.ActivityRentAllItemEntity;
import com.zentevo.zhuanzhuan.model.activity.ActivitySecondEntity;
import com.zentevo.zhuanzhuan.model.activity.ActivitySecondItemEntity;
import com.zentevo.zhuanzhuan.model.activity.AllActivityEntity;
import com.zentevo.zhuanzhuan.model.activity.AllActivityItemEntity;
import com.zentevo.zhuanzhuan.presenter.Content2Presenter;
import com.zentevo.zhuanzhuan.presenter.impl.Content2PresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.ActPartContentAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.ActSecondContentAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.ActivityContentAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.ActivityItemAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseFragment;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollGridView;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollListView;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;

public class ActivitySingleTypeFragment extends BaseFragment implements BaseView {

    private View view;
    private String content;
    private String titleName;
    /**
     * Picks the payload layout and the entity types in setData. Only values 1 to 4 are handled;
     * any other tag leaves both views unfilled.
     */
    private int tag;
    private List<AllActivityItemEntity> rents;
    private List<ActivityRentAllItemEntity> contents;
    private List<AllActivityItemEntity> beaus;
    private List<AllActivityItemEntity> seconds;
    private List<ActivitySecondItemEntity> secondContents;
    private List<AllActivityItemEntity> parts;
    private List<ActivityPartItemEntity> partContents;
    private Content2Presenter mPresenter;
    @Bind(R.id.rent_activity_content_gridnoscroll)
    NoScrollGridView noScrollGridView;
    @Bind(R.id.rent_header_noscrollList)
    NoScrollListView noScrollListView;
    private AllActivityEntity rentEntity;
    private ActivityRentAllEntity activityContent;
    private ActivitySecondEntity secondContent;
    private ActivityPartEntity partContent;
    private ActivityContentAdapter activityContentAdapter;
    private ActivityItemAdapter partAdapter;
    private LinearLayout headerView;
    private ActSecondContentAdapter actSecondContentAdapter;
    private ActPartContentAdapter actPartContentAdapter;
    private String headJson;
    private String contentJson;

    /**
     * Used when the system recreates the fragment; the fields are then filled from the arguments
     * in onCreate.
     */
    public ActivitySingleTypeFragment(){

    }
    /**
     * The arguments are kept in a Bundle too, so a fragment the system recreates through the empty
     * constructor gets its content, title and tag back in onCreate.
     */
    public ActivitySingleTypeFragment(String content,String titleName,int tag){
        this.content=content;
        this.titleName=titleName;
        this.tag=tag;
        Bundle args=new Bundle();
        args.putString("content",content);
        args.putString("titleName",titleName);
        args.putInt("tag",tag);
        setArguments(args);
    }

    @Override
    public String getFragmentTitle() {
        return titleName;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments the three-argument constructor sets.
        content=getArguments().getString("content");
        titleName=getArguments().getString("titleName");
        tag=getArguments().getInt("tag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_activity_single_type,container,false);
        // Binding runs before initEvent, so the list and grid fields are set before the data
        // request is made.
        ButterKnife.bind(this, view);
        initEvent();
        initHead();
        setListener();
        return view;
    }

    private void initEvent() {
        mPresenter = new Content2PresenterImpl(this);
        // The content string is the only input to the request.
        mPresenter.getAllActivity(content);
    }

    private void setListener() {

    }

    private void initHead() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls both bound views.
        ButterKnife.unbind(this);
    }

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
    public void setData(String json) {
        // A null payload leaves the views as they are.
        if(json!=null){
            // tag 4 carries only a Base64 header; the others carry "header,content", each Base64-encoded
            if(tag==4){
                try {
                    byte[] b1 = new BASE64Decoder().decodeBuffer(json);
                    headJson = new String(b1, "utf-8");
                } catch (IOException e) {
                    // A decoding error is only printed. headJson keeps its earlier value, and the
                    // switch below still runs with it.
                    e.printStackTrace();
                }
            }else{
                // Base64 text has no commas, so the comma cleanly splits the header part from the
                // content part. For example, "H,C" gives header H and content C. At least one
                // comma is needed, and any part after a second comma is ignored.
                String[] jsonArr = json.split(",");
                headJson = jsonArr[0];
                contentJson = jsonArr[1];
                try {
                    byte[] b1 = new BASE64Decoder().decodeBuffer(headJson);
                    // Decoding fills headJson and contentJson in turn. If an error stops it, the
                    // part not yet decoded keeps its raw Base64 text from the split.
                    headJson = new String(b1, "utf-8");
                    byte[] b2 = new BASE64Decoder().decodeBuffer(contentJson);
                    contentJson = new String(b2, "utf-8");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // The tag also sets the mode passed to ActivityItemAdapter: 1 for tag 1, 3 for tags 2
            // and 4, and 4 for tag 3.
            switch(tag){
                //租赁
                case 1:
                    // Skips the data when the views are already unbound.
                    if(noScrollGridView!=null&&noScrollListView!=null){
                        rentEntity = new AllActivityEntity();
                        rentEntity=new Gson().fromJson(headJson,AllActivityEntity.class);
                        rents=rentEntity.getItems();
                        partAdapter = new ActivityItemAdapter(getContext(), R.layout.item_activity,rents,1);
                        noScrollListView.setAdapter(partAdapter);

                        activityContent = new ActivityRentAllEntity();
                        activityContent=new Gson().fromJson(contentJson,ActivityRentAllEntity.class);
                        // The content entity nests its items one level deeper than the header.
                        // Only the inner list is checked for null before the grid adapter is
                        // built.
                        contents=activityContent.getItems().getItems();
                        if(contents!=null){
                            activityContentAdapter = new ActivityContentAdapter(getContext(),R.layout.item_activity_grid,contents);
                            noScrollGridView.setAdapter(activityContentAdapter);
                        }
                    }
                    break;
                case 2:
                    if(noScrollGridView!=null&&noScrollListView!=null){
                        rentEntity = new AllActivityEntity();
                        rentEntity=new Gson().fromJson(headJson,AllActivityEntity.class);
                        seconds=rentEntity.getItems();
                        partAdapter = new ActivityItemAdapter(getContext(), R.layout.item_activity,seconds,3);
                        noScrollListView.setAdapter(partAdapter);

                        secondContent = new ActivitySecondEntity();
                        secondContent=new Gson().fromJson(contentJson,ActivitySecondEntity.class);
                        // Same pattern as tag 1, with ActivitySecondEntity items shown by
                        // ActSecondContentAdapter.
                        secondContents=secondContent.getItems().getItems();
                        if(secondContents!=null){
                            actSecondContentAdapter = new ActSecondContentAdapter(getContext(),R.layout.item_activity_grid,secondContents);
                            noScrollGridView.setAdapter(actSecondContentAdapter);
                        }
                    }
                    break;
                case 3:
                    if(noScrollGridView!=null&&noScrollListView!=null){
                        rentEntity = new AllActivityEntity();
                        rentEntity=new Gson().fromJson(headJson,AllActivityEntity.class);
                        parts=rentEntity.getItems();
                        partAdapter = new ActivityItemAdapter(getContext(), R.layout.item_activity,parts,4);
                        noScrollListView.setAdapter(partAdapter);

                        partContent = new ActivityPartEntity();
                        partContent=new Gson().fromJson(contentJson,ActivityPartEntity.class);
                        // Same pattern as tag 1, with ActivityPartEntity items shown by
                        // ActPartContentAdapter.
                        partContents=partContent.getItems().getItems();
                        if(partContents!=null){
                            actPartContentAdapter = new ActPartContentAdapter(getContext(),R.layout.item_activity_grid,partContents);
                            noScrollGridView.setAdapter(actPartContentAdapter);
                        }
                    }
                    break;
                case 4:
                    // Tag 4 has no content part, so only the list view is needed.
                    if(noScrollListView!=null){
                        rentEntity = new AllActivityEntity();
                        rentEntity=new Gson().fromJson(headJson,AllActivityEntity.class);
                        beaus=rentEntity.getItems();
                        // Of the four cases, only this one checks the header items for null.
                        if(beaus!=null) {
                            partAdapter = new ActivityItemAdapter(getContext(), R.layout.item_activity, beaus,3);
                            noScrollListView.setAdapter(partAdapter);
                        }
                    }
                    break;
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the parsed entities, item lists and adapters. The view fields were already cleared
        // by unbinding in onDestroyView.
        rentEntity=null;
        rents=null;
        activityContent=null;
        contents=null;
        activityContentAdapter=null;
        partAdapter=null;
        secondContent=null;
        secondContents=null;
        actSecondContentAdapter=null;
        partContent=null;
        partContents=null;
        actPartContentAdapter=null;
    }
}
