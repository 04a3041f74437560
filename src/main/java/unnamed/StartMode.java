/*
 * Declares four start modes, and their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
