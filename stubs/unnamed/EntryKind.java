package unnamed;

/*
 * Stand-in for a stream library's entry kinds (not served): lets TaskRunnable2 case 8 compile.
 */
public enum EntryKind {
    ACTIVE
}
