/*
 * Lists specification groups; each row shows the group name above a TagFlowLayout of that group's
 * entry values. selectPosList holds one set of selected tag positions per group, in the same order
 * as list. Each selection change copies the flow's selection into that group's set and passes the
 * whole list to the listener. Rows are reused through a ViewHolder kept in the view's tag, and
 * each bind reapplies that group's saved selection.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.rentbuynow.EntriesEntity;
import com.zentevo.zhuanzhuan.model.rentbuynow.SpecificationItemsEntity;
import com.zentevo.zhuanzhuan.ui.widgets.flow.FlowLayout;
import com.zentevo.zhuanzhuan.ui.widgets.flow.TagAdapter;
import com.zentevo.zhuanzhuan.ui.widgets.flow.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DetailFlowListAdapter extends BaseAdapter {
    private Context context;
    private List<SpecificationItemsEntity> list;
    private TextView tv;
    private TagFlowLayout tagFlow;
    /**
     * Sized once in the constructor, one set per group; a row position beyond that size has no
     * set.
     */
    private List<Set<Integer>> selectPosList;
    private OnGetSelectListListener onGetSelectListListener;

    public DetailFlowListAdapter(Context context, List<SpecificationItemsEntity> list, OnGetSelectListListener onGetSelectListListener) {
        this.context = context;
        this.list = list;
        this.onGetSelectListListener = onGetSelectListListener;
        selectPosList = new ArrayList<>();
        // Needs a non-null list. An empty list gives no sets and no rows.
        for (int i = 0; i < list.size(); i++) {
            Set<Integer> set=new HashSet<>();
            selectPosList.add(set);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final LayoutInflater mInflater = LayoutInflater.from(context);
        DetailFlowListAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rent_dialog2_list, null);
            holder = new DetailFlowListAdapter.ViewHolder(convertView);
            // The row layout has no tag flow of its own: one is added below the name.
            holder.tagFlow = new TagFlowLayout(context);
            ((ViewGroup) convertView).addView(holder.tagFlow);
            convertView.setTag(holder);
        } else {
            holder = (DetailFlowListAdapter.ViewHolder) convertView.getTag();
        }
        // Points the shared field at this row's flow, which the inner adapter uses as its inflate
        // parent.
        tagFlow = holder.tagFlow;
        // Captured as final so the inner adapter can read the entries when it builds each tag.
        final List<EntriesEntity> entries = list.get(position).getEntries();
        holder.name.setText(list.get(position).getName());
        // One tag text per entry, in entry order, so a tag's index matches its entry's index.
        int size = list.get(position).getEntries().size();
        String[] strs = new String[size];
        for (int i = 0; i < size; i++) {
            strs[i] = list.get(position).getEntries().get(i).getValue();
        }
        final TagAdapter<String> tagAdapter = new TagAdapter<String>(strs) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Keeps only the last inflated tag's text view in the shared field, overwriting it
                // for every tag in every row.
                View tag = mInflater.inflate(R.layout.tv, tagFlow, false);
                tv = (TextView) tag.findViewById(R.id.tv_rent_name);
                tv.setText(s);
                // Here position is the tag's index within this row, shadowing the row position.
                // Entries not marked selected are hidden, so only those marked selected show as
                // tags.
                if (!entries.get(position).isSelected()) {
                    tag.setVisibility(View.GONE);
                }
                return tag;
            }
        };
        tagFlow.setAdapter(tagAdapter);
        //设置选中项
        Set<Integer> set=selectPosList.get(position);
        // Restores this group's saved selection on every bind, so a reused row does not keep
        // another group's state.
        tagAdapter.setSelectedList(set);
        tagFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                //获取选中项
                    selectPosList.get(position).clear();
                selectPosList.get(position).addAll(selectPosSet);
                onGetSelectListListener.getSelectList(selectPosList);
            }
        });
        return convertView;
    }

    /**
     * Gets every group's selected positions, indexed like the groups, after each change in any
     * row.
     */
    public interface OnGetSelectListListener {
        void getSelectList(List<Set<Integer>> selectPosList);
    }

    /**
     * name is filled by ButterKnife; tagFlow is set by hand when the row is first inflated.
     */
    static class ViewHolder {
        @Bind(R.id.rent_dialog2_name)
        TextView name;

        TagFlowLayout tagFlow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
