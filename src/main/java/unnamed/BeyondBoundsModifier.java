/*
 * Modifier element for a lazy list that answers whether items exist past the current range in a
 * given direction, using the list's orientation and layout direction. The element is its own
 * value: getKey returns a shared key, fold and any just apply the given function to this element,
 * and then combines it with the next node. isBeyondBounds first rejects directions that do not fit
 * the orientation, then asks isForwardDirection whether to look after the last index or before the
 * first.
 */
package unnamed;

public final class BeyondBoundsModifier implements ModifierElement {
    public static final Companion Companion = new Companion();
    public final BeyondBoundsState state;
    public final CropPhotoCallback callback;
    public final LayoutDirectionKind direction;
    public final LazyOrientation orientation;

    public BeyondBoundsModifier(BeyondBoundsState state, CropPhotoCallback callback, LayoutDirectionKind direction, LazyOrientation orientation) {
        this.state = state;
        this.callback = callback;
        this.direction = direction;
        this.orientation = orientation;
    }

    @Override
    public final ModifierKey getKey() {
        return ConfigHolder.DEFAULT_CONFIG;
    }

    @Override
    public final Object getValue() {
        return this;
    }

    @Override
    public final ModifierNode then(ModifierNode modifierNode) {
        return ComposedModifiers.combine(this, modifierNode);
    }

    @Override
    public final boolean any(GroupNode predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object fold(Object obj, ComposableInvoke2 operation) {
        return operation.invoke(obj, this);
    }

    /**
     * Directions 5 and 6 only apply to a vertical list, 3 and 4 only to a horizontal one, and 1
     * and 2 to both; any other value logs a warning and returns false. Example: direction 6 on a
     * vertical list of 10 items with lastIndex 7 counts as forward and returns true, since 7 < 9.
     */
    public final boolean isBeyondBounds(LazyItemRange range, int direction) {
        LazyOrientation orientation = this.orientation;
        if (direction == 5 || direction == 6) {
            if (orientation == LazyOrientation.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (orientation == LazyOrientation.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            Logger.warn("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        boolean forward = this.isForwardDirection(direction);
        return forward ? range.lastIndex < this.state.getItemCount() - 1 : range.firstIndex > 0;
    }

    /**
     * Maps a direction code to forward (true) or backward (false): 2 and 6 are forward and 1 and 5
     * backward, while 3 and 4 depend on the layout direction's ordinal, with 3 forward only at
     * ordinal 1 and 4 forward only at ordinal 0.
     */
    public final boolean isForwardDirection(int direction) {
        if (direction == 1) {
            return false;
        }
        if (direction != 2) {
            if (direction != 5) {
                if (direction == 6) {
                    return true;
                }
                LayoutDirectionKind layoutDirectionKind = this.direction;
                if (direction == 3) {
                    int directionKey = layoutDirectionKind.ordinal();
                    if (directionKey == 0) {
                        return false;
                    }
                    if (directionKey == 1) {
                        return true;
                    }
                    // Reached for any ordinal other than 0 or 1; if this call returns, the method
                    // falls through to false.
                    KeyErrors.unreachable();
                } else if (direction == 4) {
                    int directionKey = layoutDirectionKind.ordinal();
                    if (directionKey == 0) {
                        return true;
                    }
                    if (directionKey == 1) {
                        return false;
                    }
                    KeyErrors.unreachable();
                } else {
                    Logger.warn("Lazy list does not support beyond bounds layout for the specified direction");
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
