/*
 * Lets the user rate an ordered item with stars and a text comment, then sends both through
 * Content2Presenter to a comment endpoint chosen by the order type in the intent. onCreate binds
 * the views, reads the intent, loads the item picture and arms the rating and button listeners,
 * and onClick builds and submits the comment. Before each submission the tag field records which
 * reply format to expect. setData then receives the presenter's reply, Base64-decodes it and
 * parses it as the matching status entity to report success or the server's message.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.AddSugStatusEntity;
import com.zentevo.zhuanzhuan.model.recycle.RecycleCommentEntity;
import com.zentevo.zhuanzhuan.presenter.Content2Presenter;
import com.zentevo.zhuanzhuan.presenter.impl.Content2PresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

public class GoodsRateActivity extends BaseActivity implements View.OnClickListener,BaseView{

    @Bind(R.id.rb_start)
    RatingBar rbStart;
    @Bind(R.id.bt_goods_rate)
    Button rateBtn;
    @Bind(R.id.comment)
    EditText commentEt;
    @Bind(R.id.iv_goods_icon)
    ImageView icon;
    private Content2Presenter mPresenter;
    /**
     * Stays false until the rating bar first reports a change, and onClick refuses to submit while
     * it is false.
     */
    private boolean isRate = false;
    private float rate;
    /**
     * Tells setData which reply format to parse: 0 for the goods, parts and rental-phone comment
     * status, 1 for the recycle comment status, and -1 until a submission sets it.
     */
    private int tag = -1;
    private String goodsId;
    /**
     * Order type from the intent, -1 when the extra is missing, which sends onClick's switch to
     * the default branch so nothing is submitted.
     */
    private int type;
    private String picUrl;
    private AddSugStatusEntity addSugStatusEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_rate_activity);
        // Views must be bound before initEvent and initListener, which use icon and rateBtn.
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.white);
        isShowMessage(false);
        setTopTitle(R.string.goods_rate);
        initEvent();
        initListener();

        rbStart.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
                // Each change both shows the new value and keeps it in rate for the next
                // submission.
                Toast.makeText(GoodsRateActivity.this, ""+rating, Toast.LENGTH_SHORT).show();
                rate = rating;
                isRate = true;
            }
        });
    }

    private void initListener() {
        rateBtn.setOnClickListener(this);
    }


    private void initEvent() {
        mPresenter = new Content2PresenterImpl(this);

        // OrderType selects the endpoint in onClick, GoodId is sent as the item id, and picUrl is
        // the item image shown while rating.
        if (getIntent()!= null){
            type = getIntent().getIntExtra("OrderType",-1);
            goodsId = getIntent().getStringExtra("GoodId");
            picUrl = getIntent().getStringExtra("picUrl");

            // Glide shows the loading drawable until the image at picUrl arrives.
            Glide.with(getApplicationContext())
                    .load(picUrl)
                    .placeholder(R.drawable.loading_icon)
                    .into(icon);
        }
    }

    @Override
    public void onClick(View view) {
        if (!isRate){
            Toast.makeText(this, "亲(づ￣3￣)づ╭❤～,评个级呗", Toast.LENGTH_SHORT).show();
        }else {
            // The rating is appended after a comma, so the text "Nice" with 4.5 stars is sent as
            // "Nice,4.5", and an empty text still gives ",4.5".
            String stringComment = commentEt.getText().toString();
            String comment = stringComment + "," + rate;
            // Types 0, 4 and 2 submit and return. Type 1 only breaks out, which reaches the
            // rental-phone submission after the switch, and any other type returns without
            // sending.
            switch (type){
                case 0:
                    //商品
                    tag = 0;
                    if (comment.equals("")){
                        Toast.makeText(this, "请先评论", Toast.LENGTH_SHORT).show();
                    }else {
                        // addComment takes the endpoint name, the item id, the stored user id and
                        // the combined comment.
                        mPresenter.addComment("app_goods_comment", goodsId, SPUtils
                                .newInstance(getApplicationContext()).getUserId(),
                                comment);
                    }
                    return;
                case 1:
                    //租手机
                    break;
                case 4:
                    //零部件
                    if (comment.equals("")){
                        tag = 0;
                        Toast.makeText(this, "请先评论", Toast.LENGTH_SHORT).show();
                    }else {
                        tag = 0;
                        mPresenter.addComment("app_parts_comment", goodsId, SPUtils
                                .newInstance(getApplicationContext()).getUserId(),
                                comment);
                    }
                    return;
                case 2:
                    //闲置回收
                    tag = 1;
                    if (comment.equals("")){
                        Toast.makeText(this, "请先评论", Toast.LENGTH_SHORT).show();
                    }else {
                        mPresenter.addRecycleComment(SPUtils.
                                newInstance(getApplicationContext()).getUserId(),comment);
                    }
                    return;
                default:
                    return;
            }
            // Reached only from type 1, the rental-phone order.
            tag = 0;
            if (comment.equals("")){
                Toast.makeText(this, "请先评论", Toast.LENGTH_SHORT).show();
            }else {
                mPresenter.addComment("app_rentalphone_comment", goodsId, SPUtils
                        .newInstance(getApplicationContext()).getUserId(),
                        comment);
            }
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
    public void setData(String data) {
        // A null reply is ignored and no message is shown.
        if (data != null){
            //base64解密
            try {
                BASE64Decoder decoder = new BASE64Decoder();
                byte[] dataByte = decoder.decodeBuffer(data);
                // If decoding throws, the trace is printed and data keeps its raw text, which Gson
                // then parses as it is.
                data = new String(dataByte, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Shows the current tag value on every non-null reply.
            Toast.makeText(this, ""+tag, Toast.LENGTH_SHORT).show();

            // Status code 0 means the comment was added, so the dialog held by Dialogs is
            // dismissed and a success message shown; any other code shows the server's details
            // text. With tag -1 nothing is parsed.
            if (tag == 0) {
                addSugStatusEntity = new Gson().fromJson(data, AddSugStatusEntity.class);
                int code = addSugStatusEntity.getStatus().getCode();
                if (code == 0) {
                    Dialogs.dismis();
                    Toast.makeText(getApplicationContext(), "添加评论成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "" + addSugStatusEntity.getStatus().getDetails(), Toast.LENGTH_SHORT).show();
                }
            }else if (tag == 1){
                RecycleCommentEntity recycleCommentEntity = new Gson().fromJson(data,RecycleCommentEntity.class);
                int code = recycleCommentEntity.getStatus().getCode();
                if (code == 0){
                    Dialogs.dismis();
                    Toast.makeText(getApplicationContext(), "添加评论成功", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(getApplicationContext(), ""+recycleCommentEntity.getStatus().getDetails(), Toast.LENGTH_SHORT).show();
                }
            }
        }

    }
}
