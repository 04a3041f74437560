/*
 * Rebuilds many unrelated Parcelable types through one Parcelable.Creator, picked by the type
 * number fixed at construction. createFromParcel switches on that number. Some cases hand the
 * parcel to a library CREATOR or a Parcel constructor, and some read the fields one by one. The
 * splice-command cases decode an SCTE-35 section through readSpliceCommand, while type 28 and the
 * default case walk a SafeParcelReader field list. newArray switches on the same number to return
 * a typed array, so both switches must keep the same numbering, and every read order must match
 * the writer's, since a Parcel carries no field names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ads_mobile_sdk.gi2;
import ads_mobile_sdk.pk0;

import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotDoubleStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;
import androidx.media3.common.StreamKey;
import androidx.media3.container.XmpData;
import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;

import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.jaredrummler.android.processes.models.ProcFile;
import com.jaredrummler.android.processes.models.Stat;
import com.jaredrummler.android.processes.models.Statm;
import com.jaredrummler.android.processes.models.Status;
import com.tortadex.clock.SimpleOrdinaryClockItem;
import com.tortadex.newtoncradle.NewtonCradleItem;
import com.tortadex.particle.PictureParticleItem;
import com.tortadex.rgbLight.GL.RGBLightGLItem;

public final class ParcelCreatorFactory implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. Numbers 0 to 28 each have their
     * own case; every other value, negatives included, takes the default SafeParcel case.
     */
    public final int type;

    public ParcelCreatorFactory(int type) {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position just
     * after it. The parcel must hold the layout that type's branch expects, or every later read
     * comes out shifted.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Shared scratch values: flag stays false unless a branch sets it, index drives the
        // sparse-array loop, and intValue keeps 0 when a SafeParcel field is absent.
        String str = null;
        boolean flag = false;
        int index = 0;
        int intValue = 0;
        switch (this.type) {
            case 0:
                return new NetworkWallpaperInfo(parcel);
            case 1:
                // The Parcel constructor reads its own fields first. The three fields below follow
                // in this fixed order, with the boolean stored as a byte where any non-zero byte
                // means true.
                NewtonCradleItem newtonCradleItem = new NewtonCradleItem(parcel);
                if (parcel.readByte() != 0) {
                    flag = true;
                }
                newtonCradleItem.useItemValues = flag;
                newtonCradleItem.scale = parcel.readFloat();
                newtonCradleItem.ballCount = parcel.readInt();
                return newtonCradleItem;
            case 2:
                // Only an int equal to 1 gives true; 0, 2 or -1 all leave flag false.
                if (parcel.readInt() == 1) {
                    flag = true;
                }
                ObservableBoolean observableBoolean = new ObservableBoolean();
                observableBoolean.set(flag);
                return observableBoolean;
            case 3:
                // The cast keeps the low 16 bits, so an int of 0x10041 becomes the char 0x0041.
                char charValue = (char) parcel.readInt();
                ObservableChar observableChar = new ObservableChar();
                observableChar.set(charValue);
                return observableChar;
            case 4:
                float readFloat = parcel.readFloat();
                ObservableFloat observableFloat = new ObservableFloat();
                observableFloat.set(readFloat);
                return observableFloat;
            case 5:
                long readLong = parcel.readLong();
                ObservableLong observableLong = new ObservableLong();
                observableLong.set(readLong);
                return observableLong;
            case 6:
                // The cast keeps the low 16 bits, so 70000 becomes 4464 (70000 - 65536).
                short shortValue = (short) parcel.readInt();
                ObservableShort observableShort = new ObservableShort();
                observableShort.set(shortValue);
                return observableShort;
            case 7:
                // Types 7 and 8 each read a single double or int and wrap it in a new Compose
                // state.
                double readDouble = parcel.readDouble();
                // Compose's parcelable states and their records are internal: its public factory
                // makes the same state.
                return SnapshotDoubleStateKt.mutableDoubleStateOf(readDouble);
            case 8:
                int readInt = parcel.readInt();
                return SnapshotIntStateKt.mutableIntStateOf(readInt);
            case 9:
                // The layout is a count, then an int array of keys, then a boolean array of
                // values, paired by index.
                int size = parcel.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(size);
                // readIntArray and readBooleanArray fill arrays of the given length and throw when
                // the length stored in the parcel differs, so both arrays are sized to exactly the
                // count.
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                // Entry i pairs keys[i] with values[i]. With a count of 0 the loop does not run
                // and an empty array is returned.
                while (index < size) {
                    parcelableSparseBooleanArray.put(keys[index], values[index]);
                    index++;
                }
                return parcelableSparseBooleanArray;
            // Java evaluates arguments left to right, so the parcel is read in the constructor's
            // parameter order: an int, two strings, four ints, then a byte array.
            case 10:
                // The served Media3's frames are no longer Parcelable: their fields go to the public
                // constructors, and its splice commands come from their section (readSpliceCommand).
                return new PictureFrame(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.createByteArray());
            case 11:
                // The Parcel constructor reads the item's first fields. The seven fields after it
                // follow in this fixed order, with booleans as bytes where non-zero means true.
                PictureParticleItem pictureParticleItem = new PictureParticleItem(parcel);
                pictureParticleItem.j = false;
                pictureParticleItem.g = parcel.readInt();
                pictureParticleItem.h = parcel.readByte() != 0;
                pictureParticleItem.i = parcel.readFloat();
                pictureParticleItem.j = parcel.readByte() != 0;
                pictureParticleItem.k = parcel.readInt();
                pictureParticleItem.l = parcel.readInt();
                pictureParticleItem.m = parcel.readString();
                return pictureParticleItem;
            case 12:
                // Types 12, 17, 18 and 24 share readSpliceCommand. The class it returns depends on
                // the command inside the section, not on the type number.
                return readSpliceCommand(parcel);
            case 13:
                // Types 13, 16 and 19 to 22 hand the whole layout to each class's own CREATOR.
                return ProcFile.CREATOR.createFromParcel(parcel);
            case 14:
                // Fields first get fixed starting values, then the parcel is read in this order:
                // cycleTime, the colors array, borderType, three ints, two boolean bytes, five
                // notch ints and a final boolean byte. selected and breathPeriod are not read, so
                // they keep the values set here.
                RGBLightGLItem rGBLightGLItem = new RGBLightGLItem(parcel);
                rGBLightGLItem.topRadius = 30;
                rGBLightGLItem.bottomRadius = 30;
                rGBLightGLItem.borderWidth = 20;
                rGBLightGLItem.notchEnable = false;
                rGBLightGLItem.notchTopWidth = 300;
                rGBLightGLItem.notchBottomWidth = 300;
                rGBLightGLItem.notchHeight = 100;
                rGBLightGLItem.notchTopRadius = 50;
                rGBLightGLItem.notchBottomRadius = 50;
                rGBLightGLItem.selected = false;
                rGBLightGLItem.breathEnable = false;
                rGBLightGLItem.breathPeriod = 3000;
                rGBLightGLItem.cycleTime = parcel.readInt();
                rGBLightGLItem.colors = parcel.createIntArray();
                rGBLightGLItem.borderType = parcel.readInt();
                rGBLightGLItem.topRadius = parcel.readInt();
                rGBLightGLItem.bottomRadius = parcel.readInt();
                rGBLightGLItem.borderWidth = parcel.readInt();
                rGBLightGLItem.breathEnable = parcel.readByte() != 0;
                rGBLightGLItem.notchEnable = parcel.readByte() != 0;
                rGBLightGLItem.notchTopWidth = parcel.readInt();
                rGBLightGLItem.notchBottomWidth = parcel.readInt();
                rGBLightGLItem.notchHeight = parcel.readInt();
                rGBLightGLItem.notchTopRadius = parcel.readInt();
                rGBLightGLItem.notchBottomRadius = parcel.readInt();
                if (parcel.readByte() != 0) {
                    flag = true;
                }
                rGBLightGLItem.usePreferences = flag;
                return rGBLightGLItem;
            case 15:
                // The item reads its own fields in its Parcel constructor.
                return new SimpleOrdinaryClockItem(parcel);
            case 16:
                return SingleDateSelector.CREATOR.createFromParcel(parcel);
            case 17:
                return readSpliceCommand(parcel);
            case 18:
                return readSpliceCommand(parcel);
            case 19:
                return Stat.CREATOR.createFromParcel(parcel);
            case 20:
                return Statm.CREATOR.createFromParcel(parcel);
            case 21:
                return Status.CREATOR.createFromParcel(parcel);
            case 22:
                return StreamKey.CREATOR.createFromParcel(parcel);
            case 23:
                // The getClass() calls throw NullPointerException when the parcel held null for
                // the frame id or the string array. The description read next may stay null.
                String frameId = parcel.readString();
                frameId.getClass();
                String readString = parcel.readString();
                String[] createStringArray = parcel.createStringArray();
                createStringArray.getClass();
                // Arrays.asList wraps the read array as a fixed-size list without copying it.
                return new TextInformationFrame(frameId, readString, java.util.Arrays.asList(createStringArray));
            case 24:
                return readSpliceCommand(parcel);
            case 25:
                // The two strings are read left to right, so the first becomes the key and the
                // second the value.
                return new VorbisComment(parcel.readString(), parcel.readString());
            case 26:
                return new WallpaperColorWrap(parcel);
            case 27:
                // createByteArray reads a length and then that many bytes; a stored null array
                // comes back as null.
                return new XmpData(parcel.createByteArray());
            case 28:
                // validateObjectHeader reads the object header and returns the position where this
                // object's fields end; the loop keeps reading until it reaches that position.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int firstValue = 0;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast keeps the low 16 bits of the header as the field id, so a header of
                    // 0x00040002 selects field 2. The full header is passed on so SafeParcelReader
                    // can read or skip the value.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstValue = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intValue = SafeParcelReader.readInt(parcel, header);
                    }
                }
                // Throws when the reads did not stop exactly at the end position.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Constructor order is the byte array, then field 1, then field 3, which differs
                // from the field-id order.
                return new gi2(bytes, firstValue, intValue);
            default:
                // Same SafeParcel walk as type 28, but field 1 is a string and field 2 an int;
                // absent fields leave str null and intValue 0.
                int defaultEnd = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < defaultEnd) {
                    int defaultHeader = parcel.readInt();
                    char defaultFieldId = (char) defaultHeader;
                    if (defaultFieldId == 1) {
                        str = SafeParcelReader.createString(parcel, defaultHeader);
                    } else if (defaultFieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, defaultHeader);
                    } else {
                        intValue = SafeParcelReader.readInt(parcel, defaultHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, defaultEnd);
                return new pk0(str, intValue);
        }
    }

    /**
     * Returns a typed array of the given length whose element class matches what the same type
     * number builds in createFromParcel. For 7 and 8 the element types are the MutableDoubleState
     * and MutableIntState interfaces that the factory functions return.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new NetworkWallpaperInfo[size];
            case 1:
                return new NewtonCradleItem[size];
            case 2:
                return new ObservableBoolean[size];
            case 3:
                return new ObservableChar[size];
            case 4:
                return new ObservableFloat[size];
            case 5:
                return new ObservableLong[size];
            case 6:
                return new ObservableShort[size];
            case 7:
                return new MutableDoubleState[size];
            case 8:
                return new MutableIntState[size];
            case 9:
                return new ParcelableSparseBooleanArray[size];
            case 10:
                return new PictureFrame[size];
            case 11:
                return new PictureParticleItem[size];
            case 12:
                return new PrivateCommand[size];
            case 13:
                return new ProcFile[size];
            case 14:
                return new RGBLightGLItem[size];
            case 15:
                return new SimpleOrdinaryClockItem[size];
            case 16:
                return new SingleDateSelector[size];
            case 17:
                return new SpliceInsertCommand[size];
            case 18:
                return new SpliceScheduleCommand[size];
            case 19:
                return new Stat[size];
            case 20:
                return new Statm[size];
            case 21:
                return new Status[size];
            case 22:
                return new StreamKey[size];
            case 23:
                return new TextInformationFrame[size];
            case 24:
                return new TimeSignalCommand[size];
            case 25:
                return new VorbisComment[size];
            case 26:
                return new WallpaperColorWrap[size];
            case 27:
                return new XmpData[size];
            case 28:
                return new gi2[size];
            default:
                return new pk0[size];
        }
    }

    /**
     * The served Media3 builds splice commands only from their SCTE-35 section, through its own
     * decoder: the parcel carries the section.
     */
    private static Object readSpliceCommand(Parcel parcel) {
        // The parcel carries the raw section as a length-prefixed byte array.
        byte[] section = parcel.createByteArray();
        MetadataInputBuffer buffer = new MetadataInputBuffer();
        // Grows the buffer's data so the whole section fits before put copies it in.
        buffer.ensureSpaceForWrite(section.length);
        buffer.data.put(section);
        // flip sets the limit to the bytes written and moves the position back to 0. The decoder
        // therefore reads exactly the section; without it the decoder would start at the end and
        // see no data.
        buffer.flip();
        // decode parses the section into a Metadata, and its first entry is the command returned.
        return new SpliceInfoDecoder().decode(buffer).get(0);
    }
}
