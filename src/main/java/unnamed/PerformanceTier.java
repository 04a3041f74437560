package unnamed;

/**
 * How capable the device is, as TaggedHolder2 kind 9 detects it or the "pref_performance_mode"
 * setting forces it (1, 2 and 3 in this order; 0 detects).
 */
public enum PerformanceTier {
    HIGH,
    MEDIUM,
    LOW
}
