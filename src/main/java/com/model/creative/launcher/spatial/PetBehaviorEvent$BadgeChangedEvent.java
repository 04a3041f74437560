/*
 * Behavior event for a change in the badge count of one package. Its priority is 2 and its dedupe
 * key is "badge:" followed by the package name, so changes for the same package share a key
 * whatever the count. equals and hashCode compare both the package name and the count.
 */
package com.model.creative.launcher.spatial;

import unnamed.BindingErrors;

public final class PetBehaviorEvent$BadgeChangedEvent extends PetBehaviorEvent {
    private final String packageName;
    private final int badgeCount;

    public PetBehaviorEvent$BadgeChangedEvent(String packageName, int badgeCount) {
        // concat throws on a null packageName, so every instance has a name; hashCode relies on
        // this.
        super(2, "badge:".concat(packageName));
        this.packageName = packageName;
        this.badgeCount = badgeCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PetBehaviorEvent$BadgeChangedEvent)) {
            return false;
        }
        PetBehaviorEvent$BadgeChangedEvent other = (PetBehaviorEvent$BadgeChangedEvent) obj;
        if (!BindingErrors.areEqual(packageName, other.packageName)) {
            return false;
        }
        return badgeCount == other.badgeCount;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination; e.g. a name hash of h and a count of 4 give 31*h + 4.
        int result = packageName.hashCode();
        return badgeCount + (result * 31);
    }

    @Override
    public final String toString() {
        return "BadgeChangedEvent(packageName=" + packageName + ", badgeCount=" + badgeCount + ")";
    }
}
