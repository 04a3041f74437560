/*
 * Draws a vertical strip of index characters and turns finger drags on it into list jumps. The
 * constructor picks the character set from the default locale. onSizeChanged either spreads the
 * characters over the padded height or leaves them packed and scrollable. onDraw lays them out
 * with the same textSize plus itemGap step that onTouchEvent divides by to find the touched
 * character. Touches update scrollOffset and currentPosition, which onDraw then reads, and the
 * chosen character is looked up in the listener's letter map to scroll its RecyclerView.
 */
package com.welrovan.select.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrovan.select.R;
import com.welrovan.select.activities.ChoseAppsActivity;

import java.util.Locale;

import unnamed.ContextUtils;
import unnamed.OnRulerChangeListener;

/**
 * 自定义字母索引表视图
 */
public class RulerView extends View {
    /**
     * Only read in onTouchEvent, where it must be a ChoseAppsActivity because it is cast to one
     * before its letter map and list are used.
     */
    public OnRulerChangeListener listener;

    /**
     * onTouchEvent keeps this between availableHeight - contentLength and 0; 0 shows the first
     * character at the top, and negative values move the strip up.
     */
    public float scrollOffset = 0; // 滚动偏移量
    /**
     * Touch point in content coordinates, found as the clamped finger Y minus scrollOffset, so it
     * still counts from the first character after scrolling.
     */
    public float currentPosition = 0; // 当前选中位置
    public float downY = 0; // 按下时的Y坐标
    public float lastY = 0; // 最后一次Y坐标
    public float itemGap = 0; // 每个字母之间的间距
    public float availableHeight; // 可用高度
    public float contentLength; // 内容总长度

    public final Paint paint; // 字母画笔
    public final float textSize; // 字体大小

    /**
     * Inclusive range of indexes into rulerChars drawn at full alpha; with both at -1 no index
     * from 0 up falls inside, so nothing is highlighted.
     */
    public int highlightStart = -1; // 高亮区间的起始索引
    public int highlightEnd = -1;   // 高亮区间的结束索引
    public final Bitmap indicatorBitmap;
    /**
     * Both tint the indicator bitmap with the text color, the selected one opaque and the normal
     * one with alpha 100.
     */
    public final PorterDuffColorFilter selectedColorFilter, normalColorFilter;

    public final PaintFlagsDrawFilter paintFlagsFilter = new PaintFlagsDrawFilter(
            Paint.DITHER_FLAG, Paint.FILTER_BITMAP_FLAG);

    public String rulerChars;

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        indicatorBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.select_app_letter_bg_ic);

        // Korean and Russian get their own alphabets and every other language gets the Latin one;
        // each set starts with "@#", so those two symbols hold indexes 0 and 1.
        String lang = Locale.getDefault().getLanguage();
        if (lang.equals(Locale.KOREA.getLanguage())) {
            rulerChars = "@#ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ";
        } else if (lang.equals("ru")) {
            rulerChars = "@#АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ";
        } else {
            rulerChars = "@#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        }

        int color = ContextUtils.getAttrColor(context, android.R.attr.textColorPrimary);
        textSize = context.getResources().getDimension(R.dimen.select_index_text_size);
        Integer.toHexString(color);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER); // 文字居中对齐
        paint.setAlpha(100);

        selectedColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);

        final int selectedBgColor = Color.argb(100, Color.red(color),
                Color.green(color), Color.blue(color));

        normalColorFilter = new PorterDuffColorFilter(selectedBgColor, PorterDuff.Mode.SRC_IN);
        contentLength = getRuleLength() * textSize;

        paint.setTextSize(textSize);
    }

    private int getRuleLength() {
        return rulerChars.length();
    }

    /**
     * The second value is currentPosition truncated to int, in content coordinates rather than
     * view coordinates.
     */
    public int[] getPosition() {
        return new int[]{getWidth(), (int) currentPosition};
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float xAxis = getWidth() >> 1; // 计算列标准线
        int top = getPaddingTop(); // 可用的顶部
        int right = getWidth(); // 可用的右侧
        int bottom = getHeight() - getPaddingBottom(); // 可用的底部

        int saveCount = canvas.save();
        // Clipping before translating means content shifted up by a negative scrollOffset is cut
        // off at the padded edges instead of drawn over them.
        canvas.clipRect(0, top, right, bottom); // 限制绘制区域在索引表区域
        canvas.translate(0, scrollOffset); // 根据索引表滚动偏移量平移画布

        final Paint paint = this.paint;

        // Subtracting ascent, which is negative above the baseline, puts the top of the first
        // glyph at the top padding.
        float yAxis = (-paint.ascent()) + (top); // 计算字符基线位移

        for (int i = 0; i < rulerChars.length();) {
            int nextIndex = i + 1;
            String letter = rulerChars.substring(i, nextIndex); // 获取当前字符
            // An entry equal to "1" is drawn as the indicator bitmap scaled to 80% around the
            // horizontal center, and the baseline then advances by the bitmap height plus itemGap.
            if ("1".equals(letter)) {
                canvas.scale(0.8f,0.8f, right / 2, 0.f);
                final DrawFilter oldDrawFilter = canvas.getDrawFilter();
                canvas.setDrawFilter(paintFlagsFilter);
                final Bitmap bitmap = indicatorBitmap;
                // Highlighted entries draw at alpha 255 with the selected filter; alpha and filter
                // are reset afterwards so later letters draw at alpha 100 with no tint.
                if (i >= highlightStart && i <= highlightEnd) {
                    paint.setColorFilter(selectedColorFilter);
                    paint.setAlpha(255);
                    canvas.drawBitmap(bitmap, (right - bitmap.getWidth()) / 2,
                            yAxis - bitmap.getHeight() / 2, paint);
                    paint.setAlpha(100);
                    paint.setColorFilter(null);
                } else {
                    paint.setColorFilter(normalColorFilter);
                    canvas.drawBitmap(bitmap, (right - bitmap.getWidth()) / 2,
                            yAxis - bitmap.getHeight() / 2, paint);
                    paint.setColorFilter(null);
                }
                canvas.setDrawFilter(oldDrawFilter);
                canvas.restoreToCount(1);
                yAxis = itemGap + bitmap.getHeight() + yAxis;
            } else {
                if (i >= highlightStart && i <= highlightEnd) {
                    paint.setAlpha(255);
                    canvas.drawText(letter, xAxis, yAxis, paint); // 绘制字符
                    paint.setAlpha(100);
                } else {
                    canvas.drawText(letter, xAxis, yAxis, paint); // 绘制字符
                }
                // onTouchEvent divides by this same step of textSize plus itemGap, so drawn rows
                // and touched rows line up.
                yAxis = yAxis + (itemGap + textSize); // 基线位移，设置下一个文字的Baseline
            }
            i = nextIndex;
        }
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        availableHeight = getHeight() - getPaddingTop() - getPaddingBottom(); // 可用高度 = 视图高度 - 上下边距
        contentLength = getRuleLength() * textSize; // 内容总长度 = 字母数量 * 字体大小
        if (contentLength < availableHeight && getRuleLength() > 0) { // 如果可用高度大于内容总长度，就重新设置每个文字之间的间距，反之为0
            // For example, 28 Latin characters at textSize 30 give contentLength 840; with
            // availableHeight 1120 the gap is 280 / 28 = 10 and nothing can scroll, while with 600
            // the gap stays 0 and the strip scrolls by up to 240.
            itemGap = (availableHeight - contentLength) / getRuleLength();
            contentLength = availableHeight; // 重新赋值内容总长度
        } else {
            itemGap = 0;
        }

        invalidate(); // 刷新视图
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) { // 判断是否为可用状态
            return true;
        }

        invalidate(); // 刷新视图

        switch (event.getAction()) { // 进行事件捕获
            case MotionEvent.ACTION_DOWN: // 按下
                // ACTION_DOWN has no break and falls into ACTION_MOVE, so a tap selects a
                // character at once; lastY equals the touch Y here, so that first pass leaves
                // scrollOffset unchanged.
                downY = event.getY(); // 获取对手指的按下位置
                lastY = event.getY();
                setPressed(true); // 设置为可按压状态
            case MotionEvent.ACTION_MOVE: // 移动
                float moveY = event.getY();
                setPressed(true);
                // Each move shifts the offset by the distance since the previous event.
                scrollOffset -= (moveY - lastY); // 根据触摸位置，设置滚动偏移量
                lastY = moveY;
                // With availableHeight 600 and contentLength 840 the offset stays within -240..0;
                // when the content fits, both bounds are 0.
                if (scrollOffset > 0) { // 最大值约束
                    scrollOffset = 0f;
                } else if (scrollOffset < availableHeight - contentLength) { // 最小值约束
                    scrollOffset = availableHeight - contentLength;
                }
                float y = event.getY() - getPaddingTop();
                // For example, a finger at y 100 with no padding and scrollOffset -240 gives
                // currentPosition 340; with textSize 30 and itemGap 0 that is row 11, which in the
                // Latin set is "J".
                currentPosition = (y <= 0 ? 0 : (y >= availableHeight ? availableHeight : y)) - scrollOffset;
                int largeGroup = (int) (currentPosition / (textSize + itemGap));

                // Clamping keeps the index inside rulerChars, so the substring below gets exactly
                // one character whenever the set is non-empty.
                if (largeGroup < 0) {
                    largeGroup = 0;
                } else if (largeGroup >= getRuleLength()) {
                    largeGroup = getRuleLength() - 1;
                }

                if (listener != null) { // 如果设置了监听器
                    String index = largeGroup >= 0 && largeGroup + 1 <= rulerChars.length()
                            ? rulerChars.substring(largeGroup, largeGroup + 1) : ""; // 获取对应字母
                    ChoseAppsActivity activity = (ChoseAppsActivity) listener;
                    // Characters with no entry in the map leave the list where it is.
                    Integer targetIndex = activity.letterIndex.get(index);
                    if (targetIndex != null) {
                        // 使用 scrollToPositionWithOffset，并设置偏移量为 0，表示滚动到顶部
                        if (activity.recyclerView != null && activity.recyclerView.getLayoutManager() != null) {
                            ((LinearLayoutManager)activity.recyclerView.getLayoutManager()).scrollToPositionWithOffset(targetIndex, 0);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP: // 抬起
            case MotionEvent.ACTION_CANCEL: // 取消
                setPressed(false);
                if (listener != null) {
                    listener.getClass();
                }
                break;
            default :
                // Any other action clears the tracked Y values and the pressed state.
                downY = 0;
                lastY = 0;
                setPressed(false);// 设置为非按压状态
                break;
        }

        return true;
    }

    /* 设置索引表的事件监听器 */
    public void setOnRulerChangeListener(OnRulerChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
    }
}
