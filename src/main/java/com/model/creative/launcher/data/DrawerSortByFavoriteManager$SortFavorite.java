package com.model.creative.launcher.data;

/**
 * A favoured app: its package and how often it was launched.
 */
public class DrawerSortByFavoriteManager$SortFavorite {
    public final String mPackage;
    public final int mCount;

    public DrawerSortByFavoriteManager$SortFavorite(String packageName, int count) {
        this.mPackage = packageName;
        this.mCount = count;
    }
}
