package unnamed;

import androidx.emoji2.text.EmojiMetadata;

/**
 * Stand-in for EmojiCompat's per-emoji processing callback (emoji2's package-private
 * EmojiProcessor callback, not exposed): lets MultiHolder's span case compile; nothing of the app
 * runs it.
 */
public interface SpanCallback {
    /** One emoji found at [start, end); false stops the processing. */
    boolean applySpan(CharSequence charSequence, int start, int end, EmojiMetadata entry);

    /** What the processing produced. */
    Object getResult();
}
