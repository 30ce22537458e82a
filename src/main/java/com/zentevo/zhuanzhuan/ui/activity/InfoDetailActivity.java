/*
 * Shows one article, picked by the ArticleId intent extra, as HTML in a WebView; lists its
 * comments and lets the user post a new one. onCreate binds the views, then initEvent creates the
 * presenter and the login dialog. initListener hooks the send button, and initData2View fires the
 * article request and the comment-list request. The comment list returns to its own anonymous
 * callback. The article detail and the post result both return to this activity's setData, which
 * tells them apart by requestFlag. Each body is Base64 text, decoded to UTF-8 before Gson parses
 * it.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.CommentEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.CommentItemEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.CommentOkEntity;
import com.zentevo.zhuanzhuan.model.sy.ArticleDetailItemNewEntity;
import com.zentevo.zhuanzhuan.model.sy.ArticleDetailNewEntity;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.ArticleCommentAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 资讯详情界面
 */
public class InfoDetailActivity extends BaseActivity implements BaseView, View.OnClickListener {

    @Bind(R.id.wv_context)
    WebView wvContext;
    @Bind(R.id.et_write_commnet)
    EditText editText;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.ll_et_write_comment)
    LinearLayout llWriteComment;
    @Bind(R.id.user_comment_list)
    ListView listView;
    /**
     * Its responses come back to this activity's setData; it serves the article detail and comment
     * posting.
     */
    private ContentPresenterImpl mPresenter;
    /**
     * Login prompt built in initEvent; its positive button opens LoginActivity, and the negative
     * one only closes it.
     */
    private AlertDialog alertDialog;
    private TextView textView;
    private CommentEntity commentEntity;
    private CommentOkEntity commentOkEntity;
    private ArticleCommentAdapter commentAdapter;
    /**
     * Comments behind the list. Each comment-list response replaces it, and each successful post
     * inserts at its front.
     */
    private List<CommentItemEntity> commentItems;
    /**
     * Number of comment pages, derived from the total count and pageSize; it is at least 1, even
     * with no comments.
     */
    private int totalNum;
    /**
     * 用来标识是哪个请求有返回
     * 0: 都没有
     * 1.请求资讯详情
     * 2.请求评论资讯
     */
    private int requestFlag = 0;
    private final String TAG = "InfoDetailActivity";
    private String articleId = "";
    /**
     * The comment-list request asks for page pageIndex of pageSize comments. pageSize also drives
     * the page count in totalNum.
     */
    private int pageIndex = 1;
    private int pageSize = 20;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_detail);
        ButterKnife.bind(this);
        setBaseBack(R.mipmap.icon_back);
        setTopTitle(R.string.InfoDetail_title);
        // getStringExtra gives null when the extra is absent, replacing the empty default, and
        // that null is then sent in both requests.
        articleId = getIntent().getStringExtra("ArticleId");
        initEvent();
        initListener();
        initData2View();
    }


    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this,"资讯详情");
    }

    private void initListener() {
        tvSend.setOnClickListener(this);
    }

    private void initEvent() {
        mPresenter = new ContentPresenterImpl(this);
        // Inflates the login dialog layout but keeps only its title TextView as the dialog's view.
        textView = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_login_view, null, false).findViewById(R.id.dialog_login_title);
        alertDialog = new AlertDialog.Builder(this).setView(textView).setPositiveButton("登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
            }
        }).setNegativeButton("取消", null).create();
    }

    private void initData2View() {
        Dialogs.shows(this, "正在加载...");
        //获取资讯详情
        Log.e(TAG,"AritleId="+articleId);
        mPresenter.getArticleDetail(10013, articleId, 1);
        // Marks the pending response in setData as an article detail.
        requestFlag = 1;

        //评论列表的回调
        new ContentPresenterImpl(new BaseView() {
            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void showError(String msg) {
                // Only this callback reports a failure to the user; the activity's own showError
                // does nothing.
                Toast.makeText(getApplicationContext(), "评论获取失败,请检查你的网络!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void setData(String json) {
                try {
                    byte[] d=new BASE64Decoder().decodeBuffer(json);
                    json=new String(d, "utf-8");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                commentEntity = new Gson().fromJson(json, CommentEntity.class);
                commentItems = commentEntity.getItems().getItems();
                int totalCount = commentEntity.getItems().getTotalCount();
                // Example: 45 comments with pageSize 20 give fullPages 2 and remainder 5, so
                // totalNum is 3. Forty give 2, and any count up to 20, including 0, gives 1.
                int remainder = totalCount % pageSize;
                int fullPages = totalCount / pageSize;
                if (totalCount <= pageSize) {
                    totalNum = 1;
                } else if (remainder == 0) {
                    totalNum = fullPages;
                } else {
                    totalNum = fullPages + 1;
                }
                // A new adapter is built on each response. A null item list leaves any earlier
                // adapter in place.
                if (commentItems != null && getApplicationContext() != null && listView != null) {
                    commentAdapter = new ArticleCommentAdapter(InfoDetailActivity.this, R.layout.item_activity_detail_comment, commentItems);
                    listView.setAdapter(commentAdapter);
                }
            }
        }).getArticleCommentList(articleId, pageIndex, pageSize);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"资讯详情");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
        if (json != null) {
            try {
                byte[] d=new BASE64Decoder().decodeBuffer(json);
                json=new String(d, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e(TAG,"detail="+json);

            // Flag 1 parses an article and flag 2 a post result. Any other value, including the 0
            // left after a handled response, ignores the response.
            switch (requestFlag) {
                case 1:
                    ArticleDetailNewEntity articleDetailEntity = new Gson().fromJson(json, ArticleDetailNewEntity.class);

                    int code = articleDetailEntity.getState();
                    // The state code is checked only when there is a result row; an empty or
                    // missing result shows the not-found toast whatever the code.
                    if (articleDetailEntity.getResult() != null && articleDetailEntity.getResult().size() > 0) {
                        ArticleDetailItemNewEntity items = articleDetailEntity.getResult().get(0);
                        if (code == 0) {
                            Dialogs.dismis();
                            // JavaScript, file access and plugins are turned on before the
                            // article's HTML is loaded with no base URL. The single-column layout
                            // fits the page to the screen width.
                            wvContext.getSettings().setJavaScriptEnabled(true);
                            // 自适应屏幕
                            wvContext.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                            wvContext.getSettings().setAllowFileAccess(true);
                            wvContext.getSettings().setPluginState(WebSettings.PluginState.ON);
                            wvContext.loadDataWithBaseURL(null, items.getContent(), "text/html", "utf-8", null);

                        } else {
                            Dialogs.dismis();
                            Toast.makeText(getApplicationContext(), articleDetailEntity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Dialogs.dismis();
                        Toast.makeText(getApplicationContext(), "没有此资讯", Toast.LENGTH_SHORT).show();
                    }
                    requestFlag = 0;
                    break;

                case 2:
                    commentOkEntity = new Gson().fromJson(json, CommentOkEntity.class);
                    if (commentOkEntity.getStatus().getCode() == 0) {
                        Toast.makeText(getApplicationContext(), "评论成功", Toast.LENGTH_SHORT).show();
                        CommentItemEntity data = commentOkEntity.getItems();
                        if (commentItems == null) {
                            commentItems = new ArrayList<CommentItemEntity>();
                        }
                        // The posted comment goes to index 0 so it shows at the top. The list is
                        // created first if no comment-list response has provided one.
                        commentItems.add(0, data);
                        // An adapter is built only if none exists yet; otherwise the existing one
                        // is notified. A later comment-list response still replaces both the list
                        // and the adapter.
                        if (commentAdapter == null && commentItems != null && getApplicationContext() != null && listView != null) {
                            commentAdapter = new ArticleCommentAdapter(InfoDetailActivity.this, R.layout.item_activity_detail_comment, commentItems);
                            listView.setAdapter(commentAdapter);
                        } else if (commentAdapter != null) {
                            commentAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), commentOkEntity.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // The comment box hidden in onClick is shown again whether the post succeeded
                    // or not.
                    llWriteComment.setVisibility(View.VISIBLE);
                    requestFlag = 0;
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                //发表评论
                mPresenter.ArticleComment(articleId, articleId, SPUtils.getInstance(getApplicationContext()).getUserId(), editText.getText().toString());
                // The comment box hides right after sending, whatever the result, until the result
                // comes back through setData under flag 2.
                requestFlag = 2;
                llWriteComment.setVisibility(View.GONE);
                break;
            default:
                Log.e("TAG", "case is unknow!!");
                break;
        }
    }

    /**
     * While any view has focus, a touch hides the soft keyboard; the comment box stays. The return
     * value is whether the keyboard was hidden.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getCurrentFocus is read twice, once to choose the branch and once for the window token.
        if (getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } else {
            return super.onTouchEvent(event);
        }
    }
}
