/*
 * Runs a horizontal card carousel. The constructor reads XML attributes and inflates the layout,
 * content comes from a count provider or from a dataList with a dataSource, and start wires the
 * list and begins auto-scroll. setupViews attaches the layout manager, decoration and snap helper,
 * builds a new CardBannerAdapter, and hooks click and scroll callbacks that report the real index
 * tagged on each card. autoScrollTask reposts itself every interval on the main-thread handler,
 * while touches stop it and lifting the finger restarts it. itemCount, currentPosition and
 * autoPlay are shared by the task, the touch handling and setupViews.
 */
package com.pritafen.carparking.background;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.pritafen.carparking.R;

import java.util.List;

/**
 * Card banner: a horizontal list with page snapping and optional auto-scroll. Supply a count
 * provider, or a dataList with a dataSource, then call start().
 */
public class CardBannerView extends FrameLayout {

    /**
     * Typed UuiPlaceView. setupViews relies on its setCardDecoration, setRealCount and listener
     * setters, and the task relies on getCurrentItem.
     */
    public UuiPlaceView recyclerView;
    public CardBannerDecoration decoration;
    public ScrollToPosition scrollListener;
    public OnItemClickListener itemClickListener;
    public CardBannerAdapter adapter;
    /**
     * A non-null list selects list mode in setupViews, and setCountProvider sets it back to null.
     */
    public List dataList;
    public Context context;
    public CardBannerCountProvider countProvider;
    public CardBannerDataSource dataSource;

    /**
     * Shared by start, stop, pause and the task itself.
     */
    public CardBannerScrollHandler autoScrollHandler = new CardBannerScrollHandler();

    /**
     * 主标题文字颜色
     */
    public int titleColor = 0xFFFFFFFF;

    /**
     * 副标题文字颜色
     */
    public int subtitleColor = 0xFFFFFFFF;

    /**
     * 主标题文字大小
     */
    public int titleTextSize = 15;

    /**
     * 副标题文字大小
     */
    public int subtitleTextSize = 12;

    /**
     * 边框占位宽度
     */
    public int borderWidth = 0;


    /**
     * 卡片圆角大小
     */
    public int cornerRadius = 0;

    /**
     * 屏幕宽度
     */
    public int screenWidth;

    /**
     * banner间距
     */
    public int dividerWidth = 0;

    /**
     * Makes a fling stop on a single card.
     */
    public PagerSnapHelper snapHelper = new PagerSnapHelper();

    /**
     * When false, start, touches, startAutoScroll and stopAutoScroll leave the task alone, and a
     * run already pending ends without posting again.
     */
    public boolean autoPlay = true;

    /**
     * The real number of cards. It comes from setCountProvider or, in list mode, from the list
     * size in setupViews, and the task advances only when it is above 1.
     */
    public int itemCount = 0;
    /**
     * The delay between steps in milliseconds, which is also the wait before the first step.
     */
    public int autoScrollInterval = 4000;
    public LinearLayoutManager layoutManager;
    /**
     * The adapter position of the last auto-scroll target, not the real index, so on the endless
     * list it can be far above the card count.
     */
    public int currentPosition = 0;

    public CardBannerView(Context context) {
        this(context, null);
    }

    public CardBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Both shorter constructors delegate here, so init runs on every path.
        init(attrs);
    }

    /***
     * 初始化资源
     *
     * @param attrs
     */
    public final void init(AttributeSet attrs) {
        // Attributes are read first, so the steps below and setupViews use the sizes they set.
        readAttributes(context, attrs);
        // With attach set to true, inflate returns this view itself, and card_view is found among
        // the children it just added.
        View view = LayoutInflater.from(context).inflate(R.layout.cfueo_focus, this, true);
        // Cards are sized from the full screen width, not from this view's measured width.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        recyclerView = view.findViewById(R.id.card_view);
        // init only creates the decoration and layout manager. setupViews attaches them.
        decoration = new CardBannerEdgeDecoration();
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * 设置OnItemClickListener重写onItemClick方法
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setScrollListener(ScrollToPosition scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * view点击事件,返回当前position
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * 滚动位置回调
     */
    public interface ScrollToPosition {
        void scrollTo(int position);
    }

    /***
     * 从attrs特征库中读取数据
     *
     * @param context
     * @param attrs
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        // Views created in code pass null attrs and keep the field defaults.
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.card_banner);
        // getDimensionPixelSize returns pixels. The fallback treats the field's current value as
        // dp, so a 0 default stays 0.
        borderWidth = ta.getDimensionPixelSize(R.styleable.card_banner_border_width,
                CardBannerUnitConverter.INSTANCE.dpToPx(context, borderWidth));
        cornerRadius = ta.getDimensionPixelSize(R.styleable.card_banner_radius,
                CardBannerUnitConverter.INSTANCE.dpToPx(context, cornerRadius));
        titleColor = ta.getColor(R.styleable.card_banner_main_title_text_color, titleColor);
        subtitleColor = ta.getColor(R.styleable.card_banner_subtitle_title_text_color, subtitleColor);
        // The stored value is half the attribute, so a 16 px divider gives 8.
        dividerWidth = ta.getDimensionPixelSize(R.styleable.card_banner_divider_width,
                CardBannerUnitConverter.INSTANCE.dpToPx(context, dividerWidth)) / 2;
        // Text sizes make a round trip: the sp default becomes a px fallback, the attribute is
        // read in px, and the result goes back to sp. For example, 15 sp at scaledDensity 3 is 45
        // px, which comes back as 15.
        titleTextSize = CardBannerUnitConverter.INSTANCE.pxToSp(context,
                ta.getDimensionPixelSize(R.styleable.card_banner_main_title_text_size, CardBannerUnitConverter.INSTANCE.spToPx(context, titleTextSize)));
        subtitleTextSize = CardBannerUnitConverter.INSTANCE.pxToSp(context,
                ta.getDimensionPixelSize(R.styleable.card_banner_subtitle_title_text_size, CardBannerUnitConverter.INSTANCE.spToPx(context, subtitleTextSize)));
        // Must come after the last read from ta, because a recycled TypedArray must not be read.
        ta.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Auto-scroll stops when a finger goes down and restarts with a full interval on up,
        // cancel or outside, so the banner does not move under the user's finger.
        if (autoPlay) {
            // getAction is compared whole, so a second finger's pointer-down or pointer-up falls
            // to default and leaves the scroll as it is.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                case MotionEvent.ACTION_UP:
                    startAutoScroll();
                    break;
                case MotionEvent.ACTION_DOWN:
                    stopAutoScroll();
                    break;
                default:
                    break;
            }
        }
        // The event is always passed on, so children still receive clicks and scrolls.
        return super.dispatchTouchEvent(ev);
    }

    public CardBannerView setCountProvider(CardBannerCountProvider countProvider) {
        // Clearing dataList makes setupViews take the count-provider branch.
        dataList = null;
        // The count is read once here. Later changes in the provider are not seen until this is
        // called again.
        this.itemCount = countProvider.getCount();
        this.countProvider = countProvider;
        return this;
    }

    /**
     * Call start after the data is set, otherwise setupViews throws RuntimeException. Each call
     * runs setupViews again.
     */
    public void start() {
        setupViews();
        if (autoPlay) {
            // The first step comes one full interval after start, not at once.
            startAutoScroll();
        }
    }

    /**
     * Unlike stopAutoScroll, this acts even when autoPlay is false.
     */
    public void pause() {
        autoScrollHandler.removeCallbacks(autoScrollTask);
    }

    public final void stopAutoScroll() {
        if (autoPlay) {
            autoScrollHandler.removeCallbacks(autoScrollTask);
        }
    }

    public final void startAutoScroll() {
        if (autoPlay) {
            // Removing first keeps at most one pending run, so repeated calls restart the wait
            // instead of stacking steps.
            autoScrollHandler.removeCallbacks(autoScrollTask);
            autoScrollHandler.postDelayed(autoScrollTask, autoScrollInterval);
        }
    }

    /**
     * Kept as a single final instance, so removeCallbacks can match the runs posted earlier.
     */
    public final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one item there is nothing to advance to. The task is not posted again,
            // so auto-scroll stays idle until startAutoScroll runs.
            if (itemCount > 1 && autoPlay) {
                // Advances one past the current item without wrapping, so item 4 goes to 5.
                currentPosition = recyclerView.getCurrentItem() + 1;

                if (scrollListener != null) {
                    // The listener hears the new position before the scroll begins.
                    scrollListener.scrollTo(currentPosition);
                }

                recyclerView.smoothScrollToPosition(currentPosition);
                // Posts itself again, so the loop continues while the condition above holds.
                autoScrollHandler.postDelayed(this, autoScrollInterval);
            }
        }
    };

    public final void setupViews() {
        // Everything is attached again on each call, so start can run more than once.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setCardDecoration(decoration);
        // PagerSnapHelper ignores a second attach to the same list, so repeated start calls add no
        // second snap.
        snapHelper.attachToRecyclerView(recyclerView);
        // Replaces any earlier listener. itemClickListener is read when a click happens, so a
        // listener set after start still receives it.
        recyclerView.setOnCenterItemClickListener(new UuiPlaceView.OnCenterItemClickListener() {
            @Override
            public void onCenterItemClick(View centerView) {
                if (itemClickListener != null) {
                    // Every item view must carry an Integer tag under R.id.key_position. A null
                    // tag fails when unboxed.
                    itemClickListener.onItemClick((int) centerView.getTag(R.id.key_position));
                }
            }
        });

        recyclerView.setOnScrollPositionListener(new UuiPlaceView.OnScrollPosition() {
            @Override
            public void onScrollPosition(View topView) {


                // Views without a position tag, such as cards not yet bound, send nothing.
                if (topView == null || scrollListener == null || R.id.key_position <= 0
                        || topView.getTag(R.id.key_position) == null) return;

                scrollListener.scrollTo((int) topView.getTag(R.id.key_position));
            }
        });


        // A new adapter is built each time from the attribute sizes. dividerWidth is already
        // halved, so each card gets that half on both sides, which makes 16 px between two cards
        // for a value of 8.
        adapter = new CardBannerAdapter(context, screenWidth
                , borderWidth, dividerWidth);

        //绑定数据源
        if (dataList != null) {
            // A data list needs a dataSource, while the count branch needs a countProvider. Either
            // missing one throws.
            if (dataSource == null) {
                throw new RuntimeException("[CardBannerView] --> please set CardBannerDataSource");
            }

            adapter.setDataSource(dataSource);
            // In list mode the count always comes from the list here, replacing any value from
            // setCountProvider.
            itemCount = dataList.size();
            // Receives the real number of cards, while the adapter reports Integer.MAX_VALUE once
            // there are two or more.
            recyclerView.setRealCount(dataList.size());
            adapter.setDataList(dataList);
        } else {
            if (countProvider == null) {
                throw new RuntimeException("[CardBannerView] --> please set CardBannerCountProvider");
            }

            recyclerView.setRealCount(itemCount);
            // setCount notifies before the adapter is attached, which reaches no observer. Binding
            // starts when setAdapter runs.
            adapter.setCount(itemCount);
            adapter.setCountProvider(countProvider);
        }

        //通知基本显示效果
        adapter.setTextSizes(titleTextSize, subtitleTextSize);
        // The adapter is attached last, after its data and text sizes are applied.
        recyclerView.setAdapter(adapter);
    }
}
