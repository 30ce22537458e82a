/*
 * Shows a fixed set of product detail images, one per URL, in a ListView, and controls how that
 * list shares touch scrolling with its parent. The constructor that takes arguments also stores
 * the id, the URL array and the flag in the arguments bundle. onCreateView reads them back from
 * the bundle, binds the views and calls initEvent. initEvent fills the list through setData and
 * then installs a touch listener. That listener uses the flag to decide whether the parent may
 * intercept the gesture.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.ImageItemEntity;
import com.zentevo.zhuanzhuan.ui.adapters.ImageAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * 静态展示商品详情图片
 */
@SuppressLint({"LongLogTag", "ValidFragment"})
public class ProductDetailNewFragment extends Fragment {
    @Bind(R.id.product_icon_list)
    ListView listView;
    private View view;
    private ImageAdapter imageAdapter;
    private List<ImageItemEntity> imgs;
    private String[] imageData;// urls地址
    private String id;
    // 2 gives the gesture to the parent only when the list is at its top, 1 always keeps it in the
    // list, and other values leave interception as it is.
    private int flag = 0;

    // The bundle copy matters because onCreateView reads every value from the arguments and
    // overwrites these fields.
    public ProductDetailNewFragment(String id, String[] datas, int flag) {
        this.id = id;
        this.imageData = datas;
        this.flag = flag;
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putStringArray("datas", datas);
        args.putInt("flag", flag);
        setArguments(args);
    }

    public ProductDetailNewFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        id = getArguments().getString("id");
        imageData = getArguments().getStringArray("datas");
        flag = getArguments().getInt("flag");
        view = inflater.inflate(R.layout.fragment_product_detail, container, false);
        // Binding must come before initEvent, because setData and the touch listener both use
        // listView.
        ButterKnife.bind(this, view);
        initEvent();
        return view;
    }

    private void initEvent() {
        setData(imageData);
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (2 == flag) {
                    if (listView.getChildAt(0) != null) {
                        // The list counts as at its top when row 0 is the first visible row and
                        // its top edge is not above the top padding. For example, with padding 8,
                        // a top of 8 lets the parent intercept, while a top of 3 keeps the gesture
                        // in the list.
                        if (listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() >= listView.getListPaddingTop()) {
                            Log.d("TAG", "reach top!!!");
                            listView.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            Log.d("TAG", "reach move!!!");
                            listView.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        // An empty list has no first child, so the parent may intercept.
                        listView.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else if (1 == flag) {
                    listView.getParent().requestDisallowInterceptTouchEvent(true);

                }

                // Returning false leaves the event unconsumed, so the ListView still scrolls as
                // normal.
                return false;
            }
        });
    }

    public void setData(String[] imageData) {
        // An empty array leaves the list without an adapter, and a null array throws on length.
        if (imageData.length != 0) {
            imgs = new LinkedList<>();
            for (int i = 0; i < imageData.length; i++) {
                ImageItemEntity imageItemEntity = new ImageItemEntity();
                imageItemEntity.setValue(imageData[i]);
                imgs.add(imageItemEntity);
            }

            // Each entity wraps one URL in order, and each row uses item_detail_image.
            ImageAdapter imageAdapter = new ImageAdapter(getContext(), R.layout.item_detail_image, imgs);
            listView.setAdapter(imageAdapter);
        }
    }

}
