package unnamed;

/** What the picture effect's picker is asked for: the frame type the picture goes into. */
public class FrameCropParams {
    public int type;
}
