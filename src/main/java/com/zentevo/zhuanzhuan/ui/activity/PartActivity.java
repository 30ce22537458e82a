/*
 * Shows a tabbed pager of part types loaded through the presenter, with a popup for jumping to a
 * type. onCreate binds the views, then starts a request for page 1 with page size 100, and the
 * presenter answers through setData or showError. setData decodes Base64 text, parses it with
 * Gson, fills the phoneTypes label array and builds one fragment per item after an all-types
 * fragment, so labels and pages share indexes. The icon button inflates a popup of checkable
 * buttons, one per label, and clicking one selects the tab at the same index. Until setData
 * succeeds, phoneTypes is null and no popup appears.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.BrandAndPartNameEntity;
import com.zentevo.zhuanzhuan.model.recycle.RecycleBrandItemEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.CommonFragmentAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.base.BaseFragment;
import com.zentevo.zhuanzhuan.ui.fragment.minorframents.PartAllTypeFragment;
import com.zentevo.zhuanzhuan.ui.fragment.minorframents.PartSingleTypeFragment;
import com.zentevo.zhuanzhuan.ui.widgets.CheckableButton;
import com.zentevo.zhuanzhuan.ui.widgets.flow.FlowLayout;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class PartActivity extends BaseActivity implements View.OnClickListener, BaseView {
    private Context mContext = null;
    @Bind(R.id.activity_part_viewpager)
    ViewPager viewPager;
    @Bind(R.id.activity_part_tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.activity_part_showType)
    ImageView btnShowType;
    private ContentPresenter mPresenter;
    private PartAllTypeFragment partfragment;
    private List<BaseFragment> fragments;
    private FragmentManager fragmentManager;
    private CommonFragmentAdapter commonFragmentAdapter;
    private PopupWindow popupWindow;
    private FlowLayout flow;
    private List<RecycleBrandItemEntity> items;
    private String[] phoneTypes;
    private int pageSize = 100;
    private int pageIndex = 1;
    private String tagStr;
    private TabLayout.Tab tabAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part);
        mContext = this;
        // Must run before initListener, because btnShowType stays null until the binding fills it.
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.Indigo_colorPrimaryPart);
        isShowMessage(true);
        setBaseBack(R.mipmap.icon_back);
        setMsgImage(R.mipmap.ic_base_msg);
        isShowSearch(true);
        initEnvent();
        initListener();
    }

    private void initEnvent() {
        mPresenter = new ContentPresenterImpl(this);
        // The result arrives later through setData, or through showError on failure.
        mPresenter.getPartTypeList2(pageIndex, pageSize);
    }

    private void initListener() {
        btnShowType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });
    }

    private void showPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.select_type_dialog, null);
        flow = (FlowLayout) contentView.findViewById(R.id.select_type_dialog_flow);
        // -1 is MATCH_PARENT for width and height, and true makes the popup focusable.
        popupWindow = new PopupWindow(contentView,
                -1, -1, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        // A fresh layout and FlowLayout are inflated on every click, so buttons from earlier
        // popups are not added again.
        if (phoneTypes != null) {
            addChildTo(flow);
            popupWindow.showAsDropDown(btnShowType);
        }
    }

    private void addChildTo(FlowLayout flow) {
        for (int i = 0; i < phoneTypes.length; i++) {
            Button btn = new CheckableButton(this);
            btn.setHeight(dp2px(32));
            btn.setTextSize(16);
            btn.setTextColor(getResources().getColorStateList(R.color.checkable_text_color));
            btn.setBackgroundResource(R.drawable.selector_white);
            btn.setText(phoneTypes[i]);
            // The label doubles as the tag so that onClick can map the clicked button back to its
            // position in phoneTypes.
            btn.setTag(phoneTypes[i]);
            btn.setOnClickListener(this);
            flow.addView(btn);
        }
    }

    /**
     * 简单的dp2px转化
     */
    public int dp2px(int dpValue) {
        // Truncates toward zero: 32 dp at density 1.5 gives 48 px, and 10 dp at density 1.33 gives
        // 13 px.
        return (int) (dpValue * getResources().getDisplayMetrics().density);
    }

    /**
     * 回调响应TAG的点击事件-试用于创建多个相同控件的情况。
     * OnClick是TAG中的内容作为判断，从而知道是哪个点击事件。
     * 所以TAG内尽量唯一。
     */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        tagStr = (String) tag;
        // Position i in phoneTypes equals tab position i, since both put the all-types entry
        // first; the button for phoneTypes[2] selects tab 2, which shows items[1].
        for (int i = 0; i < phoneTypes.length; i++) {
            if (tagStr.equals(phoneTypes[i])) {
                tabAt = tabLayout.getTabAt(i);
                if (tabAt != null) {
                    tabAt.select();
                }
                popupWindow.dismiss();
            }
        }
    }

    private void initPager(List<RecycleBrandItemEntity> items) {
        partfragment = new PartAllTypeFragment();
        fragments = new LinkedList<>();
        // Placed first so that its position 0 lines up with the first label in phoneTypes.
        fragments.add(0, partfragment);
        for (int i = 0; i < items.size(); i++) {
            String id = items.get(i).getId();
            // Each item contributes its id and name, in list order, so fragment position i+1
            // matches items[i].
            fragments.add(new PartSingleTypeFragment(id, items.get(i).getName()));
        }
        if (tabLayout != null) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabLayout.setScrollPosition(0, 1f, true);
            fragmentManager = getSupportFragmentManager();
            commonFragmentAdapter = new CommonFragmentAdapter(fragmentManager, fragments);
            viewPager.setAdapter(commonFragmentAdapter);
            // Builds the tabs from the adapter's pages and keeps the selected tab and the current
            // page in step.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabsFromPagerAdapter(commonFragmentAdapter);
            viewPager.setCurrentItem(0);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        if (msg != null) {
            // Shows the same fixed network message whatever msg contains; a null msg shows
            // nothing.
            Toast.makeText(getApplicationContext(), "加载失败,请检查你的网络!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setData(String json) {
        String decode = null;
        try {
            // An IOException here leaves decode null, which the check below treats as a missing
            // result.
            byte[] d = new BASE64Decoder().decodeBuffer(json);
            decode = new String(d, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A null result or missing items block ends the update without changes.
        BrandAndPartNameEntity brandAndPartNameEntity = new Gson().fromJson(decode, BrandAndPartNameEntity.class);
        if (brandAndPartNameEntity == null || brandAndPartNameEntity.getItems() == null
                || brandAndPartNameEntity.getItems().getItems() == null) {
            return;
        }
        items = brandAndPartNameEntity.getItems().getItems();
        // One extra slot holds the leading all-types label; for example, 3 items give an array of
        // length 4 with the names at positions 1 to 3.
        phoneTypes = new String[items.size() + 1];
        phoneTypes[0] = "全部";
        for (int i = 0; i < items.size(); i++) {
            phoneTypes[i + 1] = items.get(i).getName();
        }
        // Each successful response builds a new fragment list and adapter for the pager.
        initPager(items);

    }
}
