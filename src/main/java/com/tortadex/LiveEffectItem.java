package com.tortadex;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One effect of a live wallpaper (the edge light, the clock, a video, a picture layer...): its
 * name, which also picks its renderer, its picture and title in the effect lists, and the files it
 * draws from the wallpaper's folder.
 */
public class LiveEffectItem implements Parcelable {
    public String name;
    public int imageRes;
    public int title;
    public String[] filePaths;

    public LiveEffectItem(String name) {
        this.name = name;
    }

    public LiveEffectItem(int imageRes, int title, String name) {
        this(name);
        this.imageRes = imageRes;
        this.title = title;
    }

    public LiveEffectItem(Parcel in) {
        this.name = in.readString();
        this.imageRes = in.readInt();
        this.title = in.readInt();
        this.filePaths = in.createStringArray();
    }

    public String getName() {
        return this.name;
    }

    /** The effect's kind, which is its name. */
    public String getType() {
        return this.name;
    }

    public void setFilePaths(String[] filePaths) {
        this.filePaths = filePaths;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.imageRes);
        dest.writeInt(this.title);
        dest.writeStringArray(this.filePaths);
    }
}
