/*
 * Paged view that lays out the apps chosen by HideAppsShowActivity, one SimpleHideCellLayout per
 * page, and launches an app when its icon is clicked. HideAppsShowActivity fills mShowApps and
 * mPages; syncPages rebuilds exactly mPages empty pages and syncPageItems asks each page to fill
 * itself. This view is also the click and touch listener for icons, reading the AppInfo stored in
 * each view's tag, and its touch handling shrinks an icon on press and enlarges it on release.
 */
package com.model.creative.launcher.hide;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.model.creative.launcher.AppInfo;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.PageIndicator;
import com.model.creative.launcher.PagedView;
import com.model.creative.launcher.PagedView2;
import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.compat.LauncherAppsCompat;
import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.util.AppUtil;

import java.util.ArrayList;

class SimpleHideAppsView extends PagedView2 implements View.OnClickListener, View.OnTouchListener {
    /**
     * Set by HideAppsShowActivity.initAll and raised to at least 1 there; syncPages creates this
     * many pages.
     */
    int mPages;
    ArrayList<AppInfo> mShowApps = new ArrayList<AppInfo>();
    public static final int DEFAULT_PAGE = 0;
    /**
     * Gates the press animation: after one press, further presses do not animate until the
     * runnable below reopens the gate about 100 ms after release, or resetEnableDown is called.
     */
    private boolean isEnableDown = true;
    private final Runnable mEnableDownRunnable = new Runnable() {
        @Override
        public void run() {
            isEnableDown = true;
        }
    };
    public final Context mContext;

    public SimpleHideAppsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The third argument is ignored and 0 is passed on to the superclass.
     */
    public SimpleHideAppsView(Context c, AttributeSet s, int d) {
        super(c, s, 0);
        this.mContext = c;
        setAlwaysDrawnWithCacheEnabled(false);
    }

    public static void resetEnableDown(SimpleHideAppsView simpleHideAppsView) {
        simpleHideAppsView.isEnableDown = true;
    }

    @Override
    public final View getPageAt(int index) {
        // Every child is a SimpleHideCellLayout created by syncPages, so the cast holds as long as
        // no other view is added.
        return (SimpleHideCellLayout) getChildAt(index);
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        onChildViewAdded(child);
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof AppInfo) {
            AppInfo shortcutInfo = (AppInfo) tag;
            ComponentName componentName = shortcutInfo.componentName;
            // On the iOS-style launcher, locked apps are not opened from here; elsewhere every
            // tagged app is launched.
            if (!Utilities.IS_IOS_LAUNCHER || !Launcher.isAppLock(getContext(), componentName)) {
                UserHandleCompat userHandle = shortcutInfo.user;
                // Apps from another user profile are started through LauncherAppsCompat; if that
                // throws, a plain intent for the same component is tried, and any failure there is
                // swallowed.
                if (userHandle != null && !userHandle.equals(UserHandleCompat.myUserHandle())) {
                    try {
                        LauncherAppsCompat.getInstance(getContext()).startActivityForProfile(componentName, userHandle, null, null);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Context context = getContext();
                        Intent intent = AppUtil.getIntent(componentName.getPackageName(), componentName.getClassName());
                        try {
                            context.startActivity(intent);
                            return;
                        } catch (Exception e2) {
                            return;
                        }
                    }
                }
                Context context = getContext();
                Intent intent = AppUtil.getIntent(componentName.getPackageName(), componentName.getClassName());
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        // The size comes from the first page's desired size plus padding, so the view measures 0
        // by 0 while it has no pages.
        if (getPageCount() > 0) {
            width = ((SimpleHideCellLayout) getChildAt(0)).getDesiredWidth() + getPaddingLeft() + getPaddingRight();
        }
        int height = 0;
        if (getPageCount() > 0) {
            height = ((SimpleHideCellLayout) getChildAt(0)).getDesiredHeight() + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (view.getTag() instanceof AppInfo) {
            if (event.getAction() == MotionEvent.ACTION_DOWN &&
                    isEnableDown) {
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.shrink_anim);
                anim.setFillAfter(true);
                view.startAnimation(anim);
                isEnableDown = false;
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.enlarge_anim);
                anim.setFillAfter(true);
                Runnable runnable = mEnableDownRunnable;
                view.startAnimation(anim);
                // If the decor view has no handler yet, the exception is caught and the gate stays
                // closed until resetEnableDown. Removing the callback before posting keeps at most
                // one reset pending, so each release restarts the 100 ms delay.
                try {
                    ((Activity) getContext()).getWindow().getDecorView().getHandler().removeCallbacks(runnable);
                    ((Activity) getContext()).getWindow().getDecorView().getHandler().postDelayed(runnable, 100);
                } catch (Exception e) {
                }
            }
        }
        // Returns false so the touch is not consumed and the click still reaches onClick.
        return false;
    }

    @Override
    public final void setPageIndicator(boolean enable) {
        super.setPageIndicator(enable);
        PageIndicator indicator = getPageIndicator();
        if (indicator != null) {
            // The indicator starts hidden with type 0; initAll later shows it when there is at
            // least one page of apps.
            indicator.setmIndicatorType(0);
            indicator.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void syncPageItems(int page, boolean immediate) {
        // Needs syncPages to have created the page at this index first, or getChildAt returns
        // null.
        SimpleHideCellLayout layout = (SimpleHideCellLayout) getChildAt(page);
        layout.syncPageItems(page);
    }

    @Override
    public final void syncPages() {
        // Previous pages are removed before rebuilding, and every new page shares one wrap-content
        // layout parameter.
        removeAllViews();
        PagedView.LayoutParams lp = new PagedView.LayoutParams(
                PagedView.LayoutParams.WRAP_CONTENT,
                PagedView.LayoutParams.WRAP_CONTENT);
        Context context = getContext();
        for (int i = 0; i < mPages; i++) {
            SimpleHideCellLayout layout = new SimpleHideCellLayout(context, this);

            addView(layout, lp);
        }
    }
}
