package unnamed;

/** A picture held for a kind of drawing (27: the water-drop wallpaper's bubble). */
public final class BitmapHolder {
    public final int kind;
    public Object bitmap;

    public BitmapHolder(int kind, Object bitmap) {
        this.kind = kind;
        this.bitmap = bitmap;
    }
}
