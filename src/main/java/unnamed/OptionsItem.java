/*
 * Value object pairing a name with a resource id; equality, hashing and text form all use both
 * fields.
 */
package unnamed;

public final class OptionsItem {
    public final String name;
    public final int resId;

    public OptionsItem(String name, int resId) {
        // A null name throws NullPointerException here, so hashCode never meets a null name.
        name.getClass();
        this.name = name;
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OptionsItem) {
                OptionsItem other = (OptionsItem) obj;
                if (BindingErrors.areEqual(this.name, other.name) && this.resId == other.resId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a name hash of 10 and resId 5 give 315.
        return this.name.hashCode() * 31 + this.resId;
    }

    @Override
    public final String toString() {
        return "OptionsItem(name=" + this.name + ", resId=" + this.resId + ")";
    }
}
