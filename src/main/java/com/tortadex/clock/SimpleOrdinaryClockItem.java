/*
 * Holds the settings of a parcelable clock live effect: time text size and spacing, digit and
 * gradient colours, clock and date positions, scales and rotations. The string constructor fills
 * defaults, with -1 positions meaning unset, which the settings screen replaces with its own
 * seekbar defaults. The Parcel constructor and writeToParcel copy every field after the superclass
 * data, in one shared order that both must keep.
 */
package com.tortadex.clock;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.LiveEffectItem;

import unnamed.ParcelCreatorFactory;

public class SimpleOrdinaryClockItem extends LiveEffectItem {
    /**
     * Used through the Parcelable convention, for example when getParcelableExtra rebuilds an item
     * passed in an intent.
     */
    public static final Parcelable.Creator<SimpleOrdinaryClockItem> CREATOR = new ParcelCreatorFactory(15);
    /**
     * Left null by the string constructor; Parcel writeString and readString carry null through.
     */
    public String fontName;
    public boolean isBold;
    public boolean isGradient;
    public int gradientType;
    public boolean isLF;
    public float timeTextSize;
    public float digitSpacing;
    public float digitPadding;
    public float clockSize;
    public int[] digitColors;
    public int[] gradientColors;
    public float clockLeftPercent;
    public float clockTopPercent;
    public float clockWidthScale;
    public float clockHeightScale;
    public float clockRotation;
    public float dateRotation;
    public float dateTextSize;
    public int dateColor;
    public float dateLeftPercent;
    public float dateTopPercent;

    public SimpleOrdinaryClockItem(String effectClass) {
        super(effectClass);
        this.isBold = false;
        this.isGradient = false;
        this.gradientType = 1;
        this.isLF = false;
        this.timeTextSize = 250.0f;
        this.digitSpacing = 12.0f;
        this.digitPadding = 15.0f;
        this.clockSize = 130.0f;
        // Four digit colours and two gradient colours; the settings screen reads exactly these
        // many entries for its colour cells.
        this.digitColors = new int[]{Color.parseColor("#E74C3C"), Color.parseColor("#3498DB"), Color.parseColor("#2ECC71"), Color.parseColor("#F1C40F")};
        this.gradientColors = new int[]{Color.parseColor("#888888"), Color.parseColor("#FFFFFF")};
        // -1 marks a position as unset; any negative value makes the settings screen fall back to
        // a default seekbar position.
        this.clockLeftPercent = -1.0f;
        this.clockTopPercent = -1.0f;
        this.clockWidthScale = 1.0f;
        this.clockHeightScale = 2.0f;
        this.clockRotation = 90.0f;
        this.dateRotation = 270.0f;
        this.dateTextSize = 60.0f;
        this.dateColor = Color.parseColor("#FFFFFF");
        this.dateLeftPercent = -1.0f;
        this.dateTopPercent = -1.0f;
    }

    public SimpleOrdinaryClockItem(Parcel in) {
        super(in);
        // Read back in the same order as writeToParcel
        this.fontName = in.readString();
        this.isBold = in.readByte() != 0;
        this.isGradient = in.readByte() != 0;
        this.timeTextSize = in.readFloat();
        this.digitSpacing = in.readFloat();
        this.digitPadding = in.readFloat();
        this.clockSize = in.readFloat();
        // A null array written with writeIntArray comes back as null here.
        this.digitColors = in.createIntArray();
        this.gradientColors = in.createIntArray();
        this.clockLeftPercent = in.readFloat();
        this.clockTopPercent = in.readFloat();
        this.dateTextSize = in.readFloat();
        this.dateColor = in.readInt();
        this.dateLeftPercent = in.readFloat();
        this.dateTopPercent = in.readFloat();
        // The parcel order differs from declaration order: the date fields come before the scales,
        // gradient type, isLF and rotations, and any new field must be read here at the same
        // position it is written in writeToParcel.
        this.clockWidthScale = in.readFloat();
        this.clockHeightScale = in.readFloat();
        this.gradientType = in.readInt();
        this.isLF = in.readByte() != 0;
        this.clockRotation = in.readFloat();
        this.dateRotation = in.readFloat();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first because the Parcel constructor calls super(in) before reading
        // these fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.fontName);
        dest.writeByte((byte) (this.isBold ? 1 : 0));
        dest.writeByte((byte) (this.isGradient ? 1 : 0));
        dest.writeFloat(this.timeTextSize);
        dest.writeFloat(this.digitSpacing);
        dest.writeFloat(this.digitPadding);
        dest.writeFloat(this.clockSize);
        dest.writeIntArray(this.digitColors);
        dest.writeIntArray(this.gradientColors);
        dest.writeFloat(this.clockLeftPercent);
        dest.writeFloat(this.clockTopPercent);
        dest.writeFloat(this.dateTextSize);
        dest.writeInt(this.dateColor);
        dest.writeFloat(this.dateLeftPercent);
        dest.writeFloat(this.dateTopPercent);
        dest.writeFloat(this.clockWidthScale);
        dest.writeFloat(this.clockHeightScale);
        dest.writeInt(this.gradientType);
        dest.writeByte((byte) (this.isLF ? 1 : 0));
        dest.writeFloat(this.clockRotation);
        dest.writeFloat(this.dateRotation);
    }
}
