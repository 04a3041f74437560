/*
 * Key whose only state is KeyType.DEFAULT. Every instance therefore compares equal to every other
 * instance and produces the same hash.
 */
package unnamed;

import j$.util.Objects;

public final class ConstantKey {
    public final KeyType key = KeyType.DEFAULT;

    static {
        ListFactory.listOf(0, 1, 2, 3, 4);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            z = false;
            // Uses getClass equality rather than instanceof; because the class is final, the two
            // checks agree.
            if (obj != null && ConstantKey.class.equals(obj.getClass())) {
                ConstantKey other = (ConstantKey) obj;
                int i = SdkVersion.current;
                if (Objects.equals(null, null) && Objects.equals(null, null) && 0 == 0 && 0 == 0 && Objects.equals(this.key, other.key)) {
                    z = true;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The key's hash plus a fixed constant, so equal keys always give equal hashes.
        return this.key.hashCode() + ((((((217 + 0) * 31 + 0) * 31 + 0) * 31 + (int) (0L ^ 0L >>> 32)) * 31
                + (int) (0L ^ 0L >>> 32)) * 31 + 0) * 31;
    }
}
