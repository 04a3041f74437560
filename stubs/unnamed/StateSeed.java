package unnamed;

/** Stand-in for the value a Compose state of TaggedHolder2 kind 8 starts from (not exposed): lets that constructor compile; nothing of the app runs it. */
public final class StateSeed {
}
