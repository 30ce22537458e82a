/*
 * Shows a set of share targets and a cancel button. A tap on a target reports a code from 1 to 5
 * to the PriorityListenerBan given at construction, and then the dialog closes. The cancel button
 * only closes the dialog, without calling the listener.
 */
package com.zentevo.zhuanzhuan.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zentevo.zhuanzhuan.R;

public class ShareDialog extends BaseBanParentDialog implements View.OnClickListener {

    private TextView tvWeiXin, tvWeiXinFriend, tvSina, tvQQ, tvQzone, tvCancel;
    private PriorityListenerBan listener;
    private Context context;

    /**
     * The listener must not be null, because onClick calls it for every share button.
     */
    public ShareDialog(Context context, int theme, PriorityListenerBan listener) {
        super(context,theme);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.share_dialog, null);
        setContentView(view);
        init();
        // Listeners are attached after init because init assigns these views.
        tvWeiXin.setOnClickListener(this);
        tvWeiXinFriend.setOnClickListener(this);
        tvSina.setOnClickListener(this);
        tvQQ.setOnClickListener(this);
        tvQzone.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

    }

    private void init() {
        tvWeiXin = (TextView) findViewById(R.id.share_dialog_weiXin);
        tvWeiXinFriend = (TextView) findViewById(R.id.share_dialog_weiXin_friend);
        tvSina = (TextView) findViewById(R.id.share_dialog_sina);
        tvQQ = (TextView) findViewById(R.id.share_dialog_qq);
        tvQzone = (TextView) findViewById(R.id.share_dialog_qzone);
        tvCancel = (TextView) findViewById(R.id.share_dialog_cancel);
    }

    @Override
    public void onClick(View v) {
        // Each share view id maps to a fixed code from 1 to 5; the cancel id falls through to
        // default and sends nothing.
        switch (v.getId()) {
            case R.id.share_dialog_weiXin:
                listener.refreshPriorityUI(1);
                break;
            case R.id.share_dialog_weiXin_friend:
                listener.refreshPriorityUI(2);
                break;
            case R.id.share_dialog_sina:
                listener.refreshPriorityUI(3);
                break;
            case R.id.share_dialog_qq:
                listener.refreshPriorityUI(4);
                break;
            case R.id.share_dialog_qzone:
                listener.refreshPriorityUI(5);
                break;
            default:
                break;
        }
        // Every click closes the dialog, after any listener call.
        cancel();
    }
}
