package unnamed;

import java.util.Objects;

/** One file of a listed folder: its name and absolute path (equal when both match). */
public final class FileEntry {
    public final String name;
    public final String path;

    public FileEntry(String name, String path) {
        this.name = name;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FileEntry)) {
            return false;
        }
        FileEntry entry = (FileEntry) other;
        return Objects.equals(this.name, entry.name) && Objects.equals(this.path, entry.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.path);
    }
}
