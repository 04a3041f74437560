package com.tortadex.rgbLight;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/**
 * A preset of the RGB edge light: its name, picture and title in the preset list, and the light's
 * settings (colours, style, size, line, corners, direction, speed, brightness, place). The
 * constructor reads the leading fields; ParcelCreator type 7 reads the rest in writeToParcel's
 * order.
 */
public class RGBLightItem implements Parcelable {
    public static final Parcelable.Creator<RGBLightItem> CREATOR = new ParcelCreator(7);
    public String name;
    public int iconRes;
    public int title;
    public int size;
    public int duration;
    public int type;
    public int[] colors;
    public int style;
    public int lineWidth;
    public int lineHeight;
    public int cornerRadius;
    public boolean clockwise;
    public boolean reverse;
    public int speed;
    public int interval;
    public int brightness;
    public int offsetX;
    public int offsetY;
    public boolean enabled;

    public RGBLightItem(Parcel parcel) {
        this.name = parcel.readString();
        this.iconRes = parcel.readInt();
        this.title = parcel.readInt();
        this.size = parcel.readInt();
        this.duration = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeInt(this.iconRes);
        parcel.writeInt(this.title);
        parcel.writeInt(this.size);
        parcel.writeInt(this.duration);
        parcel.writeInt(this.type);
        parcel.writeIntArray(this.colors);
        parcel.writeInt(this.style);
        parcel.writeInt(this.lineWidth);
        parcel.writeInt(this.lineHeight);
        parcel.writeInt(this.cornerRadius);
        parcel.writeByte((byte) (this.clockwise ? 1 : 0));
        parcel.writeByte((byte) (this.reverse ? 1 : 0));
        parcel.writeInt(this.speed);
        parcel.writeInt(this.interval);
        parcel.writeInt(this.brightness);
        parcel.writeInt(this.offsetX);
        parcel.writeInt(this.offsetY);
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
    }
}
