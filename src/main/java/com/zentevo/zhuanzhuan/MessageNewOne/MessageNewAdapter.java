/*
 * Binds each push-message map to one list row. The title, message and sendTime values fill the
 * three text views. The red-dot view is shown unless isRead is exactly the string "true".
 */
package com.zentevo.zhuanzhuan.MessageNewOne;

import android.content.Context;
import android.view.View;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.adapters.CommonAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.ViewHolder;

import java.util.List;
import java.util.Map;

/**
 * 推送消息列表：标题、内容、发送时间，未读的显示红点
 */
public class MessageNewAdapter extends CommonAdapter<Map<String, String>> {

    public MessageNewAdapter(Context context, List<Map<String, String>> datas) {
        super(context, R.layout.item_message_center, datas);
    }

    @Override
    public void bindData4View(ViewHolder holder, Map<String, String> data, int pos) {
        holder.setText(R.id.item_message_center_title, data.get("title"))
                .setText(R.id.item_message_center_content, data.get("message"))
                .setText(R.id.item_message_time, data.get("sendTime"));
        // Any other value, including a missing key or different casing, counts as unread, so the
        // dot stays visible.
        holder.getView(R.id.item_message_center_float)
                .setVisibility("true".equals(data.get("isRead")) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bindListener4View(ViewHolder holder, Map<String, String> data, int pos) {

    }
}
