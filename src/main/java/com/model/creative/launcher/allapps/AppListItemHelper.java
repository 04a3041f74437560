package com.model.creative.launcher.allapps;

import android.content.Context;
import android.text.TextUtils;

import com.model.creative.launcher.AppInfo;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.PinyinHelper;

/**
 * Turns an ordered app list into list rows: each app sits under the header of its section, the
 * upper-case first letter of its label (of the label's pinyin for Chinese), or "#" for anything
 * that does not start with a letter. A header is added each time the section changes, so an A-Z
 * list gets one header per letter.
 */
public final class AppListItemHelper {
    private final Context mContext;
    private final ArrayList<AppListItemHelper$AppListItem> mItems = new ArrayList<>();
    private final StringBuilder mSections = new StringBuilder();

    public AppListItemHelper(Context context) {
        this.mContext = context;
    }

    public static String getSection(AppInfo app) {
        if (app.title == null || TextUtils.isEmpty(app.title.toString().trim())) {
            return "#";
        }
        String title = app.title.toString().trim();
        String first = PinyinHelper.getInstance().toPinyin(title.substring(0, 1)).trim();
        if (first.isEmpty()) {
            return "#";
        }
        char c = first.toUpperCase(Locale.ENGLISH).charAt(0);
        return (c >= 'A' && c <= 'Z') ? String.valueOf(c) : "#";
    }

    public void setApps(ArrayList<AppInfo> apps) {
        mItems.clear();
        mSections.setLength(0);
        String last = null;
        for (AppInfo app : apps) {
            String section = getSection(app);
            if (!section.equals(last)) {
                mItems.add(new AppListItemHelper$AppListItem(0, section, null, mItems.size()));
                if (mSections.indexOf(section) < 0) {
                    mSections.append(section);
                }
                last = section;
            }
            mItems.add(new AppListItemHelper$AppListItem(1, section, app, mItems.size()));
        }
    }

    public ArrayList<AppListItemHelper$AppListItem> getAppListItems() {
        return mItems;
    }

    /** The section letters in list order, for the ruler: "ABG#" for example. */
    public String getSectionString() {
        return mSections.toString();
    }
}
