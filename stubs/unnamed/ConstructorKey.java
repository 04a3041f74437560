package unnamed;

import java.util.Objects;

/** Stand-in for Tink's primitive constructor index (key class and primitive class) (not exposed): lets TaggedHolder2 registerConstructor compile; nothing of the app runs it. */
public final class ConstructorKey {
    public final Class a;
    public final Class b;

    public ConstructorKey(Class keyClass, Class primitiveClass) {
        this.a = keyClass;
        this.b = primitiveClass;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ConstructorKey && ((ConstructorKey) obj).a.equals(this.a) && ((ConstructorKey) obj).b.equals(this.b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.a, this.b);
    }

    @Override
    public String toString() {
        return this.a.getSimpleName() + " with primitive type: " + this.b.getSimpleName();
    }
}
