/*
 * Lists the user's saved collection items and lets them be deleted in an edit mode. onCreate asks
 * the presenter for the collection of the stored user id. The reply reaches setData(String), which
 * decodes Base64 to UTF-8 JSON and parses it with Gson. It then wraps every item in a map that
 * holds the entity under "prop" and a boolean under "flag", and hands the list to the adapter. The
 * edit button switches between view and edit mode. After confirmation in a dialog, the cancel
 * button removes every flagged row and sends a delete request for it through a presenter.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.CollectionEntity;
import com.zentevo.zhuanzhuan.model.mine.CollectionItemEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.CollectionAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.dialog.BaseDialog;
import com.zentevo.zhuanzhuan.ui.dialog.WarnDialog;
import com.zentevo.zhuanzhuan.utils.L;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MyCollectionActivity extends BaseActivity implements View.OnClickListener, BaseView {
    private AccountPresenter mPresenter;
    /**
     * Used only for delete requests, and built anew for each removed row.
     */
    private AccountPresenter dPresenter;
    @Bind(R.id.collection_list)
    ListView collectionList;
    @Bind(R.id.bt_cancel)
    Button btCancel;
    private List<CollectionItemEntity> collectionItems;
    private CollectionAdapter adapter;
    private CollectionItemEntity content;
    /**
     * Row store: each map pairs an item under "prop" with its selection state under "flag". The
     * same list object is given to the adapter, and notifyDataSetChanged is called after it
     * changes.
     */
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    private CollectionEntity collection;
    private CollectionItemEntity collectionItemEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_collection_activity);
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.white);
        isShowMessage(false);
        isShowEdit(true);
        setTopTitle(R.string.my_collection);
        initEvent();
        btCancel.setOnClickListener(this);
    }

    //初始化数据
    private void initEvent() {
        mPresenter = new AccountPresenterImpl(this);
        mPresenter.collectionList(SPUtils.newInstance(getApplicationContext()).getUserId());
    }

    /**
     * Appends one map per item to whatever list already holds, and each row starts unselected with
     * "flag" set to false.
     */
    private void setData(List<CollectionItemEntity> collectionItems) {
        for (int i = 0; i < collectionItems.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            collectionItemEntity = new CollectionItemEntity();
            collectionItemEntity = collectionItems.get(i);
            map.put("prop", collectionItemEntity);
            map.put("flag", false);
            list.add(map);
        }
    }

    @Override
    public void setOnEdit() {
        super.setOnEdit();
        if (baseTvEdit == null) {
            L.d("TAG", "Null");
        }
        // The current label text decides the mode: "编辑" enters edit mode and "完成" leaves it. Any
        // other label only refreshes the list.
        String state = baseTvEdit.getText().toString();
        // Until a collection reply with items arrives, collectionItems is null and the edit button
        // does nothing beyond the base class.
        if (collectionItems != null) {
            if (state.equals("编辑")) {
                baseTvEdit.setText("完成");
                adapter.isEdit(true);
                btCancel.setVisibility(View.VISIBLE);
                // Entering edit mode resets every row's "flag" to false, so no earlier selection
                // carries over.
                for (Iterator<HashMap<String, Object>> iterator = list.iterator(); iterator.hasNext(); ) {
                    HashMap<String, Object> temp = iterator.next();
                    boolean announcement = (boolean) temp.get("flag");
                    if (announcement != false) {
                        temp.put("flag", false);
                    }
                }
            } else if (state.equals("完成")) {
                baseTvEdit.setText("编辑");
                adapter.isEdit(false);
                btCancel.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_cancel:
                // obj is unboxed as a boolean, so the dialog must deliver a Boolean, and only true
                // triggers removal.
                WarnDialog dialog = new WarnDialog(this, R.style.Common_Dialog, 3, new BaseDialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(Object obj) {
                        boolean flag = (boolean) obj;
                        if (flag) {
                            for (Iterator<HashMap<String, Object>> iterator = list.iterator(); iterator.hasNext(); ) {
                                HashMap<String, Object> temp = iterator.next();
                                boolean announcement = (boolean) temp.get("flag");
                                if (announcement) {
                                    // iterator.remove drops the row from the shared list during
                                    // the loop without a ConcurrentModificationException. The
                                    // entity is then read from the removed map.
                                    iterator.remove();
                                    content = (CollectionItemEntity) temp.get("prop");
                                    String id = content.getId();
                                    dPresenter = new AccountPresenterImpl(new BaseView() {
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

                                        }
                                    });
                                    String userId = SPUtils.newInstance(getApplicationContext()).getUserId();
                                    // The item id and the stored user id are sent, and the row is
                                    // already gone locally whatever the request's outcome.
                                    dPresenter.deleteCollection(id, userId, id);
                                }
                            }
                            // One refresh after the loop redraws the list without the removed
                            // rows.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
                dialog.show();
                break;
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
        if (json != null) {
            String decode = null;
            try {
                // decode stays null if Base64 decoding throws, and that null is what goes to Gson.
                byte[] d = new BASE64Decoder().decodeBuffer(json);
                decode = new String(d, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            collection = new Gson().fromJson(decode, CollectionEntity.class);
            collectionItems = collection.getItems();
            if (collectionItems != null) {
                // Calls the private overload to turn the items into row maps, then attaches a new
                // adapter on each reply.
                setData(collectionItems);
                adapter = new CollectionAdapter(this, list);
                collectionList.setAdapter(adapter);
            }
        }
    }
}
