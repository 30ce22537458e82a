/*
 * Shows the invite code saved in SPUtils and opens a share dialog for it. onCreate asks
 * ContentPresenterImpl for share content, and when that reply arrives setData keeps its first
 * result as share. A share made before the reply, or after a failed reply, still works using only
 * the local title and invite-code text.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.sy.ShareSDKEntity;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.dialog.BaseBanParentDialog;
import com.zentevo.zhuanzhuan.ui.dialog.ShareDialog;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.utils.ShareUtil;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

import Decoder.BASE64Decoder;

/**
 * 邀请有奖励: shows the user's invite code (kept at login) and shares it; a friend enters it when
 * registering. The share text comes from the server (getShare).
 */
public class CouponShareCodeActivity extends BaseActivity implements View.OnClickListener, BaseView {

    private String inviteCode;
    /**
     * Null until setData parses a successful reply. onClick reads it each time a share target is
     * chosen, so a late reply is still used for later shares.
     */
    private ShareSDKEntity share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_share_code);
        setBaseBackgroundTitle(R.color.white);
        isShowMessage(false);
        setTopTitle("邀请有奖励");
        inviteCode = SPUtils.newInstance(getApplicationContext()).getInviteCode();
        ((TextView) findViewById(R.id.tv_invite_code)).setText(inviteCode);
        findViewById(R.id.bt_share).setOnClickListener(this);
        new ContentPresenterImpl(this).getShare();
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on every tap. The listener receives the chosen share target as o,
        // which is cast to int for ShareUtil.
        ShareDialog shareDialog = new ShareDialog(this, R.style.CustomDialog, new BaseBanParentDialog.PriorityListenerBan() {
            @Override
            public void refreshPriorityUI(Object o) {
                ShareSDKEntity data = new ShareSDKEntity();
                data.setTitle("邀请有奖励");
                data.setText("注册二手转转时填写我的邀请码 " + inviteCode);
                // With server content, its title replaces the default and its text is placed
                // before the invite sentence with a space between. For example, server text "Join
                // us" gives "Join us " followed by the invite sentence.
                if (share != null) {
                    data.setTitle(share.getTitle());
                    data.setText(share.getText() + " " + data.getText());
                    data.setLinkUrl(share.getLinkUrl());
                    data.setImagePath(share.getImagePath());
                }
                new ShareUtil().showShare(CouponShareCodeActivity.this, (int) o, 1, data);
            }
        });
        // Pins the dialog to the bottom of the screen and uses the DialogBottom animation.
        Window window = shareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogBottom);
        shareDialog.show();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void setData(String json) {
        if (json == null) {
            return;
        }
        try {
            // On a decode error the raw text goes to Gson as it is.
            json = new String(new BASE64Decoder().decodeBuffer(json), "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        JsonObject reply = new Gson().fromJson(json, JsonObject.class);
        // Requires state 0 and a non-empty result array; only the first element is kept.
        if (reply != null && reply.get("state").getAsInt() == 0 && reply.getAsJsonArray("result").size() > 0) {
            share = new Gson().fromJson(reply.getAsJsonArray("result").get(0), ShareSDKEntity.class);
        }
    }
}
