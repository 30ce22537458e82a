/*
 * Binds message entities into rows whose content depends on the entity's type: types 0 and 1 fill
 * text fields only, while type 2 also loads an image. Type 2 is the only type that gets a click
 * handler, which opens AdrImageLinkActivity with the item's link under the extra "Link". Both
 * overrides switch on the same type value, so a row's bound views and its click behaviour always
 * agree.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.ActiveMessageItemEntity;
import com.zentevo.zhuanzhuan.ui.activity.AdrImageLinkActivity;

import java.util.List;

/**
 *@describe:消息适配器
 *
 */
public class MessageItemAdapter extends CommonAdapter<ActiveMessageItemEntity> {

    public MessageItemAdapter(Context context, int layoutId, List<ActiveMessageItemEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void bindData4View(ViewHolder holder, final ActiveMessageItemEntity data, int pos) {
        // Each case writes to its own set of view ids; a type outside 0 to 2 leaves the row
        // unbound.
        switch (data.getType()) {
            case 0:
                // split(" ")[0] keeps only the text before the first space of the add time, so "A
                // B" becomes "A"; a time with no space is shown whole.
                holder.setText(R.id.no_message_content, data.getContent()).setText(R.id.no_message_time, data.getAddTime().split(" ")[0]);

                break;
            case 1:
                holder.setText(R.id.msg_tiem, data.getAddTime().split(" ")[0])
                        .setText(R.id.msg_title, data.getTitle())
                        .setText(R.id.msg_content, data.getContent());
                break;
            case 2:
                holder.setImg(getContext(), R.id.activity_icon1, data.getImgUrl())
                        .setText(R.id.activity_time1, data.getAddTime().split(" ")[0])
                        .setText(R.id.activity_title1, data.getTitle())
                        .setText(R.id.activity_content1, data.getContent())
                        ;
                break;
        }
    }

    @Override
    public void bindListener4View(ViewHolder holder, final ActiveMessageItemEntity data, int pos) {
        // Only type 2 rows get a listener here; rows of other types have nothing attached by this
        // method.
        switch (data.getType()) {
            case 2:
                holder.setLis(R.id.ll_message_detail, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // data is final so the anonymous listener can read this row's link at
                        // click time.
                        Intent messageDetailIntent = new Intent(getContext(), AdrImageLinkActivity.class);
                        messageDetailIntent.putExtra("Link", data.getLink());
                        getContext().startActivity(messageDetailIntent);
                    }
                });
                break;
        }
    }
}
