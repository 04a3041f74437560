/*
 * Shows the switch items in a grid and lets the user reorder them by long-press and drag.
 * setAdapter inflates one item view per entry of the activity's switchOrder list. onMeasure works
 * out columns, rows and cell size, and onLayout places the items cell by cell. A long press picks
 * the item under the last down point, sets molindex and starts the item animations. Moves then lay
 * the dragged view out under the finger, slide the item it hovers over into the dragged item's
 * slot, record that swap in positionsNow and swap the matching switchOrder entries. Release
 * rebuilds the child order from positionsNow, and a stay in either edge zone schedules an
 * EdgeScrollTask after one second.
 */
package com.model.creative.switchwidget.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.model.creative.launcher.data.UserFonts;
import com.model.creative.switchwidget.SettingSwitchActivity;
import com.model.creative.switchwidget.SwitchViewImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;

import unnamed.SwitchAdapter;
import unnamed.VolumeObserver;
import unnamed.SwitchTemplate;
import unnamed.StringFormatter;
import unnamed.SelectorHolder;
import unnamed.MultiplexedCallback;
import unnamed.MultiplexedReceiver;
import unnamed.MobileDataSwitch;
import unnamed.WifiIconHolder;
import unnamed.MultiplexedObserver;
import unnamed.SettingsHolder;
import unnamed.BluetoothIconHolder;
import unnamed.AutoSyncSwitch;
import unnamed.DraggableGridAdapter;
import unnamed.EdgeScrollTask;
import unnamed.ResourceToggleHolder;
import unnamed.DataToggleTemplate;
import unnamed.RotationToggleTemplate;

public class DraggableGridView extends ViewGroup implements View.OnTouchListener, View.OnLongClickListener {
    public static final int ZERO = 0;
    /** The columns the switch settings screen gives the grid. */
    public static final int DEFAULT_COLUMNS = 4;
    /**
     * Must be a SwitchAdapter whose activity is a SettingSwitchActivity, because onLayout,
     * setAdapter and the drag swap all cast it that way to reach switchOrder.
     */
    public DraggableGridAdapter adapter;
    public OnClickListener clickListener = null;
    /**
     * Column count asked for through setColumn; zero lets onMeasure derive the columns from the
     * width and the widest item.
     */
    public int columnCount;
    /**
     * Column count in effect after onMeasure, which clamps it to at least 1.
     */
    public int columns;
    /**
     * Non-null only while an EdgeScrollTask is pending; it is cancelled and nulled when the drag
     * leaves the edge zone or ends.
     */
    public Timer edgeTimer;
    /**
     * Set while the dragged item is in an edge zone, so the pulse animation and timer start once
     * per entry rather than on every move.
     */
    public boolean edgeflag = false;
    /**
     * When false, long presses start no drag and onInterceptTouchEvent leaves touches to the child
     * items.
     */
    public boolean draggable = true;
    /**
     * Set by onLongClick; move handling needs both this and a valid molindex.
     */
    public boolean dragging;
    public final Handler dragupdatehandler = new Handler();
    public int horizontalSpacing;
    public int itemHeight;
    public final ArrayList<View> items = new ArrayList();
    public int itemWidth;
    /**
     * Last slot hovered during a drag, or -1, so staying inside one slot does not repeat the swap.
     */
    public int lastindex = -1;
    public int maxItemHeight;
    public int maxItemWidth;
    /**
     * Index in items of the dragged item, or -1 when no drag is active; isDragging tests exactly
     * this.
     */
    public int molindex = -1;
    // Maps an item's original index to the slot it currently occupies
    public final SparseIntArray positionsNow = new SparseIntArray();
    /**
     * Screen coordinates of the last down event; findTouchedIndex uses them because a long click
     * carries no position.
     */
    public int rawdownx;
    public int rawdowny;
    public int rows;
    /**
     * Width from the last onMeasure; both edge-zone tests compare against it.
     */
    public int screenWidth = 0;
    /**
     * Raw screen coordinates after a down event, but coordinates relative to this view once moves
     * start.
     */
    public int touchX;
    public int touchY;
    public int verticalSpacing;

    public DraggableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Listening to itself sends every drag gesture through onTouch and onLongClick.
        this.setOnTouchListener(this);
        this.setOnLongClickListener(this);
    }

    public DraggableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnTouchListener(this);
        this.setOnLongClickListener(this);
    }

    /**
     * Rotates from 0 to 0 degrees about the view's centre (relative pivot 0.5, 0.5), reversing
     * every 600 ms with no repeat limit.
     */
    public static RotateAnimation createRotateAnimation() {
        RotateAnimation ra = new RotateAnimation(0, 0, 1, 0.5F, 1, 0.5F);
        ra.setRepeatMode(Animation.REVERSE);
        ra.setRepeatCount(-1);
        ra.setDuration(600L);
        ra.setInterpolator(new AccelerateDecelerateInterpolator());
        return ra;
    }

    /**
     * molindex must be a valid index here; the callers check isDragging or dragging first.
     */
    private View getDraggedView() {
        final View mitem = items.get(molindex);
        return mitem;
    }

    private int getItemViewCount() {
        return items.size();
    }

    /**
     * Grows the dragged item to 120% over 200 ms around a pivot at half the largest item size
     * (maxItemWidth 120 gives pivot x 60). Fill-after keeps it enlarged after the animation ends.
     * Nothing happens when no drag is active.
     */
    public final void scaleDraggedView() {
        Animation scalemod = new ScaleAnimation(1.0F, 1.2F, 1.0F, 1.2F, this.maxItemWidth / 2, this.maxItemHeight / 2);
        scalemod.setDuration(200L);
        scalemod.setFillAfter(true);
        scalemod.setFillEnabled(true);
        if (isDragging()) {
            View v = getDraggedView();
            v.clearAnimation();
            v.startAnimation(scalemod);
        }
    }

    public final boolean isDragging() {
        return molindex != -1;
    }

    /**
     * Turns a slot index into the top-left pixel of its cell, with row = index / columns and col =
     * the remainder. With 4 columns, index 6 is row 1, col 2. The offsets use the same
     * StringFormatter.layoutOffset call as onLayout, so animation targets line up with laid-out
     * cells.
     */
    public final Point getCellPosition(int index) {
        int row = index / this.columns;
        int col = index - row * this.columns;
        int i = this.itemWidth * col;
        int x = StringFormatter.layoutOffset(col, 1, horizontalSpacing, i);
        i = this.itemHeight * row;
        int y = StringFormatter.layoutOffset(row, 1, verticalSpacing, i);
        return new Point(x, y);
    }

    /**
     * Counts how many whole cell widths and heights lie left of and above the point, ignoring
     * spacing. With itemWidth 100, x = 250 passes the 100 and 200 boundaries and gives column 2.
     * An index past the last item clamps to the last one, and an empty grid gives -1.
     */
    public final int getIndexAt(int x, int y) {
        int column_num = 0;
        int line_num = 0;
        for (int c = 1; c <= this.columns && x >= this.itemWidth * c; ++c) {
            ++column_num;
        }

        for (int r = 1; r <= this.rows && y >= this.itemHeight * r; ++r) {
            ++line_num;
        }

        int index = line_num * this.columns + column_num;
        if (index >= items.size()) {
            index = items.size() - 1;
        }

        return index;
    }

    // True when x lies within 35 px of the right edge of the screen
    public final boolean inedgeZone(int x) {
        return x > screenWidth - 35 && screenWidth - x < 35;
    }

    /**
     * Compares the stored down point with each item's on-screen bounds, edges excluded, and
     * returns the first item that contains it, or -1.
     */
    public final int findTouchedIndex() {
        for (int i = 0; i < this.getItemViewCount(); ++i) {
            final View uviewitem = this.items.get(i);
            final float rawx = this.rawdownx;
            final float rawy = this.rawdowny;
            final int[] location = new int[2];
            uviewitem.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            if (rawx > left && rawx < left + uviewitem.getWidth() && rawy > top && rawy < top + uviewitem.getHeight()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * One shared animation instance is started on each of the first items-count children.
     */
    public final void startRotateAnimations() {
        RotateAnimation rotation = createRotateAnimation();

        for (int i = 0; i < this.getItemViewCount(); ++i) {
            this.getChildAt(i).startAnimation(rotation);
        }

    }

    /** Ends a drag without reordering: the edge timer stopped, the items still. */
    public final void clearDragState() {
        // Cancelling before nulling stops a pending EdgeScrollTask from firing after the drag is
        // over.
        if (this.edgeTimer != null) {
            this.edgeTimer.cancel();
            this.edgeTimer = null;
        }
        this.clearAnimations();
        this.positionsNow.clear();
        this.dragging = false;
        this.edgeflag = false;
        this.molindex = -1;
        this.lastindex = -1;
    }

    /** Lays the items out again in their cells. */
    public final void rearrangeItems() {
        this.requestLayout();
    }

    /** Draws the items again. */
    public final void refreshItems() {
        this.invalidate();
    }

    public final void clearAnimations() {
        for (int i = 0; i < this.getItemViewCount() - 2; ++i) {
            this.getChildAt(i).clearAnimation();
        }

    }

    /**
     * Returns draggable, so while dragging is allowed this group takes every touch for onTouch
     * instead of letting child items handle it.
     */
    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent ev) {
        return draggable;
    }

    /**
     * Places one item per switchOrder entry, walking cells left to right and wrapping after
     * columns entries, so items must hold at least that many views. During a drag, every item
     * except the dragged one stays at the cell of its original index, because items is only
     * reordered on release.
     */
    @Override
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        if (this.adapter != null) {
            int col = 0;
            int row = 0;
            for (int j = 0; j < ((SettingSwitchActivity) ((SwitchAdapter) this.adapter).activity).switchOrder.size(); j++) {
                final View toview = this.items.get(j);
                int x;
                int y;
                int dragx = this.touchX;
                boolean inLeftEdge = dragx > 0 && dragx <= 35;
                // Only the dragged item in a 35 px edge zone leaves the grid. It is centred on the
                // touch point and then shifted by one screen width. With touchX 1060, screenWidth
                // 1080 and a 100 px item, x = 1010 - 1080 = -70.
                if (j == this.molindex && (this.inedgeZone(dragx) || inLeftEdge)) {
                    // The dragged item sits in an edge zone: place it shifted by a screen width
                    x = this.touchX - toview.getMeasuredWidth() / 2;
                    if (this.inedgeZone(this.touchX)) {
                        x -= this.screenWidth;
                    } else {
                        dragx = this.touchX;
                        if (dragx > 0 && dragx <= 35) {
                            x += this.screenWidth;
                        }
                    }

                    y = this.touchY - toview.getMeasuredHeight() / 2;
                } else {
                    // Every other item, and the dragged one outside the edge zones, goes to its
                    // grid cell, computed as in getCellPosition.
                    int defmod = this.itemWidth * col;
                    x = StringFormatter.layoutOffset(col, 1, this.horizontalSpacing, defmod);
                    defmod = this.itemHeight * row;
                    y = StringFormatter.layoutOffset(row, 1, this.verticalSpacing, defmod);
                }

                // Each item gets the full cell size, whatever its own measured size.
                toview.layout(x, y, this.itemWidth + x, this.itemHeight + y);
                ++col;
                if (col == this.columns) {
                    ++row;
                    col = 0;
                }
            }
        }

        // Bringing the dragged view to the front last makes it draw over the items it passes.
        if (this.isDragging()) {
            final View animview = this.getDraggedView();
            animview.bringToFront();
        }
    }

    @Override
    public final boolean onLongClick(final View v) {
        // Starts a drag only when the down point hit an item. The item is brought to the front,
        // every item gets the rotate animation and the dragged one is enlarged. Returning true
        // consumes the long click.
        final int tindex = this.findTouchedIndex();
        if (tindex != -1 && draggable) {
            this.dragging = true;
            this.molindex = tindex;
            final View animview = this.getChildAt(tindex);
            animview.bringToFront();
            this.startRotateAnimations();
            this.scaleDraggedView();
            return true;
        }

        return false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onMeasure(final int wms, final int hms) {
        final int WidthMeasuremode = MeasureSpec.getMode(wms);
        final int HeightMeasuremode = MeasureSpec.getMode(hms);
        int WidthSize = MeasureSpec.getSize(wms);
        int HeightSize = MeasureSpec.getSize(hms);
        // An UNSPECIFIED dimension falls back to the default display's size.
        final WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        if (WidthMeasuremode == MeasureSpec.UNSPECIFIED) {
            WidthSize = display.getWidth();
        }
        // Records the width even under an EXACTLY spec, because the edge zones need the space
        // actually used.
        this.screenWidth = WidthSize;
        if (HeightMeasuremode == MeasureSpec.UNSPECIFIED) {
            HeightSize = display.getHeight();
        }
        // Specs of 0 are UNSPECIFIED with size 0, so each child reports its natural size; the
        // largest then drives the row count and, when columnCount is 0, the column count.
        measureChildren(ZERO, ZERO);
        this.maxItemWidth = ZERO;
        this.maxItemHeight = ZERO;

        for (int i = 0; i < this.getItemViewCount(); ++i) {
            final View view = this.getChildAt(i);
            if (this.maxItemHeight < view.getMeasuredHeight()) {
                this.maxItemHeight = view.getMeasuredHeight();
            }

            if (this.maxItemWidth < view.getMeasuredWidth()) {
                this.maxItemWidth = view.getMeasuredWidth();
            }
        }

        if (this.columnCount != ZERO) {
            this.columns = this.columnCount;
            if (this.maxItemHeight > 0) {
                this.rows = HeightSize / this.maxItemHeight;
            }
        } else if (this.maxItemWidth > 0 && this.maxItemHeight > 0) {
            this.columns = WidthSize / this.maxItemWidth;
            this.rows = HeightSize / this.maxItemHeight;
        }

        // The clamps keep the divisions below and in getCellPosition and getIndexAt from dividing
        // by zero.
        if (this.columns == 0) {
            this.columns = 1;
        }

        if (this.rows == 0) {
            this.rows = 1;
        }

        // Spacing is subtracted on both sides of every column and row. Width 1080 with 4 columns
        // and spacing 8 gives (1080 - 40) / 4 = 260.
        this.itemWidth = (WidthSize - this.horizontalSpacing * (this.columns + 1)) / this.columns;
        this.itemHeight = (HeightSize - this.verticalSpacing * (this.rows + 1)) / this.rows;
        // Each item's layout params take the cell width and keep their height, or use WRAP_CONTENT
        // (-2) when the item has none.
        if (items.size() != ZERO) {
            for (int j = 0; j < items.size(); ++j) {
                final View view = this.items.get(j);
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params == null) {
                    params = new android.view.ViewGroup.LayoutParams(this.itemWidth, -2);
                } else {
                    int originalHeight = params.height;
                    params.width = this.itemWidth;
                    params = new android.view.ViewGroup.LayoutParams(this.itemWidth, originalHeight);
                }
                view.setLayoutParams(params);
            }
        }

        this.setMeasuredDimension(WidthSize, HeightSize);
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Masking with 255 drops the pointer-index bits, leaving 0 for down, 1 for up and 2 for
        // move.
        int action = motionEvent.getAction() & 255;

        switch (action) {
            case 0:
                this.rawdownx = (int) motionEvent.getRawX();
                this.rawdowny = (int) motionEvent.getRawY();
                this.touchX = (int) motionEvent.getRawX();
                this.touchY = (int) motionEvent.getRawY();
                break;
            case 1:
                // With no drag, the release counts as a click on the child at the grid slot under
                // the finger.
                if (!this.isDragging()) {
                    if (this.clickListener != null) {
                        View v = this.getChildAt(getIndexAt((int) motionEvent.getX(), (int) motionEvent.getY()));
                        if (v != null) {
                            this.clickListener.onClick(v);
                        }
                    }
                } else {
                    // Orders views by slot: slot i gets the item whose original index maps to i in
                    // positionsNow, or item i when no entry points there. Dragging item 0 onto
                    // slot 2 leaves {0→2, 2→0}, so the order becomes items 2, 1, 0.
                    this.clearAnimations();
                    ArrayList<View> ordered = new ArrayList<>();

                    for (int i = 0; i < this.getItemViewCount(); i++) {
                        int a = this.positionsNow.indexOfValue(i);
                        View e = this.items.get((a >= 0 ? this.positionsNow.keyAt(a) : i));
                        e.clearAnimation();
                        ordered.add(e);
                    }

                    for (View e : ordered) {
                        this.removeView(e);
                        this.items.remove(e);
                    }

                    this.positionsNow.clear();
                    this.items.clear();

                    // Removing and re-adding each view in the new order makes child indices follow
                    // the same slot order as items.
                    for (View e : ordered) {
                        if (e != null) {
                            this.removeView(e);
                            this.addView(e);
                            this.items.add(e);
                        }
                    }

                    this.items.clear();
                    this.items.addAll(ordered);
                    this.requestLayout();
                    if (this.edgeTimer != null) {
                        this.edgeTimer.cancel();
                        this.edgeTimer = null;
                    }
                    dragging = false;
                    molindex = -1;
                    lastindex = -1;
                }
                break;
            case 2:
                // Switches to view-relative coordinates and lays the dragged view out centred
                // under the finger directly, without waiting for a layout pass.
                if (dragging && this.isDragging()) {
                    this.touchX = (int) motionEvent.getX();
                    this.touchY = (int) motionEvent.getY();
                    this.invalidate();
                    View draggedView = this.getDraggedView();
                    int measuredWidth = draggedView.getMeasuredWidth();
                    int measuredHeight = draggedView.getMeasuredHeight();
                    int left = this.touchX - measuredWidth / 2;
                    int top = this.touchY - measuredHeight / 2;
                    draggedView.layout(left, top, measuredWidth + left, measuredHeight + top);

                    int target = getIndexAt(touchX, touchY);

                    // Swaps happen only when the hovered slot changes.
                    if (target != -1 && target != lastindex) {
                        // Find the original index of the item now occupying the hovered slot
                        int originalTargetIndex = target;
                        for (int i = 0; i < positionsNow.size(); i++) {
                            if (positionsNow.valueAt(i) == target) {
                                originalTargetIndex = positionsNow.keyAt(i);
                                break;
                            }
                        }

                        // Hovering the dragged item's own slot swaps nothing.
                        if (originalTargetIndex != molindex) {
                            View collidingView = items.get(originalTargetIndex);
                            // The colliding view is still laid out at the cell of its original
                            // index, so both animation ends are offsets from that cell. It starts
                            // where an earlier slide left it, at the hovered slot, and ends at the
                            // dragged item's current slot.
                            Point collidingViewPosition = getCellPosition(originalTargetIndex);
                            Point posOrig = getCellPosition(positionsNow.get(molindex, molindex));

                            Point compensatedOriginPosition;

                            if (originalTargetIndex != target) {
                                Point posHover = getCellPosition(target);
                                compensatedOriginPosition = new Point(posHover.x - collidingViewPosition.x, posHover.y - collidingViewPosition.y);
                            } else {
                                compensatedOriginPosition = new Point(0, 0);
                            }

                            Point posTarget = new Point(posOrig.x - collidingViewPosition.x, posOrig.y - collidingViewPosition.y);

                            AnimationSet animSet = new AnimationSet(true);
                            RotateAnimation rotate = createRotateAnimation();

                            TranslateAnimation translate = new TranslateAnimation(Animation.ABSOLUTE, compensatedOriginPosition.x, Animation.ABSOLUTE, posTarget.x, Animation.ABSOLUTE, compensatedOriginPosition.y, Animation.ABSOLUTE, posTarget.y);
                            translate.setDuration(250L);
                            translate.setFillEnabled(true);
                            translate.setFillAfter(true);
                            translate.setInterpolator(new AccelerateDecelerateInterpolator());

                            animSet.addAnimation(rotate);
                            animSet.addAnimation(translate);
                            collidingView.clearAnimation();
                            collidingView.startAnimation(animSet);

                            // Map the original target index to the dragged item's slot
                            positionsNow.put(originalTargetIndex, positionsNow.get(molindex, molindex));

                            // Map the dragged index to the hovered slot
                            positionsNow.put(molindex, target);

                            // Read back after the updates, from is the hovered slot and to is the
                            // dragged item's previous slot. In the 0-onto-2 case from = 2 and to =
                            // 0, so switchOrder swaps entries 2 and 0 to stay in step with
                            // positionsNow.
                            int from = positionsNow.get(molindex, molindex);
                            int to = positionsNow.get(originalTargetIndex, originalTargetIndex);

                            Collections.swap(((SettingSwitchActivity) ((SwitchAdapter) this.adapter).activity).switchOrder, from, to);
                        }

                        // Recorded even when the slot held the dragged item, so later moves inside
                        // it are ignored.
                        lastindex = target;
                    }

                    int dragx = this.touchX;
                    boolean inRightEdge = this.inedgeZone(dragx);
                    boolean inLeftEdge = dragx > 0 && dragx <= 35;

                    // Entering either edge zone starts a scale pulse from 0.667 to 1.5, reversing
                    // every 200 ms, and schedules one EdgeScrollTask after 1000 ms. Leaving
                    // restores the enlarged look and cancels the timer.
                    if (inLeftEdge || inRightEdge) {
                        if (!edgeflag) {
                            View dragged = this.getDraggedView();
                            Animation imgchangetip = new ScaleAnimation(0.667F, 1.5F, 0.667F, 1.5F, dragged.getMeasuredWidth() * 3 / 4, dragged.getMeasuredHeight() * 3 / 4);
                            imgchangetip.setDuration(200L);
                            imgchangetip.setRepeatMode(Animation.REVERSE);
                            imgchangetip.setRepeatCount(-1);
                            dragged.clearAnimation();
                            dragged.startAnimation(imgchangetip);
                            if (this.edgeTimer == null) {
                                this.edgeTimer = new Timer();
                                this.edgeTimer.schedule(new EdgeScrollTask(this), 1000L);
                            }
                            edgeflag = true;
                        }
                    } else {
                        if (edgeflag) {
                            this.getDraggedView().clearAnimation();
                            this.scaleDraggedView();
                        }

                        edgeflag = false;
                        if (this.edgeTimer != null) {
                            this.edgeTimer.cancel();
                            this.edgeTimer = null;
                        }
                    }
                }
                break;
        }

        // Returning false when no drag is active lets the view's own onTouchEvent run, and that is
        // what detects the long press that reaches onLongClick.
        if (this.isDragging()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Inflates one item per switchOrder name, gives it a switch template chosen by name, sets the
     * label and the user font, tags the view with its index and adds it both as a child and to
     * items. Each name must match a branch; otherwise template stays null and template.getLabel()
     * throws a NullPointerException. Some branches only build the template and set no icons or
     * label here.
     */
    public void setAdapter(final DraggableGridAdapter listAdapter) {
        this.adapter = listAdapter;

        for (int i = 0; i < ((SettingSwitchActivity) ((SwitchAdapter) this.adapter).activity).switchOrder.size(); ++i) {
            SettingSwitchActivity activity = (SettingSwitchActivity) ((SwitchAdapter) this.adapter).activity;
            SwitchTemplate template = null;
            View item = View.inflate(activity, R.layout.setting_switch_item, null);
            SwitchViewImageView titleImage = (SwitchViewImageView) item.findViewById(R.id.title_image);
            String name = (String) activity.switchOrder.get(i);
            if (name.equals("AirPlane")) {
                ResourceToggleHolder airplane = new ResourceToggleHolder((Activity) activity);
                template = airplane;
                airplane.iconIds = new int[]{2131234063, 2131234064};
                airplane.receiver = new MultiplexedReceiver(1, template);
                template.label = activity.getResources().getString(2131953817);
            } else if (name.equals("Data")) {
                MobileDataSwitch data = new MobileDataSwitch(activity);
                template = data;
                data.iconIds = new int[]{2131234076, 2131234077};
                data.callback = new MultiplexedCallback(0, template);
                data.connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                template.label = activity.getResources().getString(2131953819);
            } else if (name.equals("Autosync")) {
                AutoSyncSwitch autoSync = new AutoSyncSwitch(activity);
                template = autoSync;
                autoSync.iconIds = new int[]{2131234092, 2131234093};
                template.label = activity.getResources().getString(2131953820);
            } else if (name.equals("Bluetooth")) {
                BluetoothIconHolder bluetooth = new BluetoothIconHolder(activity);
                template = bluetooth;
                bluetooth.iconIds = new int[]{2131234068, 2131234069};
                bluetooth.receiver = new MultiplexedReceiver(6, template);
                template.label = activity.getResources().getString(2131953822);
            } else if (name.equals("Brightness")) {
                template = new SettingsHolder(activity);
            } else if (name.equals("FlashLight")) {
                template = new DataToggleTemplate(null, activity);
            } else if (name.equals("GPS")) {
                SettingsHolder gps = new SettingsHolder(activity, 1);
                template = gps;
                gps.iconIds = new int[]{2131234074, 2131234075};
                gps.observer = new VolumeObserver(gps);
                LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                template.label = activity.getResources().getString(2131953826);
            } else if (name.equals("ScreenTimeout")) {
                SettingsHolder timeout = new SettingsHolder(activity, 2);
                template = timeout;
                timeout.iconIds = new int[]{2131234087, 2131234089, 2131234088, 2131234090, 2131234086, 2131234091};
                timeout.observer = new MultiplexedObserver(template, new Handler(), 3);
                template.label = activity.getResources().getString(2131953828);
            } else if (name.equals("Sound")) {
                template = new SelectorHolder(activity);
            } else if (name.equals("Tiltlock")) {
                template = new RotationToggleTemplate(null, activity);
            } else if (name.equals("Wifi")) {
                WifiIconHolder wifi = new WifiIconHolder(activity);
                template = wifi;
                wifi.iconIds = new int[]{2131234095, 2131234096};
                wifi.receiver = new MultiplexedReceiver(23, template);
                wifi.wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                template.label = activity.getResources().getString(2131953837);
            }
            titleImage.setTemplate(template);
            TextView txtView = (TextView) item.findViewById(R.id.desc_text);
            txtView.setText(template.getLabel());
            Typeface customTF = UserFonts.getTypefaceFromPref(activity);
            if (customTF != null) {
                txtView.setTypeface(customTF, UserFonts.getTypefaceStyleFromPref(activity));
            }
            item.setTag(i);

            this.removeView(item);
            this.addView(item);
            this.items.add(item);
        }
    }

    /**
     * Takes effect at the next measure; 0 brings back automatic column counting.
     */
    public void setColumn(final int col) {
        this.columnCount = col;
    }

    public void setDraggable(final boolean draggable) {
        this.draggable = draggable;
    }

    public void setHorizontalSpacing(final int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setVerticalSpacing(final int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }
}
