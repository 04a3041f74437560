package unnamed;

import com.bumptech.glide.load.Options;

/** A FileEncoder of decoded resources that also tells how it encodes (Glide's resource encoder, as MultiHolder names it). */
public interface ResourceFileEncoder extends FileEncoder {
    int getEncodeType(Options options);
}
