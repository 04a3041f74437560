package unnamed;

/** Stand-in for a Play services client's request key (not exposed): lets TaggedHolder2's onComplete compile; nothing of the app runs it. */
public final class RequestKey {
}
