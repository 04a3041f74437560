package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The features each performance tier allows, by name: a for HIGH, b for MEDIUM, c for LOW
 * (TaggedHolder2 kind 9). No caller names a feature yet, so each set is empty.
 */
public final class PerformanceFeatures {
    public static final Set<String> a = Collections.emptySet();
    public static final Set<String> b = Collections.emptySet();
    public static final Set<String> c = Collections.emptySet();

    private PerformanceFeatures() {
    }
}
