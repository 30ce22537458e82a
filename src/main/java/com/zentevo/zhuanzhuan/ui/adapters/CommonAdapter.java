/*
 * Generic BaseAdapter for one row layout. getView gets a reused or newly inflated ViewHolder, then
 * calls the subclass's bindData4View and then bindListener4View for that row's item. All rows come
 * from one list, which swapData replaces as a whole.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器：子类只需给出一行的数据绑定和点击事件
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    private final int layoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.layoutId = layoutId;
        // A null list becomes an empty ArrayList, so getCount never dereferences null. A non-null
        // list is kept by reference, not copied.
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 换成新的数据并刷新
     */
    public void swapData(List<T> datas) {
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
        // Because the list is replaced and not merged, positions and items from the old list are
        // gone after this refresh.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layoutId);
        T item = getItem(position);
        // Both hooks run on every getView, recycled rows included. They must set every view they
        // touch, or values from an earlier item stay visible.
        bindData4View(holder, item, position);
        bindListener4View(holder, item, position);
        return holder.getConvertView();
    }

    public abstract void bindData4View(ViewHolder holder, T data, int pos);

    public abstract void bindListener4View(ViewHolder holder, T data, int pos);
}
