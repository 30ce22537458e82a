/*
 * Binds each CommentItemEntity's user name, add time and comment text to three TextViews in the
 * row layout passed to the constructor. CommonAdapter handles row reuse and view lookup.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.CommentItemEntity;

import java.util.List;

/**
 * Shows the user name, time and text of each comment on an article. No click behaviour is attached.
 */
public class ArticleCommentAdapter extends CommonAdapter<CommentItemEntity> {
    public ArticleCommentAdapter(Context context, int resId, List<CommentItemEntity> datas) {
        super(context, resId, datas);
    }

    @Override
    public void bindData4View(ViewHolder holder, CommentItemEntity data, int pos) {
        // The calls chain because ViewHolder.setText returns the holder. Each id must exist in the
        // layout given as resId, or setText fails on a missing view.
        holder.setText(R.id.item_content_detail_comment_username, data.getUserName())
                .setText(R.id.item_detail_comment_time, data.getAddTime())
                .setText(R.id.item_content_detail_comment_content, data.getComment());
    }

    /**
     * Rows do not respond to clicks.
     */
    @Override
    public void bindListener4View(ViewHolder holder, CommentItemEntity data, int pos) {
    }
}
