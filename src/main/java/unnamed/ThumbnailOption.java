package unnamed;

/**
 * A thumbnail option (MultiTypeAdapter's default kind): type 1 a drawable (resId), 2 a picture
 * at source, 3 a label only.
 */
public final class ThumbnailOption {
    public final int type;
    public final int resId;
    public final String source;

    public ThumbnailOption(int type, int resId, String source) {
        this.type = type;
        this.resId = resId;
        this.source = source;
    }
}
