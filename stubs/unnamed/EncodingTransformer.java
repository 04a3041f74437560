package unnamed;

/** Stand-in for the transport runtime's payload transformer (kind tells which message it encodes) (not exposed): lets TaggedHolder2 kind 28 compile; nothing of the app runs it. */
public final class EncodingTransformer {
    public final int kind;

    public EncodingTransformer(int kind) {
        this.kind = kind;
    }
}
