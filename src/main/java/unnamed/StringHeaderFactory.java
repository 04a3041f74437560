/*
 * Wraps one string and compares, hashes and prints by it, so two instances with equal strings are
 * equal and hash alike; value must be non-null for equals and hashCode.
 */
package unnamed;

public final class StringHeaderFactory  {
    public final String value;

    public StringHeaderFactory(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StringHeaderFactory) {
            return this.value.equals(((StringHeaderFactory) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StringHeaderFactory");
        sb.append("{value='");
        return MathUtils.append(sb, this.value, "'}");
    }
}
