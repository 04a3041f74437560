package unnamed;

/** A path of the blob effect, as its preview is told to show it. */
public final class PathSpec {
}
