/*
 * Shows as a list the push messages kept in shared preferences, and marks all of them read when
 * the screen is destroyed. onCreate loads the stored JSON text into list_tot through initEvent,
 * hands that list to MessageNewAdapter, and shows an empty-page layout instead when nothing was
 * loaded. On destroy, initShared rewrites the stored JSON with every isRead set to "true". Then
 * MainActivity is started unless the launching intent carried flag=true. The stored text is an
 * object whose JsonArray member holds items with title, message, sendTime and isRead strings.
 */
package com.zentevo.zhuanzhuan.MessageNewOne;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.receicer.JPushMyReceiver;
import com.zentevo.zhuanzhuan.ui.activity.MainActivity;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageNewCenterActivity extends BaseActivity {
    private String imgUrl;
    private int havaImage;
    private String sendType;
    private String title;
    private String notification;
    private String MessageCertent;
    private int msgType;
    private int platForm;
    private String registrationId;
    private String sendTime;
    /**
     * Rows for the adapter; each map holds the four keys message, title, sendTime and isRead,
     * copied from one stored item.
     */
    private List<Map<String, String>> list_tot = null;
    private String Data;
    /**
     * Output buffers for initShared: items are appended to jsonArray_to, which is stored under
     * JsonArray in jsonObject_to before that object is written back.
     */
    private JSONObject jsonObject_to = null;
    private JSONArray jsonArray_to = null;
    @Bind(R.id.message_newcenter_list)
    ListView message_newlist;
    @Bind(R.id.ll_null_page)
    LinearLayout llNullPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_new_center);
        jsonObject_to = new JSONObject();
        jsonArray_to = new JSONArray();
        JPushMyReceiver.image_Message = false;
        // The list must exist before initEvent runs, because initEvent appends to it.
        list_tot = new ArrayList<>();
        initEvent();
        // Binding can come after initEvent because initEvent touches no views; the bound fields
        // are first used a few lines below.
        ButterKnife.bind(this);
        setTopTitle(R.string.setting_message);
        setBaseBack(R.mipmap.icon_back);
        MessageNewAdapter adapter = new MessageNewAdapter(MessageNewCenterActivity.this, list_tot);
        adapter.notifyDataSetChanged();
        message_newlist.setAdapter(adapter);
        // This is decided once: with no stored messages the list is hidden and llNullPage is
        // shown. Later changes to list_tot do not run this check again.
        if (list_tot.size() <= 0) {
            message_newlist.setVisibility(View.GONE);
            llNullPage.setVisibility(View.VISIBLE);
        } else {
            message_newlist.setVisibility(View.VISIBLE);
            llNullPage.setVisibility(View.GONE);
        }
    }


    public void initEvent() {
        Data = SPUtils.getInstance(this).getJPushMessage();
        if (!Data.equals("")) {
            Log.e("info", "huancunshuju:" + Data);
            try {
                JSONObject jsonObject_from = new JSONObject(Data);
                JSONArray jsonArray_from_MessageList = jsonObject_from.getJSONArray("JsonArray");
                // Walks the stored array from its end, so three items enter the list as indexes 2,
                // 1, 0 and the last stored item appears first.
                for (int i = jsonArray_from_MessageList.length(); i > 0; i--) {
                    JSONObject jsonObject_item = jsonArray_from_MessageList.getJSONObject(i - 1);
                    Map<String, String> map = new HashMap<>();
                    map.put("message", jsonObject_item.getString("message"));
                    map.put("title", jsonObject_item.getString("title"));
                    map.put("sendTime", jsonObject_item.getString("sendTime"));
                    map.put("isRead", jsonObject_item.getString("isRead"));
                    list_tot.add(map);
                }

                Log.e("list", list_tot.toString());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

    }

    /**
     * Copies each stored item with isRead forced to "true" and writes the result back. With an
     * empty JsonArray the loop never runs and {} is stored. On a parse error, whatever was built
     * so far is still written.
     */
    public void initShared() {
        Data = SPUtils.getInstance(this).getJPushMessage();
        if (!Data.equals("")) {
            try {
                JSONObject jsonObject_from = new JSONObject(Data);
                JSONArray jsonArray_from = jsonObject_from.getJSONArray("JsonArray");
                for (int i = 0; i < jsonArray_from.length(); i++) {
                    JSONObject jsonObject_item = new JSONObject();
                    jsonObject_item.put("title", jsonArray_from.getJSONObject(i).getString("title"));
                    jsonObject_item.put("message", jsonArray_from.getJSONObject(i).getString("message"));
                    jsonObject_item.put("sendTime", jsonArray_from.getJSONObject(i).getString("sendTime"));
                    jsonObject_item.put("isRead", "true");
                    jsonArray_to.put(jsonObject_item);
                    jsonObject_to.put("JsonArray", jsonArray_to);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SPUtils.getInstance(this).putJPushMessage(jsonObject_to.toString());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page under a fixed name, and onPause ends it under the same name, so each
        // start pairs with an end.
        TCAgent.onPageStart(this,"消息中心");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"消息中心");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs before the flag check, so the read state is saved whichever way the screen was
        // left.
        initShared();
        // getBoolean returns false when the extra is absent, so only an explicit flag=true skips
        // opening MainActivity.
        Boolean falg = this.getIntent().getExtras().getBoolean("flag");
        if(!falg){
            Intent intent = new Intent(getApplication(), MainActivity.class);
            startActivity(intent);
        }
    }
}
