package unnamed;

/** The names of a previewed theme: its own (a) and that of the colour icon pack it brings. */
public final class ThemeInfo implements java.io.Serializable {
    public String a;
    public String packName;

    public ThemeInfo(String a, String packName) {
        this.a = a;
        this.packName = packName;
    }
}
