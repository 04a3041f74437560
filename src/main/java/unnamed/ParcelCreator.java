/*
 * Rebuilds one of many Parcelable types from a Parcel, choosing the type by the kind given at
 * construction. createFromParcel and newArray switch on the same kind, so one instance reads and
 * allocates one type. Some kinds delegate to the type's own CREATOR, and some read plain fields in
 * a fixed order. Kinds 19, 20, 22 and 23 walk a SafeParcel layout of headers and fields. Any kind
 * not matched by a case, including negatives and values above 28, falls to the default and yields
 * a zak.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.databinding.ObservableInt;
import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.versionedparcelable.ParcelImpl;

import com.android.customization.picker.data.config.WidgetConfig;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.jaredrummler.android.processes.models.Statm;
import com.jaredrummler.android.processes.models.Status;
import com.jaredrummler.android.processes.models.ProcFile;
import com.jaredrummler.android.processes.models.Stat;
import com.tortadex.rgbLight.RGBLightItem;
import com.tortadex.wallpaper.DownControl;
import com.tortadex.wallpaper.WallpaperItem;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction, so every call on this instance decodes the same type.
     */
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Reads must follow the writer's field order exactly. Each read advances the parcel position,
     * so one skipped or swapped read shifts every later field.
     */
    @Override  public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                // One int holds the whole state. The new ObservableInt starts empty and receives
                // the value through set.
                int val = parcel.readInt();
                ObservableInt observableInt = new ObservableInt();
                observableInt.set(val);
                return observableInt;
            }
            case 1:
                // For delegating kinds the byte layout belongs to the type's own CREATOR, and this
                // class reads nothing itself.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 2: {
                float val2 = parcel.readFloat();
                // Compose's parcelable states are internal: its public factory makes the same state.
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(val2);
            }
            case 3: {
                long val3 = parcel.readLong();
                return SnapshotLongStateKt.mutableLongStateOf(val3);
            }
            case 4: {
                // The layout is a count, then a key array, then a value array, and the pair at
                // each index becomes one entry. For example, count 2 with keys {5, 9} and values
                // {1, 3} gives 5→1 and 9→3.
                int val4 = parcel.readInt();
                ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(val4);
                // A negative count throws here, before any pair is read.
                int[] tmpKeys = new int[val4];
                int[] tmpValues = new int[val4];
                // readIntArray fills a preallocated array and throws if the stored length differs
                // from the count, so both arrays must have been written with exactly that many
                // elements.
                parcel.readIntArray(tmpKeys);
                parcel.readIntArray(tmpValues);
                // Entries are put in stored order, so a repeated key keeps the value of its later
                // occurrence.
                for (int index = 0; index < val4; index++) {
                    parcelableSparseIntArray.put(tmpKeys[index], tmpValues[index]);
                }
                return parcelableSparseIntArray;
            }
            case 5:
                // The served Media3's frames are no longer Parcelable: their fields go to the public
                // constructors.
                return new PrivFrame(parcel.readString(), parcel.createByteArray());
            case 6:
                return ProcFile.CREATOR.createFromParcel(parcel);
            case 7: {
                RGBLightItem rGBLightItem = new RGBLightItem(parcel);
                // These defaults are set before the reads below. Each one is then overwritten by a
                // read except duration, which is not in the parcel and so stays 3000.
                rGBLightItem.lineWidth = 30;
                rGBLightItem.lineHeight = 30;
                rGBLightItem.cornerRadius = 20;
                rGBLightItem.reverse = false;
                rGBLightItem.speed = 300;
                rGBLightItem.interval = 300;
                rGBLightItem.brightness = 100;
                rGBLightItem.offsetX = 50;
                rGBLightItem.offsetY = 50;
                rGBLightItem.clockwise = false;
                rGBLightItem.duration = 3000;
                rGBLightItem.type = parcel.readInt();
                // createIntArray reads a length first and yields null when a null array was
                // written, so colors may be null.
                rGBLightItem.colors = parcel.createIntArray();
                rGBLightItem.style = parcel.readInt();
                rGBLightItem.lineWidth = parcel.readInt();
                rGBLightItem.lineHeight = parcel.readInt();
                rGBLightItem.cornerRadius = parcel.readInt();
                // Booleans travel as single bytes: any nonzero byte reads as true and 0 reads as
                // false.
                rGBLightItem.clockwise = parcel.readByte() != 0;
                rGBLightItem.reverse = parcel.readByte() != 0;
                rGBLightItem.speed = parcel.readInt();
                rGBLightItem.interval = parcel.readInt();
                rGBLightItem.brightness = parcel.readInt();
                rGBLightItem.offsetX = parcel.readInt();
                rGBLightItem.offsetY = parcel.readInt();
                rGBLightItem.enabled = parcel.readByte() != 0;
                return rGBLightItem;
            }
            case 8: {
                return RangeDateSelector.CREATOR.createFromParcel(parcel);
            }
            case 9: {
                int val5 = parcel.readInt();
                // The single int is passed straight to the Requirements constructor.
                return new Requirements(val5);
            }
            case 10:
                // The float comes first and then the int, in the constructor's argument order.
                return new SmtaMetadataEntry(parcel.readFloat(), parcel.readInt());
            case 11:
                // Reads no bytes, so the parcel position is left where it was.
                return new SpliceNullCommand();
            case 12:
                return Stat.CREATOR.createFromParcel(parcel);
            case 13:
                return Statm.CREATOR.createFromParcel(parcel);
            case 14:
                return Status.CREATOR.createFromParcel(parcel);
            case 15:
                // Three strings are read in argument order, and readString returns null for any
                // that was written as null.
                return new UrlLinkFrame(parcel.readString(), parcel.readString(), parcel.readString());
            case 16:
                return new VorbisComment(parcel.readString(), parcel.readString());
            case 17: {
                WallpaperItem wallpaperItem = new WallpaperItem();
                // Fields are read in the writer's order, so a new field must be added at the same
                // position on both sides.
                wallpaperItem.name = parcel.readString();
                wallpaperItem.previewUrl = parcel.readString();
                wallpaperItem.wallpaperUrl = parcel.readString();
                wallpaperItem.path = parcel.readString();
                wallpaperItem.downloaded = parcel.readByte() != 0;
                // createStringArray yields null when a null array was written, so tags and
                // categories may be null.
                wallpaperItem.tags = parcel.createStringArray();
                wallpaperItem.categories = parcel.createStringArray();
                wallpaperItem.description = parcel.readString();
                wallpaperItem.size = parcel.readLong();
                wallpaperItem.width = parcel.readInt();
                wallpaperItem.height = parcel.readInt();
                wallpaperItem.type = parcel.readInt();
                wallpaperItem.likeCount = parcel.readInt();
                wallpaperItem.thumbnailUrl = parcel.readString();
                wallpaperItem.videoUrl = parcel.readString();
                wallpaperItem.version = parcel.readString();
                wallpaperItem.updateTime = parcel.readLong();
                wallpaperItem.isNew = parcel.readByte() != 0;
                wallpaperItem.downloadTime = parcel.readLong();
                wallpaperItem.isPremium = parcel.readByte() != 0;
                wallpaperItem.isApplied = parcel.readByte() != 0;
                // The nested object is read with DownControl's class loader and is null when a
                // null was written.
                wallpaperItem.downControl = (DownControl) parcel.readParcelable(DownControl.class.getClassLoader());
                wallpaperItem.position = parcel.readInt();
                return wallpaperItem;
            }
            case 18:
                return WidgetConfig.CREATOR.createFromParcel(parcel);
            case 19: {
                // validateObjectHeader checks the object header and returns the end position of
                // this object's fields. The loop then reads field headers until it reaches that
                // position.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The low 16 bits of a header are the field id. Unknown ids are skipped by
                    // their stored size, so extra fields are passed over, and value stays null if
                    // field 1 is absent.
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.createString(parcel, header);
                    }
                }
                // ensureAtEnd throws unless the reads stopped exactly at the end position, which
                // catches a field read with the wrong size.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ads_mobile_sdk.SingleStringParcel(value);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    // Field ids map as 1 to firstInt, 2 to secondInt, 3 to firstString, 4 to
                    // secondString and 5 to thirdInt. Id 5 becomes the third constructor argument,
                    // ahead of both strings.
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        SafeParcelReader.skipUnknownField(parcel, header);
                                    } else {
                                        thirdInt = SafeParcelReader.readInt(parcel, header);
                                    }
                                } else {
                                    secondString = SafeParcelReader.createString(parcel, header);
                                }
                            } else {
                                firstString = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            secondInt = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        firstInt = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Fields missing from the parcel keep their defaults: 0 for the ints and null for
                // the strings.
                return new ads_mobile_sdk.InfoParcel(firstInt, secondInt, thirdInt, firstString, secondString);
            }
            case 21: {
                return BitmapTeleporter.CREATOR.createFromParcel(parcel);
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean available = false;
                int status = 0;
                // Id 1 is the availability flag and id 2 the status int. If both are absent, the
                // response is unavailable with status 0.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            status = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        available = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ModuleAvailabilityResponse(available, status);
            }
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int apiVersion = 0;
                ArrayList invocations = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            // The list is built with MethodInvocation's CREATOR and stays null if
                            // id 2 is absent. Id 1 gives the API version, which defaults to 0.
                            invocations = SafeParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
                        }
                    } else {
                        apiVersion = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TelemetryData(apiVersion, invocations);
            }
            case 24: {
                return zaa.CREATOR.createFromParcel(parcel);
            }
            case 25: {
                return com.google.android.gms.signin.internal.zaa.CREATOR.createFromParcel(parcel);
            }
            case 26: {
                return StringToIntConverter.CREATOR.createFromParcel(parcel);
            }
            case 27: {
                return zac.CREATOR.createFromParcel(parcel);
            }
            case 28: {
                return zai.CREATOR.createFromParcel(parcel);
            }
            default: {
                return zak.CREATOR.createFromParcel(parcel);
            }
        }
    }

    /**
     * Allocates an empty array of the type createFromParcel returns for this kind. A negative size
     * throws NegativeArraySizeException.
     */
    @Override public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new ObservableInt[size];
            case 1:
                return new ParcelImpl[size];
            // The element types here are the Compose state interfaces, because cases 2 and 3 get
            // their objects from the public factories.
            case 2:
                return new MutableFloatState[size];
            case 3:
                return new MutableLongState[size];
            case 4:
                return new ParcelableSparseIntArray[size];
            case 5:
                return new PrivFrame[size];
            case 6:
                return new ProcFile[size];
            case 7:
                return new RGBLightItem[size];
            case 8:
                return new RangeDateSelector[size];
            case 9:
                return new Requirements[size];
            case 10:
                return new SmtaMetadataEntry[size];
            case 11:
                return new SpliceNullCommand[size];
            case 12:
                return new Stat[size];
            case 13:
                return new Statm[size];
            case 14:
                return new Status[size];
            case 15:
                return new UrlLinkFrame[size];
            case 16:
                return new VorbisComment[size];
            case 17:
                return new WallpaperItem[size];
            case 18:
                return new WidgetConfig[size];
            case 19:
                return new ads_mobile_sdk.SingleStringParcel[size];
            case 20:
                return new ads_mobile_sdk.InfoParcel[size];
            case 21:
                return new BitmapTeleporter[size];
            case 22:
                return new ModuleAvailabilityResponse[size];
            case 23:
                return new TelemetryData[size];
            case 24:
                return new zaa[size];
            case 25:
                return new com.google.android.gms.signin.internal.zaa[size];
            case 26:
                return new StringToIntConverter[size];
            case 27:
                return new zac[size];
            case 28:
                return new zai[size];
            default:
                return new zak[size];
        }
    }
}
