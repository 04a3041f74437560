package unnamed;

import android.graphics.Bitmap;

/** A GL texture made from a picture, which it keeps until the texture is uploaded or let go. */
public abstract class ContentTexture extends GlTexture {
    public Bitmap content;

    public void freeContent() {
        this.content.recycle();
        this.content = null;
    }
}
