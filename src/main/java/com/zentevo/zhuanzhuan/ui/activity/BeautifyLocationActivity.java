/*
 * Lets the user pick a phone system and then up to five phone parts to beautify, keeping a
 * per-part price and id and forwarding the total to the order confirmation screen. The radio group
 * sets type and system. Each part tap first needs a chosen system and a login, then opens that
 * part's detail screen with request code 1. onActivityResult stores the returned id, price and a
 * fixed damage label in the part's array slot, rebuilds the total and the joined strings from all
 * five slots, and marks a selection. The confirm button forwards those values only after these
 * steps.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.L;
import com.zentevo.zhuanzhuan.utils.SPUtils;

/**
 * The activity is the click listener for the five part images and the confirm text, and the check
 * listener for the system radio group.
 */
public class BeautifyLocationActivity extends BaseActivity implements View.OnClickListener
        , RadioGroup.OnCheckedChangeListener{
    @Bind(R.id.type_group) RadioGroup typeGroup;
    @Bind(R.id.content_beautify_location_up) ImageView btnUp;
    @Bind(R.id.content_beautify_location_down) ImageView btnDown;
    @Bind(R.id.content_beautify_location_back) ImageView btnBack;
    @Bind(R.id.content_beautify_location_left) ImageView btnLeft;
    @Bind(R.id.content_beautify_location_right) ImageView btnRight;
    @Bind(R.id.android_type) RadioButton androidType;
    @Bind(R.id.ios_type) RadioButton iosType;
    @Bind(R.id.content_beautify_location_sumPrice) TextView btnSumPrice;
    @Bind(R.id.type_notition) TextView notition;

    @Bind(R.id.content_beautify_location_confirmBeautify) TextView btnConfirmBeautify;

    /**
     * Created with the activity, it posts the delayed runnables that hide the hint text back on
     * the main thread.
     */
    private Handler handler = new Handler();
    /**
     * -1 means no system chosen yet; onCheckedChanged sets 0 for Android and 1 for iOS, and no
     * other line in this class assigns it, so once a system is picked every type gate below
     * passes.
     */
    private int type = -1;
    private String system;        //手机类型（安卓或者苹果）
    /**
     * Rebuilt on each accepted result as the non-null ids joined in slot order, each followed by a
     * comma.
     */
    private String idsStr;  //保存选择的哪些部位
    private String damageStr; //保存部位的损伤
    /**
     * Slot index per part: 0 left, 1 right, 2 up, 3 down, 4 back, which is the FLAG read in
     * onActivityResult minus one.
     */
    private String[] ids = new String[5];  //保存5个部位返回来的id
    private String[] isDamages = new String[5]; //保存5个部位返回来的划伤信息
    /**
     * Unpicked slots stay 0.0, so they add nothing when sum is recomputed.
     */
    private double[] prices = new double[5];  //保存5个部位返回来的价格
    private double sum;    //总共的价格
    /**
     * Set true by any accepted result and never set back to false in this class.
     */
    private boolean isSelect = false; //判断用户是否选择了要美容的部位

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautify_location);
        // Must follow setContentView because the views are looked up in the inflated layout;
        // setListener then relies on the fields being non-null.
        ButterKnife.bind(this);

        setBaseBackgroundTitle(R.color.Indigo_colorPrimaryBeautify);    //设置顶部的颜色
        isShowMessage(false);     //设置没有消息中心图标
        setBaseBack(R.mipmap.icon_back);    //设置返回键的图标
        setTopTitleColor(R.color.white);    //设置title文字的颜色为白色
        setTopTitle(R.string.title_beautify_phoneType);   //设置Title

        // The listeners have to be set after binding, since setListener dereferences the bound
        // fields.
        setListener();  //设置所有的点击监听器
    }

    private void setListener() {
        btnBack.setOnClickListener(this);
        btnLeft.setOnClickListener(this);
        btnUp.setOnClickListener(this);
        btnDown.setOnClickListener(this);
        btnRight.setOnClickListener(this);

        btnConfirmBeautify.setOnClickListener(this);

        typeGroup.setOnCheckedChangeListener(this); //手机类型选择监听器
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.android_type:
                type = 0;
                system="安卓";
                break;
            case R.id.ios_type:
                type = 1;
                system="苹果";
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.content_beautify_location_up: {
                // With no system chosen, the hint text is shown and a runnable hides it after 2000
                // ms; no screen opens.
                if (type == -1) {   //如果判断为用户没选择手机类型
                    notition.setVisibility(View.VISIBLE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            notition.setVisibility(View.GONE);
                        }
                    }, 2000);
                } else {
                    // Only when getIsLogin returns true does the part screen open. Otherwise the
                    // login screen opens with plain startActivity, so its return never reaches
                    // onActivityResult and the user must tap the part again.
                    if (SPUtils.newInstance(getApplicationContext()).getIsLogin()) {
                        Intent upIntent = new Intent(getApplicationContext(),BeautifyForwardInfoActivity.class);
                        // FLAG goes out as a part-name string, while onActivityResult reads FLAG
                        // back as an int from 1 to 5.
                        upIntent.putExtra("FLAG","上部");
                        upIntent.putExtra("SystemType",system);
                        // Request code 1 is the only one onActivityResult accepts.
                        startActivityForResult(upIntent,1);
                    }else {
                        intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                }
            } break;
            case R.id.content_beautify_location_left: {
                if (type == -1) {   //如果判断为用户没选择手机类型
                    notition.setVisibility(View.VISIBLE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            notition.setVisibility(View.GONE);
                        }
                    }, 2000);
                } else {
                    if (SPUtils.newInstance(getApplicationContext()).getIsLogin()) {
                        Intent leftIntent = new Intent(getApplicationContext(),BeautifyForwardInfoActivity.class);
                        leftIntent.putExtra("FLAG","左部");
                        leftIntent.putExtra("SystemType",system);
                        startActivityForResult(leftIntent,1);
                    }else {
                        intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                }
            } break;
            case R.id.content_beautify_location_right: {
                if (type == -1) {   //如果判断为用户没选择手机类型
                    notition.setVisibility(View.VISIBLE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            notition.setVisibility(View.GONE);
                        }
                    }, 2000);
                } else {
                    if (SPUtils.newInstance(getApplicationContext()).getIsLogin()) {
                        Intent rightIntent = new Intent(getApplicationContext(),BeautifyForwardInfoActivity.class);
                        rightIntent.putExtra("FLAG","右部");
                        rightIntent.putExtra("SystemType",system);
                        startActivityForResult(rightIntent,1);
                    }else {
                        intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                }
            } break;
            case R.id.content_beautify_location_down: {
                if (type == -1) {   //如果判断为用户没选择手机类型
                    notition.setVisibility(View.VISIBLE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            notition.setVisibility(View.GONE);
                        }
                    }, 2000);
                } else {
                    if (SPUtils.newInstance(getApplicationContext()).getIsLogin()) {
                        Intent downIntent = new Intent(getApplicationContext(),BeautifyForwardInfoActivity.class);
                        downIntent.putExtra("FLAG","下部");
                        downIntent.putExtra("SystemType",system);
                        startActivityForResult(downIntent,1);
                    }else {
                        intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                }
            } break;
            case R.id.content_beautify_location_back: {
                if (type == -1) {   //如果判断为用户没选择手机类型
                    notition.setVisibility(View.VISIBLE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            notition.setVisibility(View.GONE);
                        }
                    }, 2000);
                } else {
                    if (SPUtils.newInstance(getApplicationContext()).getIsLogin()) {
                        // The back part opens a different detail screen and also passes TAG 1.
                        Intent backIntent = new Intent(getApplicationContext(),BeautifyBackInfoActivity.class);
                        backIntent.putExtra("FLAG","背部");
                        backIntent.putExtra("SystemType",system);
                        backIntent.putExtra("TAG",1);
                        startActivityForResult(backIntent,1);
                    }else {
                        intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                }
            } break;

            case R.id.content_beautify_location_confirmBeautify:
                if (type == -1) {   //如果判断为用户没选择手机类型
                    notition.setVisibility(View.VISIBLE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            notition.setVisibility(View.GONE);
                        }
                    }, 2000);
                } else {
                    if (SPUtils.newInstance(getApplicationContext()).getIsLogin()) {
                        // isSelect guarantees at least one part result was recorded; without one,
                        // a toast asks the user to pick a part.
                        if (isSelect) {
                            Intent toConfirmOrder = new Intent(getApplicationContext(),BeautifyConfirmOrderActivity.class);
                            toConfirmOrder.putExtra("idsStr",idsStr);
                            toConfirmOrder.putExtra("damageStr",damageStr);
                            toConfirmOrder.putExtra("SystemType",system);
                            // The total goes out as a double extra under "price", next to the
                            // joined id and damage strings.
                            toConfirmOrder.putExtra("price",sum);
                            startActivity(toConfirmOrder);
                        }else {
                            Toast.makeText(this,"请选择要美容的部位",Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    @Override  //所有从部位详情页返回来的信息都在这里处理
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 2 is handled; any other pair, such as a cancelled
        // detail screen returning 0, leaves the selection untouched.
        if (requestCode==1 && resultCode==2){
            // A missing FLAG gives -1, which matches no case, so nothing changes.
            int flag = data.getIntExtra("FLAG",-1);    //获取返回的FLAG，用于判断是哪一个美容
            switch (flag){  //分别对用户选择左部、上部、下部、右部、背部进行相应的处理（返回的number（flag）说明：1.左部 2.右部 3.上部 4.下部 5.背部）
                case 1: {
                    // Swaps the left image to its selected look; it stays so for the rest of the
                    // screen's life.
                    btnLeft.setImageResource(R.mipmap.icon_beauty_loc_left_select);
                    double price = data.getDoubleExtra("price",0.0);
                    String backId = data.getStringExtra("BackId");
                    // The damage label is this fixed "not scratched" text for every part; nothing
                    // is read from data for it.
                    String isDamege = "未划伤";
                    // The slot, total and joined strings are reset so that the loops below rebuild
                    // them from all five slots. Picking the same part again therefore replaces its
                    // price rather than adding it twice.
                    ids[0] = null;
                    prices[0] = 0.0;
                    sum = 0.0;
                    idsStr="";
                    isDamages[0] = null;
                    damageStr="";
                    L.d("IntentInt",price+"");
                    ids[0] = backId;
                    isDamages[0] = isDamege;
                    prices[0] = price;
                    // Example: left now returns 30.0 and up earlier returned 20.0, so prices is
                    // {30.0, 0.0, 20.0, 0.0, 0.0} and sum becomes 50.0, shown as "50.0".
                    for (int i=0; i<prices.length ;i++){
                        sum += prices[i];
                    }
                    // With ids {"a", null, "c", null, null} this yields "a,c,"; the order follows
                    // slot index, not the order in which parts were picked.
                    for (int i = 0; i<ids.length ;i++){
                        if (ids[i]!=null){
                            idsStr=idsStr+ids[i]+",";
                        }
                    }

                    // Adds one label per filled slot, so two picked parts give the label twice,
                    // each followed by a comma.
                    for (int i = 0; i<isDamages.length ;i++){
                        if (isDamages[i]!=null){
                            damageStr=damageStr+isDamages[i]+",";
                        }
                    }
                    btnSumPrice.setText(sum+"");
                    // The toasts below show the joined ids and labels with the trailing comma
                    // kept.
                    String substring = idsStr.substring(0, idsStr.length());
                    String substring1 = damageStr.substring(0, damageStr.length());
                    Toast.makeText(this,substring,Toast.LENGTH_SHORT).show();
                    Toast.makeText(this,substring1,Toast.LENGTH_SHORT).show();
                    // Any accepted result enables the confirm step.
                    isSelect=true;
                } break;
                // Right part: same rebuild as the left case, using slot 1.
                case 2: {
                    btnRight.setImageResource(R.mipmap.icon_beauty_loc_right_select);
                    double price = data.getDoubleExtra("price",0.0);
                    String backId = data.getStringExtra("BackId");
                    String isDamege = "未划伤";
                    isDamages[1] = null;
                    damageStr="";
                    prices[1] = 0.0;
                    ids[1] = null;
                    sum = 0.0;
                    idsStr="";
                    L.d("IntentInt",price+"");
                    ids[1] = backId;
                    isDamages[1]=isDamege;
                    prices[1] = price;
                    for (int i=0; i<prices.length ;i++){
                        sum += prices[i];
                    }
                    for (int i = 0; i<ids.length ;i++){
                        if (ids[i]!=null){
                            idsStr=idsStr+ids[i]+",";
                        }
                    }

                    for (int i = 0; i<isDamages.length ;i++){
                        if (isDamages[i]!=null){
                            damageStr=damageStr+isDamages[i]+",";
                        }
                    }

                    // Drops the last character, the trailing comma, before toasting. This needs
                    // idsStr to be non-empty, which holds whenever any slot, such as this part's,
                    // holds a non-null id.
                    String substring2 = idsStr.substring(0, idsStr.length()-1);
                    String substring3 = damageStr.substring(0, damageStr.length()-1);
                    Toast.makeText(this,substring2,Toast.LENGTH_SHORT).show();
                    Toast.makeText(this,substring3,Toast.LENGTH_SHORT).show();
                    btnSumPrice.setText(sum+"");
                    isSelect=true;
                } break;
                // Up part: same rebuild, using slot 2.
                case 3: {
                    btnUp.setImageResource(R.mipmap.icon_beauty_loc_up_select);
                    double price = data.getDoubleExtra("price",0.0);
                    String backId = data.getStringExtra("BackId");
                    String isDamege = "未划伤";
                    isDamages[2] = null;
                    damageStr="";
                    prices[2] = 0.0;
                    ids[2] = null;
                    sum = 0.0;
                    idsStr="";
                    L.d("IntentInt",price+"");
                    ids[2] = backId;
                    isDamages[2] = isDamege;
                    prices[2] = price;
                    for (int i=0; i<prices.length ;i++){
                        sum += prices[i];
                    }
                    for (int i = 0; i<ids.length ;i++){
                        if (ids[i]!=null){
                            idsStr=idsStr+ids[i]+",";
                        }
                    }

                    for (int i = 0; i<isDamages.length ;i++){
                        if (isDamages[i]!=null){
                            damageStr=damageStr+isDamages[i]+",";
                        }
                    }
                    btnSumPrice.setText(sum+"");
                    // As in the left case, the strings are toasted with their trailing comma.
                    String substring5 = idsStr.substring(0, idsStr.length());
                    String substring6 = damageStr.substring(0, damageStr.length());
                    Toast.makeText(this,substring5,Toast.LENGTH_SHORT).show();
                    Toast.makeText(this,substring6,Toast.LENGTH_SHORT).show();
                    isSelect=true;
                } break;
                // Down part: same rebuild, using slot 3.
                case 4: {
                    btnDown.setImageResource(R.mipmap.icon_beauty_loc_down_select);
                    double price = data.getDoubleExtra("price",0.0);
                    String backId = data.getStringExtra("BackId");
                    String isDamege = "未划伤";
                    isDamages[3] = null;
                    damageStr="";
                    prices[3] = 0.0;
                    ids[3] = null;
                    sum = 0.0;
                    idsStr="";
                    L.d("IntentInt",price+"");
                    ids[3] = backId;
                    isDamages[3] = isDamege;
                    prices[3] = price;
                    for (int i=0; i<prices.length ;i++){
                        sum += prices[i];
                    }
                    for (int i = 0; i<ids.length ;i++){
                        if (ids[i]!=null){
                            idsStr=idsStr+ids[i]+",";
                        }
                    }

                    for (int i = 0; i<isDamages.length ;i++){
                        if (isDamages[i]!=null){
                            damageStr=damageStr+isDamages[i]+",";
                        }
                    }

                    btnSumPrice.setText(sum+"");
                    // Trims the trailing comma like the right case, with the same need for at
                    // least one non-null id.
                    String substring7 = idsStr.substring(0, idsStr.length()-1);
                    String substring8 = damageStr.substring(0, damageStr.length()-1);
                    Toast.makeText(this,substring7,Toast.LENGTH_SHORT).show();
                    Toast.makeText(this,substring8,Toast.LENGTH_SHORT).show();
                    isSelect=true;
                } break;
                // Back part: same rebuild, using slot 4; its detail screen is the one opened with
                // TAG 1.
                case 5: {
                    btnBack.setImageResource(R.mipmap.icon_beauty_loc_back_select);
                    double price = data.getDoubleExtra("price",0.0);
                    String backId = data.getStringExtra("BackId");
                    String isDamege = "未划伤";
                    isDamages[4] = null;
                    damageStr="";
                    prices[4] = 0.0;
                    ids[4] = null;
                    sum = 0.0;
                    idsStr="";
                    L.d("IntentInt",price+"");
                    ids[4] = backId;
                    isDamages[4] = isDamege;
                    prices[4] = price;
                    for (int i=0; i<prices.length ;i++){
                        sum += prices[i];
                    }
                    for (int i = 0; i<ids.length ;i++){
                        if (ids[i]!=null){
                            idsStr=idsStr+ids[i]+",";
                        }
                    }

                    for (int i = 0; i<isDamages.length ;i++){
                        if (isDamages[i]!=null){
                            damageStr=damageStr+isDamages[i]+",";
                        }
                    }

                    btnSumPrice.setText(sum+"");
                    // Trims the trailing comma before toasting, again relying on a non-empty
                    // joined string.
                    String substring9 = idsStr.substring(0, idsStr.length()-1);
                    String substring0 = damageStr.substring(0, damageStr.length()-1);
                    Toast.makeText(this,substring9,Toast.LENGTH_SHORT).show();
                    Toast.makeText(this,substring0,Toast.LENGTH_SHORT).show();
                    isSelect=true;

                } break;
            }
        }
    }
}
