package unnamed;

/**
 * The outcome of a wallpaper screen's picture load (TaskRunnable6 kinds 9, 17 and 24): code 2 when
 * the picture was loaded and can be set; any other code when it could not be read.
 */
public final class CropResult {
    public final int code;

    public CropResult(int code) {
        this.code = code;
    }
}
