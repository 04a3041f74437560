package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.clock.SimpleOrdinaryClockItem;
import com.tortadex.rgbLight.GL.RGBLightGLItem;

/**
 * Reads the edge light (kind 14) and clock (kind 15) items back from a Parcel as
 * ParcelCreatorFactory's cases 14 and 15 do; the items use it while that dispatcher doesn't compile
 * whole (a later issue points them back at it).
 */
public final class EffectItemCreator implements Parcelable.Creator {
    public final int kind;

    public EffectItemCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (this.kind == 15) {
            return new SimpleOrdinaryClockItem(parcel);
        }
        RGBLightGLItem item = new RGBLightGLItem(parcel);
        item.breathPeriod = 3000;
        item.cycleTime = parcel.readInt();
        item.colors = parcel.createIntArray();
        item.borderType = parcel.readInt();
        item.topRadius = parcel.readInt();
        item.bottomRadius = parcel.readInt();
        item.borderWidth = parcel.readInt();
        item.breathEnable = parcel.readByte() != 0;
        item.notchEnable = parcel.readByte() != 0;
        item.notchTopWidth = parcel.readInt();
        item.notchBottomWidth = parcel.readInt();
        item.notchHeight = parcel.readInt();
        item.notchTopRadius = parcel.readInt();
        item.notchBottomRadius = parcel.readInt();
        item.usePreferences = parcel.readByte() != 0;
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        return this.kind == 15 ? new SimpleOrdinaryClockItem[size] : new RGBLightGLItem[size];
    }
}
