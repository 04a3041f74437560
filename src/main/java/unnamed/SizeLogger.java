package unnamed;

/** Logs where a frame widget's photo slot is placed (TaskRunnable5 kind 20), under the tag set before. */
public final class SizeLogger {
    private SizeLogger() {
    }

    /** x, y and width are fractions of the frame, frameWidth and frameHeight its size in pixels. */
    public static void logSize(float x, float y, int frameWidth, int frameHeight, float width) {
        LogTree.d("slot x " + x + " y " + y + " width " + width + " in " + frameWidth + "x" + frameHeight);
    }
}
