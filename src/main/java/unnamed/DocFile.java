package unnamed;

import java.util.Objects;

/**
 * A document of a list, held with its content (ItemComparator's kind 1 compares that content): a
 * file (IconPackSource) or a document of a folder the user chose (DocumentTreeSource).
 */
public abstract class DocFile {
    private final Object content;

    public DocFile(Object content) {
        this.content = content;
    }

    /** The document's name, or null when it has none. */
    public abstract String getName();

    /** The documents in this one (a folder), or null when it isn't a folder. */
    public abstract DocFile[] listFiles();

    public Object getContent() {
        return this.content;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocFile && Objects.equals(this.content, ((DocFile) other).content);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.content);
    }
}
