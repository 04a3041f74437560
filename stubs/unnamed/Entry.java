package unnamed;

import java.util.Objects;

/*
 * Stand-in for a library's registry entry, an owner under a kind (not served): lets TaskRunnable2
 * case 8 compile; nothing of the app runs it. Two entries are equal when owner and kind are.
 */
public final class Entry {
    public final Object owner;
    public final Object kind;

    public Entry(Object owner, Object kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Entry && ((Entry) o).owner == this.owner && Objects.equals(((Entry) o).kind, this.kind);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.owner) * 31 + Objects.hashCode(this.kind);
    }
}
