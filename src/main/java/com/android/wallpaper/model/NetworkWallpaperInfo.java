/*
 * Carries a downloaded wallpaper's Uri as a WallpaperInfo. Both constructors end in the one that
 * stores the Uri, and a parcel round trip moves just that Uri. Its last path segment is the
 * attribution line, and its string form is the remote id j.
 */
package com.android.wallpaper.model;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import unnamed.ParcelCreatorFactory;

/** A wallpaper downloaded from its address; its remote id is that address. */
public class NetworkWallpaperInfo extends WallpaperInfo implements Parcelable {
    public static final Parcelable.Creator<NetworkWallpaperInfo> CREATOR = new ParcelCreatorFactory(0);
    public final Uri uri;

    public NetworkWallpaperInfo(Uri uri) {
        this.uri = uri;
    }

    /** From a parcel (ParcelCreatorFactory kind 0): its address. */
    public NetworkWallpaperInfo(Parcel in) {
        // Delegating means instances built from a parcel and built directly are set up the same
        // way.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Paired with readParcelable in the parcel constructor, so any new field must be written
        // here and read there in the same order.
        dest.writeParcelable(this.uri, flags);
    }
}
