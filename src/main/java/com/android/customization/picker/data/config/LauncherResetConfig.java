package com.android.customization.picker.data.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.ParcelCreator2;

/**
 * A theme's home-screen layout: the widgets it brings, which way the items are packed, and when
 * it was made (a config no newer than the last applied one is not applied again). The flag and
 * the number travel with it in the parcel; the launcher reads neither.
 */
public final class LauncherResetConfig implements Parcelable {
    public static final Parcelable.Creator<LauncherResetConfig> CREATOR = new ParcelCreator2(22);

    private final List<WidgetConfig> widgets;
    private final LayoutGravity layoutGravity;
    private final boolean flag;
    private final int value;
    private final long timestamp;

    public LauncherResetConfig(List<WidgetConfig> widgets, LayoutGravity layoutGravity, boolean flag,
            int value, long timestamp) {
        this.widgets = widgets;
        this.layoutGravity = layoutGravity;
        this.flag = flag;
        this.value = value;
        this.timestamp = timestamp;
    }

    public List<WidgetConfig> getWidgets() {
        return widgets;
    }

    public LayoutGravity getLayoutGravity() {
        return layoutGravity;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** In the order ParcelCreator2 (type 22) reads it. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(widgets.size());
        for (WidgetConfig widget : widgets) {
            widget.writeToParcel(dest, flags);
        }
        dest.writeString(layoutGravity.name());
        dest.writeInt(flag ? 1 : 0);
        dest.writeInt(value);
        dest.writeLong(timestamp);
    }
}
