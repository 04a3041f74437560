package com.model.creative.launcher;

import android.content.Context;
import android.text.method.ReplacementTransformationMethod;
import android.util.AttributeSet;

/**
 * The paged grid of the app drawer.
 */
public class AppsCustomizePagedView extends PagedView2 {
    /** Rows of icons on one drawer page. */
    public static int ALLAPPS_PAGE_COUNTY = 5;

    public AppsCustomizePagedView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    // ---- members the launcher broadcasts (Launcher$4) call ----
    /** The apps the drawer shows, in order. */
    protected final java.util.ArrayList<AppInfo> mApps = new java.util.ArrayList<>();

    public void setApps(java.util.ArrayList<AppInfo> apps) {
        mApps.clear();
        mApps.addAll(apps);
        requestLayout();
    }

    /** Goes to the page: at once when immediate, else scrolling there. */
    public void snapToPage(int page, int delta, boolean immediate) {
        if (immediate) {
            setCurrentPage(page);
        } else {
            snapToPage(page);
        }
    }

    /**
     * After apps went into a drawer folder (added) or came out of one (removed): the first leave
     * the drawer's own list, the second come back to it.
     */
    public void refreshAfterChangeFolderItem(java.util.ArrayList added, java.util.ArrayList removed) {
        java.util.Iterator<AppInfo> it = mApps.iterator();
        while (it.hasNext()) {
            if (added.contains(it.next().componentName)) {
                it.remove();
            }
        }
        for (AppInfo app : LauncherAppState.getInstance(getContext()).getModel().mBgAllAppsList.data) {
            if (removed.contains(app.componentName) && !mApps.contains(app)) {
                mApps.add(app);
            }
        }
        requestLayout();
    }

    /** Gives the drawer entry of the component the icon and label the user chose. */
    public void resetComponentNameAppInfo(android.content.ComponentName cn, android.graphics.Bitmap icon,
            String title) {
        for (AppInfo app : mApps) {
            if (cn.equals(app.componentName)) {
                app.iconBitmap = icon;
                if (title != null) {
                    app.title = title;
                }
            }
        }
    }

    /** Redraws the pages after the drawer order changed. */
    public void refreshAppsViewAfterChangeSort() {
        requestLayout();
        invalidate();
    }

    /**
     * Shows a search field's text in capitals (type 1) or as typed, so the keys of the letter
     * keypads read the same as the field.
     */
    public static class TransInformation extends ReplacementTransformationMethod {
        private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        private final int mType;

        public TransInformation(int type) {
            mType = type;
        }

        @Override
        protected char[] getOriginal() {
            return mType == 1 ? LOWER : new char[0];
        }

        @Override
        protected char[] getReplacement() {
            return mType == 1 ? UPPER : new char[0];
        }
    }
}
