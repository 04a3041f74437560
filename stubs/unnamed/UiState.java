package unnamed;

/** Stand-in for the Compose state value that MultiHolder.getCurrentState reads (a library internal, not exposed): lets it compile; nothing of the app runs it. */
public final class UiState {
}
