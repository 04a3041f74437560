package com.android.wallpaper.model;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;

import java.util.Collections;
import java.util.List;

/** A wallpaper downloaded from its address; its remote id is that address. */
public class NetworkWallpaperInfo extends WallpaperInfo {
    public final Uri uri;

    public NetworkWallpaperInfo(Uri uri) {
        this.uri = uri;
    }

    /** From a parcel (ParcelCreatorFactory kind 0): its address. */
    public NetworkWallpaperInfo(Parcel in) {
        this((Uri) in.readParcelable(Uri.class.getClassLoader()));
    }

    @Override
    public List<String> g(Context context) {
        return Collections.singletonList(this.uri.getLastPathSegment());
    }

    @Override
    public String j() {
        return this.uri.toString();
    }
}
