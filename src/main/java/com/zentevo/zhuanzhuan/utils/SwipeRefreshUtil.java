/*
 * Connects a SwipeRefreshLayout and a ListView to one listener: a swipe calls onRefresh, and
 * stopping the scroll with the last row on screen calls onLoad. Either view may be null and is
 * then skipped.
 */
package com.zentevo.zhuanzhuan.utils;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AbsListView;
import android.widget.ListView;

public class SwipeRefreshUtil {

    private SwipeRefreshLayout swipeRefreshLayout;
    private ListView listView;

    /**
     * Adds nothing to the SwipeRefreshScrollViewUtil listener, so one implementation serves both
     * helpers.
     */
    public interface OnSwipeRefreshListener extends SwipeRefreshScrollViewUtil.OnSwipeRefreshListener {
    }

    public SwipeRefreshUtil(SwipeRefreshLayout swipeRefreshLayout, ListView listView, final OnSwipeRefreshListener onSwipeRefreshListener) {

        this.listView = listView;
        this.swipeRefreshLayout = swipeRefreshLayout;

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The listener must not be null when either view is given, since it is called
                    // here and in the scroll callback without a check.
                    onSwipeRefreshListener.onRefresh();
                }
            });
        }

        if (listView != null) {
            // This replaces any scroll listener the ListView already had.
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // 滑动停下且最后一行已露出时触发加载
                    if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
                            && view.getLastVisiblePosition() == view.getCount() - 1) {
                        // The count check matters because getLastVisiblePosition is -1 on an empty
                        // list, which would otherwise equal getCount() - 1.
                        onSwipeRefreshListener.onLoad();
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
        }

    }

}
