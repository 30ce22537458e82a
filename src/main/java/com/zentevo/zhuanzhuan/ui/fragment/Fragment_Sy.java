/*
 * Builds the home screen fragment: it inflates and binds the layout, shows a wait dialog and fires
 * five requests through ContentPresenterImpl, each with its own BaseView callback: banner ads,
 * special activity goods, the activity title, hot recycle phone models and the recycle count. Each
 * response is Base64-decoded into UTF-8 JSON, or used raw if decoding throws, and parsed with
 * Gson. A state of 0 means success, and any other state shows the server message. The banner items
 * feed both the BillBoardView images and imageUrlLink, a list of query-parameter maps kept
 * index-parallel to adrInfoItems1 that gotoUrlLink uses to route banner taps. Pull-to-refresh
 * reruns all five requests, and the static toMessageBtn lets setMessage_image switch the message
 * icon from outside an instance.
 */
package com.zentevo.zhuanzhuan.ui.fragment;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.allevia.billboardview.billboard.BillBoardInterface;
import com.allevia.billboardview.billboard.BillBoardView;
import com.allevia.billboardview.billboard.OnBoardClickListener;
import com.allevia.billboardview.billboard.OnBoardLongClickListener;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.MessageNewOne.MessageNewCenterActivity;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.activity.ActivityFragmentRecycleEntity;
import com.zentevo.zhuanzhuan.model.activity.ActivityFragmentRecycleItemEntity;
import com.zentevo.zhuanzhuan.model.activity.ActivityFragmentSpecTitle;
import com.zentevo.zhuanzhuan.model.activity.ActivitySpectialEntity;
import com.zentevo.zhuanzhuan.model.activity.ActivitySpectialItem;
import com.zentevo.zhuanzhuan.model.commonmodel.AdrInfoItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.AdrInfoNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ImgEntity;
import com.zentevo.zhuanzhuan.model.recycle.RecycleCountItemNewEntity;
import com.zentevo.zhuanzhuan.model.recycle.RecycleCountListNewEntity;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.receicer.JPushMyReceiver;
import com.zentevo.zhuanzhuan.ui.activity.AdrImageLinkActivity;
import com.zentevo.zhuanzhuan.ui.activity.DetailActivity;
import com.zentevo.zhuanzhuan.ui.activity.LoginActivity;
import com.zentevo.zhuanzhuan.ui.activity.MainSearchActivity;
import com.zentevo.zhuanzhuan.ui.activity.RecycleActivity;
import com.zentevo.zhuanzhuan.ui.activity.RentActivity;
import com.zentevo.zhuanzhuan.ui.activity.SalesActivity;
import com.zentevo.zhuanzhuan.ui.activity.SalesDetailActivity;
import com.zentevo.zhuanzhuan.ui.activity.SelectRecyclePhoneTypeActivity;
import com.zentevo.zhuanzhuan.ui.adapters.RecycleHotPhoneAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.RecyclerAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseFragment;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollGridView;
import com.zentevo.zhuanzhuan.ui.widgets.SpaceItemDecoration;
import com.zentevo.zhuanzhuan.ui.widgets.SyLinearLayoutManager;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.utils.SwipeRefreshScrollViewUtil;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * One onClick serves the search field, the message icon and the quick-recycle button, told apart
 * by view id in the switch.
 */
public class Fragment_Sy extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "Fragment_Sy";
    /**
     * Filled only by the hot-phone callback, which attaches a fresh RecycleHotPhoneAdapter over
     * recycleData on each successful response.
     */
    @Bind(R.id.fragment_sy_gridview_data)
    NoScrollGridView fragmentSyGridviewData;
    /**
     * Used as a click target that opens the search screen, not as a text input on this screen.
     */
    @Bind(R.id.fragment_sy_search_edit)
    EditText btnKeySearch;
    /**
     * Found by hand in initData rather than bound, and static so setMessage_image can reach it
     * without an instance. It holds the icon from whichever fragment view was created last.
     */
    static ImageView toMessageBtn;
    // 下拉刷新
    @Bind(R.id.fragment_sy_swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private boolean isDataClear = false;
    private int pageNum = 1; //当前界面
    private int pageSize = 20;// 每页数据
    /**
     * 滚动界面
     */
    @Bind(R.id.fragment_sy_scroll)
    ScrollView scrollView;
    /**
     * Links the swipe layout and the scroll view so that pull-to-refresh calls the listener built
     * in setRefresh.
     */
    private SwipeRefreshScrollViewUtil swipeRefreshUtil;
    //活动标题
    @Bind(R.id.sy_specialHead)
    RelativeLayout specialHeadTitle;
    @Bind(R.id.tv_header__black_title)
    TextView tv_headSpecBlack;
    @Bind(R.id.tv_header__red_title)
    TextView tv_headSpecRed;
    //一键回收
    @Bind(R.id.bt_quick_recycle)
    Button btQuickRecycle;
    /**
     * Shows the recycle count multiplied by 0.06 and rounded by stringToInt.
     */
    @Bind(R.id.tv_Range)
    TextView tvRange;//路程
    //计数器的各位数字
    @Bind(R.id.sy_activity_shiwan)
    TextView tvShiwan;
    @Bind(R.id.sy_activity_wan)
    TextView tvWan;
    @Bind(R.id.sy_activity_qian)
    TextView tvQian;
    @Bind(R.id.sy_activity_bai)
    TextView tvBai;
    @Bind(R.id.sy_activity_shi)
    TextView tvShi;
    @Bind(R.id.sy_activity_ge)
    TextView tvGe;

    /**
     * 广告的滚动
     */
    @Bind(R.id.view_custom_header_billboard)
    BillBoardView<ImgEntity> mBoardView;
    /**
     * 活动商品列表，只能水平方向滑动
     */
    @Bind(R.id.view_custom_header_recycler)
    RecyclerView recyclerView;

    /**
     * The inflated root, kept so initData can look up the message icon.
     */
    View view;
    private SpannableString textSpan;
    private RecycleHotPhoneAdapter hotPhoneAdapter;
    private RecyclerAdapter recyclerAdapter;
    private ActivityFragmentSpecTitle fragmentSpecTitle;
    private ActivitySpectialEntity spectialEntity;
    private List<ActivitySpectialItem> spectialItem;
    private ActivityFragmentRecycleEntity recycleEntity;
    private List<ActivityFragmentRecycleItemEntity> recycleItemEntity;
    private ContentPresenterImpl lPresenter;
    private List<Map<String,String>> totList=null;
    private AdrInfoNewEntity adrInfoNewEntity1;
    private AdrInfoNewEntity adrInfoNewEntity2;
    private List<AdrInfoItemNewEntity> adrInfoItems1;
    private List<AdrInfoItemNewEntity> adrInfoItems2;
    private List<ImgEntity> imgEntities;
    /**
     * One map per banner item, in the same order as adrInfoItems1. It is null until the first
     * banner success, cleared on refresh and rebuilt by imageUrlMake.
     */
    private List<HashMap<String, String>> imageUrlLink;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sy, container, false);
        // Binding has to come first because each init call below dereferences bound fields.
        ButterKnife.bind(this, view);
        // The loading dialog is dismissed by whichever of the later responses, or a banner error,
        // arrives first, not after all of them.
        Dialogs.shows(getActivity(), "请稍等...");
        // initData assigns toMessageBtn, so it must run before setListener, which registers a
        // click listener on it.
        initData();
        initView();
        setListener();
        initEvent();
        setRefresh();

        return view;
    }


    /**
     * The icon choice mirrors setMessage_image, but without its null check, because initData has
     * already found the view by this point.
     */
    @Override
    public void onResume() {
        if(JPushMyReceiver.image_Message){
            toMessageBtn.setImageResource(R.drawable.message_red);
        }else {
            toMessageBtn.setImageResource(R.drawable.message_white);
        }
        super.onResume();
        //页面统计开始
        TCAgent.onPageStart(getContext(), "二手转转首页");
    }

    @Override
    public void onPause() {
        super.onPause();
        //页面统计结束
        TCAgent.onPageEnd(getContext(), "二手转转首页");
    }

    /**
     * onRefresh reruns every request, and onLoad is empty, so no further pages are fetched when
     * the list reaches its end.
     */
    private void setRefresh() {
        swipeRefreshUtil = new SwipeRefreshScrollViewUtil(swipeRefreshLayout, scrollView,
                new SwipeRefreshScrollViewUtil.OnSwipeRefreshListener() {
                    @Override
                    public void onRefresh() {
                        //刷新
                        isDataClear = true; // 清除数据
                        pageNum = 1;
                        // The list is still null if no banner response has succeeded yet.
                        if (imageUrlLink!=null){
                            imageUrlLink.clear();
                        }
                        // Builds new presenters and sends all five requests again. The wait dialog
                        // is not shown again, and only the banner callback turns off the refresh
                        // spinner.
                        initEvent();
                    }

                    @Override
                    public void onLoad() {
                    }
                });
    }


    private void initData() {
        toMessageBtn = (ImageView) view.findViewById(R.id.fragment_sy_view_custom_btn);
        // This list must exist before the hot-phone response arrives, because that callback clears
        // it and refills it.
        recycleData=new LinkedList<ActivityFragmentRecycleItemEntity>();
        totList=new ArrayList<Map<String,String>>();
    }

    private List<ActivityFragmentRecycleItemEntity> recycleData;

    /**
     * lPresenter is overwritten four times and in the end holds only the count presenter. Each
     * request reports back to the anonymous BaseView it was built with.
     */
    private void initEvent() {
        //广告图片中对应状态的
        lPresenter=new ContentPresenterImpl(new BaseView() {
            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            // The banner callback is the only one that handles errors. The other four leave
            // showError empty, so their failures give no message and leave the spinner running.
            @Override
            public void showError(String msg) {
                Dialogs.dismis();
                // A response can arrive after onDestroyView has unbound the views. The dialog is
                // dismissed before this check so it never outlives the view.
                if (getView() == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                // 提示加载失败
                Toast.makeText(getContext(), "加载失败,请检查你的网络!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void setData(String htmlData) {
                if (getView() == null) {
                    return;
                }
                // This callback and showError above are the only places that stop the
                // pull-to-refresh spinner.
                swipeRefreshLayout.setRefreshing(false);
                //返回内容经Base64解码后为Json，再用Gson解析
                if (htmlData != null) {
                    String result1;
                    try {
                        // If decoding throws IOException, the raw response text is handed to Gson
                        // as if it were already JSON.
                        byte[] bytes =new BASE64Decoder().decodeBuffer(htmlData);
                        result1=new String(bytes,"utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                        result1 = htmlData;
                    }
                    Log.e("Fragment_Sy","haibao="+result1);
                    adrInfoNewEntity1 = new Gson().fromJson(result1,AdrInfoNewEntity.class);
                    // A missing or empty result list is reported as bad data before the state is
                    // checked, so an error message from the server is not shown in that case.
                    if (adrInfoNewEntity1 == null || adrInfoNewEntity1.getResult() == null || adrInfoNewEntity1.getResult().size() <= 0) {
                        Toast.makeText(getContext(), "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                    } else {
                        adrInfoItems1 = adrInfoNewEntity1.getResult();
                        if (adrInfoNewEntity1.getState() == 0) {
                            // setAdrInfo1 is passed 1 here, which takes its immediate path.
                            // imageUrlMake runs afterwards and rebuilds the link maps from the
                            // same adrInfoItems1.
                            setAdrInfo1(1);
                            imageUrlMake();
                        } else {
                            Toast.makeText(getContext(), adrInfoNewEntity1.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        lPresenter.getRecycleAdrData(10011);


        //活动内容
        lPresenter=new ContentPresenterImpl(new BaseView() {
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
            public void setData(String htmlData) {
                // Dismissed before the view check, so a late response still closes the dialog.
                Dialogs.dismis();
                if (getView() == null) {
                    return;
                }
                if (htmlData != null) {
                    //这里我得到了活动内容的Json格式数据
                    getSpecialData(htmlData);
                }
            }
        });
        lPresenter.getRecycleSpecialInfo(11011, Constants.getVersion(getContext()));

        //获取活动标题
        lPresenter=new ContentPresenterImpl( new BaseView(){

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
            public void setData(String htmlData) {
                Dialogs.dismis();
                if (getView() == null) {
                    return;
                }
                if (htmlData != null) {
                    //这里我得到了活动标题的Json格式数据
                    getSpecialTitle(htmlData);
                }
            }
        });
        lPresenter.getRecycleSpecialTitle(11011, Constants.getVersion(getContext()));


        //获取热门手机型号
        lPresenter=new ContentPresenterImpl(new BaseView() {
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
            public void setData(String htmlData) {
                Dialogs.dismis();
                if (getView() == null) {
                    return;
                }
                //返回内容经Base64解码后为Json，再用Gson解析
                if (htmlData != null) {
                    String result1;
                    try {
                        byte[] bytes =new BASE64Decoder().decodeBuffer(htmlData);
                        result1=new String(bytes,"utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                        result1 = htmlData;
                    }
                    Log.e("tag", "RecycleData:" + result1);
                    // A null parse result returns silently, with no message.
                    recycleEntity = new Gson().fromJson(result1, ActivityFragmentRecycleEntity.class);
                    if (recycleEntity == null) {
                        return;
                    }
                    if (recycleEntity.getState() != 0) {
                        Toast.makeText(getContext(), recycleEntity.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        recycleItemEntity = recycleEntity.getResult();
                        if (recycleItemEntity == null || recycleItemEntity.size() <= 0) {
                            Toast.makeText(getContext(), "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // Clearing first stops a refresh from appending duplicates. Only items
                            // whose goodsModule is "recycle" are kept, so all items of other
                            // modules are dropped.
                            recycleData.clear();
                            for (int i = 0; i < recycleItemEntity.size(); i++) {
                                if("recycle".equals(recycleItemEntity.get(i).getGoodsModule())){
                                    recycleData.add(recycleItemEntity.get(i));
                                }
                            }
                        }
                    }
                    // A new adapter is built on each success instead of notifying the old one.
                    hotPhoneAdapter = new RecycleHotPhoneAdapter(getContext(), R.layout.item_fragment_sy_hot_phone_list, recycleData);
                    fragmentSyGridviewData.setAdapter(hotPhoneAdapter);
                   }
            }
        });
        lPresenter.getFragmentSyInfo(11011, Constants.getVersion(getContext()));


        lPresenter=new ContentPresenterImpl(new BaseView() {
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
            public void setData(String htmlData) {
                Dialogs.dismis();
                if (getView() == null) {
                    return;
                }
                if (htmlData != null) {
                    String result1;
                    try {
                        byte[] bytes =new BASE64Decoder().decodeBuffer(htmlData);
                        result1=new String(bytes,"utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                        result1 = htmlData;
                    }
                    RecycleCountListNewEntity result = new Gson().fromJson(result1, RecycleCountListNewEntity.class);
                    if(result==null){
                        return;
                    }
                    if(result.getState()!=0){
                        Toast.makeText(getContext(),result.getMessage(),Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (result.getResult()==null || result.getResult().size()<=0){
                        Toast.makeText(getContext(), "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                        return;
                    }else {
                        // The count is turned into a decimal string and split into characters. For
                        // example, 4321 has length 4, so the views show 0, 0, 4, 3, 2, 1.
                        String count=result.getResult().get(0).getRecycleCount()+"";// 数目
                        if(count.length()==6){
                            tvShiwan.setText(count.charAt(0)+"");
                            tvWan.setText(count.charAt(1)+"");
                            tvQian.setText(count.charAt(2)+"");
                            tvBai.setText(count.charAt(3)+"");
                            tvShi.setText(count.charAt(4)+"");
                            tvGe.setText(count.charAt(5)+"");
                        }else if(count.length()==5){
                            tvShiwan.setText("0");
                            tvWan.setText(count.charAt(0)+"");
                            tvQian.setText(count.charAt(1)+"");
                            tvBai.setText(count.charAt(2)+"");
                            tvShi.setText(count.charAt(3)+"");
                            tvGe.setText(count.charAt(4)+"");
                        }else if(count.length()==4){
                            tvShiwan.setText("0");
                            tvWan.setText("0");
                            tvQian.setText(count.charAt(0)+"");
                            tvBai.setText(count.charAt(1)+"");
                            tvShi.setText(count.charAt(2)+"");
                            tvGe.setText(count.charAt(3)+"");
                        }else if(count.length()==3){
                            tvShiwan.setText("0");
                            tvWan.setText("0");
                            tvQian.setText("0");
                            tvBai.setText(count.charAt(0)+"");
                            tvShi.setText(count.charAt(1)+"");
                            tvGe.setText(count.charAt(2)+"");
                        }else if(count.length()==2){
                            tvShiwan.setText("0");
                            tvWan.setText("0");
                            tvQian.setText("0");
                            tvBai.setText("0");
                            tvShi.setText(count.charAt(0)+"");
                            tvGe.setText(count.charAt(1)+"");
                        }else if(count.length()==1){
                            tvShiwan.setText("0");
                            tvWan.setText("0");
                            tvQian.setText("0");
                            tvBai.setText("0");
                            tvShi.setText("0");
                            tvGe.setText(count.charAt(0)+"");
                        }else {
                            tvShiwan.setText("0");
                            tvWan.setText("0");
                            tvQian.setText("0");
                            tvBai.setText("0");
                            tvShi.setText("0");
                            tvGe.setText("0");
                        }

                        // The product is turned into a double string before rounding. For example,
                        // 4321 * 0.06 is about 259.26, and since the first decimal digit is 2, the
                        // view shows 259.
                        tvRange.setText(stringToInt(result.getResult().get(0).getRecycleCount()*0.06+"")+"");//系数0.06
                    }
                }

            }
        });
        lPresenter.getRecycleCount(11011 );
    }
    //小数字符串四舍五入转Int
    public int stringToInt(String num){
        int number=0;
        String newNum=null;
        if(num.length()!=0){
            newNum= num.split("\\.")[0]+"."+num.split("\\.")[1];
            if(Integer.parseInt(newNum.split("\\.")[1].charAt(0)+"")>=5){
                number= Integer.parseInt(newNum.split("\\.")[0])+1;
            }else{
                number= Integer.parseInt(newNum.split("\\.")[0]);
            }
        }
        return number;
    }

    /**
     * Decodes the title the same way as the other responses. The header is made visible only when
     * the result text is non-empty.
     */
    private void getSpecialTitle(String htmlData) {
        String result2;
        try {
            byte[] bytes =new BASE64Decoder().decodeBuffer(htmlData);
            result2=new String(bytes,"utf-8");
        } catch (IOException e) {
            e.printStackTrace();
            result2 = htmlData;
        }
        Log.e("Fragment_Sy","title"+result2);
        fragmentSpecTitle = new Gson().fromJson(result2, ActivityFragmentSpecTitle.class);

        if (fragmentSpecTitle==null) {
            return;
        }
        if (fragmentSpecTitle.getState() != 0) {
            Toast.makeText(getContext(), fragmentSpecTitle.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (!fragmentSpecTitle.getResult().isEmpty()) {
                specialHeadTitle.setVisibility(View.VISIBLE);
                // Splits on single spaces. The first word goes to the black view and the second to
                // the red view, so "A B C" shows "A" and "B" and drops "C".
                String[] split=fragmentSpecTitle.getResult().split(" ");
                // split drops trailing empty strings, so a title made only of spaces gives an
                // empty array, and the whole text goes to the black view.
                if(split.length<1){
                    tv_headSpecBlack.setText(fragmentSpecTitle.getResult());
                }else if(split.length>=1){
                    tv_headSpecBlack.setText(split[0]);
                }
                if(split.length>=2){
                    tv_headSpecRed.setText(split[1]);
                }
            }
        }


    }

    /**
     * With num 1, the images are built from adrInfoItems1 and shown at once. Any other value swaps
     * the same images in after 10 seconds on a Handler bound to the calling thread's looper. Every
     * call in this class passes 1.
     */
    private void setAdrInfo1(int num) {
        if (num == 1) {
            imgEntities = (List<ImgEntity>) new LinkedList<ImgEntity>();
            for (int i = 0; i < adrInfoItems1.size(); i++) {
                imgEntities.add(new ImgEntity(adrInfoItems1.get(i).getAdImgPath()));
            }
            //设置数据源,因为还需要其他重要配置,所以以下方法后面需要接着写，不用点; 其实是因为set里都返回this(BillBoardView)的缘故
            /* 如果只有一个的话 */
            mBoardView.setDatas(imgEntities).show();
            // With a single banner, automatic playback is stopped right after show().
            if (adrInfoItems1.size() == 1) {
                mBoardView.stopPlay();
            }
        } else {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imgEntities = new LinkedList<ImgEntity>();
                    for (int i = 0; i < adrInfoItems1.size(); i++) {
                        imgEntities.add(new ImgEntity(adrInfoItems1.get(i).getAdImgPath()));
                    }
                    //替换数据
                    mBoardView.swapDatas(imgEntities);
                }
            }, 10000);
        }
    }

    /**
     * toMessageBtn is set in initData, not by binding, so that call must run first.
     */
    private void setListener() {
        btnKeySearch.setOnClickListener(this);
        toMessageBtn.setOnClickListener(this);
        btQuickRecycle.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each banner image is loaded by Glide with a placeholder until the image arrives. The
     * indicator, the 500 ms animation and the click handlers are set on the same chain because
     * each setter returns the BillBoardView.
     */
    private void initView() {
        mBoardView.setBillLoadImg(new BillBoardView.BillLoadImg() {
            @Override
            public void loadImg(Context mContext, String title, String url, ImageView imageView) {
                Glide.with(mContext)
                        .load(url)
                        .placeholder(R.mipmap.sy_defualt_icon)
                        .into(imageView);
            }
        });
        mBoardView.setGuideIndexRes(R.mipmap.index_normal, R.mipmap.index_select)// 设置指示器资源
                .setAnimation(500, null)// 设置动画时长，跟随的动画接口
                .click(new OnBoardClickListener() {
                    @Override
                    public void clickBillBoard(int i, BillBoardInterface billBoardInterface) {
                        /**
                         * 只有【adUrl】有内容时才跳转
                         * */
                        if (imageUrlLink != null && i - 1 < imageUrlLink.size() && adrInfoItems1.get(i-1).getAdUrl() != null && !"".equals(adrInfoItems1.get(i-1).getAdUrl())){
                            gotoUrlLink(i);
                        }

                    }
                }).longClick(new OnBoardLongClickListener() {
            @Override
            public void longClickBillBoard(int i, BillBoardInterface billBoardInterface) {
                // A long press only logs the position, title and URL.
                Log.e("yaodong", "long click pos " + i
                        + "   title is " + billBoardInterface.getTitle()
                        + "  url is " + billBoardInterface.getUrl());
            }
        });
    }

    /**
     * Routes a tap using the banner's query map. With no "goto" key, the raw adUrl opens in
     * AdrImageLinkActivity. With "goto" and "webPage", the module opens its list screen. With
     * "goto" but no "webPage", the module opens a detail screen for goodsId. For example, a query
     * "goto=1&module=sale&goodsId=42" opens SalesDetailActivity with BaseUrl 42.
     */
    private void gotoUrlLink(int pos) {
        HashMap<String, String> stringStringHashMap = imageUrlLink.get(pos-1);
        Intent intent;
        String goTo = stringStringHashMap.get("goto");
        if (goTo!=null){
            if (stringStringHashMap.get("webPage")!=null){
                String module = stringStringHashMap.get("module");
                // A module other than rent, sale or recycle opens nothing.
                switch (module){
                    case "rent":
                        intent = new Intent(getContext(), RentActivity.class);
                        startActivity(intent);
                        break;
                    case "sale":
                        intent =  new Intent(getContext(), SalesActivity.class);
                        startActivity(intent);
                        break;
                    case "recycle":
                        intent =  new Intent(getContext(), RecycleActivity.class);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }else {
                String module = stringStringHashMap.get("module");
                switch (module){
                    case "recycle":
                        String goodsId = stringStringHashMap.get("goodsId");
                        String rpdName = stringStringHashMap.get("rpdName");
                        String brandId = stringStringHashMap.get("brandId");
                        // All three keys must be present. goodsId is passed as "BaseUrl", rpdName
                        // as "title" and brandId as "arg".
                        if (goodsId!=null && rpdName!=null && brandId!=null){
                            /**需要跳转至选择回收机型页面*/
                            intent = new Intent(getContext(),SelectRecyclePhoneTypeActivity.class);
                            intent.putExtra("BaseUrl",goodsId);
                            intent.putExtra("title",rpdName);
                            intent.putExtra("arg",brandId);
                            startActivity(intent);
                        }
                        break;
                    case "sale":
                        String goodId = stringStringHashMap.get("goodsId");
                        if (goodId!=null){
                            /**需要跳转至制定发布出售商品的页面*/
                            intent = new Intent(getContext(),SalesDetailActivity.class);
                            intent.putExtra("tag1",1);
                            intent.putExtra("BaseUrl",goodId);
                            startActivity(intent);
                        }
                        break;
                    case "rent":
                        String goodId1 = stringStringHashMap.get("goodsId");
                        if (goodId1!=null){
                            /**需要跳转至制定发布出租商品的页面*/
                            intent = new Intent(getContext(),DetailActivity.class);
                            intent.putExtra("tag1",1);
                            intent.putExtra("BaseUrl",goodId1);
                            startActivity(intent);
                        }
                        break;
                }
            }

        } else {
            /**跳转至H5页面，需要加载*/
            intent = new Intent(getContext(),AdrImageLinkActivity.class);
            intent.putExtra("Link",adrInfoItems1.get(pos-1).getAdUrl());
            startActivity(intent);
        }

    }

    /**
     * Parses each adUrl's query into a map. The text after the last '?' is split on '&' and '='. A
     * URL with no '?' gets an empty map, so the list size always matches the banner count. A pair
     * without '=' maps its key to an empty value, and a null adUrl gets an empty map.
     */
    private void imageUrlMake() {
        imageUrlLink = new LinkedList<HashMap<String, String>>();
        for (int i = 0; i < adrInfoItems1.size(); i++) {
            HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
            String adUrl = adrInfoItems1.get(i).getAdUrl();
            String[] url = adUrl == null ? new String[0] : adUrl.split("\\?");
            if (url.length>=2){
                String url2 = url[url.length - 1];
                String[] split1 = url2.split("&");
                for (int j = 0; j < split1.length; j++) {
                    String[] split2 = split1[j].split("=");
                    // A key that appears twice keeps its last value. For a pair like "a=b=c", only
                    // "b" is stored.
                    stringStringHashMap.put(split2[0], split2.length > 1 ? split2[1] : "");
                }
                imageUrlLink.add(stringStringHashMap);
            }else {
                imageUrlLink.add(stringStringHashMap);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields. The network callbacks guard against this with their getView()
        // checks.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.fragment_sy_search_edit:
                //跳转到搜索页面
                intent = new Intent(getActivity(), MainSearchActivity.class);
                intent.putExtra("WhatSearch", 0);
                startActivity(intent);
                break;
            case R.id.fragment_sy_view_custom_btn:
                //跳转到消息页面
                if (SPUtils.newInstance(getContext()).getIsLogin()) {
                    intent = new Intent(getActivity(), MessageNewCenterActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("flag", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // A user who is not logged in still reaches the message center when a stored
                    // push message exists. Otherwise the login screen opens.
                    if(!SPUtils.getInstance(getContext()).getJPushMessage().equals("")){
                        intent = new Intent(getActivity(), MessageNewCenterActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("flag", true);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else {
                        Intent intent1 = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent1);
                    }
                }
                break;
            case R.id.bt_quick_recycle:
                //跳转到回收页面
                intent=new Intent(getActivity(),RecycleActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * Returns null, so this fragment offers no title to BaseFragment.
     */
    @Override
    public String getFragmentTitle() {
        return null;
    }

    /**
     * The horizontal layout manager is set before the empty check. This means it is in place even
     * when the server sends no items.
     */
    private void getSpecialData(String htmlData) {
        String result1;
        try {
            byte[] bytes = new BASE64Decoder().decodeBuffer(htmlData);
            result1 = new String(bytes, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
            result1 = htmlData;
        }
        Log.e("Fragment_Sy","specital"+result1);
        spectialEntity = new Gson().fromJson(result1, ActivitySpectialEntity.class);

        if (spectialEntity==null) {
            return;
        }
        if (spectialEntity.getState() != 0) {
            Toast.makeText(getContext(), spectialEntity.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            spectialItem = spectialEntity.getResult();
            //设置水平排列
            SyLinearLayoutManager syLinearLayoutManager = new SyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            //设置水平
            recyclerView.setLayoutManager(syLinearLayoutManager);
            if (spectialItem == null || spectialItem.size() <= 0) {
                Toast.makeText(getContext(), "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                return;
            } else {
                int space=getResources().getDimensionPixelSize(R.dimen.padding_8);
                // addItemDecoration adds to the decorations already on the RecyclerView rather
                // than replacing them.
                recyclerView.addItemDecoration(new SpaceItemDecoration(space));
                recyclerAdapter = new RecyclerAdapter(getContext(), spectialItem);
                //设置适配器
                recyclerView.setAdapter(recyclerAdapter);
                recyclerAdapter.setOnItemClickListener(new RecyclerAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Each item opens a screen by its moduleType. Recycle items pass an empty
                        // "arg", while the banner route passes brandId in that extra. Any other
                        // type opens nothing.
                        switch (spectialItem.get(position).getModuleType()) {
                            case "recycle":
                                //回收商品
                                Intent intent1 = new Intent(getContext(), SelectRecyclePhoneTypeActivity.class);
                                intent1.putExtra("BaseUrl", spectialItem.get(position).getGoodsId());
                                intent1.putExtra("title", spectialItem.get(position).getGoodsName());
                                intent1.putExtra("arg","");
                                startActivity(intent1);
                                break;
                            case "sale":
                                //特卖商品
                                Intent intent2 = new Intent(getContext(), SalesDetailActivity.class);
                                intent2.putExtra("tag1", 1);
                                intent2.putExtra("BaseUrl", spectialItem.get(position).getGoodsId());
                                startActivity(intent2);
                                break;
                            case "rent":
                                //转租商品
                                Intent intent3 = new Intent(getContext(), DetailActivity.class);
                                intent3.putExtra("tag1", 1);
                                intent3.putExtra("BaseUrl", spectialItem.get(position).getGoodsId());
                                startActivity(intent3);
                                break;
                        }
                    }
                });
            }
        }
    }
    //根据是否有新消息切换消息图标
    public static void setMessage_image(){
        if (JPushMyReceiver.image_Message){
            if (toMessageBtn!=null){
                toMessageBtn.setImageResource(R.drawable.message_red);
            }
        }else {
            if (toMessageBtn!=null) {
                toMessageBtn.setImageResource(R.drawable.message_white);
            }
        }
    }

    //设置旧价格
    public void setOldPrice(String Price,TextView m_oldPrice){
        if (Price!=null){
            // 注明，一定要用Spannable，千万不可使用String
            textSpan = new SpannableString(Price);
            //添加一个划掉线
            textSpan.setSpan(new StrikethroughSpan(), 0, Price.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            m_oldPrice.setText(textSpan);
        }

    }
}
