/*
 * Row view cache for SingleEasyAdapter. The constructor tags the root with the holder, getView
 * caches child lookups by id, and setOnClickListener stamps the current row position onto the
 * clicked view.
 */
package com.zentevo.zhuanzhuan.ui.adapters.adapterlibs;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * SingleEasyAdapter 的行视图缓存，按 id 找到一次后保存，设值方法都返回自己以便连写
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<View>();
    private final View convertView;
    /**
     * Set by SingleEasyAdapter before each bind; it holds the position of the item most recently
     * bound to this row.
     */
    private int position;

    ViewHolder(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    View getConvertView() {
        return convertView;
    }

    void setPosition(int position) {
        this.position = position;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setImg(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * 点击事件，同时把当前行的位置存进该 View 的 tag（key 为资源 id）
     */
    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener, int key) {
        View view = getView(viewId);
        // A keyed tag leaves the view's plain tag free. Android requires key to be a resource id,
        // and a listener can read the position back with getTag(key).
        view.setTag(key, position);
        view.setOnClickListener(listener);
        return this;
    }
}
