/*
 * A ListView with a text header for refresh and a text footer for loading more, run by a few
 * flags. A downward pull past PULL_DISTANCE at the top starts a refresh, and the list settling at
 * its end or a tap on the footer starts a load; each calls the listener once. The caller must then
 * call stopRefresh, stopLoadMore or setLoadFinish, because while a flag is set further triggers
 * are ignored. updateFooter is the one place the footer's visibility and text are derived from the
 * flags.
 */
package com.zentevo.zhuanzhuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的列表：在顶部下拉后松手刷新，滑到底部（或点击底部）加载下一页
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Measured in raw screen pixels from getRawY, not in dp.
     */
    private static final int PULL_DISTANCE = 120;

    private IXListViewListener listener;
    private TextView headerView;
    private TextView footerView;
    private String refreshTime = "";
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loading;
    /**
     * Once set, load-more is blocked until the next refresh clears it.
     */
    private boolean loadFinish;
    /**
     * Guards against adding the footer twice when setAdapter is called again.
     */
    private boolean footerAdded;
    /**
     * -1 means no ACTION_DOWN has been seen since the last ACTION_UP.
     */
    private float downY = -1;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerView = newBar(context);
        headerView.setVisibility(View.GONE);
        // The header is added hidden and not selectable; it is shown only while a refresh is
        // running.
        addHeaderView(headerView, null, false);
        footerView = newBar(context);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // The list listens to its own scroll events; calling setOnScrollListener later would
        // replace this and stop scroll-triggered loading.
        super.setOnScrollListener(this);
    }

    private TextView newBar(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        // 12 dp turned into pixels, e.g. 24 px at density 2.0.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (!footerAdded) {
            footerAdded = true;
            // The footer is added just before the adapter so ListView wraps the adapter with it in
            // place.
            addFooterView(footerView, null, false);
            updateFooter();
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener l) {
        listener = l;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        updateFooter();
    }

    public void setRefreshTime(String time) {
        refreshTime = time;
    }

    public void stopRefresh() {
        refreshing = false;
        headerView.setVisibility(View.GONE);
    }

    public void stopLoadMore() {
        loading = false;
        updateFooter();
    }

    /**
     * 数据已全部加载，不再加载更多
     */
    public void setLoadFinish() {
        loading = false;
        loadFinish = true;
        updateFooter();
    }

    private void updateFooter() {
        footerView.setVisibility(pullLoadEnable ? View.VISIBLE : View.GONE);
        // Finished takes priority over loading, which takes priority over the default text.
        footerView.setText(loadFinish ? "已全部加载" : loading ? "正在加载..." : "查看更多");
    }

    private void startRefresh() {
        if (refreshing || listener == null) {
            return;
        }
        refreshing = true;
        // A refresh restarts paging, so the finished state is cleared and the footer goes back to
        // its default text.
        loadFinish = false;
        headerView.setText("正在刷新...  上次更新: " + refreshTime);
        headerView.setVisibility(View.VISIBLE);
        updateFooter();
        listener.onRefresh();
    }

    private void startLoadMore() {
        // Any one of these conditions blocks a load, so loads never overlap each other or a
        // refresh.
        if (!pullLoadEnable || loading || loadFinish || refreshing || listener == null) {
            return;
        }
        loading = true;
        updateFooter();
        listener.onLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // Example: down at y 400, up at y 530 gives 130 > 120, so a refresh starts if the
                // first row is showing.
                if (downY >= 0 && getFirstVisiblePosition() == 0
                        && ev.getRawY() - downY > PULL_DISTANCE) {
                    startRefresh();
                }
                downY = -1;
                break;
            default:
                break;
        }
        // The event is always passed on, so normal list scrolling and clicks still work.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer rows, so this fires once the footer row is on
        // screen.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() >= getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
