/*
 * Holds one widget entry of a theme's layout and carries it through a Parcel. writeToParcel writes
 * the type's constant name, then spanX, then spanY, and CREATOR reads them back in that same
 * order. LauncherResetConfig writes each of its widgets this way.
 */
package com.android.customization.picker.data.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One widget of a theme's layout: its kind and its size in cells (0 keeps the size the widget
 * already has).
 */
public final class WidgetConfig implements Parcelable {
    public static final Parcelable.Creator<WidgetConfig> CREATOR = new Parcelable.Creator<WidgetConfig>() {
        @Override
        public WidgetConfig createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readInt is spanX and the second
            // is spanY, matching writeToParcel.
            return new WidgetConfig(WidgetType.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt());
        }

        @Override
        public WidgetConfig[] newArray(int size) {
            return new WidgetConfig[size];
        }
    };

    private final WidgetType type;
    private final int spanX;
    private final int spanY;

    public WidgetConfig(WidgetType type, int spanX, int spanY) {
        this.type = type;
        this.spanX = spanX;
        this.spanY = spanY;
    }

    public WidgetType getType() {
        return type;
    }

    public int getSpanX() {
        return spanX;
    }

    public int getSpanY() {
        return spanY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the constant's name is stored, so if a WidgetType constant is renamed or removed,
        // valueOf throws on parcels that hold the old name.
        dest.writeString(type.name());
        dest.writeInt(spanX);
        dest.writeInt(spanY);
    }
}
