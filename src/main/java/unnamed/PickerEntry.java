package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;

/** A screen's photo picker (CropPhotoLauncher.attach) and the listener of its current pick. */
public final class PickerEntry {
    public ActivityResultLauncher<PickVisualMediaRequest> launcher;
    public ImagePickListener listener;
}
