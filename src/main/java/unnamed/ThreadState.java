/*
 * Five constants naming thread states; their declaration order fixes each ordinal() value, so
 * reordering them changes the ordinals.
 */
package unnamed;

public enum ThreadState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED;

    ThreadState() {}
}
