package unnamed;

/**
 * Number helpers for touch handling, and the crop screens' photo picker.
 */
public final class CropPhotoLauncher {
    private CropPhotoLauncher() {
    }

    /**
     * Maps t from 0..1 onto from..to, never below min: (0.71, 4, 1, 0.1) gives 1.87.
     */
    public static float mapRange(float t, float from, float to, float min) {
        return Math.max(min, from + (to - from) * t);
    }

    /** The item n places from the end of the list (1 is the last one). */
    public static Object getFromEnd(int n, java.util.List list) {
        return list.get(list.size() - n);
    }

    /**
     * Where an item of the given size starts when it sits centred in space after a leading
     * padding: (space - size) / parts + padding, with parts 2 for plain centring.
     */
    public static float centeredStart(int space, float size, float parts, int padding) {
        return (space - size) / parts + padding;
    }

    /**
     * The same for a row of items: with parts twice their count, (row - items) / parts + padding
     * is where the first item starts when the items share the row evenly.
     */
    public static float interpolate(float row, float items, float parts, int padding) {
        return (row - items) / parts + padding;
    }

    /** Shows the number with its unit after it, e.g. 85 and "%" as "85%". */
    public static void setNumberText(int number, String unit, android.widget.TextView view) {
        view.setText(number + unit);
    }

    /** Registers host's photo picker on activity; what it picks goes to host.onImagePicked. */
    public static void attach(androidx.activity.ComponentActivity activity, ImagePickerHost host) {
        PickerEntry entry = new PickerEntry();
        entry.launcher = activity.registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia(), host::onImagePicked);
        ImagePickerHost.ENTRIES.put(host, entry);
    }

    /** Opens host's photo picker; listener gets the photo picked. */
    public static void startPicker(ImagePickerHost host, ImagePickListener listener) {
        PickerEntry entry = ImagePickerHost.ENTRIES.get(host);
        entry.listener = listener;
        entry.launcher.launch(androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(
                androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
    }
}
