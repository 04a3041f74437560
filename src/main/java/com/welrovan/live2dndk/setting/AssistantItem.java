package com.welrovan.live2dndk.setting;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

/**
 * One desktop assistant (pet) of the assistant settings: its name, kept as the current one under
 * "pref_assistant_current", and whether it is drawn from a GIF ("pref_assistant_is_gif").
 * ParcelCreator2 type 4 reads it back in this order.
 */
public class AssistantItem implements Parcelable {
    public static final Parcelable.Creator<AssistantItem> CREATOR = new ParcelCreator2(4);
    public String name;
    public boolean isGif;

    public AssistantItem(Parcel in) {
        this.name = in.readString();
        this.isGif = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeByte((byte) (this.isGif ? 1 : 0));
    }
}
