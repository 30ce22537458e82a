/*
 * Shows a fixed list of refund reasons and returns the tapped one to the activity that launched
 * this screen. onCreate binds the list view, sets up the title bar, fills the list through
 * initData and then attaches the tap handler in initListener. A tap stores the chosen string under
 * "SelectReason" and finishes with RESULT_OK. Page start and end are reported to TCAgent in
 * onResume and onPause.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @类描述：退款原因选择
 */

public class RefundReasonSelectActivity extends BaseActivity {
    @Bind(R.id.lv_select_bank)
    ListView lvReason;
    private List<Map<String, String>> reasonList;
    /**
     * List positions match this array one to one, so the tap handler indexes it directly, and its
     * order is the display order.
     */
    private String[] refundMoney = {"我不喜欢了", "下错单了", "其他" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_select);
        // This must run before initData and initListener, since both use lvReason.
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.white);
        setBaseBack(R.mipmap.icon_back);
        isShowTitle(true);
        setTopTitle(R.string.Select_refund_reason);
        setTopTitleColor(R.color.color_333333);
        initData();
        initListener();

    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "商城-选择原因");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "商城-选择原因");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initListener() {
        lvReason.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = getIntent();
                // Reusing the launching Intent means the result carries the caller's own extras
                // plus the reason; tapping position 1 returns the second string.
                intent.putExtra("SelectReason", refundMoney[position]);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initData() {
        reasonList = new ArrayList<>();
        for (int i = 0; i < refundMoney.length; i++) {
            Map<String, String> item = new HashMap<>();
            item.put("refundMoney", refundMoney[i]);
            reasonList.add(item);
        }
        // Each map's "refundMoney" value fills tv_bank_name in one row.
        SimpleAdapter simplead = new SimpleAdapter(this, reasonList,
                R.layout.select_bank_item, new String[]{"refundMoney"},
                new int[]{R.id.tv_bank_name});
        lvReason.setAdapter(simplead);
    }
}
