package unnamed;

import androidx.compose.ui.graphics.Canvas;

/*
 * Stand-in for Compose's DrawContext (its size is a value class whose accessors have names Java
 * can't call): lets MultiTypeHolder's draw transform (scale, translate, inset) compile; nothing of
 * the app runs it.
 */
public final class ComposeDrawContext {
    public Canvas canvas;
    /** The drawing size, width and height packed as two floats. */
    public long size;

    public Canvas getScope() {
        return this.canvas;
    }

    public long getSize() {
        return this.size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
