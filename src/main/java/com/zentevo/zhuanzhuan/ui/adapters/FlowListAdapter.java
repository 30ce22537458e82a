/*
 * Filter list where each row shows a TypeModel's name above a TagFlowLayout of its type strings.
 * selectPosList holds one set of chosen tag indexes per row, indexed by row position. It outlives
 * the row views, so choices survive getView rebuilding a row. Each selection change copies the new
 * set into that row's slot and passes the whole list to the listener.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.elsemodel.TypeModel;
import com.zentevo.zhuanzhuan.ui.widgets.flow.FlowLayout;
import com.zentevo.zhuanzhuan.ui.widgets.flow.TagAdapter;
import com.zentevo.zhuanzhuan.ui.widgets.flow.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 筛选分组列表：每行是组名加一组可多选的标签；每次选择后把各组选中的位置交给监听器
 */
public class FlowListAdapter extends BaseAdapter {
    private Context context;
    private List<TypeModel> list;
    private ArrayList<Set<Integer>> selectPosList;
    private OnGetSelectListListener onGetSelectListListener;

    public FlowListAdapter(Context context, List<TypeModel> list, OnGetSelectListListener onGetSelectListListener) {
        this.context = context;
        this.list = list;
        this.onGetSelectListListener = onGetSelectListListener;
        selectPosList = new ArrayList<>();
        // Slots are created only for the groups present now, so the list must not grow after
        // construction or get(position) has no slot for the new rows.
        for (int i = 0; i < list.size(); i++) {
            selectPosList.add(new HashSet<Integer>());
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
        // convertView is ignored: a new row and a new TagFlowLayout are built on every call, and
        // the saved sets restore each row's choices.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(context);
        name.setText(list.get(position).getName());
        row.addView(name);
        final TagFlowLayout tagFlow = new TagFlowLayout(context);
        row.addView(tagFlow);

        final LayoutInflater mInflater = LayoutInflater.from(context);
        List<String> types = list.get(position).getTypes();
        TagAdapter<String> tagAdapter = new TagAdapter<String>(types.toArray(new String[types.size()])) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View tv = mInflater.inflate(R.layout.tv, tagFlow, false);
                ((TextView) tv.findViewById(R.id.tv_rent_name)).setText(s);
                return tv;
            }
        };
        tagFlow.setAdapter(tagAdapter);
        // Restores this row's earlier choices from its saved set.
        tagAdapter.setSelectedList(selectPosList.get(position));
        tagFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Clear plus addAll updates the set already stored in selectPosList instead of
                // swapping in selectPosSet. For example, choosing tags 0 and 2 in row 1 makes slot
                // 1 {0, 2}, and the other rows stay unchanged.
                selectPosList.get(position).clear();
                selectPosList.get(position).addAll(selectPosSet);
                // The listener gets the adapter's own list, not a copy. It is called without a
                // null check, so one must be supplied.
                onGetSelectListListener.getSelectList(selectPosList);
            }
        });
        return row;
    }

    public interface OnGetSelectListListener {
        void getSelectList(ArrayList<Set<Integer>> selectPosList);
    }
}
