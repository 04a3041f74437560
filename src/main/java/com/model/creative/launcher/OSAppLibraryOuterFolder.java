package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * The outer card of an app-library folder: it keeps the folder's apps in the order the open
 * folder shows them, so the card lists them the same way.
 */
public class OSAppLibraryOuterFolder extends FrameLayout implements Folder$updateAppLibraryFolderListener {
    public final ArrayList<ShortcutInfo> apps = new ArrayList<>();

    public OSAppLibraryOuterFolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateAppLibraryFolder(ArrayList<View> views) {
        ArrayList<ShortcutInfo> ordered = new ArrayList<>();
        for (View v : views) {
            if (v.getTag() instanceof ShortcutInfo) {
                ordered.add((ShortcutInfo) v.getTag());
            }
        }
        updateAppList(this, ordered);
    }

    public static void updateAppList(OSAppLibraryOuterFolder folder, ArrayList<ShortcutInfo> apps) {
        folder.apps.clear();
        folder.apps.addAll(apps);
        folder.requestLayout();
    }
}
