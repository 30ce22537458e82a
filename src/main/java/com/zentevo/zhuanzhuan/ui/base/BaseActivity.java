/*
 * Gives every screen built on it a shared frame: onCreate sets activity_base, finds the title-bar
 * views in init, and wires the back, message, search, edit and close taps. The overridden
 * setContentView then places each subclass layout inside the base_root frame instead of replacing
 * the whole window content. Subclasses shape the bar through the public show/hide and setter
 * methods, which act on views found in init, so they must run after super.onCreate. On each resume
 * both message icons switch between the red and the plain image according to the static
 * JPushMyReceiver.image_Message flag.
 */
package com.zentevo.zhuanzhuan.ui.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.MessageNewOne.MessageNewCenterActivity;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.receicer.JPushMyReceiver;
import com.zentevo.zhuanzhuan.ui.activity.LoginActivity;
import com.zentevo.zhuanzhuan.ui.activity.MainSearchActivity;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.utils.StringUtil;

public class BaseActivity extends AppCompatActivity {
    /**
     * Receives each subclass layout through the overridden setContentView; it is found in init
     * before either overload can run.
     */
    private FrameLayout baseRoot;

    private ImageView imgBaseBack;
    private ImageView imgShare;
    private ImageView imgMsg;
    private ImageView imgDown;
    private ImageView imgBaiMsg;
    /**
     * When null, a tap on the back area simply finishes the activity.
     */
    private OnBackListener mBackListener;
    private OnDownListener mDownListener;
    private RelativeLayout baseBack;
    private TextView baseTitle;
    private EditText baseEditSearch, baseEditSearch2;
    private LinearLayout baseMsg;
    private LinearLayout baseDownMsg;
    private LinearLayout baseBaiseMsg;
    private LinearLayout baseShareMsg;
    private View view01;
    /**
     * Public so subclasses can reach these bar views directly as well as through the setters
     * below.
     */
    public RelativeLayout baseEdit;
    public TextView baseTvEdit;
    public RelativeLayout baseBottom;
    public TextView baseBtText;
    private RelativeLayout baseBackgroundTitle;

    private ImageView ivRightClose;
    //类别搜索
    public LinearLayout baseSearchBt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the superclass version directly because this class overrides setContentView to add
        // into baseRoot, which does not exist until activity_base is set and init has run.
        super.setContentView(R.layout.activity_base);
        // Locks every screen built on this class to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must come before the listener wiring below, since each setOnClickListener call
        // dereferences a field that init assigns.
        init();
        // A listener registered through setOnBackListener replaces the default finish, so a screen
        // can intercept the title-bar back button.
        baseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBackListener != null) {
                    mBackListener.onBack();
                } else {
                    finish();
                }
            }
        });
        baseMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a logged-in user reaches the message centre, opened with the boolean extra
                // "flag" set to true; anyone else is sent to LoginActivity and this screen stays
                // open.
                if (SPUtils.newInstance(getApplicationContext()).getIsLogin()) {
                    Intent toMessageCenterIntent = new Intent(BaseActivity.this, MessageNewCenterActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("flag", true);
                    toMessageCenterIntent.putExtras(bundle);
                    startActivity(toMessageCenterIntent);
                } else {
                    Intent intentToLogin = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intentToLogin);
                }
            }
        });
        imgBaiMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same routing as the baseMsg tap, except that the logged-out branch also finishes
                // this screen after starting LoginActivity.
                if (SPUtils.newInstance(getApplicationContext()).getIsLogin()) {
                    Intent toMessageCenterIntent = new Intent(BaseActivity.this, MessageNewCenterActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("flag", true);
                    toMessageCenterIntent.putExtras(bundle);
                    startActivity(toMessageCenterIntent);
                } else {
                    Intent intentToLogin = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intentToLogin);
                    finish();
                }
            }
        });
        // Opens MainSearchActivity instead of editing in place; isShowSearch makes the field
        // unfocusable so that a single tap reaches this listener.
        baseEditSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BaseActivity.this, MainSearchActivity.class);
                startActivity(intent);
            }
        });
        baseEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnEdit does nothing in this class; a subclass overrides it to give the edit
                // button an action.
                setOnEdit();
            }
        });
        ivRightClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Constants.showSystemKeyBoard is called with false on baseEdit before the
                // activity finishes.
                Constants.showSystemKeyBoard(BaseActivity.this, baseEdit, false);
                finish();
            }
        });

    }


    private void initView() {

        if (Build.VERSION.SDK_INT >= 19) {//透明状态栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);



    }

    private void init() {
        baseBack = findViewById(R.id.base_back);
        baseBackgroundTitle = findViewById(R.id.rl_title);
        baseTitle = findViewById(R.id.base_title);
        baseEditSearch = findViewById(R.id.base_edit_search);
        baseEditSearch2 = findViewById(R.id.base_edit_search2);
        baseMsg = findViewById(R.id.base_msg);
        baseDownMsg = findViewById(R.id.base_down_msg);
        imgDown = findViewById(R.id.img_down);
        baseBaiseMsg = findViewById(R.id.base_baise_msg);
        imgBaiMsg = findViewById(R.id.img_bai_msg);
        baseShareMsg = findViewById(R.id.base_share_msg);
        imgShare = findViewById(R.id.img_share);
        baseRoot = findViewById(R.id.base_root);
        imgBaseBack = findViewById(R.id.img_base_back);
        imgMsg = findViewById(R.id.img_msg);
        view01 = findViewById(R.id.view01);
        baseEdit = findViewById(R.id.base_edit);
        baseTvEdit = findViewById(R.id.tv_edit);

        baseBottom = findViewById(R.id.base_bottom);
        baseBtText = findViewById(R.id.tv_bottom);

        ivRightClose = findViewById(R.id.iv_right_close);

        baseSearchBt = findViewById(R.id.ll_search);

    }

    @Override
    public void setContentView(int layoutResId) {
        // Inflating with a null parent means the inflated root's layout_ attributes are not
        // applied. The view is added to baseRoot, so the title bar from activity_base stays on
        // screen. A subclass must call super.onCreate first, or baseRoot is still null here.
        View view = LayoutInflater.from(this).inflate(layoutResId, null);
        baseRoot.addView(view);
    }

    @Override
    public void setContentView(View view) {
        // Adds rather than replaces, so calling either overload twice leaves both views stacked in
        // the frame.
        baseRoot.addView(view);
    }

    /**
     * 设置标题栏背景
     */
    public void setBaseBackgroundTitle(int res) {
        // res is a drawable or colour resource id applied to the whole title bar, not just its
        // text.
        baseBackgroundTitle.setBackgroundResource(res);
    }

    /**
     * GONE removes the bar from layout entirely, so the content below moves up into its space
     * instead of leaving a gap.
     */
    public void setIsShowTitle(boolean b) {
        if (b) {
            baseBackgroundTitle.setVisibility(View.VISIBLE);//显示
        } else {
            baseBackgroundTitle.setVisibility(View.GONE);//隐藏
        }
    }

    public void setBaseBack(int res) {
        imgBaseBack.setBackgroundResource(res);
    }


    /**
     * isShowLine and isShowView both toggle the same view01.
     */
    public void isShowLine(boolean resId) {
        if (resId) {
            view01.setVisibility(View.VISIBLE);//显示
        } else {
            view01.setVisibility(View.GONE);//隐藏
        }
    }

    public void isShowBack(boolean resId) {
        if (resId) {
            baseBack.setVisibility(View.VISIBLE);//显示
        } else {
            baseBack.setVisibility(View.GONE);//隐藏
        }
    }


    public void isShowMessage(boolean resId) {
        if (resId) {
            baseMsg.setVisibility(View.VISIBLE);//显示
        } else {
            baseMsg.setVisibility(View.GONE);//隐藏
        }
    }

    public void isShowDownMsg(boolean resId) {
        if (resId) {
            baseDownMsg.setVisibility(View.VISIBLE);//显示
        } else {
            baseDownMsg.setVisibility(View.GONE);//隐藏
        }
    }

    public void isShowRightBottom(boolean showRight) {
        if (showRight) {
            baseBottom.setVisibility(View.VISIBLE);//显示
        } else {
            baseBottom.setVisibility(View.GONE);//隐藏
        }
    }

    public void isShowBaiSeMsg(boolean resId) {
        if (resId) {
            baseBaiseMsg.setVisibility(View.VISIBLE);//显示
        } else {
            baseBaiseMsg.setVisibility(View.GONE);//隐藏
        }
    }
    public void isShowShareMsg(boolean resId) {
        if (resId) {
            baseShareMsg.setVisibility(View.VISIBLE);//显示
        } else {
            baseShareMsg.setVisibility(View.GONE);//隐藏
        }
    }
    /**
     * The field is made unfocusable even when it is being hidden, so the first tap fires the click
     * listener that opens MainSearchActivity rather than raising a keyboard.
     */
    public void isShowSearch(boolean isShow) {
        baseEditSearch.setFocusable(false);
        if (isShow) {
            baseEditSearch.setVisibility(View.VISIBLE);//显示
        } else {
            baseEditSearch.setVisibility(View.GONE);//隐藏
        }
    }

    public void isShowSearch2(boolean isShow) {
        if (isShow) {
            baseEditSearch2.setVisibility(View.VISIBLE);//显示
        } else {
            baseEditSearch2.setVisibility(View.GONE);//隐藏
        }
    }

    public void isShowSearchBt(boolean isShow) {
        if (isShow) {
            baseSearchBt.setVisibility(View.VISIBLE);//显示
        } else {
            baseSearchBt.setVisibility(View.GONE);//隐藏
        }
    }

    public void isShowTitle(boolean isShow) {
        if (isShow) {
            baseTitle.setVisibility(View.VISIBLE);//显示
        } else {
            baseTitle.setVisibility(View.GONE);//隐藏
        }
    }


    public void isShowRightClose(boolean isShow) {
        if (isShow) {
            ivRightClose.setVisibility(View.VISIBLE);//显示
        } else {
            ivRightClose.setVisibility(View.GONE);//隐藏
        }
    }

    /**
     * res is a string resource id; the String overload below is for literal text.
     */
    public void setTopTitle(int res) {
        baseTitle.setText(res);
    }

    /**
     * The title passes through StringUtil.nullToEmpty before it is set.
     */
    public void setTopTitle(String title) {
        baseTitle.setText(StringUtil.nullToEmpty(title));
    }

    /**
     * res must be a colour resource id, not a packed ARGB value, because it is looked up through
     * getResources.
     */
    public void setTopTitleColor(int res) {
        baseTitle.setTextColor(getResources().getColor(res));
    }

    public void setRightBottomText(String text) {
        baseBtText.setText(text);
    }

    /**
     * 设置右下角文本颜色
     */

    public void setRightBtTextColor(int res) {
        // Colours only the baseBtText label, not the surrounding baseBottom container.
        baseBtText.setTextColor(getResources().getColor(res));
    }


    /**
     * Changes only the clickable flag of baseBottom; this class attaches no listener to it, so any
     * action comes from a subclass.
     */
    public void setRightBtEableClick(boolean res) {
        baseBottom.setClickable(res);
    }

    /**
     * 设置右下角背景颜色
     */
    public void setRightBtBgColor(int res) {
        // The id is loaded through getDrawable, so it may name a drawable or a colour resource;
        // the result becomes the background of the label itself, not of baseBottom.
        baseBtText.setBackground(getResources().getDrawable(res));
    }


    /**
     * Sets imgMsg's background, while onResume sets its image source, so both are drawn at once.
     */
    public void setMsgImage(int resId) {
        imgMsg.setBackgroundResource(resId);
    }

    /**
     * Replaces imgBaiMsg's image source, but the next onResume overwrites it with the red or plain
     * message icon.
     */
    public void setNstrumentMsgImg(int resId) {
        imgBaiMsg.setImageResource(resId);
    }

    public void isShowView(boolean resId) {
        if (resId) {
            view01.setVisibility(View.VISIBLE);//显示
        } else {
            view01.setVisibility(View.GONE);//隐藏
        }
    }

    public void isShowEdit(boolean resId) {
        if (resId) {
            baseEdit.setVisibility(View.VISIBLE);//显示
        } else {
            baseEdit.setVisibility(View.GONE);//隐藏
        }
    }

    /**
     * Empty hook called from the baseEdit tap; it is public and non-final so a subclass can
     * override it.
     */
    public void setOnEdit() {

    }

    public void setEditText(String s) {
        baseTvEdit.setText(s);
    }


    /**
     * Passing null restores the default finish on a back tap.
     */
    public void setOnBackListener(OnBackListener mBackListener) {
        this.mBackListener = mBackListener;
    }

    public void setOnDownListener(OnDownListener mDownListener) {
        this.mDownListener = mDownListener;
    }


    public interface OnBackListener {
        void onBack();
    }

    public interface OnDownListener {
        void onDown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so the icons follow the flag's current value: mess_red while it is
        // true, ic_base_msg otherwise, with both message icons updated together.
        if (JPushMyReceiver.image_Message) {
            if (imgMsg != null) {
                imgMsg.setImageResource(R.mipmap.mess_red);
            }
            if (imgBaiMsg != null) {
                imgBaiMsg.setImageResource(R.mipmap.mess_red);
            }
        } else {
            if (imgMsg != null) {
                imgMsg.setImageResource(R.mipmap.ic_base_msg);
            }
            if (imgBaiMsg != null) {
                imgBaiMsg.setImageResource(R.mipmap.ic_base_msg);
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();


    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

}
