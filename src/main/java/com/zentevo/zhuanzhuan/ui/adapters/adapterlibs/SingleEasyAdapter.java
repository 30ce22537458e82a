/*
 * Generic adapter for one inflated layout, used with the adapterlibs ViewHolder. getView reuses
 * the holder stored in convertView's tag or inflates a new one. It then records the row position
 * on the holder and calls bindData4View followed by bindListener4View.
 */
package com.zentevo.zhuanzhuan.ui.adapters.adapterlibs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一行布局的通用适配器：子类只需给出一行的数据绑定和点击事件；viewCount 为视图类型数
 */
public abstract class SingleEasyAdapter<T> extends BaseAdapter {

    private Context context;
    private int layoutId;
    private List<T> datas;
    private int viewCount;

    public SingleEasyAdapter(Context context, int layoutId, List<T> datas, int viewCount) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas == null ? new ArrayList<T>() : datas;
        // Clamped to at least 1 because a list rejects a view type count below 1; for example, 0
        // or -3 becomes 1. getItemViewType is not overridden, so every row reports type 0.
        this.viewCount = Math.max(1, viewCount);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return viewCount;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = convertView == null
                ? new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))
                : (ViewHolder) convertView.getTag();
        // Position is set before binding, so setOnClickListener inside bindListener4View tags
        // views with this row's position rather than the one the recycled holder showed last.
        holder.setPosition(position);
        T item = getItem(position);
        bindData4View(holder, item, position);
        bindListener4View(holder, item, position);
        return holder.getConvertView();
    }

    public abstract void bindData4View(ViewHolder holder, T data, int pos);

    public abstract void bindListener4View(ViewHolder holder, T data, int pos);
}
