package unnamed;

/** What the rename dialog of the icon edit page gives: the new name (FragmentCallback's default). */
public final class RenameResult {
    public final String name;

    public RenameResult(String name) {
        this.name = name;
    }
}
