/*
 * Holds a corner's strength and CornerType as an immutable value, and two configs are equal only
 * when both fields match.
 */
package com.model.creative.launcher.icon;

public final class CornerConfig {

    private final int strength;
    private final CornerType cornerType;

    public final CornerType getCornerType() {
        return this.cornerType;
    }

    public final int getStrength() {
        return this.strength;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CornerConfig) && ((CornerConfig) obj).strength == this.strength && ((CornerConfig) obj).cornerType == this.cornerType;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // cornerType must be non-null here; for example, strength 30 gives 930 + ROUND.hashCode().
        return (this.strength * 31) + this.cornerType.hashCode();
    }

    public CornerConfig(int strength, CornerType cornerType) {
        this.strength = strength;
        this.cornerType = cornerType;
    }
}
