package com.android.wallpaper.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.ParcelCreator2;

/**
 * The wallpaper now set on one screen (which: WallpaperManager's FLAG_SYSTEM or FLAG_LOCK), with
 * what the picker kept of it: attributions, backup flags, action address, collection and the action
 * icon and label. ParcelCreator2 type 11 reads the screen here, then the rest in this order.
 */
public class CurrentWallpaperInfoVN extends WallpaperInfo implements Parcelable {
    public static final Parcelable.Creator<CurrentWallpaperInfoVN> CREATOR = new ParcelCreator2(11);
    public final int which;
    public List<String> attributions;
    public int flags;
    public String actionUrl;
    public String collectionId;
    public int iconRes;
    public int labelRes;

    public CurrentWallpaperInfoVN(Parcel in) {
        this.which = in.readInt();
    }

    @Override
    public int a() {
        return this.iconRes;
    }

    @Override
    public int b() {
        return this.labelRes;
    }

    @Override
    public String c() {
        return this.actionUrl;
    }

    @Override
    public List<String> g(Context context) {
        return this.attributions;
    }

    @Override
    public int h() {
        return this.flags;
    }

    @Override
    public String i(Context context) {
        return this.collectionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.which);
        dest.writeStringList(this.attributions);
        dest.writeInt(this.flags);
        dest.writeString(this.actionUrl);
        dest.writeString(this.collectionId);
        dest.writeInt(this.iconRes);
        dest.writeInt(this.labelRes);
    }
}
