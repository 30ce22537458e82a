/*
 * GridView that shows full-width header rows above its adapter's cells. setAdapter wraps any
 * adapter in HeaderAdapter, which puts headers.size() x columns cells first. The first cell of
 * each header row is the header, wrapped in a FullWidthLayout sized to rowWidth, and the other
 * cells in that row are Placeholders as tall as the header. onMeasure records rowWidth before the
 * grid lays out cells, and adapter positions shift by the header cell count.
 */
package com.zentevo.zhuanzhuan.ui.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可以加头部的 GridView：每个头部独占一整行，后面才是适配器的格子
 */
public class HeaderGridView extends GridView {

    /**
     * 与 AdapterView 隐藏常量 ITEM_VIEW_TYPE_HEADER_OR_FOOTER 相同：不回收，每次重新挂回原头部
     */
    private static final int TYPE_HEADER = -2;

    private final List<View> headers = new ArrayList<>();
    /**
     * Grid width minus left and right padding, recorded in onMeasure; it is 0 until the first
     * measure.
     */
    private int rowWidth;

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View v) {
        FullWidthLayout row = new FullWidthLayout(getContext());
        row.addView(v, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        headers.add(row);
        // A header added after setAdapter needs this refresh to appear. Headers added earlier are
        // counted anyway, because headerCells reads the list on every call.
        if (getAdapter() instanceof HeaderAdapter) {
            ((HeaderAdapter) getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Wrapping happens on every call, so getAdapter() returns the HeaderAdapter rather than
        // the adapter passed in.
        super.setAdapter(adapter == null ? null : new HeaderAdapter(adapter));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        rowWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int columns() {
        // Clamped to at least 1 so a non-positive column count cannot make the division or modulo
        // in HeaderAdapter divide by zero.
        return Math.max(1, getNumColumns());
    }

    /**
     * 头部所在的格子：宽度撑满整行，盖住同一行其余的空格子
     */
    private class FullWidthLayout extends FrameLayout {

        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The header spans the grid's content width, not one column. For example, a 1080-wide
            // grid with 20 padding on each side and 3 columns measures the header at 1040. Before
            // the grid has measured, the offered width is used.
            int width = rowWidth > 0 ? rowWidth : MeasureSpec.getSize(widthMeasureSpec);
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    /**
     * 头部同一行的空白格子，高度跟头部一致，下一行才能从头部下方开始
     */
    private static class Placeholder extends View {

        private View header;

        Placeholder(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Width is whatever the grid offers. Height copies the header's measured height, or 0
            // when there is no header, so the cells beside the header fill out its row.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), header == null ? 0 : header.getMeasuredHeight());
        }
    }

    /**
     * 在原适配器前面放 头部数 x 列数 个格子，每行第一格是头部，其余是空白
     */
    private class HeaderAdapter extends BaseAdapter {

        private final ListAdapter adapter;

        HeaderAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        private int headerCells() {
            // For example, 2 headers in a 3-column grid give 6 leading cells: positions 0 and 3
            // are headers, 1, 2, 4 and 5 are placeholders, and adapter item 0 is at position 6.
            return headers.size() * columns();
        }

        @Override
        public int getCount() {
            return headerCells() + adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return position < headerCells() ? null : adapter.getItem(position - headerCells());
        }

        @Override
        public long getItemId(int position) {
            return position < headerCells() ? -1 : adapter.getItemId(position - headerCells());
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Header cells are disabled, so returning false makes the grid ask isEnabled for each
            // position.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return position >= headerCells() && adapter.isEnabled(position - headerCells());
        }

        @Override
        public int getViewTypeCount() {
            // One extra type, numbered adapter.getViewTypeCount(), is reserved for placeholders,
            // so a recycled placeholder is never handed to the wrapped adapter's getView.
            return adapter.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position >= headerCells()) {
                return adapter.getItemViewType(position - headerCells());
            }
            // Header cells report TYPE_HEADER so they are kept out of recycling; the other cells
            // in a header row get the placeholder type.
            return position % columns() == 0 ? TYPE_HEADER : adapter.getViewTypeCount();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position >= headerCells()) {
                return adapter.getView(position - headerCells(), convertView, parent);
            }
            View header = headers.get(position / columns());
            if (position % columns() == 0) {
                // The same header view is returned every time; this works because header cells are
                // never recycled into another position.
                return header;
            }
            // A convertView for this type can only be a Placeholder, so it is reused; otherwise a
            // new one is created.
            Placeholder placeholder = convertView instanceof Placeholder ? (Placeholder) convertView : new Placeholder(parent.getContext());
            // Pointing the placeholder at its row's header lets its measured height match that
            // header.
            placeholder.header = header;
            return placeholder;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            super.registerDataSetObserver(observer);
            // Registering the observer on the wrapped adapter as well means that adapter's
            // notifyDataSetChanged refreshes the grid.
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            super.unregisterDataSetObserver(observer);
            adapter.unregisterDataSetObserver(observer);
        }
    }
}
