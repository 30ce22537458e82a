/*
 * Per-row view cache for CommonAdapter. With no convertView, get() inflates the layout and tags
 * its root with a new holder; otherwise it reads the holder back from the tag. getView finds each
 * child id once and caches it in a SparseArray, and the setters cast the view to the type they
 * need and return the holder for chaining.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.Quick;

/**
 * CommonAdapter 的行视图缓存，按 id 找到一次后保存，设值方法都返回自己以便连写
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<View>();
    private final View convertView;

    private ViewHolder(Context context, int layoutId, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is how get() recovers this holder when the row is recycled.
        convertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolder(context, layoutId, parent);
        }
        // Assumes convertView was built by this class with the same layoutId; the layout is not
        // checked on reuse.
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // An id missing from the layout stores null, so every later call for it runs
            // findViewById again.
            views.put(viewId, view);
        }
        // The cast is unchecked: asking for a type the view is not throws ClassCastException where
        // the caller assigns it.
        return (V) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setImg(Context context, int viewId, String url) {
        ImageView view = getView(viewId);
        // Quick.get() returns the loader registered by Quick.init. Before init it is null and this
        // call throws.
        Quick.get().load(context, url, view);
        return this;
    }

    public ViewHolder setChecked(int viewId, boolean checked) {
        CompoundButton view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public ViewHolder setLis(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
