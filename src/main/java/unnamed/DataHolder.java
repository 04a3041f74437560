package unnamed;

/** A web view's downloaded data, filled once its download ends (null until then). */
public final class DataHolder {
    public volatile byte[] data;
}
