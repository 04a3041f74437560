/*
 * Base for behavior events: each subclass fixes a priority and a dedupe key in its constructor,
 * e.g. 1 for touches and 2 for badge changes.
 */
package com.model.creative.launcher.spatial;

/**
 * 带优先级和去重键的行为事件。
 */
public abstract class PetBehaviorEvent {
    private final int priority;
    private final String dedupeKey;

    public PetBehaviorEvent(int priority, String dedupeKey) {
        this.priority = priority;
        this.dedupeKey = dedupeKey;
    }

    public final int getPriority() {
        return priority;
    }

    public final String getDedupeKey() {
        return dedupeKey;
    }
}
