/*
 * Shows one summary row per message category, choosing the icon, title and click target from the
 * item's type. Types 0 to 3 cover activity, logistics, notification and reminder messages; any
 * other type leaves the row unbound and without a listener. Each row shows the message abstract
 * and the time part of its add time. Types 1, 2 and 3 hide the float view, while type 0 does not
 * touch it.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.MessageItemEntity;
import com.zentevo.zhuanzhuan.ui.activity.ActiveMessageActivity;
import com.zentevo.zhuanzhuan.ui.activity.LogisticsMessageActivity;
import com.zentevo.zhuanzhuan.ui.activity.NotificationMessageActivty;

import java.util.List;

public class AllMessageAdapter extends CommonAdapter<MessageItemEntity> {

    public AllMessageAdapter(Context context, int layoutId, List<MessageItemEntity> mdata) {
        super(context, layoutId, mdata);
    }


    @Override
    public void bindData4View(ViewHolder holder, MessageItemEntity data, int pos) {
        // The titles are fixed per type; only the abstract and the time come from the item.
        switch (data.getType()){
            case 0:
                // The time shown is the second space-separated piece of addTime, so "A B" shows
                // "B"; an addTime without a space makes index 1 throw
                // ArrayIndexOutOfBoundsException.
                holder.setImageResource(R.id.item_message_center_icon,R.mipmap.icon_message_activity)
                        .setText(R.id.item_message_center_title,"活动消息")
                        .setText(R.id.item_message_center_content,data.getAbs())
                        .setText(R.id.item_message_time,data.getAddTime().split(" ")[1]);
                break;
            case 1:
                holder.setImageResource(R.id.item_message_center_icon,R.mipmap.icon_message_goodsflow)
                        .setText(R.id.item_message_center_title,"物流助手")
                        .setText(R.id.item_message_center_content,data.getAbs())
                        .setText(R.id.item_message_time,data.getAddTime().split(" ")[1]);
                // Hides the float view for logistics rows.
                holder.getView(R.id.item_message_center_float).setVisibility(View.GONE);
                break;
            case 2:
                holder.setImageResource(R.id.item_message_center_icon,R.mipmap.icon_message_notification)
                        .setText(R.id.item_message_center_title,"通知消息")
                        .setText(R.id.item_message_center_content,data.getAbs())
                        .setText(R.id.item_message_time,data.getAddTime().split(" ")[1]);
                holder.getView(R.id.item_message_center_float).setVisibility(View.GONE);
                break;
            case 3:
                holder.setImageResource(R.id.item_message_center_icon,R.mipmap.icon_message_alert)
                        .setText(R.id.item_message_center_title,"我的提醒")
                        .setText(R.id.item_message_center_content,data.getAbs())
                        .setText(R.id.item_message_time,data.getAddTime().split(" ")[1]);
                holder.getView(R.id.item_message_center_float).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void bindListener4View(ViewHolder holder, MessageItemEntity data, int pos) {
        // All four types attach the listener to the same ll_activty_msg view; only the screen that
        // opens differs.
        switch (data.getType()){
            case 0:
                holder.setLis(R.id.ll_activty_msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the activity message list.
                        Intent toActivityMsgIntent = new Intent(getContext(), ActiveMessageActivity.class);
                        getContext().startActivity(toActivityMsgIntent);
                    }
                });
                break;
            case 1:
                holder.setLis(R.id.ll_activty_msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the logistics message list.
                        Intent toGoodFlowMsgIntent = new Intent(getContext(), LogisticsMessageActivity.class);
                        getContext().startActivity(toGoodFlowMsgIntent);
                    }
                });
                break;
            case 2:
                holder.setLis(R.id.ll_activty_msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the notification message list.
                        Intent toNotificationMsgIntent = new Intent(getContext(), NotificationMessageActivty.class);
                        getContext().startActivity(toNotificationMsgIntent);
                    }
                });
                break;
            case 3:
                // The type 3 listener does nothing, so a tap on a reminder row opens no screen.
                holder.setLis(R.id.ll_activty_msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
        }

    }
}
