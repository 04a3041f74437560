/*
 * A paged dock whose pages are cell layouts built by setScreenNum, each with a screen id of 1000 +
 * page * 100 and a grid that is one row long, or one column when the hotseat is vertical. Whether
 * it is vertical comes from two static flags that the constructor sets from the screen orientation
 * and a resource, and the static position helpers read them too. Most members read mLauncher,
 * which stays null until setup binds it. setup also sizes the iOS-style dock and may add a search
 * bar container to the drag layer, which setAlpha, setTranslationY, setVisibility and setInsets
 * then keep in step. In touch state 5, swipes go to a FlingGesture, whose OnFling callback runs
 * the up or down action stored in settings for the touched item.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.model.creative.launcher.drawable.BezierRoundCornerDrawable;
import com.model.creative.launcher.gesture.FlingGesture;
import com.model.creative.launcher.gesture.FlingGesture$FlingListener;
import com.model.creative.launcher.setting.SearchDrawable;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.dock.DockBgSettingActivity;
import com.model.creative.launcher.setting.dock.ShapeDrawable;
import com.model.creative.launcher.util.UIUtil;
import com.model.creative.launcher.widget.HotseatCellLayout;
import com.model.creative.slidingmenu.BaseActivity;

import java.util.ArrayList;

import unnamed.CropPhotoLauncher;

public class Hotseat extends PagedView2 implements FlingGesture$FlingListener, Insettable {
    /**
     * Static and shared by every Hotseat; each constructor overwrites both, so the most recently
     * constructed instance decides hasVerticalHotseat for all callers.
     */
    private static boolean mIsLandscape;
    private static boolean mTransposeLayoutWithOrientation;
    /**
     * Reassigned from getCurLayout before each use in getCellYFromOrder and getOrderInHotseat, so
     * no value is carried between calls.
     */
    private CellLayout mContent;
    ActivityContext mLauncher;
    private ShapeDrawable mDrawable;
    /** The iOS dock's background, rounded as the dock background page previews it. */
    private BezierRoundCornerDrawable mIosDrawable;
    /**
     * Receives touch events from onTouchEvent while the touch state is 5 and reports swipes back
     * through OnFling.
     */
    private final FlingGesture mFlingGesture;
    /**
     * Navigation bar height in pixels, taken from Utilities.getNavBarHeight and then from the
     * bottom inset in setInsets; it is passed to both dock drawables and to the search bar's
     * bottom margin.
     */
    public int mNavHeight = 0;
    private View mMicButtonView;
    private View mSearchButtonView;
    private ViewGroup mSearchContainer;
    /**
     * Gap under the search bar; setInsets halves it when a navigation bar height is known.
     */
    private int mSearchBottomGap;
    private RelativeLayout mSearchBody;

    /**
     * The last insets applied; setInsets adds only the difference from these, so applying the same
     * insets twice changes nothing.
     */
    private Rect mInsets = new Rect();
    /**
     * Down point recorded in onInterceptTouchEvent and measured against in determineGestureStart.
     */
    private float mXDown;
    private float mYDown;

    public Hotseat(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Hotseat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new RectF();
        mTransposeLayoutWithOrientation = context.getResources().getBoolean(
                R.bool.hotseat_transpose_layout_with_orientation);
        mIsLandscape = context.getResources().getConfiguration().orientation ==
                        Configuration.ORIENTATION_LANDSCAPE;
        // Fixed at construction from the static flags just set; setScreenNum reads it to choose a
        // one-column or one-row grid.
        mVertical = hasVerticalHotseat();
        setWillNotDraw(false);

        mContentIsRefreshable = false;
        mIsDataReady = true;
        mFlingGesture = new FlingGesture();
        mFlingGesture.setListener(this);
        // The background is built only when the dock background setting is on; setDrawable checks
        // the setting again itself.
        if (SettingData.getDockBgEnable(getContext())) {
            setDrawable();
        }
        // In the iOS model the dock is hidden inside the Launcher activity.
        if (Utilities.IS_IOS_LAUNCHER && context instanceof Launcher) {
            setVisibility(View.GONE);
        }
    }

    // Hotseat screen ids are encoded as 1000 + page * 100 + icon index
    public static void decodeScreenIdAndPageId(ItemInfo item) {
        // Ids below 1000 are plain icon indexes and are left as they are, so a second call on a
        // decoded item changes nothing.
        if (item.screenId < 1000) {
            return;
        }
        // Example: screenId 1203 gives restNum 203, pageId 2, then restNum 3 and iconNum 3, so the
        // item ends with screenId 3 on hotseat page 2. iconNum keeps only the last decimal digit
        // of the remainder.
        int restNum = (int) item.screenId % 1000;
        int pageId = restNum / 100;
        restNum %= 100;
        int iconNum = restNum % 10;

        item.screenId = iconNum;
        item.mCurrentHotseatPageId = pageId;
    }

    /**
     * Runs the gesture action stored for this item id and gesture type, if one is set; otherwise
     * an up gesture (type 3) opens all apps unless all apps open by pulling up.
     */
    public static void getAnbleAndIsAction(int type, CellLayout$CellInfo info, Launcher mLauncher, long infoId) {
        String up = SettingData.getDockAppUpAndDown(mLauncher);
        String[] temp = null;
        if (up != null) {
            // The loop below reads temp[i+4], so the stored string must hold complete groups of
            // five fields.
            temp = up.split("::");
        }
        Animation revealAnimation = null;
        if (temp != null) {
            // Entries are stored in groups of five: item id, gesture type, action and two action arguments
            for (int i = 0;i < temp.length;i += 5) {
                // Id and type are matched as strings, so both must be stored in plain decimal
                // form.
                if (temp[i].equals("" + infoId) && temp[i+1].equals("" + type)) {
                    // An entry whose action is "0" is skipped, so the scan continues and, if
                    // nothing else matches, the all-apps fallback below applies.
                    if (!temp[i+2].equals("0")) {
                        if (info != null) {
                            // Type 3 plays the app_up animation and type 4 plays app_down; any
                            // other type runs its action without an animation.
                            switch (type) {
                                case 3:
                                    revealAnimation = AnimationUtils.loadAnimation(
                                            mLauncher, R.anim.app_up);
                                    break;
                                case 4:
                                    revealAnimation = AnimationUtils.loadAnimation(
                                            mLauncher, R.anim.app_down);
                                    break;
                                default: break;
                            }
                            if (revealAnimation != null) {
                                if (info.cell != null) {
                                    Hotseat$1 anim = new Hotseat$1(info);

                                    info.cell.startAnimation(revealAnimation);
                                    mLauncher.getWindow().getDecorView().getHandler().removeCallbacks(anim);
                                    // The animation is cleared from the cell 130 ms after it
                                    // starts.
                                    mLauncher.getWindow().getDecorView().getHandler().postDelayed(anim, 130);
                                }
                            }
                        }
                        // Passes the action converted to its int code together with the two stored
                        // arguments, then returns so the all-apps fallback is not reached.
                        UIUtil.startGestureAction(9, mLauncher, UIUtil.switchGuestureStringToInt(temp[i+2]), temp[i+3], temp[i+4]);
                        return;
                    }
                }
            }
            // No matching action was found, so an up gesture falls back to opening all apps.
            if (type == 3 && !Launcher.ALL_APPS_PULL_UP) {
                mLauncher.showAllApps(true, true);
            }
        } else {
            // With no stored gesture settings at all, the same up-gesture fallback applies.
            if (type == 3 && !Launcher.ALL_APPS_PULL_UP) {
                mLauncher.showAllApps(true, true);
            }
        }
    }

    /**
     * A rank of 1000 or more is an encoded screen id, and the three modulo steps reduce it to its
     * last digit, e.g. 1203 gives 203, then 3, then 3. In a vertical hotseat every icon sits in
     * column 0; otherwise the rank is the column.
     */
    public static int getCellXFromOrder(int rank) {
        if (rank >= 1000) {
            rank %= 1000;
            rank %= 100;
            rank %= 10;
        }
        if (Hotseat.hasVerticalHotseat()) {
            return 0;
        } else {
            return rank;
        }
    }

    /**
     * Returns the item id from the cell's tag. Returns -1 when the tag is null or when any
     * exception is thrown, e.g. when info or its cell is null or the tag is not an ItemInfo.
     */
    public static long getInfoId(CellLayout$CellInfo info) {
        try {
            if (info.cell.getTag() != null) {
                ItemInfo item = (ItemInfo) info.cell.getTag();
                return item.id;
            }
        } catch (Exception p) {
        }
        return -1;
    }

    public static boolean hasVerticalHotseat() {
        return (mIsLandscape && mTransposeLayoutWithOrientation);
    }

    @Override
    public final void OnFling(int type) {
        if (!(mLauncher instanceof Launcher)) return;
        if (mTouchState == 5) {
            try {
                CellLayout layout = getLayout();
                if (layout != null && layout.getTag() != null
                        && layout.getTag() != null) {
                    // The current layout's tag must be a CellLayout$CellInfo; any other type
                    // throws, and the catch below drops the fling.
                    CellLayout$CellInfo info = (CellLayout$CellInfo) layout.getTag();
                    Launcher launcher = (Launcher) mLauncher;
                    long infoId = getInfoId(info);
                    // Cells whose tag gives no item id (-1) get no action.
                    if (infoId != -1) {
                        getAnbleAndIsAction(type, info, launcher, infoId);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void determineGestureStart(MotionEvent ev) {
        BitmapDrawable backgroundIconBelow = Launcher.sBackgroundIconBelow;
        // No gesture starts while the workspace is still switching state.
        if (mLauncher.getWorkspace() != null && !mLauncher.getWorkspace().isFinishedSwitchingState()) {
            return;
        }

        float distanceX = ev.getX() - mXDown;
        float distanceY = ev.getY() - mYDown;
        float moveDx = Math.abs(distanceX);
        float moveDy = Math.abs(distanceY);
        // A move with no vertical part returns here, before the division in the angle below, so a
        // purely sideways move never starts a gesture from this method.
        if (Float.compare(moveDy, 0.0f) == 0) {
            return;
        }
        // The angle is measured from the vertical: 0 for straight up or down movement, nearing π/2
        // for sideways movement.
        final float angle = (float) Math.atan(moveDx / moveDy);
        // Once either distance passes the touch slop, a pending long press on the current page is
        // cancelled, and only once because mAllowLongPress is cleared.
        if (moveDx > mTouchSlop || moveDy > mTouchSlop) {
            if (mAllowLongPress) {
                mAllowLongPress = false;
                final View currentPage = getChildAt(mCurrentPage);
                if (currentPage != null) {
                    currentPage.cancelLongPress();
                }
            }
        }

        final float singleAngle = (float)(Math.PI / 6);
        // With singleAngle at 30°, moves within 30° of vertical use 0.1f, moves between 30° and
        // 60° map their angle through mapRange, and steeper sideways moves start nothing here.
        if (angle <= 2 * singleAngle) {
            if (angle <= singleAngle) {
                determineGestureStart(ev, 0.1f);
            } else {
                // Example: at 45° the input to mapRange is sqrt(15/30), about 0.707.
                float percent = CropPhotoLauncher.mapRange(
                        (float) Math.sqrt((angle - singleAngle) / singleAngle),
                        4.0f, 1.0f, 0.1f
                );
                determineGestureStart(ev, percent);
            }
        }
    }

    /**
     * Reduces an encoded rank to its last digit as getCellXFromOrder does. In a vertical hotseat
     * rows are counted from the bottom, e.g. with 5 rows rank 0 is row 4 and rank 4 is row 0;
     * otherwise every icon is in row 0.
     */
    public final int getCellYFromOrder(int rank) {
        if (rank >= 1000) {
            rank %= 1000;
            rank %= 100;
            rank %= 10;
        }
        mContent = getCurLayout();
        if (Hotseat.hasVerticalHotseat()) {
            return mContent.getCountY() - (rank + 1);
        } else {
            return 0;
        }
    }

    /**
     * Maps the pager's current index to a page id and then to the child with that id. Example with
     * 4 pages: the list grows [0], [1,0], [1,0,2], [3,1,0,2], so index 0 gives page 3, which
     * setScreenNum placed first.
     */
    public CellLayout getCurLayout() {
        int curPageId = getCurrentPage();
        int pageCount = getChildCount();
        ArrayList<Integer> list = new ArrayList<Integer>();
        // Rebuild the child order used in setScreenNum, where odd pages are inserted at the front
        for (int i = 0; i < pageCount; i++) {
            if (i % 2 == 1) {
                list.add(0, Integer.valueOf(i));
            } else {
                list.add(i, Integer.valueOf(i));
            }
        }
        return getLayoutByPageId(list.get(curPageId));
    }

    public CellLayout getLayout() {
        return getCurLayout();
    }

    public final CellLayout getLayoutByPageId(int id) {
        int pageCount = getChildCount();
        for (int i = 0; i < pageCount; i++) {
            CellLayout layout = (CellLayout) getChildAt(i);
            // (screenId - 1000) / 100 recovers the page, e.g. 1300 gives 3. Every child must be a
            // CellLayout, and null is returned when no child carries the id.
            if ((layout.mHotseatScreenId - 1000L) / 100L == id) {
                return layout;
            }
        }
        return null;
    }

    /**
     * Inverse of getCellXFromOrder and getCellYFromOrder for a single-digit rank: in a vertical
     * hotseat with 5 rows, cellY 4 gives order 0; otherwise the column is the order.
     */
    public final int getOrderInHotseat(int cellX, int cellY) {
        mContent = getCurLayout();
        if (hasVerticalHotseat()) {
            return mContent.getCountY() - cellY - 1;
        }

        return cellX;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        BitmapDrawable backgroundIconBelow = Launcher.sBackgroundIconBelow;
        final int action = ev.getAction();
        // Masking off the pointer-index bits lets ACTION_DOWN match whichever pointer set it.
        final int actionIndex = (action & 0xff);
        switch (actionIndex) {
            case MotionEvent.ACTION_DOWN:
                // Only the down point is recorded here; interception itself is left entirely to
                // the paged view.
                mXDown = ev.getX();
                mYDown = ev.getY();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onPageBeginMoving() {
        // Long presses are turned off while a page scrolls, so a swipe between dock pages cannot
        // start a drag.
        setAllowLongPress(false);
        setLongClickable(false);
    }

    @Override
    public final void onPageEndMoving() {
        // Long presses come back once the page has settled.
        setAllowLongPress(true);
        setLongClickable(true);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // In touch state 5 every event goes to the fling detector and is consumed, so the paged
        // view's own scrolling never sees it.
        if (mTouchState == 5 && mLauncher instanceof Launcher) {
            if (BaseActivity.isSideBar) {
                BitmapDrawable backgroundIconBelow = Launcher.sBackgroundIconBelow;
                Launcher l = (Launcher) mLauncher;
                // With the side bar in use, sliding of the side menu is turned back on when a dock
                // swipe is being handled.
                l.getSlidingMenu().setSlidingEnabled(true);
            }
            mFlingGesture.ForwardTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
        // The search container lives in the drag layer rather than inside this view, so it has to
        // be given the same alpha by hand.
        if (mSearchContainer != null) {
            mSearchContainer.setAlpha(alpha);
        }
    }

    public void setBackgroundTransparent(boolean transparent) {
    }

    public final void setDrawable() {
        // Checks both the setting and that this view runs inside a Launcher; if either fails, the
        // background is removed.
        if (SettingData.getDockBgEnable(getContext()) && getContext() instanceof Launcher) {
            final int dockBgShape = SettingData.getDockBgShape(getContext());
            final int dockBgColor = SettingData.getDockBgColor(getContext());
            final int alpha = SettingData.getDockBgAlpha(getContext());
            final boolean navigationEnable = SettingData.getNavigationEnable(getContext());
            if (Utilities.IS_IOS_LAUNCHER) {
                // Its height at a height scale of 1 is the dock's height in the layout.
                mIosDrawable = new BezierRoundCornerDrawable();
                // The dock height passed is the hotseat height dimension times the height scale
                // setting, e.g. 100 px at scale 1.2 gives 120.
                DockBgSettingActivity.setIosDockLook(mIosDrawable,
                        getResources().getDimensionPixelSize(R.dimen.dynamic_grid_hotseat_height) * SettingData.getDockHeightScale(getContext()),
                        SettingData.getDockCornerScale(getContext()), SettingData.getDockColorAuto(getContext()),
                        SettingData.getNightModeEnable(getContext()), dockBgColor, alpha);
                setIosDrawableOffset();
                setBackgroundDrawable(mIosDrawable);
            } else {
                // The alpha setting becomes a 0–255 opacity as (100 - alpha) / 100 * 255, so 0
                // gives 255 and 20 gives 204.
                mDrawable = new com.model.creative.launcher.setting.dock.ShapeDrawable(getContext(), dockBgShape, dockBgColor, (int)((100 - alpha) / 100.0f * 255), navigationEnable);
                mDrawable.setIsSetting(false);
                // The drawable needs the navigation bar height so the shape can be laid out above
                // the bar when navigation is not enabled.
                mDrawable.setNavHeight(mNavHeight);
                setBackgroundDrawable(mDrawable);
            }
            if (mLauncher != null) {
                // When the layout is not a vertical bar, the workspace page indicator gets 6dp of
                // bottom padding while a dock background is shown.
                if (!mLauncher.getDeviceProfile().isVerticalBarLayout() && mLauncher.getWorkspace() != null && mLauncher.getWorkspace().getPageIndicator() != null) {
                    final PageIndicator cur = mLauncher.getWorkspace().getPageIndicator();
                    final int left = cur.getPaddingLeft();
                    final int top = cur.getPaddingTop();
                    final int right = cur.getPaddingRight();
                    cur.setPadding(left, top, right, Utilities.pxFromDp(6.0f, getResources().getDisplayMetrics()));
                }
            }
        } else {
            setBackgroundDrawable(null);
            if (mLauncher != null) {
                if (!mLauncher.getDeviceProfile().isVerticalBarLayout() && mLauncher.getWorkspace() != null && mLauncher.getWorkspace().getPageIndicator() != null) {
                    final PageIndicator cur = mLauncher.getWorkspace().getPageIndicator();
                    final int left = cur.getPaddingLeft();
                    final int top = cur.getPaddingTop();
                    final int right = cur.getPaddingRight();
                    // Without a dock background, the page indicator's bottom padding goes back to
                    // 0.
                    cur.setPadding(left, top, right, 0);
                }
            }
        }
    }

    /**
     * Like the preview, the iOS background stands in from the sides by the dock's width margin and,
     * unless it may run under the navigation bar, above the bar.
     */
    private void setIosDrawableOffset() {
        DeviceProfile profile = LauncherAppState.getInstance(getContext()).getDynamicGrid().getDeviceProfile();
        int side = (int) (profile.hotseatWidthMargin * profile.hotseatWidthMarginScale);
        // When navigation is enabled the background may run under the bar, so no bottom offset is
        // used.
        int bottom = SettingData.getNavigationEnable(getContext()) ? 0 : mNavHeight;
        mIosDrawable.setOffset(new RectF(side, 0, side, bottom));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setInsets(Rect insets) {
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();

        // Only the change from the previous insets is added, so margins grow or shrink by the
        // difference.
        lp.topMargin += insets.top - mInsets.top;
        lp.leftMargin += insets.left - mInsets.left;
        lp.rightMargin += insets.right - mInsets.right;

        Context context = getContext();
        final boolean hasPermanentMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        final String deviceManufacturer = Build.BRAND;

        boolean isLanscapeMode = false;
        LauncherAppState appState = LauncherAppState.getInstance(context);
        if (appState != null) {
            DeviceProfile dp = appState.getDynamicGrid().getDeviceProfile();
            isLanscapeMode = dp.isVerticalBarLayout();
        }
        // Devices with a permanent menu key, or with the brand string checked here, keep their
        // padding and size and never update mNavHeight.
        if (!hasPermanentMenuKey && !"Meizu".equals(deviceManufacturer)) {
            mNavHeight = Utilities.getNavBarHeight(getResources());
            // In either pull-up mode the bottom padding and the height grow by the change in
            // bottom inset, e.g. going from 0 to 48 px adds 48 to both.
            if (!isLanscapeMode) {
                if (Launcher.ALL_APPS_PULL_UP) {
                    setPadding(getPaddingLeft(),
                            getPaddingTop(),
                            getPaddingRight(),
                            getPaddingBottom() + insets.bottom - mInsets.bottom);
                    lp.height += insets.bottom - mInsets.bottom;
                } else {
                    setPadding(getPaddingLeft(),
                            getPaddingTop(),
                            getPaddingRight(),
                            getPaddingBottom() + insets.bottom - mInsets.bottom);
                    lp.height += insets.bottom - mInsets.bottom;
                }
            } else {
                // In a vertical bar layout the right inset goes into padding and width, and the
                // right margin is reduced by the same amount it was raised above, leaving it
                // unchanged overall.
                setPadding(getPaddingLeft(),
                        getPaddingTop(),
                        getPaddingRight() + insets.right - mInsets.right,
                        getPaddingBottom());
                lp.width += (insets.right - mInsets.right);
                lp.rightMargin -= (insets.right - mInsets.right);
            }
            // The navigation height is replaced by the bottom inset itself, and both dock
            // drawables are updated to it.
            mNavHeight = insets.bottom;
            if (mDrawable != null) {
                mDrawable.setNavHeight(mNavHeight);
            }
            if (mIosDrawable != null) {
                setIosDrawableOffset();
            }
        }
        if (mSearchContainer != null) {
            // The search bar follows the hotseat's gravity and top margin, and its bottom margin
            // clears the navigation bar: a height of 48 with a gap of 16 gives 56, while no bar
            // gives 16.
            final FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) mSearchContainer.getLayoutParams();
            flp.gravity = lp.gravity;
            flp.topMargin = lp.topMargin;
            flp.bottomMargin = mNavHeight + (mNavHeight != 0 ? mSearchBottomGap / 2 : mSearchBottomGap);
        }

        mInsets = insets;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener l) {
        // The listener is set only on the current page's layout, not on the hotseat or on pages
        // built later by setScreenNum.
        CellLayout layout = getCurLayout();
        layout.setOnLongClickListener(l);
    }

    public void setOverScroll(float amount) {
    }

    public void setScreenNum(int n) {
        // Every page is rebuilt from scratch, so anything placed in the old layouts is dropped.
        removeAllViews();
        PagedView.LayoutParams pvlp = new PagedView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LauncherAppState appState = LauncherAppState.getInstance(getContext());
        DeviceProfile profile = appState.getDynamicGrid().getDeviceProfile();
        int i = profile.hotseatAllAppsRank;
        if (n > 0) {
            for (int j = 0; j < n; j++) {
                HotseatCellLayout cellLayout = new HotseatCellLayout(getContext());
                int k = j;
                // Odd pages are inserted at the front and even pages at their own index, e.g. 4
                // pages end as children p3, p1, p0, p2; getCurLayout rebuilds this order to find
                // the current page.
                if (j % 2 == 1) {
                    k = 0;
                }

                cellLayout.setIsHotseat(true);
                if (mVertical) {
                    // A vertical dock's padding is twice the edge margin times the width margin
                    // scale, and the top also adds the transparent status bar height.
                    float px = 2 * profile.edgeMarginPx * profile.hotseatWidthMarginScale;
                    cellLayout.setPadding(0, (int) (px + profile.showTransparentStatusBarH), 0, (int) px);
                } else {
                    float hotseatWidthMarginScale = profile.hotseatWidthMarginScale;
                    // A horizontal dock is inset on both sides by the width margin times its
                    // scale.
                    int px = (int) (profile.hotseatWidthMargin * hotseatWidthMarginScale);
                    // In the iOS model the icons (8dp under their cell's top) stand in the dock's
                    // middle, as the dock background page's preview shows them.
                    int top = !Utilities.IS_IOS_LAUNCHER ? 0 : (getLayoutParams().height - getPaddingTop()
                            - getPaddingBottom() - (int) (Utilities.getIconSize(getContext(), 1)
                            * SettingData.getDockIconSize(getContext()))) / 2
                            - Utilities.pxFromDp(8f, getResources().getDisplayMetrics());
                    cellLayout.setPadding(px, top, px, 0);
                }
                int pageId = j;
                // Each page's screen id is 1000 + page * 100, e.g. page 2 gets 1200;
                // getLayoutByPageId decodes it back.
                cellLayout.mHotseatScreenId = 1000 + pageId * 100;
                // The icon count stored for this screen id sets the grid: N columns by 1 row, or 1
                // column by N rows when vertical.
                int countX = mVertical ? 1 : SettingData.getDockIconNum(getContext(), cellLayout.mHotseatScreenId);
                int countY = mVertical ? SettingData.getDockIconNum(getContext(), cellLayout.mHotseatScreenId) : 1;
                cellLayout.setGridSize(countX, countY);
                addView(cellLayout, k, pvlp);
            }
            requestLayout();
        }
        // When fewer pages remain, the current page is pulled back to the last one, e.g. page 3
        // with n = 2 becomes 1.
        if (mCurrentPage >= n) {
            mCurrentPage = n - 1;
            snapToPage(mCurrentPage);
        }
    }

    @Override
    public void setTranslationX(float x) {
        super.setTranslationX(x);
    }

    @Override
    public void setTranslationY(float y) {
        super.setTranslationY(y);
        if (mSearchContainer != null) {
            // The search container is a sibling in the drag layer, so vertical moves of the dock
            // are copied to it.
            mSearchContainer.setTranslationY(y);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (mSearchContainer != null) {
            // The search container is shown or hidden along with the dock.
            mSearchContainer.setVisibility(visibility);
        }
    }

    public void setup(ActivityContext activity) {
        // Binds the host; until this runs mLauncher is null.
        mLauncher = activity;
        setOnKeyListener(new IconKeyEventListener(1));
        DeviceProfile profile = mLauncher.getDeviceProfile();
        boolean verticalBar = profile.isVerticalBarLayout();
        if (Utilities.IS_IOS_LAUNCHER && !verticalBar && mLauncher instanceof Launcher) {
            // The iOS dock's height and gap above the bottom edge, scaled as the dock background
            // page previews them.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
            // The laid-out height is multiplied by the height scale setting, e.g. 100 px at 1.2
            // becomes 120 px.
            lp.height = (int) (lp.height * SettingData.getDockHeightScale(getContext()));
            lp.bottomMargin = (int) (DockBgSettingActivity.getDefaultBottomMargin(profile)
                    * SettingData.getDockBottomMarginScale(getContext()));
            // The desktop and its page indicator stand above the dock as it is set.
            Workspace workspace = ((Launcher) mLauncher).getWorkspace();
            for (View above : new View[] {workspace, workspace.getPageIndicator()}) {
                ((ViewGroup.MarginLayoutParams) above.getLayoutParams()).bottomMargin = lp.height + lp.bottomMargin;
            }
        }
        // The search bar is added only when its setting is on, the layout is not a vertical bar
        // and the host is a Launcher.
        if (SettingData.isShowHotseatSearchBar(getContext()) && !verticalBar && mLauncher instanceof Launcher) {
            // Inflated with this view as parent only for its layout params and not attached; it is
            // added to the drag layer below.
            mSearchContainer = ((ViewGroup) LayoutInflater.from(getContext())
                    .inflate(R.layout.liblauncher_hotseat_search_widget, this, false));
            mSearchBody = (RelativeLayout) mSearchContainer.findViewById(R.id.search_body_container);
            mSearchBottomGap = (int) getResources().getDimension(R.dimen.search_bottom_gap);
            if (mSearchContainer != null) {
                int color = SettingData.getSearchBarColor(getContext());
                SearchDrawable drawable = new SearchDrawable(getContext(),
                        1, color, 1);
                mSearchBody.setBackgroundDrawable(drawable);
            }
            mSearchButtonView = mSearchContainer.findViewById(R.id.magnifier_select);
            if (mSearchButtonView != null) {
                // Action 0 of Hotseat$2 calls the launcher's onSearchRequested, and action 0 of
                // Hotseat$3 on the mic button calls startVoice.
                mSearchButtonView.setOnClickListener(new Hotseat$2(0, this));
            }
            mMicButtonView = mSearchContainer.findViewById(R.id.mic_select);
            if (mMicButtonView != null) {
                mMicButtonView.setOnClickListener(new Hotseat$3(0, this));
            }

            // Without a drag layer the container is never shown, though the setters above still
            // update it.
            if (mLauncher.getDragLayer() != null) {
                mLauncher.getDragLayer().addView(mSearchContainer);
            }
        }
    }

    @Override
    public final void syncPageItems(int page, boolean immediate) {
        // The page index must name an existing child; its views are removed without requesting a
        // new layout.
        CellLayout layout = (CellLayout) getChildAt(page);
        layout.removeAllViewsInLayout();
    }

    public final void updateSearchBarColor() {
        if (mSearchContainer != null) {
            // Recolors the existing background in place, which works only when it is still the
            // SearchDrawable set in setup.
            int color = SettingData.getSearchBarColor(getContext());
            Drawable drawable = mSearchBody.getBackground();
            if (drawable instanceof SearchDrawable) {
                ((SearchDrawable) drawable).setColor(color);
            }
        }
    }
}
