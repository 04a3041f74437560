package com.gallery.imageselector.entry;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

/**
 * A picture (or video) of the media provider as the selectors list it: its file path, the time it
 * was added, its display name, a size (a video's duration) and its content address. The address
 * is not parcelled (ParcelCreator2 type 19 reads the other four, in this order).
 */
public class Image implements Parcelable {
    public static final Parcelable.Creator<Image> CREATOR = new ParcelCreator2(19);
    public String path;
    public long time;
    public String name;
    public long size;
    public Uri uri;

    public Image() {
    }

    public Image(String path, long time, String name, long size, Uri uri) {
        this.path = path;
        this.time = time;
        this.name = name;
        this.size = size;
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.path);
        parcel.writeLong(this.time);
        parcel.writeString(this.name);
        parcel.writeLong(this.size);
    }
}
