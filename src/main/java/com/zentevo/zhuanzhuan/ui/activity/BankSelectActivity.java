/*
 * Lets the user pick a bank from four fixed names and returns the choice to the caller. initData
 * wraps each name in a one-entry map for a SimpleAdapter. A tap sends the chosen name back as the
 * BankName result extra and closes the screen.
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
 * 开户银行选择
 */
public class BankSelectActivity extends BaseActivity {
    @Bind(R.id.lv_select_bank)
    ListView lvBank;

    private List<Map<String, String>> bankList;
    /**
     * The single source of bank names: both the displayed rows and the returned name index into
     * it, so their order stays aligned.
     */
    private String name[] = new String[]{"中国银行", "中国工商银行", "中国建设银行", "中国农业银行"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_select);
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.white);
        setBaseBack(R.mipmap.icon_back);
        isShowTitle(true);
        setTopTitle(R.string.Select_open_account_bank_title);
        setTopTitleColor(R.color.color_333333);
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are reported to TCAgent in onResume and onPause under the same page
        // name, so the two labels must stay identical.
        TCAgent.onPageStart( this, "回收-选择开户银行");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd( this, "回收-选择开户银行");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initListener() {
        lvBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = getIntent();
                // The list has no header, so position is the index into name; the caller's own
                // intent is reused as the result, with BankName added.
                intent.putExtra("BankName", name[position]);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initData() {
        bankList = new ArrayList<>();
        for (int i = 0; i < name.length; i++) {
            Map<String, String> item = new HashMap<>();
            item.put("name", name[i]);
            bankList.add(item);
        }
        // Maps each row's name entry to the tv_bank_name text view.
        SimpleAdapter simplead = new SimpleAdapter(this, bankList, R.layout.select_bank_item,
                new String[]{"name"}, new int[]{R.id.tv_bank_name});
        lvBank.setAdapter(simplead);
    }
}
