package com.daasuu.mp4compose;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

/**
 * A video clip's custom fill: how the picked frame is scaled, turned and moved over a video of the
 * given size. ParcelCreator2 type 14 reads it back in this order.
 */
public class FillModeCustomItem implements Parcelable {
    public static final Parcelable.Creator<FillModeCustomItem> CREATOR = new ParcelCreator2(14);
    public float scale;
    public float rotate;
    public float translateX;
    public float translateY;
    public float videoWidth;
    public float videoHeight;

    public FillModeCustomItem(Parcel in) {
        this.scale = in.readFloat();
        this.rotate = in.readFloat();
        this.translateX = in.readFloat();
        this.translateY = in.readFloat();
        this.videoWidth = in.readFloat();
        this.videoHeight = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.scale);
        dest.writeFloat(this.rotate);
        dest.writeFloat(this.translateX);
        dest.writeFloat(this.translateY);
        dest.writeFloat(this.videoWidth);
        dest.writeFloat(this.videoHeight);
    }
}
