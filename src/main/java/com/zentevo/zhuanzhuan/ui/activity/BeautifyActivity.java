/*
 * Hosts a tabbed pager of six pages, one BeautifyAllTypeFragment followed by five
 * BeautifySingleTypeFragments, plus a popup picker that jumps to a tab. onCreate styles the title
 * bar, builds the pager and tabs in initPager, then hooks up the picker icon. Tapping the icon
 * inflates a fresh popup whose FlowLayout gets one CheckableButton per phoneTypes entry, with this
 * activity as each button's listener. onClick selects the tab at the label's own index in
 * phoneTypes, so that array's order must match the fragment order in initPager.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.adapters.CommonFragmentAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.base.BaseFragment;
import com.zentevo.zhuanzhuan.ui.fragment.minorframents.BeautifyAllTypeFragment;
import com.zentevo.zhuanzhuan.ui.fragment.minorframents.BeautifySingleTypeFragment;
import com.zentevo.zhuanzhuan.ui.widgets.CheckableButton;
import com.zentevo.zhuanzhuan.ui.widgets.flow.FlowLayout;

import java.util.LinkedList;
import java.util.List;

public class BeautifyActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.content_beautify_viewPager)
    ViewPager viewPager;
    @Bind(R.id.content_beautify_tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.activity_beautify_showType)
    ImageView btnShowType;
    @Bind(R.id.content_beau_search_edit)
    EditText editText;
    // 在多个Fragment 间交换实例
    private FragmentManager fragmentManager;
    /**
     * The list order fixes the tab order: index 0 is the all-types page, and 1 to 5 follow the
     * labels in phoneTypes after the first.
     */
    private List<BaseFragment> fragments;
    private CommonFragmentAdapter commonFragmentAdapter;
    /**
     * Replaced on each showPopupWindow call, and onClick dismisses whichever popup was shown last.
     */
    private PopupWindow popupWindow;
    private Context mContext=null;
    private TabLayout.Tab tabAt;
    private String tagStr;

    private FlowLayout flow;
    /**
     * Six labels in tab order; addChildTo reads exactly indices 0 to 5, and onClick matches the
     * same strings.
     */
    private String []phoneTypes={"全部","小米","乐视","锤子","iPhone","三星"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautify);
        mContext=BeautifyActivity.this;
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.Indigo_colorPrimaryBeautify);
        isShowMessage(true);
        setBaseBack(R.mipmap.icon_back);
        setMsgImage(R.mipmap.ic_base_msg);
        setTopTitleColor(R.color.white);
        setTopTitle(R.string.title_beautify);
        initData();
        initPager();
        initListener();
    }

    /**
     * 控件监听事件集合
     */
    private void initListener() {
        btnShowType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });
    }

    /**
     * 显示PopupWindow 的方法
     */
    private void showPopupWindow() {
        View contentView= LayoutInflater.from(mContext).inflate(R.layout.select_type_dialog,null);
        flow= (FlowLayout) contentView.findViewById(R.id.select_type_dialog_flow);

        // Full-screen and focusable: passing true lets the popup take focus so that it receives
        // key events such as back.
        popupWindow=new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        addChildTo(flow);
        // Anchored below the picker icon. Each call builds a new window and FlowLayout, so buttons
        // never pile up across openings.
        popupWindow.showAsDropDown(btnShowType);
    }

    /**
     * 向FlowLayout 中动态添加子View
     */
    private void addChildTo(FlowLayout flow) {
        for (int i = 0; i <6 ; i++) {
            Button btn=new CheckableButton(this);
            btn.setHeight(dp2px(32));
            btn.setTextSize(16);
            btn.setTextColor(getResources().getColorStateList(R.color.checkable_text_color));
            btn.setBackgroundResource(R.drawable.selector_white);
            btn.setText(phoneTypes[i]);
            // The label doubles as the tag that onClick switches on.
            btn.setTag(phoneTypes[i]);
            btn.setOnClickListener(this);
            flow.addView(btn);
        }
    }

    public int dp2px(int dpValue) {
        // Multiplies by the screen density and truncates. At density 2.0, 32 dp gives 64 px; at
        // 1.5 it gives 48; at 1.33 it gives 42.56, which is cut to 42.
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }

    @Override
    public void onClick(View v) {
        // Only the popup buttons are registered with this listener, so the tag is one of the
        // phoneTypes strings.
        Object tag = v.getTag();
        tagStr = (String) tag;
        switch (tagStr){
            case "全部":
                // Each case selects the tab at the label's index in phoneTypes and then dismisses
                // the popup; for example, the fifth label selects tab 4.
                tabAt = tabLayout.getTabAt(0);
                tabAt.select();
                popupWindow.dismiss();
                break;
            case "小米": {
                TabLayout.Tab tabAt = tabLayout.getTabAt(1);
                tabAt.select();
                popupWindow.dismiss();
                break;
            }
            case "乐视": {
                TabLayout.Tab tabAt = tabLayout.getTabAt(2);
                tabAt.select();
                popupWindow.dismiss();
                break;
            }
            case "锤子": {
                TabLayout.Tab tabAt = tabLayout.getTabAt(3);
                tabAt.select();
                popupWindow.dismiss();
                break;
            }
            case "iPhone": {
                TabLayout.Tab tabAt = tabLayout.getTabAt(4);
                tabAt.select();
                popupWindow.dismiss();
                break;
            }
            case "三星": {
                TabLayout.Tab tabAt = tabLayout.getTabAt(5);
                tabAt.select();
                popupWindow.dismiss();
                break;
            }
        }
    }

    private void initPager() {
        fragments=new LinkedList<>();
        fragments.add(new BeautifyAllTypeFragment());
        fragments.add(new BeautifySingleTypeFragment("填写对应的基地址url","小米"));
        fragments.add(new BeautifySingleTypeFragment("填写对应的基地址url","乐视"));
        fragments.add(new BeautifySingleTypeFragment("填写对应的基地址url","锤子"));
        fragments.add(new BeautifySingleTypeFragment("填写对应的基地址url","iPhone"));
        fragments.add(new BeautifySingleTypeFragment("填写对应的基地址url","三星"));

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setScrollPosition(0,1f,true);
        fragmentManager=getSupportFragmentManager();
        commonFragmentAdapter=new CommonFragmentAdapter(fragmentManager,fragments);
        viewPager.setAdapter(commonFragmentAdapter);
        // setupWithViewPager creates the tabs from the adapter and keeps tab and page selection in
        // step, which is what lets onClick switch pages by selecting a tab.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(commonFragmentAdapter);
        viewPager.setCurrentItem(0);

    }

    private void initData() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

}
