/*
 * Runs a keyword search over three catalogues, chosen by a spinner or by the "WhatSearch" intent
 * extra, and shows paged results next to a comma-separated search history kept through SPUtils.
 * Typing switches between the history panel (empty keyword) and a search button (non-empty
 * keyword). The button or the keyboard search action resets paging, empties the current result
 * list and asks ContentPresenterImpl for page 1. The presenter answers through the BaseView
 * callback setData, which Base64-decodes the reply, parses it with Gson for the type in index,
 * appends the items and rebuilds the result adapter. SwipeRefreshUtil's load callback asks for
 * further pages until a short or empty page sets isLoadFinish.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.part.PartEntity;
import com.zentevo.zhuanzhuan.model.part.PartItemEntity;
import com.zentevo.zhuanzhuan.model.recycle.RecycleBrandTypeItemNewEntity;
import com.zentevo.zhuanzhuan.model.recycle.RecycleBrandTypeListNewEntity;
import com.zentevo.zhuanzhuan.model.rent.RentGoodsItemNewEntity;
import com.zentevo.zhuanzhuan.model.rent.RentGoodsListNewEntity;
import com.zentevo.zhuanzhuan.model.sales.SalesGoodsItemNewEntity;
import com.zentevo.zhuanzhuan.model.sales.SalesGoodsListNewEntity;
import com.zentevo.zhuanzhuan.model.searchs.ArticleSearchItemEntity;
import com.zentevo.zhuanzhuan.model.secondphone.SecondPhoneItemEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.ArticleSearchAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.PartAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.RecycleAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.RecyclePhoneListNewAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.RentAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.RentSearchAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.SalesAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.SecondAdapter;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.L;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.utils.SwipeRefreshUtil;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The activity is its own spinner listener, its own click handler for the clear-history footer and
 * the clear-keyword icon, and the view its presenter reports to.
 */
public class MainSearchActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener,
        View.OnClickListener, BaseView {

    private static final String TAG = "MainSearchActivity";
    @Bind(R.id.clear_keyword_iv)
    ImageView clearKeywordIv;
    //清除搜索内容
    @Bind(R.id.content_main_search_type)
    TextView searchTypeTxt;
    //更改搜索的内容类型
    @Bind(R.id.main_search_edit)
    EditText mKeywordEt;
    //关键字
    @Bind(R.id.content_main_search_spinner)
    Spinner searchSpinner;
    //更改搜索内容类型按钮
    @Bind(R.id.content_main_search_cancel)
    TextView mOperationTv;
    //搜索
    @Bind(R.id.content_main_search_historyList)
    ListView listView;
    //历史记录 listView
    @Bind(R.id.content_main_search_historyLinear)
    LinearLayout mSearchHistoryLl;
    //历史记录
    TextView clearHistory;
    //搜索结果
    @Bind(R.id.search_result)
    ListView resultList;
    @Bind(R.id.tv_search_null)
    TextView tvSearchNull;
    @Bind(R.id.search_swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout loadView;
    private TextView tvLoadMore;
    private ProgressBar pbLoading;
    /**
     * Spinner labels; a position in this array is copied straight into index, so the order must
     * match cases 0, 1 and 2 of every switch on index.
     */
    private String[] searchTypes = new String[]{"回收", "租赁", "商城"};
    private String[] mHistoryArr;
    /**
     * Backing list of the history adapter, newest first; onTextChanged and initSearchHistory can
     * replace it with a freshly split list, which is why updateData builds a new adapter.
     */
    private List<String> mHistoryKeywords;
    private ArrayAdapter<String> mArrAdapter;
    private SPUtils spUtils;
    /**
     * Starts at 3, which matches no case of any switch on it, so no search request is sent and no
     * reply is parsed until initSpinner or onItemSelected sets 0, 1 or 2.
     */
    private int index = 3;//0/回收 1/租赁 2/商城
    /**
     * Page numbers start at 1; each new search resets this to 1 and only onLoad increments it.
     */
    private int pageNum = 1;//分页参数
    private ContentPresenter mPresenter;
    private List<ArticleSearchItemEntity> articles;
    private List<PartItemEntity> parts;
    private List<RecycleBrandTypeItemNewEntity> recycles;
    private List<RentGoodsItemNewEntity> rents;
    private List<SalesGoodsItemNewEntity> sales;
    private List<SecondPhoneItemEntity> seconds;

    /**
     * Holds the "WhatSearch" extra, -1 when the extra is absent; only 0, 1 and 2 start and end a
     * TCAgent page, so any other value records nothing.
     */
    private int someMode;
    /**
     * Set once a page comes back empty or with fewer than 20 items; onLoad then shows a toast
     * instead of requesting more, until a new search clears the flag.
     */
    private boolean isLoadFinish = false;//是否加载完毕
    /**
     * onLoad sends no request while this is true; setData clears it on every reply.
     */
    private boolean isLoading = false;//是否在加载中
    private SwipeRefreshUtil swipeRefreshUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_search);
        // Binding has to come first because every later step touches the bound views.
        ButterKnife.bind(this);

        spUtils = SPUtils.newInstance(getApplicationContext());
        mHistoryKeywords = new ArrayList<>();
        // The footer is inflated without a parent and carries the clear-history text that
        // initSearchHistory connects to onClick.
        LinearLayout footerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.bottom_clean_history_search, null);
        clearHistory = (TextView) footerView.findViewById(R.id.clear_history);
        // The footer is added before setListener reaches initSearchHistory, which sets the history
        // adapter, because older ListView versions reject a footer that is added after the
        // adapter.
        listView.addFooterView(footerView);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // The spinner gets its adapter before initSpinner calls setSelection on it.
        setAdapter();

        setListener();

        initSpinner();

        // initEvent creates the presenter and the three result lists that the text watcher and
        // setData use; the watcher fires only on later edits, so creating them after setListener
        // is still in time.
        initEvent();

        setRefresh();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // someMode is already set here because initSpinner ran in onCreate; each page start here
        // is paired with the matching page end in onPause.
        switch (someMode) {
            case 0:
                TCAgent.onPageStart(this, "回收搜索");
                break;
            case 1:
                TCAgent.onPageStart(this, "租赁搜索");
                break;
            case 2:
                TCAgent.onPageStart(this, "商城搜索");
                break;
        }
        // Constants.showSystemKeyBoard is passed true on every resume; elsewhere it is passed
        // false just before results appear or the screen closes.
        Constants.showSystemKeyBoard(this, mKeywordEt, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        switch (someMode) {
            case 0:
                TCAgent.onPageEnd(this, "回收搜索");
                break;
            case 1:
                TCAgent.onPageEnd(this, "租赁搜索");
                break;
            case 2:
                TCAgent.onPageEnd(this, "商城搜索");
                break;
        }
    }

    /**
     * The presenter receives this activity as its view, so its replies come back through setData.
     */
    private void initEvent() {
        mPresenter = new ContentPresenterImpl(this);
        recycles = new LinkedList<>();
        rents = new LinkedList<>();
        sales = new LinkedList<>();
    }

    /**
     * 设置列表刷新
     */
    private void setRefresh() {
        // SwipeRefreshUtil is given the refresh layout and resultList; onRefresh only stops the
        // refresh indicator, so pulling down reloads nothing, while onLoad fetches the next page.
        swipeRefreshUtil = new SwipeRefreshUtil(swipeRefreshLayout, resultList, new SwipeRefreshUtil.OnSwipeRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onLoad() {
                if (!isLoadFinish) {
                    if (!isLoading) {
                        // Worked case: after a first search returns 20 items, pageNum is 1 and
                        // isLoadFinish is false, so this raises pageNum to 2 and repeats the
                        // keyword for the current type; setData then appends page 2 to the list
                        // already shown.
                        Dialogs.shows(MainSearchActivity.this, "正在加载...");
                        pageNum++;
                        // The keyword is not stored with the search; it is read again from the
                        // edit box, so a page uses whatever the box holds at that moment.
                        String s = mKeywordEt.getText().toString();
                        switch (index) {
                            case 0://回收
                                mPresenter.getRecycleSearch(11011, Constants.getVersion(MainSearchActivity.this), s, pageNum);
                                break;
                            case 1://租赁
                                mPresenter.getRentSearch(11011, Constants.getVersion(MainSearchActivity.this), s, pageNum, 0);
                                break;
                            case 2://商城
                                mPresenter.getSalesSearch(11011, 2, pageNum, 0, s, Constants.getVersion(MainSearchActivity.this));
                                break;
                        }
                    }
                } else {
                    Toast.makeText(MainSearchActivity.this, "没有更多数据!", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    private void initSpinner() {
        // getIntent is checked before the extra is read; with no "WhatSearch" extra, someMode
        // becomes -1 and index keeps its starting value.
        if (getIntent() != null) {
            someMode = getIntent().getIntExtra("WhatSearch", -1);
            switch (someMode) {
                case 0://回收
                    // When the spinner reports this selection, onItemSelected sets index and the
                    // type label to the same position; assigning index here makes it correct
                    // straight away.
                    if (searchSpinner != null) {
                        searchSpinner.setSelection(0);
                    }
                    index = 0;
                    break;
                case 1://租赁
                    if (searchSpinner != null) {
                        searchSpinner.setSelection(1);
                    }
                    index = 1;
                    break;
                case 2://商城
                    if (searchSpinner != null) {
                        searchSpinner.setSelection(2);
                    }
                    index = 2;
                    break;
            }
        }
    }

    private void setAdapter() {
        // Plain text items from searchTypes serve both the closed spinner and its drop-down.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, searchTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        searchSpinner.setAdapter(adapter);
    }

    private void setListener() {
        clearKeywordIv.setOnClickListener(this);
        searchSpinner.setOnItemSelectedListener(this);
        mKeywordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, even of one character, discards the loaded results of all three types,
                // so the next setData appends onto an empty list.
                recycles.clear();//清空list
                rents.clear();
                sales.clear();
                // Empty keyword: hide the results, label the button as cancel, hide the clear
                // icon, and show the saved history when it has entries.
                if (s.length() == 0) {
                    resultList.setVisibility(View.GONE);
                    tvSearchNull.setVisibility(View.GONE);
                    mOperationTv.setText(R.string.cancelSearch);
                    clearKeywordIv.setVisibility(View.GONE);
                    String history = spUtils.getSearchHistory();
                    if (!TextUtils.isEmpty(history)) {
                        List<String> list = new ArrayList<String>();
                        // The stored string is comma-joined and newest first, so "b,a" becomes
                        // ["b", "a"]; when nothing is stored, the previous list is kept.
                        for (String o : history.split(",")) {
                            list.add(o);
                        }
                        mHistoryKeywords = list;
                    }
                    if (mHistoryKeywords != null) {
                        if (mHistoryKeywords.size() > 0) {
                            L.d("hahah", "aaaaa");
                            // Swaps in a new adapter over mHistoryKeywords.
                            updateData();
                            mSearchHistoryLl.setVisibility(View.VISIBLE);
                        } else {
                            mSearchHistoryLl.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A non-empty keyword hides both the history and the old results and turns the
                    // button into search, so nothing is listed until the next reply arrives.
                    resultList.setVisibility(View.GONE);
                    tvSearchNull.setVisibility(View.GONE);
                    mSearchHistoryLl.setVisibility(View.GONE);
                    mOperationTv.setText(R.string.search);
                    clearKeywordIv.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mOperationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button press is a new search: it starts at page 1, turns paging back on,
                // and empties the list for the current type before the request, so setData starts
                // from nothing.
                pageNum = 1;//每次点击搜索按钮都从第一页开始，分页查询
                isLoadFinish = false;
                Editable text = mKeywordEt.getText();
                String s = text.toString();
                Log.e("TAG", "TAG:s=" + s);
                // With an empty box the same button closes the screen after passing false to
                // showSystemKeyBoard, in line with the cancel label that onTextChanged sets.
                if (text.length() > 0) {
                    Dialogs.shows(MainSearchActivity.this, "请稍后...");
                    // The keyword goes into history before the request is sent, whatever the reply
                    // turns out to be.
                    save();//存储历史
                    switch (index) {
                        case 0://回收
                            if (recycles != null) {
                                recycles.clear();
                            }
                            mPresenter.getRecycleSearch(11011,
                                    Constants.getVersion(MainSearchActivity.this), s, pageNum);
                            break;
                        case 1://租赁
                            if (rents != null) {
                                rents.clear();
                            }
                            mPresenter.getRentSearch(11011,
                                    Constants.getVersion(MainSearchActivity.this), s, pageNum, 0);
                            break;
                        case 2://商城
                            if (sales != null) {
                                sales.clear();
                            }
                            mPresenter.getSalesSearch(11011, 2, pageNum, 0, s,
                                    Constants.getVersion(MainSearchActivity.this));
                            break;
                    }
                } else {//隐藏输入法
                    Constants.showSystemKeyBoard(MainSearchActivity.this, mKeywordEt, false);
                    finish();
                }
            }
        });
        // History is loaded here, after the footer exists, and before the keyboard action listener
        // is attached.
        initSearchHistory();
        mKeywordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search key takes the same search path as the button; other action
                // ids pass through untouched.
                if (actionId == 3) {//EditorInfo.IME_ACTION_SEARCH
                    pageNum = 1;
                    isLoadFinish = false;
                    Editable text = mKeywordEt.getText();
                    String s = text.toString();
                    if (text.length() > 0) {
                        Dialogs.shows(MainSearchActivity.this, "请稍后...");
                        save();
                        switch (index) {
                            case 0://回收
                                if (recycles != null) {
                                    recycles.clear();
                                }
                                mPresenter.getRecycleSearch(11011,
                                        Constants.getVersion(MainSearchActivity.this), s, pageNum);
                                break;
                            case 1://租赁
                                if (rents != null) {
                                    rents.clear();
                                }
                                mPresenter.getRentSearch(11011,
                                        Constants.getVersion(MainSearchActivity.this), s, pageNum, 0);
                                break;
                            case 2://商城
                                if (sales != null) {
                                    sales.clear();
                                }
                                mPresenter.getSalesSearch(11011, 2, pageNum, 0, s,
                                        Constants.getVersion(MainSearchActivity.this));
                                break;
                        }
                    } else {
                        Constants.showSystemKeyBoard(MainSearchActivity.this, mKeywordEt, false);
                        finish();
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's own handling of the
                // action still runs.
                return false;
            }
        });
    }

    /**
     * Fills mHistoryKeywords from the stored comma string, shows or hides the history panel by the
     * list's size, and binds a new adapter and item-click handler; it also connects the
     * clear-history footer to onClick.
     */
    public void initSearchHistory() {
        clearHistory.setOnClickListener(this);
        String history = spUtils.getSearchHistory();
        if (!TextUtils.isEmpty(history)) {
            List<String> list = new ArrayList<String>();
            for (String o : history.split(",")) {
                list.add(o);
            }
            mHistoryKeywords = list;
        }
        if (mHistoryKeywords != null) {
            if (mHistoryKeywords.size() > 0) {
                mSearchHistoryLl.setVisibility(View.VISIBLE);
            } else {
                mSearchHistoryLl.setVisibility(View.GONE);
            }
            mArrAdapter = new ArrayAdapter<String>(this, R.layout.item_search_history, mHistoryKeywords);
            listView.setAdapter(mArrAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Picking an entry fills the box with it and puts the cursor at its end; that
                    // text change runs onTextChanged, which switches the button to search and
                    // shows the clear icon.
                    mKeywordEt.setText(mHistoryKeywords.get(i));
                    mKeywordEt.setSelection(mHistoryKeywords.get(i).length());
                    mSearchHistoryLl.setVisibility(View.GONE);
                }
            });
        }
        mArrAdapter.notifyDataSetChanged();
    }

    /**
     * Adds the current keyword to the front of both the stored string and the shown list, unless
     * the keyword is empty or already present.
     */
    public void save() {
        String text = mKeywordEt.getText().toString();
        String oldText = spUtils.getSearchHistory();
        // contains matches any substring of the stored string, so with "iphone,huawei" stored,
        // "phone" is not added; with an empty stored string, saving "a" writes "a,", which
        // split(",") later reads as ["a"] because trailing empty strings are dropped.
        if (!TextUtils.isEmpty(text) && !oldText.contains(text)) {
            spUtils.putSearchHistory(text + "," + oldText);
            // Inserting at index 0 keeps the shown list newest first, the same order written to
            // storage.
            mHistoryKeywords.add(0, text);
        }
        mArrAdapter.notifyDataSetChanged();
    }

    /**
     * Wipes the stored history and the shown list, empties the recycle and rent result lists, and
     * hides the history panel.
     */
    public void cleanHistory() {
        //当清除历史记录时，recycles也会清掉
        recycles.clear();
        rents.clear();
        spUtils.removeSearchHistory();
        mHistoryKeywords.clear();
        mArrAdapter.notifyDataSetChanged();
        mSearchHistoryLl.setVisibility(View.GONE);
        Toast.makeText(this, "清除成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * A new adapter is needed because onTextChanged may have put a new list into mHistoryKeywords,
     * and the old adapter still holds the previous list object.
     */
    public void updateData() {
        mHistoryArr = spUtils.getSearchHistory().split(",");
        mArrAdapter = new ArrayAdapter<String>(this, R.layout.item_search_history, mHistoryKeywords);
        listView.setAdapter(mArrAdapter);
        mArrAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the footer text and the clear-keyword icon register this activity as their
            // click listener.
            case R.id.clear_history:
                cleanHistory();
                break;
            case R.id.clear_keyword_iv:
                // Clearing the text runs the empty-keyword branch of onTextChanged, which reloads
                // history and shows or hides the panel by its size; the panel is then forced
                // visible here.
                mKeywordEt.setText("");
                mSearchHistoryLl.setVisibility(View.VISIBLE);
                Constants.showSystemKeyBoard(MainSearchActivity.this, mKeywordEt, true);
                break;
        }

    }

    /**
     * With text in the box this only records it in history and starts no search; with an empty box
     * it closes the screen.
     */
    public void BtnSySearchCancel(View v) {
        if (mKeywordEt.getText().length() > 0) {
            save();
        } else {
            finish();
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position runs from 0 to 2 over searchTypes and becomes index directly, so the next
        // search and the next parse in setData use the type just chosen.
        searchTypeTxt.setText(searchTypes[position]);
        index = position;
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        spUtils = null;
    }

    /**
     * The presenter's loading, hiding and error callbacks do nothing here; the loading dialog is
     * shown and dismissed directly through Dialogs.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
    }

    /**
     * Receives each presenter reply; dismissing the dialog and clearing isLoading come first so
     * they happen even when json is null, in which case nothing else changes.
     */
    @Override
    public void setData(String json) {
        Dialogs.dismis();
        isLoading = false;
        if (json == null) {
        } else {

            String decode = null;
            // The reply is Base64 text that holds UTF-8 JSON; if decoding throws, decode stays
            // null, Gson returns null for a null string, and the three type branches then show the
            // server-error toast.
            try {
                BASE64Decoder decoder = new BASE64Decoder();
                byte[] d = decoder.decodeBuffer(json);
                decode = new String(d, "utf-8");

            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e(TAG, "TXJ_____Searchjson=" + decode);
            // The reply is read as whatever type index holds when it arrives, not the type that
            // was current when it was requested.
            switch (index) {
                case 0://回收
                    RecycleBrandTypeListNewEntity recycleTypeListEntity = new Gson().fromJson(decode, RecycleBrandTypeListNewEntity.class);
                    if (recycleTypeListEntity == null || recycleTypeListEntity.getResult() == null || recycleTypeListEntity.getResult().size() < 0) {//返回数据异常
                        Toast.makeText(this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                    } else {
                        List<RecycleBrandTypeItemNewEntity> dataList = recycleTypeListEntity.getResult();
                        // State 0 means success; any other state shows the server's message
                        // instead of results.
                        if (recycleTypeListEntity.getState() == 0) {
                            // An empty page shows the no-results text only when nothing has been
                            // loaded yet; on a later page the earlier results stay on screen, and
                            // in both cases paging stops.
                            if (dataList.size() == 0) {
                                if (recycles.isEmpty()) {
                                    resultList.setVisibility(View.GONE);
                                    tvSearchNull.setVisibility(View.VISIBLE);
                                }
                                isLoadFinish = true;
                                return;
                            }
                            Constants.showSystemKeyBoard(MainSearchActivity.this, mKeywordEt, false);
                            resultList.setVisibility(View.VISIBLE);
                            tvSearchNull.setVisibility(View.GONE);
                            // Example: a page of 15 items sets isLoadFinish, so the next onLoad
                            // only shows a toast; a full page of 20 leaves it false.
                            if (dataList.size() < 20) {//如果获取的数据小于20条，就不进行下拉加载
                                isLoadFinish = true;
                            }
                            recycles.addAll(dataList);
                            // Each page installs a new adapter over the whole accumulated list,
                            // and the click handler reads that same list by position.
                            RecyclePhoneListNewAdapter adapter = new RecyclePhoneListNewAdapter(this, recycles);
                            resultList.setOverScrollMode(View.OVER_SCROLL_NEVER);
                            resultList.setAdapter(adapter);
                            resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    RecycleBrandTypeItemNewEntity data = recycles.get(position);
                                    // The shared Constants.RecycOrderFinishChannel is set to 2
                                    // before any item screen is opened from this search.
                                    Constants.RecycOrderFinishChannel = 2;
                                    Intent intent = new Intent(getApplicationContext(), SelectRecyclePhoneTypeActivity.class);
                                    // The item's rpdId, name and brand id travel under the keys
                                    // "BaseUrl", "title" and "arg".
                                    intent.putExtra("BaseUrl", data.getRpdId());
                                    intent.putExtra("title", data.getRpdName());
                                    intent.putExtra("arg", data.getBrandId());
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            Toast.makeText(this, recycleTypeListEntity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 1://租赁
                    RentGoodsListNewEntity rentTypeListEntity = new Gson().fromJson(decode, RentGoodsListNewEntity.class);
                    if (rentTypeListEntity == null || rentTypeListEntity.getResult() == null || rentTypeListEntity.getResult().size() < 0) {//返回数据异常
                        Toast.makeText(this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                    } else {
                        List<RentGoodsItemNewEntity> dataList = rentTypeListEntity.getResult();
                        if (rentTypeListEntity.getState() == 0) {
                            if (dataList.size() == 0) {
                                if (rents.isEmpty()) {
                                    resultList.setVisibility(View.GONE);
                                    tvSearchNull.setVisibility(View.VISIBLE);
                                }
                                isLoadFinish = true;
                                return;
                            }
                            Constants.showSystemKeyBoard(MainSearchActivity.this, mKeywordEt, false);
                            resultList.setVisibility(View.VISIBLE);
                            tvSearchNull.setVisibility(View.GONE);
                            if (dataList.size() < 20) {//如果获取的数据小于20条，就不进行下拉加载
                                isLoadFinish = true;
                            }
                            // The rent results follow the same paging rules as the recycle branch;
                            // rents open DetailActivity with "tag1" 1 and sales below use 2, and
                            // both pass the product id as "BaseUrl".
                            rents.addAll(dataList);
                            RentAdapter adapter = new RentAdapter(this,
                                    R.layout.item_activity_rent_search_list, rents, 1);
                            resultList.setOverScrollMode(View.OVER_SCROLL_NEVER);
                            resultList.setAdapter(adapter);
                            resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    RentGoodsItemNewEntity data = rents.get(position);
                                    Constants.RecycOrderFinishChannel = 2;

                                    Intent intent = new Intent(MainSearchActivity.this, DetailActivity.class);
                                    intent.putExtra("tag1", 1);
                                    intent.putExtra("BaseUrl", data.getPdId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            Toast.makeText(this, rentTypeListEntity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 2://商城
                    SalesGoodsListNewEntity salesTypeListEntity = new Gson().fromJson(decode, SalesGoodsListNewEntity.class);
                    if (salesTypeListEntity == null || salesTypeListEntity.getResult() == null || salesTypeListEntity.getResult().size() < 0) {//返回数据异常
                        Toast.makeText(this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                    } else {
                        List<SalesGoodsItemNewEntity> dataList = salesTypeListEntity.getResult();
                        if (salesTypeListEntity.getState() == 0) {
                            if (dataList.size() == 0) {
                                if (sales.isEmpty()) {
                                    resultList.setVisibility(View.GONE);
                                    tvSearchNull.setVisibility(View.VISIBLE);
                                }
                                isLoadFinish = true;
                                return;
                            }
                            Constants.showSystemKeyBoard(MainSearchActivity.this, mKeywordEt, false);
                            resultList.setVisibility(View.VISIBLE);
                            tvSearchNull.setVisibility(View.GONE);
                            if (dataList.size() < 20) {
                                isLoadFinish = true;//如果获取的数据小于20条，就不进行下拉加载
                            }
                            // Sales pages are appended and shown in the same way, through
                            // SalesAdapter over the sales list.
                            sales.addAll(dataList);
                            SalesAdapter adapter = new SalesAdapter(this,
                                    R.layout.item_activity_sales_search_list, sales, 1);
                            resultList.setOverScrollMode(View.OVER_SCROLL_NEVER);
                            resultList.setAdapter(adapter);
                            resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    SalesGoodsItemNewEntity data = sales.get(position);
                                    Constants.RecycOrderFinishChannel = 2;
                                    Intent intent = new Intent(MainSearchActivity.this, DetailActivity.class);
                                    intent.putExtra("tag1", 2);
                                    intent.putExtra("BaseUrl", data.getPdId());
                                    startActivity(intent);
                                }
                            });
                        } else {//获取商品列表失败
                            Toast.makeText(this, salesTypeListEntity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 6://配件
                    // Parts come from a nested items list and replace the previous parts list
                    // outright, with no paging and no check for earlier results.
                    parts = new Gson().fromJson(decode, PartEntity.class).getItems().getItems();
                    if (parts != null) {
                        if (parts.size() == 0) {
                            resultList.setVisibility(View.GONE);
                            tvSearchNull.setVisibility(View.VISIBLE);

                            return;
                        }
                        resultList.setVisibility(View.VISIBLE);
                        tvSearchNull.setVisibility(View.GONE);
                        partAdapter = new PartAdapter(this,
                                R.layout.item_activity_rent_search_list, parts, 1);
                        resultList.setAdapter(partAdapter);
                    }
            }
        }

    }

    private ArticleSearchAdapter articleAdapter;
    private RecycleAdapter recycleAdapter;
    private RentSearchAdapter rentAdapter;
    /**
     * partAdapter holds the adapter that the parts branch of setData sets on resultList.
     */
    private PartAdapter partAdapter;
    private SecondAdapter secondAdapter;

}
