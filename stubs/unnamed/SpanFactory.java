package unnamed;

/**
 * Stand-in for EmojiCompat's span factory (emoji2's package-private EmojiCompat.SpanFactory, not
 * exposed): lets MultiHolder's span case compile; nothing of the app runs it.
 */
public final class SpanFactory {
}
