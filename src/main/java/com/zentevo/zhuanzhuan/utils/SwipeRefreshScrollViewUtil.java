/*
 * Connects a SwipeRefreshLayout and a ScrollView to one listener. A pull on the layout calls
 * onRefresh, and lifting the finger after dragging the ScrollView to its bottom calls onLoad.
 * Either view may be null, and then only the other one is connected.
 */
package com.zentevo.zhuanzhuan.utils;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class SwipeRefreshScrollViewUtil {

	private SwipeRefreshLayout swipeRefreshLayout;
	private ScrollView scrollView;
	
	public interface OnSwipeRefreshListener {
		
		public void onRefresh();
		
		public void onLoad();
		
	}
	
	public SwipeRefreshScrollViewUtil(SwipeRefreshLayout swipeRefreshLayout, ScrollView scrollView, final OnSwipeRefreshListener onSwipeRefreshListener) {
		
		this.scrollView = scrollView;
		this.swipeRefreshLayout = swipeRefreshLayout;
		
		if (swipeRefreshLayout != null) {
			
			swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				
				@Override
				public void onRefresh() {
					
					onSwipeRefreshListener.onRefresh();
				
				}
			
			});
		
		}
		
		if (scrollView != null) {
		
			scrollView.setOnTouchListener(new View.OnTouchListener() {
				
				// Counts ACTION_MOVE events since the last lift, so a tap with no drag never
				// triggers a load.
				private int index = 0;
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					
					switch (event.getAction()) {
					
						case MotionEvent.ACTION_MOVE:
							
							index++;
							
							break;
					
						default:
							
							break;
					
					}
					
					// 拖动后松手且已滚动到底部时触发加载
					if (event.getAction() == MotionEvent.ACTION_UP && index > 0) {
					
						index = 0;
						
						View view = ((ScrollView) v).getChildAt(0);
						
						// Bottom test: the content height is at most the scroll offset plus the
						// visible height. For example, a child of 2000 with scrollY 1200 and
						// height 800 gives 2000 <= 2000 and loads.
						if (view.getMeasuredHeight() <= v.getScrollY() + v.getHeight()) {
							
							onSwipeRefreshListener.onLoad();
							
						}
					
					}
					
					// Returning false lets the ScrollView keep handling the touch and keep
					// scrolling.
					return false;
				
				}
			
			});
		
		}
	
	}
	
}
