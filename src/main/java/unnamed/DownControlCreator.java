package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.wallpaper.DownControl;

/** Reads a wallpaper's download state (kind 14) back from a Parcel, in the order it writes itself. */
public final class DownControlCreator implements Parcelable.Creator<DownControl> {
    public final int kind;

    public DownControlCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public DownControl createFromParcel(Parcel parcel) {
        DownControl control = new DownControl();
        control.status = parcel.readInt();
        control.staticImgStatus = parcel.readInt();
        control.realImgStatus = parcel.readInt();
        control.downRealTime = parcel.readInt();
        return control;
    }

    @Override
    public DownControl[] newArray(int size) {
        return new DownControl[size];
    }
}
