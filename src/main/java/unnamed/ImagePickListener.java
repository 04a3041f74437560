package unnamed;

import android.net.Uri;

/** Gets the image the user picked; uri is null when the pick was cancelled. */
public interface ImagePickListener {
    void onImagePicked(Uri uri);
}
