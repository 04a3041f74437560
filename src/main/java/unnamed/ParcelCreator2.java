/*
 * Parcelable.Creator covering 29 numbered types plus a default, chosen by the int type:
 * createFromParcel rebuilds an object from a parcel and newArray makes a typed array for the same
 * type. Some cases delegate to the type's own CREATOR or parcel constructor, others read fields
 * here directly. Each direct read must follow the exact order the writer used, because a parcel is
 * a sequential stream and one misaligned read shifts every later value.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableParcelable;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.container.Mp4OrientationData;
import androidx.media3.extractor.metadata.icy.IcyHeaders;
import androidx.media3.extractor.metadata.id3.ChapterTocFrame;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.GeobFrame;
import androidx.media3.extractor.metadata.id3.Id3Frame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;

import com.android.customization.model.mask.IconMaskOption;
import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.LayoutGravity;
import com.android.customization.picker.data.config.WidgetConfig;
import com.android.wallpaper.model.CurrentWallpaperInfoVN;
import com.android.wallpaper.model.ImageWallpaperInfo;
import com.daasuu.mp4compose.FillModeCustomItem;
import com.gallery.imageselector.CropBitmapItem;
import com.gallery.imageselector.entry.Image;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.welrovan.live2dndk.setting.AssistantItem;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.jaredrummler.android.processes.models.AndroidProcess;
import com.jaredrummler.android.processes.models.Cgroup;
import com.jaredrummler.android.processes.models.ControlGroup;
import com.tortadex.LiveEffectItem;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifAnimationMetaData;

public final class ParcelCreator2 implements Parcelable.Creator {
    /**
     * Shared instance for type 1, which reads ApiMetadata.
     */
    public static final ParcelCreator2 defaultCreator = new ParcelCreator2(1);
    /**
     * Selects the branch in both methods; 0 to 28 name one type each, and any other value falls to
     * ObservableDouble.
     */
    public final int type;

    public ParcelCreator2(int i) {
        this.type = i;
    }

    public final Object createFromParcel(Parcel parcel) {
        boolean flag;
        switch (this.type) {
            case 0:
                // Reads the nested Parcelable with this class's loader and wraps it in an
                // observable holder.
                Parcelable parcelable = parcel.readParcelable(ParcelCreator2.class.getClassLoader());
                ObservableParcelable<Parcelable> observableParcelable = new ObservableParcelable<>();
                observableParcelable.set(parcelable);
                return observableParcelable;
            case 1:
                // Delegating cases hand the whole parcel to that type's creator, which reads its
                // own fields.
                return ApiMetadata.CREATOR.createFromParcel(parcel);
            case 2:
                return AndroidAppProcess.CREATOR.createFromParcel(parcel);
            case 3:
                return AndroidProcess.CREATOR.createFromParcel(parcel);
            case 4:
                return new AssistantItem(parcel);
            case 5:
                return BadgeState.State.CREATOR.createFromParcel(parcel);
            case 6:
                return Cgroup.CREATOR.createFromParcel(parcel);
            case 7:
                // The served Media3's frames and entries are no longer Parcelable: their fields are
                // read here into the public constructors, sub-frames and entries as Parcelables.
                String elementId = parcel.readString();
                // A nonzero byte means true.
                boolean isRoot = parcel.readByte() != 0;
                boolean isOrdered = parcel.readByte() != 0;
                String[] children = parcel.createStringArray();
                // A count int comes before the sub-frames; each is then read as a Parcelable with
                // Id3Frame's loader.
                Id3Frame[] subFrames = new Id3Frame[parcel.readInt()];
                for (int i = 0; i < subFrames.length; i++) {
                    subFrames[i] = (Id3Frame) (Object) parcel.readParcelable(Id3Frame.class.getClassLoader());
                }
                return new ChapterTocFrame(elementId, isRoot, isOrdered, children, subFrames);
            case 8:
                // Java evaluates arguments left to right, so the three strings are read in
                // constructor order; the later cases with inline reads rely on the same rule.
                return new CommentFrame(parcel.readString(), parcel.readString(), parcel.readString());
            case 9:
                return ControlGroup.CREATOR.createFromParcel(parcel);
            case 10:
                CropBitmapItem cropBitmapItem = new CropBitmapItem();
                cropBitmapItem.sourcePath = parcel.readString();
                cropBitmapItem.outputPath = parcel.readString();
                cropBitmapItem.checked = parcel.readByte() != 0;
                // A null loader makes the parcel use the default class loader.
                cropBitmapItem.uri = (Uri) parcel.readParcelable(null);
                return cropBitmapItem;
            case 11:
                // The parcel constructor reads the leading fields; the rest follow here, starting
                // with the attribution list, which readStringList fills in place.
                CurrentWallpaperInfoVN currentWallpaperInfoVN = new CurrentWallpaperInfoVN(parcel);
                ArrayList<String> arrayList = new ArrayList<>();
                currentWallpaperInfoVN.attributions = arrayList;
                parcel.readStringList(arrayList);
                currentWallpaperInfoVN.flags = parcel.readInt();
                currentWallpaperInfoVN.actionUrl = parcel.readString();
                currentWallpaperInfoVN.collectionId = parcel.readString();
                currentWallpaperInfoVN.iconRes = parcel.readInt();
                currentWallpaperInfoVN.labelRes = parcel.readInt();
                return currentWallpaperInfoVN;
            case 12:
                return DateValidatorPointForward.CREATOR.createFromParcel(parcel);
            case 13:
                return DrmInitData.CREATOR.createFromParcel(parcel);
            case 14:
                return new FillModeCustomItem(parcel);
            case 15:
                // Three strings, then a byte array.
                return new GeobFrame(parcel.readString(), parcel.readString(), parcel.readString(), parcel.createByteArray());
            case 16:
                return GifAnimationMetaData.CREATOR.createFromParcel(parcel);
            case 17:
                return new IconMaskOption(parcel);
            case 18:
                // The fifth value is an int turned into a boolean by != 0.
                return new IcyHeaders(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt());
            case 19:
                Image image = new Image();
                image.path = parcel.readString();
                // Fields arrive in the order path, time, name, size, alternating string and long.
                image.time = parcel.readLong();
                image.name = parcel.readString();
                image.size = parcel.readLong();
                return image;
            case 20:
                return new ImageWallpaperInfo(parcel);
            case 21:
                // Same three-string layout as the comment frame above.
                return new InternalFrame(parcel.readString(), parcel.readString(), parcel.readString());
            case 22:
                // getClass() throws NullPointerException here if the parcel is null, before any
                // read.
                parcel.getClass();
                int size = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(size);
                // Counts down from size, reading one WidgetConfig per step; a count of zero reads
                // none.
                for (int remaining = size; remaining != 0; remaining += -1) {
                    arrayList2.add(WidgetConfig.CREATOR.createFromParcel(parcel));
                }
                // The gravity arrives as a name; valueOf throws IllegalArgumentException for a
                // name with no matching constant and NullPointerException for a null string.
                return new LauncherResetConfig(arrayList2, LayoutGravity.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt(), parcel.readLong());
            case 23:
                return new LiveEffectItem(parcel);
            case 24:
                // A key string, the value bytes, then two ints.
                return new MdtaMetadataEntry(parcel.readString(), parcel.createByteArray(), parcel.readInt(), parcel.readInt());
            case 25:
                // The entry count comes first, then the entries, and only then the long that the
                // constructor takes as its first argument, so the argument order differs from the
                // stream order.
                Metadata.Entry[] entries = new Metadata.Entry[parcel.readInt()];
                for (int i = 0; i < entries.length; i++) {
                    entries[i] = (Metadata.Entry) parcel.readParcelable(Metadata.Entry.class.getClassLoader());
                }
                return new Metadata(parcel.readLong(), entries);
            case 26:
                // Three ints followed by two int arrays.
                return new MlltFrame(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.createIntArray(), parcel.createIntArray());
            case 27:
                // A single int is the only field.
                return new Mp4OrientationData(parcel.readInt());
            case 28:
                // The byte is read before the holder is built, then stored with set.
                byte b = parcel.readByte();
                ObservableByte observableByte = new ObservableByte();
                observableByte.set(b);
                return observableByte;
            default:
                // Any type outside 0 to 28 reads a single double.
                double d = parcel.readDouble();
                ObservableDouble observableDouble = new ObservableDouble();
                observableDouble.set(d);
                return observableDouble;
        }
    }

    /**
     * Must return an array of the class that createFromParcel yields for the same type, so both
     * switches have to stay numbered alike.
     */
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ObservableParcelable[i];
            case 1:
                return new ApiMetadata[i];
            case 2:
                return new AndroidAppProcess[i];
            case 3:
                return new AndroidProcess[i];
            case 4:
                return new AssistantItem[i];
            case 5:
                return new BadgeState.State[i];
            case 6:
                return new Cgroup[i];
            case 7:
                return new ChapterTocFrame[i];
            case 8:
                return new CommentFrame[i];
            case 9:
                return new ControlGroup[i];
            case 10:
                return new CropBitmapItem[i];
            case 11:
                return new CurrentWallpaperInfoVN[i];
            case 12:
                return new DateValidatorPointForward[i];
            case 13:
                return new DrmInitData[i];
            case 14:
                return new FillModeCustomItem[i];
            case 15:
                return new GeobFrame[i];
            case 16:
                return new GifAnimationMetaData[i];
            case 17:
                return new IconMaskOption[i];
            case 18:
                return new IcyHeaders[i];
            case 19:
                return new Image[i];
            case 20:
                return new ImageWallpaperInfo[i];
            case 21:
                return new InternalFrame[i];
            case 22:
                return new LauncherResetConfig[i];
            case 23:
                return new LiveEffectItem[i];
            case 24:
                return new MdtaMetadataEntry[i];
            case 25:
                return new Metadata[i];
            case 26:
                return new MlltFrame[i];
            case 27:
                return new Mp4OrientationData[i];
            case 28:
                return new ObservableByte[i];
            default:
                return new ObservableDouble[i];
        }
    }
}
