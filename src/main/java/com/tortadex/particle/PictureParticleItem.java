package com.tortadex.particle;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.LiveEffectItem;

import unnamed.ParcelCreatorFactory;

/**
 * The picture particle effect of a live wallpaper, with the settings ParcelCreatorFactory kind 11
 * reads back after the effect's own, in this order (the names are the ones that case uses).
 */
public class PictureParticleItem extends LiveEffectItem {
    public static final Parcelable.Creator<PictureParticleItem> CREATOR = new ParcelCreatorFactory(11);
    public int g;
    public boolean h;
    public float i;
    public boolean j;
    public int k;
    public int l;
    public String m;

    public PictureParticleItem(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.g);
        dest.writeByte((byte) (this.h ? 1 : 0));
        dest.writeFloat(this.i);
        dest.writeByte((byte) (this.j ? 1 : 0));
        dest.writeInt(this.k);
        dest.writeInt(this.l);
        dest.writeString(this.m);
    }
}
