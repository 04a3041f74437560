package unnamed;

import com.bumptech.glide.load.Options;

import java.io.File;

/** Writes a loaded resource to a file (Glide's encoder, as MultiHolder names it); true when written. */
public interface FileEncoder {
    boolean encodeBitmap(Object data, File file, Options options);
}
