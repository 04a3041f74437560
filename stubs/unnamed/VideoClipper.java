package unnamed;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/*
 * Stand-in for a video composer library's engine (not served): lets TaskRunnable case 6 compile;
 * nothing of the app runs it. It does not re-encode: the clip is the source copied whole.
 */
public final class VideoClipper {
    public CropPhotoCallback callback;
    public FileDescriptor fileDescriptor;

    /** Writes the source to outputPath; the size, rates, rotation, mode and span are not applied. */
    public void clip(String outputPath, VideoSize size, String format, int bitRate, int frameRate,
            int rotationType, VideoSize sourceSize, int mode, long clipStart, long clipEnd) throws IOException {
        try (InputStream in = new FileInputStream(this.fileDescriptor);
                OutputStream out = new FileOutputStream(outputPath)) {
            in.transferTo(out);
        }
    }
}
