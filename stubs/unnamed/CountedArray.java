package unnamed;

/** Stand-in for a library's array with a count of its slots in use (c) (not exposed): lets TaggedHolder2's resetCount compile; nothing of the app runs it. */
public final class CountedArray {
    public final Object[] a;
    public int c;

    public CountedArray(int size) {
        this.a = new Object[size];
    }
}
