/*
 * Builds a banner that pages through images by itself: a ViewPager fills the frame, and a centred
 * row of dots sits over its bottom edge. Callers chain the setters and then call show(). show()
 * attaches a new adapter over the current list, rebuilds one dot per item and starts a main-thread
 * timer that moves one page every PLAY_DELAY ms, going back to the first page after the last. A
 * page-change listener keeps the dots in step with the pager. Taps and long presses report a
 * 1-based position and the item, and detaching from the window stops the timer.
 */
package com.allevia.billboardview.billboard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner that pages through images by itself, with a row of index dots; a tap or long press
 * reports the 1-based position of the item shown.
 */
public class BillBoardView<T extends BillBoardInterface> extends FrameLayout {

    /**
     * Fills each page's ImageView with that item's image; if none is set, pages stay empty.
     */
    public interface BillLoadImg {
        void loadImg(Context context, String title, String url, ImageView imageView);
    }

    /**
     * Milliseconds between automatic page turns; it is also the wait before the first turn after
     * startPlay.
     */
    private static final long PLAY_DELAY = 3000;

    private final ViewPager pager;
    private final LinearLayout indexRow;
    /**
     * Bound to the main looper so playTask always runs on the UI thread, where the ViewPager may
     * be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<T> datas = new ArrayList<T>();
    private BillLoadImg billLoadImg;
    private OnBoardClickListener clickListener;
    private OnBoardLongClickListener longClickListener;
    /**
     * Drawable ids for the dots; 0 counts as unset, and updateIndex then leaves that dot's image
     * as it is.
     */
    private int indexNormal;
    private int indexSelect;
    /**
     * Only its sign is used: a positive value makes automatic turns scroll smoothly, and zero or a
     * negative value makes them jump.
     */
    private int duration;
    /**
     * Set by startPlay and cleared by stopPlay; playTask reschedules itself only while this is
     * true.
     */
    private boolean playing;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one item there is nothing to turn to, so the cycle ends without
            // rescheduling. With 3 items, page 2 wraps to (2+1)%3 = 0.
            if (playing && datas.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % datas.size(), duration > 0);
                // The task reposts itself, so the one post from startPlay keeps the cycle going
                // until stopPlay runs or fewer than two items remain.
                handler.postDelayed(this, PLAY_DELAY);
            }
        }
    };

    public BillBoardView(Context context) {
        this(context, null);
    }

    public BillBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        // The pager is added first so the dot row, added after it, draws on top of the pages.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexRow = new LinearLayout(context);
        indexRow.setGravity(Gravity.CENTER);
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        addView(indexRow, rowParams);
        // Updates the dots for both automatic and user-driven page changes.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndex(position);
            }
        });
    }

    public BillBoardView<T> setBillLoadImg(BillLoadImg loadImg) {
        this.billLoadImg = loadImg;
        return this;
    }

    public BillBoardView<T> setGuideIndexRes(int normal, int select) {
        this.indexNormal = normal;
        this.indexSelect = select;
        return this;
    }

    public BillBoardView<T> setAnimation(int duration, ViewPager.PageTransformer transformer) {
        this.duration = duration;
        if (transformer != null) {
            pager.setPageTransformer(false, transformer);
        }
        return this;
    }

    public BillBoardView<T> click(OnBoardClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public BillBoardView<T> longClick(OnBoardLongClickListener listener) {
        this.longClickListener = listener;
        return this;
    }

    /**
     * A null list becomes an empty one, so getCount and the dot loop never see null. The list is
     * held as given, not copied, and changes show only after show() builds a new adapter.
     */
    public BillBoardView<T> setDatas(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
        return this;
    }

    /**
     * Shows the items set by setDatas and starts paging.
     */
    public void show() {
        // A new adapter makes the pager rebuild every page from the current datas.
        pager.setAdapter(new BoardAdapter());
        indexRow.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            // Dot size is 8dp converted to pixels. At density 2.0 each dot is 16px, with 8px side
            // margins and 16px above and below.
            int size = (int) (8 * getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            indexRow.addView(dot, params);
        }
        // Marks the first dot as selected, matching the page the pager starts on.
        updateIndex(0);
        // startPlay clears any pending turn first, so repeated show() calls never stack timers.
        startPlay();
    }

    /**
     * Replaces the items and keeps paging.
     */
    public void swapDatas(List<T> datas) {
        // Null becomes an empty list, which clears the pages and dots; the timer then ends on its
        // first run.
        setDatas(datas);
        show();
    }

    public void startPlay() {
        // Removing first keeps exactly one pending task, even when playback is already running.
        handler.removeCallbacks(playTask);
        playing = true;
        handler.postDelayed(playTask, PLAY_DELAY);
    }

    /**
     * Also stops a cycle that has no task pending; startPlay resumes with a full PLAY_DELAY wait.
     */
    public void stopPlay() {
        playing = false;
        handler.removeCallbacks(playTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so the handler does not keep posting page turns for a view that is no
        // longer shown.
        stopPlay();
        super.onDetachedFromWindow();
    }

    /**
     * Gives the dot at position the selected drawable and every other dot the normal one. A
     * position past the dot count marks no dot.
     */
    private void updateIndex(int position) {
        for (int i = 0; i < indexRow.getChildCount(); i++) {
            int res = i == position ? indexSelect : indexNormal;
            if (res != 0) {
                ((ImageView) indexRow.getChildAt(i)).setImageResource(res);
            }
        }
    }

    /**
     * Creates one ImageView per page when the pager asks for it, and removes it when the pager
     * discards it.
     */
    private class BoardAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // position and item are final and captured, so each page's listeners report the item
            // that page was built for.
            final T item = datas.get(position);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (billLoadImg != null) {
                billLoadImg.loadImg(getContext(), item.getTitle(), item.getUrl(), imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // The position is 1-based: the first page reports 1.
                        clickListener.clickBillBoard(position + 1, item);
                    }
                }
            });
            imageView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        longClickListener.longClickBillBoard(position + 1, item);
                    }
                    // Returning true consumes the long press, so a click does not also fire.
                    return true;
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page view itself is the key returned by instantiateItem, so it can be removed
            // directly.
            container.removeView((View) object);
        }
    }
}
