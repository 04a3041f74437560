package unnamed;

/**
 * What a ColorSelectFragment reports its pick to: kind picks the receiver's role (0: the
 * ColorEditBottomSheetFragment that opened the picker), target is that receiver.
 */
public final class ColorPickCallback {
    public final int kind;
    public final Object target;

    public ColorPickCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
