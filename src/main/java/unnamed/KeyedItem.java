package unnamed;

import java.util.Objects;

/** A list item known by its key (ItemComparator's default kind tells items apart by it). */
public final class KeyedItem {
    public final Object key;

    public KeyedItem(Object key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyedItem && Objects.equals(this.key, ((KeyedItem) other).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.key);
    }
}
