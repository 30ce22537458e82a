/*
 * Copies ten views from a layout into the matching fields of a MainSearchActivity, looking each
 * one up by resource id and casting it to the type of its field, and clears those same fields on
 * unbind. ButterKnife.bind(this) in the activity's onCreate is what runs bind, so the fields can
 * be used only after that call.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class MainSearchActivity$$ViewBinder<T extends MainSearchActivity> implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		// One local is reused to hold each looked-up view between its lookup and its cast.
		View view;
		// findRequiredView fails when the id is absent from source, and the quoted field text is
		// what that failure names, so a renamed field or id must be changed both in the annotation
		// and here.
		view = (View) finder.findRequiredView(source, R.id.content_main_search_spinner, "field 'searchSpinner'");
		// castView narrows the view to the type of target.searchSpinner, so a layout element of
		// another widget type fails here, during binding, rather than at first use.
		target.searchSpinner = finder.castView(view, R.id.content_main_search_spinner, "field 'searchSpinner'");
		view = (View) finder.findRequiredView(source, R.id.content_main_search_type, "field 'searchTypeTxt'");
		target.searchTypeTxt = finder.castView(view, R.id.content_main_search_type, "field 'searchTypeTxt'");

		view = (View) finder.findRequiredView(source, R.id.content_main_search_cancel, "field 'mOperationTv'");
		target.mOperationTv = finder.castView(view, R.id.content_main_search_cancel, "field 'mOperationTv'");
		view = (View) finder.findRequiredView(source, R.id.main_search_edit, "field 'mKeywordEt'");
		target.mKeywordEt = finder.castView(view, R.id.main_search_edit, "field 'mKeywordEt'");
		view = (View) finder.findRequiredView(source, R.id.content_main_search_historyList, "field 'listView'");
		target.listView = finder.castView(view, R.id.content_main_search_historyList, "field 'listView'");
		view = (View) finder.findRequiredView(source, R.id.clear_keyword_iv, "field 'clearKeywordIv'");
		target.clearKeywordIv = finder.castView(view, R.id.clear_keyword_iv, "field 'clearKeywordIv'");
		view = (View) finder.findRequiredView(source, R.id.content_main_search_historyLinear, "field 'mSearchHistoryLl'");
		target.mSearchHistoryLl = finder.castView(view, R.id.content_main_search_historyLinear, "field 'mSearchHistoryLl'");
		view = (View) finder.findRequiredView(source, R.id.search_result, "field 'resultList'");
		target.resultList = finder.castView(view, R.id.search_result, "field 'resultList'");
		view = (View) finder.findRequiredView(source, R.id.tv_search_null, "field 'tvSearchNull'");
		target.tvSearchNull = finder.castView(view, R.id.tv_search_null, "field 'tvSearchNull'");
		view = (View) finder.findRequiredView(source, R.id.search_swipeLayout, "field 'swipeRefreshLayout'");
		target.swipeRefreshLayout = finder.castView(view, R.id.search_swipeLayout, "field 'swipeRefreshLayout'");
	}

	@Override
	public void unbind(T target)
	{
		// Dropping every reference lets the views be collected after the activity is gone; this
		// list of fields must stay in step with the one in bind.
		target.searchSpinner = null;
		target.searchTypeTxt = null;
		target.mOperationTv = null;
		target.mKeywordEt = null;
		target.listView = null;
		target.clearKeywordIv = null;
		target.mSearchHistoryLl = null;
		target.resultList = null;
		target.tvSearchNull = null;
		target.swipeRefreshLayout = null;
	}

}
