package com.android.wallpaper.util;

import android.app.WallpaperColors;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorFactory;

/**
 * The main colors of a wallpaper as plain ints; systemColor and lockColor hold those of the home
 * and lock screen wallpapers once read.
 */
public class WallpaperColorWrap implements Parcelable {
    public static final Parcelable.Creator<WallpaperColorWrap> CREATOR = new ParcelCreatorFactory(26);
    public static WallpaperColorWrap systemColor;
    public static WallpaperColorWrap lockColor;
    /** The home wallpaper's colours the picker showed last. */
    public static WallpaperColorWrap lastColorWrap;
    public final int primaryColor;
    /** 0 when the wallpaper has no second color. */
    public final int secondaryColor;
    /** 0 when the wallpaper has no third color. */
    public final int tertiaryColor;

    public WallpaperColorWrap(int primaryColor, int secondaryColor, int tertiaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
    }

    /** From a parcel (ParcelCreatorFactory kind 26): the three colours in that order. */
    public WallpaperColorWrap(Parcel in) {
        this(in.readInt(), in.readInt(), in.readInt());
    }

    public static WallpaperColorWrap fromWallpaperColors(WallpaperColors colors) {
        Color secondary = colors.getSecondaryColor();
        Color tertiary = colors.getTertiaryColor();
        return new WallpaperColorWrap(colors.getPrimaryColor().toArgb(),
                secondary == null ? 0 : secondary.toArgb(), tertiary == null ? 0 : tertiary.toArgb());
    }

    /** Extracts the colors from the drawable's pixels. */
    public static WallpaperColorWrap fromDrawable(Drawable drawable) {
        return fromWallpaperColors(WallpaperColors.fromDrawable(drawable));
    }

    /** Extracts the colors from the bitmap's pixels. */
    public static WallpaperColorWrap b(android.graphics.Bitmap bitmap) {
        return fromWallpaperColors(WallpaperColors.fromBitmap(bitmap));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.primaryColor);
        dest.writeInt(this.secondaryColor);
        dest.writeInt(this.tertiaryColor);
    }
}
