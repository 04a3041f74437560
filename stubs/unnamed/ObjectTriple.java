package unnamed;

/** Stand-in for the transport runtime's three-part value (a transport factory's encodings, context and runtime) (not exposed): lets TaggedHolder2 kind 28 compile; nothing of the app runs it. */
public final class ObjectTriple {
    public Object a;
    public Object b;
    public Object c;
}
