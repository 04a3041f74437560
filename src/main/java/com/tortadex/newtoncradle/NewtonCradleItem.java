package com.tortadex.newtoncradle;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.LiveEffectItem;

import unnamed.ParcelCreatorFactory;

/**
 * The Newton's cradle effect: one ball a picture. With useItemValues the pictures and the scale are
 * the item's own; otherwise the user's saved choice under key. ParcelCreatorFactory kind 1 reads
 * it back: the effect, then useItemValues, scale and ballCount.
 */
public class NewtonCradleItem extends LiveEffectItem {
    public static final Parcelable.Creator<NewtonCradleItem> CREATOR = new ParcelCreatorFactory(1);
    public String[] imagePaths;
    public String key;
    public float scale = 1.0f;
    public boolean useItemValues;
    /** The number of balls the item was saved with. */
    public int ballCount;

    public NewtonCradleItem(String name) {
        super(name);
        this.key = name;
    }

    public NewtonCradleItem(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (this.useItemValues ? 1 : 0));
        dest.writeFloat(this.scale);
        dest.writeInt(this.ballCount);
    }
}
