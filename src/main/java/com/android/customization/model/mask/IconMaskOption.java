package com.android.customization.model.mask;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

/**
 * An icon mask choice: the mask picture's name and how the icon sits in it (its scale and its
 * offsets), kept as JSON under "icon_mask_name" (TaskRunnable3 kind 16). ParcelCreator2 type 17
 * reads it back.
 */
public class IconMaskOption implements Parcelable {
    public static final Parcelable.Creator<IconMaskOption> CREATOR = new ParcelCreator2(17);
    public String iconMaskName;
    public float scale;
    public float offsetX;
    public float offsetY;

    public IconMaskOption(Parcel parcel) {
        this.iconMaskName = parcel.readString();
        this.scale = parcel.readFloat();
        this.offsetX = parcel.readFloat();
        this.offsetY = parcel.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.iconMaskName);
        parcel.writeFloat(this.scale);
        parcel.writeFloat(this.offsetX);
        parcel.writeFloat(this.offsetY);
    }
}
