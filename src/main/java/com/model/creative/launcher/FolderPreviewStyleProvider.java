package com.model.creative.launcher;

import android.view.View;

import java.util.ArrayList;

/**
 * How a folder icon previews its contents (FolderIcon.mPreviewProvider): the folder's first items,
 * or, for the grid kinds after the folder closed on a later page (Launcher$63), that page's items.
 */
public class FolderPreviewStyleProvider {
    /** The views of the folder page that was open when the folder closed (Launcher$63). */
    public static ArrayList<View> mCurrentPageView;
    /** False once the folder closed on a page other than its first. */
    public boolean isFirstPage = true;
    protected final FolderIcon mIcon;

    public FolderPreviewStyleProvider(FolderIcon icon) {
        mIcon = icon;
    }

    /** The items the preview draws, in order. */
    ArrayList<ShortcutInfo> previewItems(ArrayList<ShortcutInfo> contents) {
        if (isFirstPage || mCurrentPageView == null) {
            return contents;
        }
        ArrayList<ShortcutInfo> items = new ArrayList<>();
        for (View v : mCurrentPageView) {
            if (v.getTag() instanceof ShortcutInfo && contents.contains(v.getTag())) {
                items.add((ShortcutInfo) v.getTag());
            }
        }
        return items.isEmpty() ? contents : items;
    }
}
