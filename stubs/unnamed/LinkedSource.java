package unnamed;

/** Stand-in for the library source kind 11 holds (not exposed): lets TaggedHolder2 kind 11 compile; nothing of the app runs it. */
public final class LinkedSource {
}
