/*
 * Shows review entries in a list, filling each row with the reviewer's user name, the review time
 * as stored and the review text.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.recycle.RecycleCommentItemNewEntity;

import java.util.List;

public class CommentAdapter extends CommonAdapter<RecycleCommentItemNewEntity> {
    public CommentAdapter(Context context, int resId, List<RecycleCommentItemNewEntity> datas) {
        super(context, resId, datas);
    }

    @Override
    public void bindData4View(ViewHolder holder, RecycleCommentItemNewEntity data, int pos) {
        holder.setText(R.id.item_content_detail_comment_username, data.getUserName())
                .setText(R.id.item_detail_comment_time, data.getRvTime())
                .setText(R.id.item_content_detail_comment_content, data.getRvContent());
    }

    /**
     * No listener is attached, so tapping a review row does nothing here.
     */
    @Override
    public void bindListener4View(ViewHolder holder, RecycleCommentItemNewEntity data, int pos) {
    }
}
