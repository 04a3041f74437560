package unnamed;

/**
 * A transfer curve of a colour space: one value in, one out. Implementers name it transform
 * (SwitchingHandler) or encodeSrgb (ColorSpaceFactory): each overrides one, the other goes to it.
 */
public interface CompletionCallback {
    default double transform(double d) {
        return encodeSrgb(d);
    }

    default double encodeSrgb(double d) {
        return transform(d);
    }
}
