package unnamed;

/** Frame types of the picture effect. */
public final class FrameConstants {
    public static final int DEFAULT_TYPE = 0;
}
