package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.WeakHashMap;

/** A screen that picks photos through the photo picker attached to it (CropPhotoLauncher). */
public interface ImagePickerHost {
    /** Each host's picker, by host. */
    WeakHashMap<Object, PickerEntry> ENTRIES = new WeakHashMap<>();

    void onImagePicked(Uri uri);

    void pickImage(ImagePickListener listener);

    void onImagesPicked(List images);
}
