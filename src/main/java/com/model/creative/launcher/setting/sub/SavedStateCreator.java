/*
 * Rebuilds an IconListPreference.SavedState from a parcel: the constructor reads the superclass
 * part, then the value string is read, matching the order writeToParcel writes them.
 */
package com.model.creative.launcher.setting.sub;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<IconListPreference.SavedState> {
    @Override
    public final IconListPreference.SavedState createFromParcel(Parcel source) {
        IconListPreference.SavedState savedState = new IconListPreference.SavedState(source);
        savedState.value = source.readString();
        return savedState;
    }

    @Override
    public final IconListPreference.SavedState[] newArray(int size) {
        return new IconListPreference.SavedState[size];
    }
}
