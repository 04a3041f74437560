/*
 * Carries the RGB border-light effect's settings: colours, cycle time, border style and width,
 * corner radii, breath toggle and notch shape. It writes them to a Parcel so the item can travel
 * as an Intent extra. The seven-argument constructor fills in fixed defaults and sets
 * usePreferences, which the settings screen checks to choose saved prefs over the item's own
 * values.
 */
package com.tortadex.rgbLight.GL;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.LiveEffectItem;

import unnamed.ParcelCreatorFactory;

public class RGBLightGLItem
        extends LiveEffectItem {
    public static final Parcelable.Creator<RGBLightGLItem> CREATOR = new ParcelCreatorFactory(14);
    public int borderType;
    public int borderWidth;
    public int bottomRadius;
    public int[] colors;
    public boolean selected;
    public int topRadius;
    public int cycleTime;
    public boolean breathEnable;
    public boolean notchEnable;
    public int notchTopWidth;
    public int notchBottomWidth;
    public int notchHeight;
    public int notchTopRadius;
    public int notchBottomRadius;
    public boolean usePreferences;
    public int breathPeriod;

    public RGBLightGLItem(Parcel parcel) {
        super(parcel);
    }

    /**
     * Radius, notch and breath fields get fixed defaults here. usePreferences is set true, so the
     * settings screen reads the saved prefs rather than these values.
     */
    public RGBLightGLItem(int n, int n2, String string, int[] nArray, int cycleTime, int borderType, int borderWidth) {
        super(n, n2, string);
        this.topRadius = 30;
        this.bottomRadius = 30;
        this.notchEnable = false;
        this.notchTopWidth = 300;
        this.notchBottomWidth = 300;
        this.notchHeight = 100;
        this.notchTopRadius = 50;
        this.notchBottomRadius = 50;
        this.selected = false;
        this.breathEnable = false;
        this.breathPeriod = 3000;
        this.colors = nArray;
        this.cycleTime = cycleTime;
        this.borderType = borderType;
        this.borderWidth = borderWidth;
        this.usePreferences = true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The fields follow the superclass data in a fixed order and type, with each boolean
        // written as a single byte. Whatever reads this parcel back has to consume them in exactly
        // that order.
        super.writeToParcel(parcel, n);
        parcel.writeInt(this.cycleTime);
        parcel.writeIntArray(this.colors);
        parcel.writeInt(this.borderType);
        parcel.writeInt(this.topRadius);
        parcel.writeInt(this.bottomRadius);
        parcel.writeInt(this.borderWidth);
        parcel.writeByte((byte)(this.breathEnable ? 1 : 0));
        parcel.writeByte((byte)(this.notchEnable ? 1 : 0));
        parcel.writeInt(this.notchTopWidth);
        parcel.writeInt(this.notchBottomWidth);
        parcel.writeInt(this.notchHeight);
        parcel.writeInt(this.notchTopRadius);
        parcel.writeInt(this.notchBottomRadius);
        parcel.writeByte((byte)(this.usePreferences ? 1 : 0));
    }

    public RGBLightGLItem(String string) {
        super(string);
    }
}
