/*
 * Wraps an int mode with equality and hashing on that int alone. toString names 0 to 3 as None,
 * All, Weight and Style, and any other value as Invalid.
 */
package unnamed;

public final class OptionMode {
    public final int mode;

    public OptionMode(int i) {
        this.mode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OptionMode) {
            return this.mode == ((OptionMode) obj).mode;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.mode;
    }

    @Override
    public final String toString() {
        int i = this.mode;
        return i == 0 ? "None" : i == 1 ? "All" : i == 2 ? "Weight" : i == 3 ? "Style" : "Invalid";
    }
}
