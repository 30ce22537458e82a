/*
 * Shows a pull-to-refresh, paged list of articles fetched through ContentPresenter and opens an
 * article's detail screen when one is tapped. Each response arrives as a Base64 string that
 * getLoad decodes, parses with Gson and appends to articleItemTotalData. The refresh and load-more
 * callbacks from SwipeRefreshUtil change pageNum, isDataClear and totalNum and then issue a new
 * request, so those fields carry the paging state between calls. A static message icon is switched
 * between two images by a flag on JPushMyReceiver, both on resume and through setMessage_image.
 */
package com.zentevo.zhuanzhuan.ui.fragment;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.MessageNewOne.MessageNewCenterActivity;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.sy.ArticleItemNewEntity;
import com.zentevo.zhuanzhuan.model.sy.ArticleListNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.receicer.JPushMyReceiver;
import com.zentevo.zhuanzhuan.ui.activity.InfoDetailActivity;
import com.zentevo.zhuanzhuan.ui.adapters.FragmentSyAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseFragment;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SwipeRefreshUtil;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class Fragment_Activity extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.fragment_sy_listview_data)
    ListView fragmentSyListviewData;

    @Bind(R.id.fragment_sy_swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    View view;

    //获取返回json数据
    private ArticleListNewEntity articleEntity;
    //列表中的全部数据
    private List<ArticleItemNewEntity> articleItemTotalData;
    //适配器
    private FragmentSyAdapter fragmentSyAdapter;
    //刷新工具类
    private SwipeRefreshUtil swipeRefreshUtil;
    private List<HashMap<String, String>> getLoad;
    /**
     * Set by a pull-to-refresh and consumed by the next parsed response, so the old items stay on
     * screen until new data arrives. After a failed request it stays set, and the next response
     * that arrives clears the list.
     */
    private boolean isDataClear = false;
    /**
     * A full page sets it to pageNum + 1 so the next page can be requested. A short page
     * sets it to Integer.MIN_VALUE, which keeps it false and stops further loads.
     */
    private int totalNum;
    private int pageNum = 1;
    private int pageSize = 20;
    private Context mContext = null;
    /**
     * Static so that setMessage_image, which has no instance, can reach the icon; it is null until
     * onCreateView runs.
     */
    static ImageView toMessage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_activity, container, false);
        // Binding must come before initHead, initEven and setRefresh, which use the bound list
        // view and refresh layout.
        ButterKnife.bind(this, view);
        mContext = getContext();
        // Created once per view; later pages are appended to this list and a refresh clears it in
        // place.
        articleItemTotalData = new LinkedList<>();
        initHead();
        initEven();
        setRefresh();

        toMessage = (ImageView) view.findViewById(R.id.fragment_two_toMessage);
        toMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent toMessageIntent = new Intent(getContext(), MessageNewCenterActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("flag", true);
                toMessageIntent.putExtras(bundle);
                startActivity(toMessageIntent);
            }
        });

        return view;
    }

    private void initEven() {
        //获取Json数据
        ContentPresenter lPresenter = new ContentPresenterImpl(new BaseView() {
            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void showError(String msg) {
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(getContext(), "加载失败,请检查你的网络!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void setData(String result) {
                Dialogs.dismis();
                if (result != null) {
                    getLoad(result);
                }
            }
        });
        // Always asks for the page held in pageNum, so a refresh resets pageNum to 1 before
        // calling this; 10001 is passed as it stands.
        lPresenter.getArticleList(10001, pageNum, pageSize);
    }

    @Override
    public String getFragmentTitle() {
        return null;
    }

    //根据是否有新消息更改图片
    public static void setMessage_image() {
        // The null checks let this run before onCreateView has set the icon.
        if (JPushMyReceiver.image_Message) {
            if(toMessage != null){
                toMessage.setImageResource(R.drawable.message_red);
            }
        } else {
            if(toMessage != null){
                toMessage.setImageResource(R.drawable.message_white);
            }
        }
    }

    private void initHead() {
        // Fallback lookup in case binding left the field null.
        if (fragmentSyListviewData == null) {
            fragmentSyListviewData = (ListView) view.findViewById(R.id.fragment_sy_listview_data);
        }
    }

    private void getLoad(String result) {
        swipeRefreshLayout.setRefreshing(false);
        try {
            // If decoding throws, the error is only printed and the undecoded text goes on to
            // Gson.
            byte[] asBytes = new BASE64Decoder().decodeBuffer(result);   //转码
            result = new String(asBytes, "utf-8");

        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e("Fragment_Activity", "TXJ__ArticleJson=" + result);

        articleEntity = new Gson().fromJson(result, ArticleListNewEntity.class);

        // The clear happens before the state check, so a refresh whose response reports a non-zero
        // state still empties the list.
        if (isDataClear && articleItemTotalData != null) {
            articleItemTotalData.clear();
            isDataClear = false;
            if (fragmentSyAdapter != null) {
                fragmentSyAdapter.notifyDataSetChanged();
            }
        }

        // A non-zero state shows the server's message and leaves totalNum and the list's items
        // unchanged.
        if (articleEntity != null && articleEntity.getState() != 0) {
            Toast.makeText(getContext(),articleEntity.getMessage(),Toast.LENGTH_SHORT).show();
        }else{
            if (articleEntity != null && articleEntity.getResult() != null) {
                // With pageSize 20: page 1 returning 20 items makes totalNum 2, so onLoad may
                // fetch page 2; a page with 7 items makes it Integer.MIN_VALUE, and onLoad then
                // shows its no-more-data toast.
                if (articleEntity.getResult().size() < pageSize) {
                    totalNum = Integer.MIN_VALUE;
                } else {
                    totalNum = pageNum + 1;
                }
                List<ArticleItemNewEntity> item = articleEntity.getResult();
                Log.e("tag","addall=" + item);
                // An empty page adds nothing and keeps the current adapter.
                if (item.size() != 0) {
                    articleItemTotalData.addAll(item);
                    // Each non-empty page replaces the old adapter with a new one over the whole
                    // accumulated list.
                    fragmentSyAdapter = new FragmentSyAdapter(getContext(), articleItemTotalData);
                    fragmentSyListviewData.setAdapter(fragmentSyAdapter);
                    fragmentSyListviewData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(getContext(), InfoDetailActivity.class);
                            // position indexes articleItemTotalData directly, the same list the
                            // adapter was built on.
                            intent.putExtra("ArticleId", articleItemTotalData.get(position).getId());
                            getContext().startActivity(intent);
                        }
                    });
                    fragmentSyAdapter.notifyDataSetChanged();
                }
            }else {
                Toast.makeText(getContext(), "服务器返回数据异常", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (JPushMyReceiver.image_Message) {
            // Unlike setMessage_image, there is no null check here: onCreateView has set toMessage
            // by the time onResume runs.
            toMessage.setImageResource(R.drawable.message_red);
        } else {
            toMessage.setImageResource(R.drawable.message_white);
        }
    }

    //刷新
    private void setRefresh() {
        swipeRefreshUtil = new SwipeRefreshUtil(
                swipeRefreshLayout,
                fragmentSyListviewData,
                new SwipeRefreshUtil.OnSwipeRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Only flags the clear; getLoad empties the list when the new page 1
                        // arrives.
                        isDataClear = true;
                        pageNum = 1;
                        initEven();
                    }
                    @Override
                    public void onLoad() {
                        // pageNum is advanced before the request is sent, and getLoad then sets
                        // totalNum again from the size of that page.
                        if (pageNum < totalNum) {
                            Dialogs.shows(getContext(), "请稍等...");
                            pageNum++;
                            ContentPresenter lPresenter = new ContentPresenterImpl(new BaseView() {
                                @Override
                                public void showLoading() {
                                }

                                @Override
                                public void hideLoading() {
                                }

                                @Override
                                public void showError(String msg) {
                                    swipeRefreshLayout.setRefreshing(false);
                                    Toast.makeText(getContext(), "加载失败,请检查你的网络!", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void setData(String result) {
                                    Dialogs.dismis();
                                    getLoad(result);
                                }
                            });
                            lPresenter.getArticleList(10001, pageNum, pageSize);
                        } else {
                            Toast.makeText(getContext(), "没有更多数据!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
