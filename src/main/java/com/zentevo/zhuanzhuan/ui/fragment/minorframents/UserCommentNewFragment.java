/*
 * Shows a paged list of comments for an id in an XListView, filled by a presenter that calls back
 * into setData. When the view is created, it reads id and flag from the arguments, binds the list,
 * asks the presenter for page 1 and installs a touch rule that decides whether the parent view may
 * take over drags. Pull-to-refresh goes back to page 1, and load-more asks for the next page until
 * pageSum is reached. The tag field, set by whichever of those two calls ran last, tells setData
 * whether to replace the items or append to them.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.recycle.RecycleCommentItemNewEntity;
import com.zentevo.zhuanzhuan.model.recycle.RecycleCommentNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.CommentAdapter;
import com.zentevo.zhuanzhuan.utils.L;
import com.zentevo.zhuanzhuan.view.BaseView;
import com.zentevo.zhuanzhuan.view.XListView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class UserCommentNewFragment extends Fragment implements BaseView, XListView.IXListViewListener {
    private static final String TAG = "UserCommentNewFragment";
    private View view;
    /**
     * pageNum is the last page requested. pageSum starts at 1, so load-more asks for nothing until
     * a response has set the real total.
     */
    private int pageNum = 1;
    private int pageSum = 1;
    /**
     * 1 marks a refresh, so setData replaces the items; 2 marks a load-more, so setData appends
     * them.
     */
    private int tag = 1;
    @Bind(R.id.part_user_comment_list)
    XListView listView;
    private ContentPresenter mPrecenter;
    private String id;
    private RecycleCommentNewEntity commentEntity;
    private List<RecycleCommentItemNewEntity> commentItems;
    private CommentAdapter commentAdapter;
    private int flag;

    public UserCommentNewFragment(String id, int flag) {
        this.id = id;
        this.flag = flag;
        // The values also go into the arguments bundle because onCreateView reads id and flag back
        // from there, not from the fields.
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("flag", flag);
        setArguments(args);
    }

    public UserCommentNewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        id = getArguments().getString("id");
        flag = getArguments().getInt("flag");
        view = inflater.inflate(R.layout.fragment_user_comment, container, false);
        ButterKnife.bind(this, view);
        initEvent();
        initListener();
        return view;
    }

    private void initListener() {
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
    }

    private void initEvent() {
        commentItems = new LinkedList<>();
        mPrecenter = new ContentPresenterImpl(this);
        // Only the request is sent here; items reach the list later, when the presenter calls
        // setData.
        mPrecenter.getRecycleCommentList(12021, id, pageNum);

        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With flag 2 the parent may intercept only while the first row is fully shown at
                // the top, so a drag there can pass to the parent; otherwise the list keeps the
                // gesture. With flag 1 the list always keeps it.
                if (2 == flag) {
                    if (listView.getChildAt(0) != null) {
                        //listView.getFirstVisiblePosition() == 0这个判断可以让当所有listview的内容没超过屏幕时不可滑动
                        if (listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() >= listView.getListPaddingTop()) {
                            Log.d("TAG", "reach top!!!");
                            listView.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            Log.d("TAG", "reach move!!!");
                            listView.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        // No rows are laid out, so the parent is free to intercept.
                        listView.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else if (1 == flag) {
                    listView.getParent().requestDisallowInterceptTouchEvent(true);
                }

                // Returning false leaves the list to handle the event itself, for scrolling and
                // pull gestures.
                return false;
            }
        });
    }

    /**
     * Ends both the refresh and the load-more indicators, whichever is running, and shows the
     * current time as the refresh time.
     */
    private void onLoad() {
        listView.stopRefresh();
        listView.stopLoadMore();
        SimpleDateFormat sDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        String date = sDateFormat.format(new Date());
        listView.setRefreshTime(date);
    }

    @Override
    public void onRefresh() {
        // Resetting tag before the request makes the next setData clear the old items.
        tag = 1;
        pageNum = 1;
        mPrecenter.getRecycleCommentList(12021, id, pageNum);

    }

    @Override
    public void onLoadMore() {
        tag = 2;
        L.d(TAG, "TXK___TOTAL=" + pageSum);
        // For example, with pageSum 3 and pageNum 3 no request is sent and the list shows that
        // loading is finished.
        if (pageNum < pageSum) {
            pageNum++;
            mPrecenter.getRecycleCommentList(12021, id, pageNum);
        } else {
            listView.setLoadFinish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void setData(String json) {
        if (json != null)

        {
            try {
                // If decoding throws, json keeps the undecoded text and parsing still goes ahead
                // with it.
                byte[] d1 = new BASE64Decoder().decodeBuffer(json);
                json = new String(d1, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("TXJ_____", "UserCommentJson=" + json);
            commentEntity = new Gson().fromJson(json, RecycleCommentNewEntity.class);
            // A non-zero state shows the server's message. An unparsable reply shows nothing.
            if (commentEntity == null || commentEntity.getState() != 0) {
                if (commentEntity != null) {
                    Toast.makeText(getContext(), commentEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }

            } else if (commentEntity.getResult() == null) {
                Toast.makeText(getContext(), "服务器返回数据异常", Toast.LENGTH_SHORT).show();
            } else {
                if (1 == tag) {
                    commentItems.clear();
                }
                onLoad();
                commentItems.addAll(commentEntity.getResult());
                // The total page count is read from the first item of the page, so an empty page
                // keeps the previous pageSum.
                if (commentEntity.getResult().size() > 0) {
                    pageSum = commentEntity.getResult().get(0).getPageSum();
                }
                // A new adapter is built over the shared list and set on every successful reply
                // that leaves the list non-empty.
                if (commentItems.size() != 0) {
                    commentAdapter = new CommentAdapter(getContext(), R.layout.item_activity_detail_comment, commentItems);
                    listView.setAdapter(commentAdapter);
                }
            }
        }
    }
}
