/*
 * Horizontal strip widget that shows up to three randomly picked live wallpapers with dot
 * indicators. onFinishInflate wires a RecyclerView with a snapping horizontal layout, a spacing
 * decoration and a scroll listener, then starts a load. onWindowVisibilityChanged loads again each
 * time the window becomes visible. getWallpaperItems reads the theme store catalogue on a worker
 * thread, guarded by the static load state in ParallaxWallpaperActivity, and hands the result to
 * setWallpaperItems on the main thread. onMeasure sizes items to a 1.77 height-to-width ratio and
 * shrinks the view with margins to fit.
 */
package com.model.creative.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tortadex.wallpaper.WallpaperItem;
import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.gallerio.compat.ParallaxWallpaperActivity;

import com.welrovan.theme.store.config.ThemeConfigService;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ClickDispatcher2;
import unnamed.ItemAdapter;
import unnamed.ScrollListener;
import unnamed.SpacingDecoration;

public class ParallaxWallpaperDisplayWidgetView extends ConstraintLayout {
    public LinearLayout indicatorContainer;
    public RecyclerView recyclerView;
    /**
     * Holds at most three items after each load and is only replaced on the main thread, inside
     * setWallpaperItems.
     */
    public final ArrayList<WallpaperItem> items = new ArrayList<>();
    /**
     * Both item sizes start at 0 and are computed in onMeasure. itemSpacing is 16dp converted to
     * pixels in onFinishInflate.
     */
    public int itemWidth = defaultValue, itemHeight = defaultValue, itemSpacing;
    public ItemAdapter adapter;
    public View loadingView;
    public LayoutInflater inflater;

    public ParallaxWallpaperDisplayWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, defaultValue);
    }

    public ParallaxWallpaperDisplayWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() != MotionEvent.ACTION_DOWN
                && ev.getAction() != MotionEvent.ACTION_CANCEL) {
            ev.getAction();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onFinishInflate() {
        // The load at the end must come after the adapter, indicator container and inflater are
        // set here, because setWallpaperItems uses all three. The inflater wraps the context in
        // Theme_OSWallpaperWidget, so indicator dots inflate with that theme.
        super.onFinishInflate();
        // 初始化视图
        recyclerView = findViewById(R.id.recycler_view);
        indicatorContainer = findViewById(R.id.indicator_container);
        loadingView = findViewById(R.id.loading);

        // 创建列表适配器
        adapter = new ItemAdapter(5, this);
        // 设置适配器
        recyclerView.setAdapter(adapter);
        // 设置间距
        itemSpacing = Utilities.pxFromDp(16, getResources().getDisplayMetrics());

        // 设置左右滑动
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // 创建视图助手，用于自动吸附
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // 加入到列表视图
        snapHelper.attachToRecyclerView(recyclerView);

        // 添加间距修饰
        recyclerView.addItemDecoration(new SpacingDecoration(3, this));
        // 添加滚动监听
        recyclerView.addOnScrollListener(new ScrollListener(this, snapHelper, 0));

        // 创建视图的层布局填充器
        inflater = (LayoutInflater) new ContextThemeWrapper(this.getContext(), R.style.Theme_OSWallpaperWidget)
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 加载壁纸列表
        getWallpaperItems();

        setOnClickListener(new ClickDispatcher2(18, this));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The cast assumes the parent supplies MarginLayoutParams. Any nonzero margin is taken to
        // mean sizing already wrote margins, so the view keeps its plain measured size and item
        // sizes are left as they were.
        ViewGroup.MarginLayoutParams margin = (MarginLayoutParams) getLayoutParams();
        if (margin.topMargin != 0 || margin.bottomMargin != 0 || margin.leftMargin != 0 || margin.rightMargin != 0) {
            return;
        }
        int measureWidth = getMeasuredWidth();
        int measureHeight = getMeasuredHeight();

        // 条目高度为测量高度减去一个间距
        itemHeight = measureHeight - itemSpacing;
        // 横向三张图片，扣除四个间距
        itemWidth = (measureWidth - 4 * itemSpacing) / 3;

        // 按 1.77 比例计算的高度小于可用高度
        if (itemWidth * 1.77f < itemHeight) {
            // 计算合适的视图高度，并宽度与高度等同比例缩小
            int ajustHeight = (itemHeight = (int) (itemWidth * 1.77f)) + itemSpacing;
            // Worked case with 48px spacing on a 1080x600 view: itemHeight is 552 and itemWidth is
            // (1080-192)/3 = 296. Since 296*1.77 = 523.9 is below 552, itemHeight becomes 523, the
            // height becomes 571, and the top and bottom margins are (600-571)/2 = 14.
            margin.bottomMargin = margin.topMargin = (measureHeight - ajustHeight) / 2;
            // 设置测量的高度
            measureHeight = ajustHeight;
        } else {
            // 计算合适的视图宽度，并宽度与高度等同比例缩小
            int ajustWidth = (int) (itemHeight / 1.77f) * 3 + 2 * itemSpacing;
            // Worked case on a 1080x400 view with 48px spacing: itemHeight is 352, which is less
            // than 523.9, so itemWidth becomes (int)(352/1.77) = 198. The width becomes 198*3+96 =
            // 690, with side margins (1080-690)/2 = 195.
            itemWidth = (int) (itemHeight / 1.77f);
            margin.rightMargin = margin.leftMargin = (measureWidth - ajustWidth) / 2;
            // 设置测量的宽度
            measureWidth = (int) (itemHeight / 1.77f) * 3 + 2 * itemSpacing;
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Each time the window becomes visible, a new load runs, and a non-empty result is
        // reshuffled into the strip.
        if (visibility == VISIBLE) {
            // 加载壁纸列表
            getWallpaperItems();
        }
    }

    /**
     * Loads the store's live wallpapers (its catalogue's "live_wallpapers") on a worker, unless a
     * load runs already; the strip then shows them.
     */
    private void getWallpaperItems() {
        getContext();
        int loadState = ParallaxWallpaperActivity.sLoadState;
        // The flag is static on ParallaxWallpaperActivity and shared by every instance of this
        // view, so only one load runs at a time. A call made while one runs returns with no load
        // of its own.
        if (loadState == ParallaxWallpaperActivity.LOAD_RUNNING) {
            return;
        }
        // Set before the thread starts, so a call arriving in between already sees a load running.
        ParallaxWallpaperActivity.sLoadState = ParallaxWallpaperActivity.LOAD_RUNNING;
        new Thread(() -> {
            ArrayList<WallpaperItem> loaded = new ArrayList<>();
            // A failure part-way through keeps the items parsed before it. They are still
            // delivered below.
            try {
                JSONArray list = new JSONObject(ThemeConfigService.loadConfig()).getJSONArray("live_wallpapers");
                for (int i = 0; i < list.length(); i++) {
                    // optString yields an empty string for a missing key rather than throwing, so
                    // entries with missing fields are still added.
                    WallpaperItem item = new WallpaperItem(list.getJSONObject(i).optString("name"));
                    item.thumbnailUrl = list.getJSONObject(i).optString("thumbnail");
                    item.wallpaperUrl = list.getJSONObject(i).optString("url");
                    loaded.add(item);
                }
            } catch (Exception e) {
                // No catalogue, or no live wallpapers in it: the strip stays empty.
            }
            // On the main looper: the strip may be attaching now, and View.post from a worker can lose it then.
            new Handler(Looper.getMainLooper()).post(() -> {
                // The flag is reset on the main thread even when nothing loaded, so the next
                // visibility change can try again. An empty result leaves the loading view and the
                // current items untouched.
                ParallaxWallpaperActivity.sLoadState = ParallaxWallpaperActivity.LOAD_IDLE;
                if (!loaded.isEmpty()) {
                    setWallpaperItems(loaded);
                }
            });
        }, "parallax-wallpapers").start();
    }

    /**
     * Shuffles a copy, so the caller's list keeps its order, then keeps the first min(3, size)
     * items. For example, 7 loaded items show 3, and 2 items show 2.
     */
    private void setWallpaperItems(ArrayList<WallpaperItem> items) {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        // 创建列表副本
        ArrayList<WallpaperItem> itemsCopy = new ArrayList<>(items);
        Collections.shuffle(itemsCopy);
        // 添加壁纸到列表中
        this.items.clear();
        this.items.addAll(itemsCopy.subList(0, Math.min(3, itemsCopy.size())));
        // 通知布局更新
        adapter.notifyDataSetChanged();
        // 显示指示圆点
        for (int j = indicatorContainer.getChildCount(); j < this.items.size(); j++) {
            // Dots are only added from the current child count upward, so repeated loads never
            // duplicate them, and a smaller later load leaves the extra dots in place. Only the
            // first dot is then tinted.
            indicatorContainer.addView(inflater.inflate(R.layout.view_wallpaper_widget_indicator, this, false));
        }
        // 视图中取第一个子视图
        ImageView indicators = (ImageView) indicatorContainer.getChildAt(0);
        // 设置图片颜色
        indicators.setColorFilter(-12503585);
    }

    /**
     * Used as the initial item width and height and as the style attribute that the two-argument
     * constructor passes on.
     */
    public static final int defaultValue = 0;
}
