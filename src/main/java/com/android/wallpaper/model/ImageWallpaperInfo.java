/*
 * Wraps a picked picture's Uri as a WallpaperInfo, and the parcel holds only that Uri. g gives a
 * single attribution line, the Uri's last path segment, and j gives the whole Uri string as the
 * remote id.
 */
package com.android.wallpaper.model;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import unnamed.ParcelCreator2;

/** A wallpaper from a picture the user picked; ParcelCreator2 type 20 reads its address back. */
public class ImageWallpaperInfo extends WallpaperInfo implements Parcelable {
    public static final Parcelable.Creator<ImageWallpaperInfo> CREATOR = new ParcelCreator2(20);
    public final Uri uri;

    public ImageWallpaperInfo(Parcel in) {
        // Must read exactly what writeToParcel writes, using Uri's class loader.
        this.uri = (Uri) in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public List<String> g(Context context) {
        // For a Uri with no path segments, the single line is null.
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
        dest.writeParcelable(this.uri, flags);
    }
}
