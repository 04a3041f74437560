package unnamed;

/** The colour option that turns the applied colour scheme off (BackgroundTask kind 0). */
public final class ResetColorOption {
}
