package unnamed;

/** Text helpers of the icon studio. */
public final class StringOps {
    private StringOps() {
    }

    /** A file's name without its extension ("" for none): an icon pack's name from its archive's. */
    public static String clean(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
