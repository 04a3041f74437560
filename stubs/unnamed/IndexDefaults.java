package unnamed;

/** Stand-in for a library's default index settings (d) (not exposed): lets TaggedHolder2 kind 27 compile; nothing of the app runs it. */
public final class IndexDefaults {
    public static final IndexDefaults d = new IndexDefaults();
}
