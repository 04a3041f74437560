/*
 * Behavior event for a touch at x, y, with priority 1. The dedupe key is built by
 * StringFormatter.join from the coordinates cast to int, so touches that truncate to the same
 * integers pass it the same arguments. equals and hashCode still use the exact float values.
 */
package com.model.creative.launcher.spatial;

import unnamed.StringFormatter;

public final class PetBehaviorEvent$UserTouchEvent extends PetBehaviorEvent {
    private final float x;
    private final float y;

    public PetBehaviorEvent$UserTouchEvent(float x, float y) {
        super(1, StringFormatter.join((int) x, (int) y, "touch:", ":"));
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PetBehaviorEvent$UserTouchEvent)) {
            return false;
        }
        PetBehaviorEvent$UserTouchEvent other = (PetBehaviorEvent$UserTouchEvent) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the floatToIntBits values used in hashCode.
        if (Float.compare(x, other.x) != 0) {
            return false;
        }
        return Float.compare(y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.floatToIntBits(x);
        return Float.floatToIntBits(y) + (result * 31);
    }

    @Override
    public final String toString() {
        return "UserTouchEvent(x=" + x + ", y=" + y + ")";
    }
}
