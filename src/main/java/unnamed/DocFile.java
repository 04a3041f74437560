package unnamed;

import java.util.Objects;

/** A document of a list, held with its content (ItemComparator's kind 1 compares that content). */
public final class DocFile {
    private final Object content;

    public DocFile(Object content) {
        this.content = content;
    }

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
