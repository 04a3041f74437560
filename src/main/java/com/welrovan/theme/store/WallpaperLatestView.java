/*
 * A store tab page that holds one WallpaperFeedView as its child and passes the page's lifecycle
 * to it: start restores the feed with no saved state, and refresh and reload both reload it.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;

import com.welrovan.theme.store.view.WallpaperFeedView;

import kotlinx.coroutines.CoroutineScopeKt;

/** The wallpapers' latest page: the served wallpapers, loaded when the page starts. */
public class WallpaperLatestView extends TabView {
    private final WallpaperFeedView feed;

    public WallpaperLatestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.feed = new WallpaperFeedView(context, null);
        addView(this.feed);
    }

    public void onStart() {
        this.feed.restoreState(null);
    }

    public void refresh() {
        this.feed.reload();
    }

    @Override
    public void reload() {
        refresh();
    }

    public void onDestroy() {
        // The feed is itself a coroutine scope; cancelling it ends the jobs it is still running.
        CoroutineScopeKt.cancel(this.feed, null);
    }
}
