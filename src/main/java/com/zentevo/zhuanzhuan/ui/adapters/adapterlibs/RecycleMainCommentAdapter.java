/*
 * Shows a row of user avatar images, one per RecycleCommentItemEntity in the list given to the
 * constructor, and reports taps by adapter position to a RecycleMainCommentOnClick listener. For
 * each row, onBindViewHolder reads the entity at that position. It loads the entity's picture URL
 * into the holder's ImageView with Glide, then attaches a click handler that carries the same
 * position.
 */
package com.zentevo.zhuanzhuan.ui.adapters.adapterlibs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.recycle.RecycleCommentItemEntity;

import java.util.List;

public class RecycleMainCommentAdapter extends RecyclerView.Adapter<RecycleMainCommentAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, and getItemCount reads its size on every call, so a caller
     * that changes this list must also notify the adapter.
     */
    private List<RecycleCommentItemEntity> eightModels;
    private RecycleMainCommentOnClick recycleMainCommentOnClick;

    /**
     * Must be called before any avatar is tapped, because the click handler calls this listener
     * without a null check.
     */
    public void setRecyleMainCommentOnClick(RecycleMainCommentOnClick recycleMainCommentOnClick) {
        this.recycleMainCommentOnClick = recycleMainCommentOnClick;
    }

    public RecycleMainCommentAdapter(Context context, List<RecycleCommentItemEntity> eightModels) {
        this.context = context;
        this.eightModels = eightModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, as RecyclerView requires; passing the parent keeps the
        // item root's layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycle_comment_head, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RecycleCommentItemEntity eightModel = eightModels.get(position);
        holder.setIcon(eightModel.getUserPicUrl());
        // The position is captured when the row is bound. A later re-bind of the same holder
        // replaces the handler with the new position.
        holder.setClick(position);
    }

    @Override
    public int getItemCount() {
        return eightModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView head;
        private RelativeLayout item;

        public MyViewHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.item_content_detail_comment_headIcon);
            item=itemView.findViewById(R.id.comment_head);

        }

        /**
         * Glide is tied to the adapter's context rather than the item view's; loading_icon shows
         * until the URL finishes loading.
         */
        public void setIcon(String s) {
            Glide.with(context)
                    .load(s)
                    .placeholder(R.drawable.loading_icon)
                    .into(head);
        }

        public void setClick(final int potision){
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recycleMainCommentOnClick.OnClickItem(potision);
                }
            });
        }
    }

    /**
     * Receives the 0-based adapter position of the tapped avatar, which is also its index in the
     * entity list.
     */
    public interface RecycleMainCommentOnClick{
        void OnClickItem(int position);

    }
}
