/*
 * Shows a two-button confirmation dialog whose message is chosen by an integer tag given at
 * construction, and reports a confirm press to the caller's PriorityListener. onCreate inflates
 * the layout, looks up the views, fills in the text for the tag and wires both buttons to onClick,
 * which closes the dialog after either press.
 */
package com.zentevo.zhuanzhuan.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zentevo.zhuanzhuan.R;

public class WarnDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Selects the message: 1 to 5 set only the content text, 6 sets the title and shows telNo as
     * the content, and any other value leaves the layout's own texts.
     */
    private int tag;
    /**
     * Starts empty, so a dialog built with the four-argument constructor and tag 6 shows empty
     * content.
     */
    private String telNo = "";
    private PriorityListener listener;
    private Context context;
    private TextView dialogTitle, dialogContent;
    private Button btCancel, btConfirm;


    public WarnDialog(Context context, int theme, int tag, PriorityListener listener) {
        super(context, theme);
        this.context = context;
        this.tag = tag;
        this.listener = listener;
    }

    public WarnDialog(Context context, int theme, int tag, String telNo, PriorityListener listener) {
        super(context, theme);
        this.context = context;
        this.tag = tag;
        this.listener = listener;
        this.telNo = telNo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.warn_dialog,null);
        setContentView(view);
        // init must follow setContentView, because findViewById searches the content view set just
        // above.
        init();
        if(tag == 1){
            dialogContent.setText("亲，确定要删除该商品吗？");
        }else if(tag == 2){
            dialogContent.setText("确定取消订单吗？");
        }else if(tag == 3){
            dialogContent.setText("确认要删除吗？");
        }else if(tag == 4){
            dialogContent.setText("确定收货吗？");
        }else if(tag == 5){
            dialogContent.setText("请确认信息是否正确？");
        }else if(tag == 6){
            dialogTitle.setText("呼叫");
            dialogContent.setText(telNo);
        }
        btCancel.setOnClickListener(this);
        btConfirm.setOnClickListener(this);
    }

    private void init() {
        dialogTitle = (TextView) findViewById(R.id.dialog_title);
        dialogContent = (TextView) findViewById(R.id.dialog_content);
        btCancel = (Button) findViewById(R.id.bt_cancel);
        btConfirm = (Button) findViewById(R.id.bt_confirm);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                break;
            case R.id.bt_confirm:
                // Only the confirm button notifies the listener, and always with true; cancel
                // sends nothing, so the caller acts only on confirmation. The listener must be
                // non-null when confirm is pressed.
                listener.refreshPriorityUI(true);
                break;
        }
        // Runs for both buttons, so the dialog closes whichever one was pressed.
        cancel();
    }
}
