/*
 * Collects insets by type bit in a nine-slot array and, on `applyInsets`, hands them to subclass
 * hooks. The base hook gets the system bar and cutout insets combined, each falling back to the
 * holder's own insets when unset. The other three hooks run only for types that were set, and
 * nothing runs before the first `setInsets` call.
 */
package unnamed;

public abstract class InsetsConsumer {
    public final InsetsHolder insetsHolder;
    public Insets[] insetsByType;

    public InsetsConsumer() {
        this(new InsetsHolder());
    }

    public InsetsConsumer(InsetsHolder insetsHolder) {
        this.insetsHolder = insetsHolder;
    }

    /**
     * One slot per bit 1, 2, 4 … 256; every set bit in `insetType` stores the same `inset`, e.g.
     * 48 (16|32) fills the slots for 16 and 32.
     */
    public void setInsets(int insetType, Insets inset) {
        if (this.insetsByType == null) {
            this.insetsByType = new Insets[9];
        }

        for (int i = 1; i <= 256; i = i << 1) {
            if ((insetType & i) != 0) {
                this.insetsByType[BitUtilsKt.indexOf(i)] = inset;
            }
        }
    }

    public final void applyInsets() {
        if (this.insetsByType != null) {
            Insets systemBar = this.insetsByType[0];
            Insets displayCutout = this.insetsByType[1];
            // Unset slots fall back to the holder's insets for type 2 here and type 1 for the
            // system bar, so `onBaseInset` always receives a combined value.
            if (displayCutout == null) {
                displayCutout = this.insetsHolder.impl.getInsets(2);
            }

            Insets imeInsetsRaw = systemBar == null ? this.insetsHolder.impl.getInsets(1) : systemBar;
            this.onBaseInset(Insets.combine(imeInsetsRaw, displayCutout));
            Insets systemGesture = this.insetsByType[BitUtilsKt.indexOf(16)];
            // Gesture, mandatory gesture and tappable hooks fire only for slots set through
            // `setInsets`; they have no fallback.
            if (systemGesture != null) {
                this.onSystemGesturesInset(systemGesture);
            }

            Insets mandatoryGestureInsets = this.insetsByType[BitUtilsKt.indexOf(32)];
            if (mandatoryGestureInsets != null) {
                this.onMandatoryGesturesInset(mandatoryGestureInsets);
            }

            Insets tappableElementInsets = this.insetsByType[BitUtilsKt.indexOf(64)];
            if (tappableElementInsets != null) {
                this.onTappableInset(tappableElementInsets);
            }

        }
    }

    public abstract void onBaseInset(Insets systemBarsInset);

    public abstract void onTopInset(Insets systemBarsInset);

    public void onSystemGesturesInset(Insets insets) {
    }

    public void onMandatoryGesturesInset(Insets insets) {
    }

    public void onTappableInset(Insets insets) {
    }

    public abstract InsetsHolder getInsetsHolder();
}
