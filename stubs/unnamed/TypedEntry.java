package unnamed;

/** Stand-in for Glide's registry entry (a data class a, a resource class b) (not exposed): lets TaggedHolder2 findRegisteredTypes compile; nothing of the app runs it. */
public final class TypedEntry {
    public final Class a;
    public final Class b;

    public TypedEntry(Class dataClass, Class resourceClass) {
        this.a = dataClass;
        this.b = resourceClass;
    }
}
