package com.gallery.imageselector;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

/**
 * A picked picture and its crop: the source file, the file the crop was written to, whether it
 * was cropped (then the selector shows the output) and its content address. ParcelCreator2 type 10
 * reads it back in this order.
 */
public class CropBitmapItem implements Parcelable {
    public static final Parcelable.Creator<CropBitmapItem> CREATOR = new ParcelCreator2(10);
    public String sourcePath;
    public String outputPath;
    public boolean checked;
    public Uri uri;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.sourcePath);
        parcel.writeString(this.outputPath);
        parcel.writeByte((byte) (this.checked ? 1 : 0));
        parcel.writeParcelable(this.uri, flags);
    }
}
