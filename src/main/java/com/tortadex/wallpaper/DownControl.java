/*
 * Parcelable carrier of four int status values. writeToParcel writes them in a fixed order:
 * status, staticImgStatus, realImgStatus, downRealTime. CREATOR must read them back in that same
 * order.
 */
package com.tortadex.wallpaper;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DownControlCreator;

public class DownControl implements Parcelable {
    public int status;
    public int staticImgStatus;
    public int realImgStatus;
    public int downRealTime;
    
    /**
     * Unmarshalling is done by DownControlCreator, so any change to the write order must be
     * mirrored there.
     */
    public static final Creator<DownControl> CREATOR = new DownControlCreator(14);
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(staticImgStatus);
        dest.writeInt(realImgStatus);
        dest.writeInt(downRealTime);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DownControl{");
        sb.append("status=").append(status);
        // The labels here differ from the field names, so log lines read status_staticImg and
        // status_realImg.
        sb.append(", status_staticImg=").append(staticImgStatus);
        sb.append(", status_realImg=").append(realImgStatus);
        sb.append(", downRealTime=").append(downRealTime);
        sb.append('}');
        return sb.toString();
    }
}
